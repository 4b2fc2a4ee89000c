/*
 * Shows a paged list of posts fetched by signed POST requests, and lets subclasses reuse the
 * paging by overriding url, extraParams, rowLayout, count and openDetail. Creating the view and
 * pulling to refresh both call listPost(1), which replaces posts. Loading more requests mPage for
 * as long as it does not exceed mTotalPage. Each successful response appends rows, moves mPage
 * past the page just loaded and re-reads total_page. Tapping a row calls openDetail, and the
 * default path writes the detail URL and ids into Common's static fields before it starts the
 * detail screen.
 */
package com.obtezo.fauction.ui.hzjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.MainScrollInfo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;
import com.obtezo.fauction.ui.home.activity.WebShowGongYingDetailActivity;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.xlistview.XListView;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 全部供应，分页加载到最后一页；点一行打开供应详情
 */
public class GongYingFragment extends Fragment implements XListView.IXListViewListener {
    /**
     * ButterKnife sets this in onCreateView and clears it in onDestroyView, so a response that
     * arrives after the view is gone finds it null; both callbacks check for that first.
     */
    @Bind(R.id.list)
    XListView listView;

    /**
     * Backs the adapter directly: a page 1 response clears it, and later pages are appended in
     * arrival order.
     */
    final List<MainScrollInfo> posts = new ArrayList<MainScrollInfo>();
    /**
     * The next page to request. It starts at 1 and becomes page + 1 after each successful
     * response.
     */
    private int mPage = 1;
    /**
     * Taken from the latest response's total_page. For example, after page 3 of 3, mPage is 4,
     * which is greater than 3, so no further page is requested.
     */
    private int mTotalPage = 1;

    /**
     * Endpoint the list is posted to; subclasses return their own.
     */
    protected String url() {
        return ServerApiConstant.CO_LISTSUPPLIER;
    }

    /**
     * Lets a subclass add form fields to the request before it is built; the default adds nothing.
     */
    protected PostFormBuilder extraParams(PostFormBuilder builder) {
        return builder;
    }

    /** 行布局和行里的计数 */
    protected int rowLayout() {
        return R.layout.gongying_item;
    }

    /**
     * Text for the xunjia_num view; the default is the post's inquiry count.
     */
    protected String count(MainScrollInfo post) {
        return post.getInquiry_num();
    }

    protected void openDetail(MainScrollInfo post) {
        open(WebShowGongYingDetailActivity.class, ServerApiConstant.CO_GONGYING_DETAIL, post, "供应详情");
    }

    /**
     * Stores the detail URL (detailUrl followed by the post id), the id and the poster's user id
     * in Common, then passes the same URL, the id and the title to the screen as extras.
     */
    protected void open(Class<?> screen, String detailUrl, MainScrollInfo post, String title) {
        Common.webDetailUrl = detailUrl + post.getId();
        Common.webDetailId = post.getId();
        Common.webDetailUserId = post.getUser_id();
        Intent intent = new Intent(getActivity(), screen);
        intent.putExtra("url", detailUrl + post.getId());
        intent.putExtra("id", post.getId());
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Reads posts live, so every change to posts must be followed by notifyDataSetChanged.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return posts.size();
        }

        @Override
        public Object getItem(int position) {
            return posts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only newly inflated rows hide xunjia_btn; recycled rows already had it hidden when
            // they were first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(rowLayout(), parent, false);
                BaseViewHolder.get(convertView, R.id.xunjia_btn).setVisibility(View.GONE);
            }
            // The text views are refilled on every call, so a recycled row shows the current post
            // and never the old one.
            MainScrollInfo post = posts.get(position);
            ((TextView) BaseViewHolder.get(convertView, R.id.info_text)).setText(post.getTitle());
            ((TextView) BaseViewHolder.get(convertView, R.id.see_num)).setText(post.getClick());
            ((TextView) BaseViewHolder.get(convertView, R.id.mark_num)).setText(post.getSc_num());
            ((TextView) BaseViewHolder.get(convertView, R.id.xunjia_num)).setText(count(post));
            return convertView;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xlist, container, false);
        ButterKnife.bind(this, view);
        listView.setAdapter(adapter);
        // Enables the pull-up gesture that triggers onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of the posts index: position 1 opens posts.get(0).
                openDetail(posts.get(position - 1));
            }
        });
        // Loads the first page as soon as the view exists.
        listPost(1);
        return view;
    }

    /**
     * Requests one page of 10 rows with fixed base and px fields. extraParams receives the builder
     * last, so any subclass fields go into the same request.
     */
    private void listPost(final int page) {
        extraParams(SignedPost.to(getActivity(), url())
                .addParams("base", "")
                .addParams("page", String.valueOf(page))
                .addParams("page_num", "10")
                .addParams("px", "2"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Stops both the refresh and load-more indicators so the list doesn't stay
                        // in its loading state after a failed request.
                        if (listView != null) {
                            listView.stopRefresh();
                            listView.stopLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("GongYingFragment", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A non-zero code returns before the indicators are stopped and leaves
                        // posts and the paging state unchanged.
                        if (listView == null || jsonObject.getIntValue("code") != 0) {
                            return;
                        }
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        // Page 1 means a fresh load or a refresh, so the old rows are dropped
                        // before the new ones are added.
                        if (page == 1) {
                            posts.clear();
                        }
                        posts.addAll(JSON.parseArray(jsonObject.getString("data"), MainScrollInfo.class));
                        adapter.notifyDataSetChanged();
                        // The next load-more asks for the page after the one just received,
                        // whatever page was current before.
                        mPage = page + 1;
                        mTotalPage = jsonObject.getIntValue("total_page");
                        // Shows the no-more-pages footer text as soon as the last page has been
                        // loaded.
                        if (mPage > mTotalPage) {
                            listView.mFootTextView.setText(Common.nonextpageText);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        listPost(1);
    }

    @Override
    public void onLoadMore() {
        // For example, with mPage 2 and mTotalPage 5 this requests page 2. Once mPage passes the
        // total, it only stops the indicator and shows the footer text.
        if (mPage <= mTotalPage) {
            listPost(mPage);
        } else {
            listView.stopLoadMore();
            listView.mFootTextView.setText(Common.nonextpageText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; in-flight callbacks then see listView as null.
        ButterKnife.unbind(this);
    }
}
