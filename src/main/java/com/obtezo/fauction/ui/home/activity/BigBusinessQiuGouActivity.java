/*
 * Shows two list pages in a swipeable pager under a tab strip. initComponent inflates the layout,
 * binds the views, installs the adapter, attaches the strip to the pager and then moves to the
 * page given by the "tab" extra. The adapter creates a fresh fragment for each position it is
 * asked for and takes both its page count and its tab titles from mTitles.
 */
package com.obtezo.fauction.ui.home.activity;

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
import com.obtezo.fauction.ui.home.fragment.BigBusinessNormalQiuGoFragment;
import com.obtezo.fauction.ui.hzjd.QiugouFragment;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

public class BigBusinessQiuGouActivity  extends BaseActivity {
    @Bind(R.id.id_stickynavlayout_indicator)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPagers;
    /**
     * Order matters: index 0 labels the QiugouFragment page and index 1 the
     * BigBusinessNormalQiuGoFragment page, and the array length sets how many pages exist.
     */
    private String[] mTitles = new String[]{"普通求购", "大B求购"};
    @OnClick(R.id.back)
    void onBackClick(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bigbusiness_qiugou);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // The "tab" extra defaults to 0, the first page, when the caller sends none; 1 opens the
        // second page.
        int tab = getIntent().getIntExtra("tab", 0);
        viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        tabs.setViewPager(viewPagers);
        tabs.setDividerColor(0XFFFFFF);
        viewPagers.setCurrentItem(tab);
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


    class MyPagerAdapter extends FragmentPagerAdapter {

        QiugouFragment qiugouFragment;
       BigBusinessNormalQiuGoFragment bigBusinessNormalQiuGoFragment;
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only for a position whose fragment the fragment
            // manager does not already hold, so the two fields keep the most recently created
            // instance. Any position other than 0 or 1 would return null, but getCount returns 2,
            // so no other position is requested.
            Fragment fragment = null;

            switch (position) {
                case 0:
                    qiugouFragment = new QiugouFragment();
                    fragment = qiugouFragment;
                    break;
                case 1:
                    bigBusinessNormalQiuGoFragment = new BigBusinessNormalQiuGoFragment();
                    fragment =bigBusinessNormalQiuGoFragment ;
                    break;

                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

    }
}
