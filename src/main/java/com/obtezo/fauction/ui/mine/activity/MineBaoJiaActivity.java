/*
 * Shows two tabbed pages, the user's bids and the winning-bid orders. initComponent picks the
 * start page from the extras. When "baojia" is "3", it opens the orders page and then moves that
 * fragment's own tab strip and pager to index 3; otherwise it opens on the "tab" extra.
 */
package com.obtezo.fauction.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fauction.R;
import com.obtezo.fauction.event.BusProvider;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.mine.fragment.MineBaoJiaFragment;
import com.obtezo.fauction.ui.mine.fragment.MineBaojiaOrderFragment;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

public class MineBaoJiaActivity extends BaseActivity {
    @Bind(R.id.id_stickynavlayout_indicator)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPagers;
    /**
     * These fields are set only when getItem builds the page. The posted task below reads
     * mineBaojiaOrderFragment, so it relies on getItem(1) having run first.
     */
    MineBaoJiaFragment mineBaoJiaFragment;
    MineBaojiaOrderFragment mineBaojiaOrderFragment;
    private String[] mTitles = new String[]{"我投标的", "中标订单"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponent(Bundle bundle) {
        setContentView(R.layout.activity_bigbusiness_qiugou);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        Intent intent = getIntent();
        int tab = intent.getIntExtra("tab", 0);
        String type=intent.getStringExtra("baojia");
        // Comparing from the literal keeps a missing "baojia" extra, which is null, on the else
        // branch.
        if("3".equals(type)){
            viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            tabs.setViewPager(viewPagers);
            tabs.setDividerColor(0xffffff);
            viewPagers.setCurrentItem(1);
            // 中标订单页要等 ViewPager 第一次布局时才创建
            viewPagers.post(new Runnable() {
                @Override
                public void run() {
                    // Both the scroll offset and the inner page are set to 3, the fourth page of
                    // the fragment's own pager. The fragment's tabs and viewPager must already be
                    // set when this runs.
                    mineBaojiaOrderFragment.tabs.setScrollOffset(3);
                    mineBaojiaOrderFragment.viewPager.setCurrentItem(3);
                }
            });
        }else {
            viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            tabs.setViewPager(viewPagers);
            tabs.setDividerColor(0xffffff);
            // Here the start page is the "tab" extra, or 0 if it is missing.
            viewPagers.setCurrentItem(tab);
        }
    }
    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Index 0 builds the bids fragment and index 1 the orders fragment, and each build
            // replaces the stored reference.
            Fragment fragment = null;
            switch (i) {
                case 0:
                    mineBaoJiaFragment = new MineBaoJiaFragment();
                    fragment = mineBaoJiaFragment;
                    break;
                case 1:
                    mineBaojiaOrderFragment = new MineBaojiaOrderFragment();
                    fragment = mineBaojiaOrderFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Two titles give two pages, and getItem returns null for any index past its cases.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void pause() {

    }

    @Override
    protected void resume() {

    }

    @Override
    protected void destory() {

    }

    @Override
    protected void onNetWorkReConnected() {

    }


    @Override
    protected void onNetWorkConnectFail() {

    }
}
