/*
 * Shows auction meetings on two pages of a ViewPager under a PagerSlidingTabStrip. Both pages are
 * RecyclerViews created once up front and handed to the pager's adapter. One request to the
 * hot-auction endpoint then fills both pages, splitting the returned meetings by state so that
 * page i holds those with state i + 1. The "tab" extra picks the page shown first.
 */
package com.obtezo.fauction.ui.home.AuctionMeeting;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.google.gson.Gson;
import com.obtezo.fauction.R;
import com.obtezo.fauction.model.HotAuction;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.adapter.HotAuctionAdapter;
import com.obtezo.fauction.util.ViewUtils;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.view.PagerSlidingTabStrip;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 拍卖会：页签 0 正在进行(状态 1)，1 即将开始(状态 2)；"tab" 选择页签，点一场打开它的拍品列表
 */
public class AuctionMeetingActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.id_stickynavlayout_indicator)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPagers;

    private final String[] mTitles = new String[]{"正在进行", "即将开始"};
    /**
     * Both pages are built in initComponent before the adapter exists and last for the whole
     * activity; the adapter only adds them to and removes them from the container.
     */
    final RecyclerView[] pages = new RecyclerView[2];

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bigbusiness_qiugou);
        ButterKnife.bind(this);
        topTitle.setText("拍卖会");
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new RecyclerView(this);
            pages[i].setLayoutManager(ViewUtils.getLinearLayoutManager(this));
        }
        viewPagers.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key object, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the same RecyclerView every time for a position, so its adapter survives
                // when the pager removes the page and adds it back.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tabs.setViewPager(viewPagers);
        // A "tab" of 1 opens on the upcoming page; with no extra, page 0 is shown.
        viewPagers.setCurrentItem(getIntent().getIntExtra("tab", 0));
        // The request starts only after the pager is set up, and both pages stay blank until a
        // response with code 0 arrives.
        hotAuctionPost();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    private void hotAuctionPost() {
        SignedPost.to(this, ServerApiConstant.AUCTION_HOTAUCTION)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        // Only code 0 is parsed further; any other code leaves both pages
                        // untouched.
                        if (JSONObject.parseObject(response).getIntValue("code") == 0) {
                            HotAuction hotAuction = new Gson().fromJson(response, HotAuction.class);
                            // Example: meetings with states 1, 2, 1 put two meetings on page 0 and
                            // one on page 1. Any state other than 1 or 2 appears on neither page.
                            for (int i = 0; i < pages.length; i++) {
                                List<HotAuction.DataBean> meetings = new ArrayList<HotAuction.DataBean>();
                                for (HotAuction.DataBean meeting : hotAuction.getData()) {
                                    if (meeting.getState() == i + 1) {
                                        meetings.add(meeting);
                                    }
                                }
                                // A new adapter is set even when the filtered list is empty.
                                pages[i].setAdapter(new HotAuctionAdapter(AuctionMeetingActivity.this, meetings));
                            }
                        }
                    }
                });
    }
}
