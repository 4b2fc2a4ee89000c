/*
 * Pages through auction notices in an XListView with pull-to-refresh and load-more.
 * noticeListPost(page) fetches one page: page 1 clears the list first, and each success moves
 * mPage to the next page to ask for and records total_page. onLoadMore asks for mPage only while
 * it does not exceed mTotalPage; past that it shows the no-more-pages footer. Tapping a row opens
 * that notice's web page in WebShowActivity.
 */
package com.obtezo.fauction.ui.home.notice.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;
import com.obtezo.fauction.ui.other.WebShowActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity.AdverNotice;
import com.obtezo.fauction.xlistview.XListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 拍卖公告列表，分页加载；点一条打开公告详情
 */
public class NoticeListActivity extends BaseActivity implements XListView.IXListViewListener {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.list)
    XListView listView;

    /**
     * Backing list of the inline adapter. It changes only in onResponse, which then calls
     * notifyDataSetChanged.
     */
    private final List<AdverNotice> notices = new ArrayList<AdverNotice>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return notices.size();
        }

        @Override
        public Object getItem(int position) {
            return notices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(NoticeListActivity.this).inflate(R.layout.text_row, parent, false);
            }
            ((TextView) BaseViewHolder.get(convertView, R.id.row_title)).setText(notices.get(position).getG_title());
            ((TextView) BaseViewHolder.get(convertView, R.id.row_sub)).setText(notices.get(position).getAdd_time());
            return convertView;
        }
    };
    /**
     * mPage is the next page to request, not the last one loaded. Both fields start at 1, so a
     * load-more before any response asks for page 1.
     */
    private int mPage = 1;
    private int mTotalPage = 1;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xlist);
        ButterKnife.bind(this);
        topTitle.setText("拍卖公告");
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports positions one ahead of indices in notices, so position 1 is
                // notices[0].
                AdverNotice notice = notices.get(position - 1);
                Intent intent = new Intent(NoticeListActivity.this, WebShowActivity.class);
                // The detail URL is NOTICE_CONTENT with the notice id appended.
                intent.putExtra("url", ServerApiConstant.NOTICE_CONTENT + notice.getId());
                intent.putExtra("title", "公告详情");
                startActivity(intent);
            }
        });
        noticeListPost(1);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    private void noticeListPost(final int page) {
        SignedPost.to(this, ServerApiConstant.AUCTION_NOTICELIST)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Both indicators stop on failure too; the list and the paging fields stay
                        // unchanged.
                        listView.stopRefresh();
                        listView.stopLoadMore();
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getIntValue("code") == 0) {
                            // Only page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                notices.clear();
                            }
                            notices.addAll(JSON.parseArray(jsonObject.getString("data"), AdverNotice.class));
                            adapter.notifyDataSetChanged();
                            // Example: loading page 2 with total_page 3 sets mPage to 3. Loading
                            // page 3 then sets mPage to 4, which exceeds 3, so the footer shows
                            // the no-more text.
                            mPage = page + 1;
                            // fastjson reads a missing total_page as 0, which puts mPage past it
                            // at once.
                            mTotalPage = jsonObject.getIntValue("total_page");
                            if (mPage > mTotalPage) {
                                listView.mFootTextView.setText(Common.nonextpageText);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so the list is rebuilt rather than appended to.
        noticeListPost(1);
    }

    @Override
    public void onLoadMore() {
        // No request is made past the last known page; the load-more indicator is stopped instead.
        if (mPage <= mTotalPage) {
            noticeListPost(mPage);
        } else {
            listView.stopLoadMore();
            listView.mFootTextView.setText(Common.nonextpageText);
        }
    }
}
