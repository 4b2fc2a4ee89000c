/*
 * Shows two tabbed pages, the supplies the user published and the ones the user quoted on, and
 * opens on the page given by the "tab" extra. All setup happens in initComponent, in this order:
 * layout, view binding, bus registration, then pager adapter, tab strip and start page. The other
 * lifecycle hooks do nothing.
 */
package com.obtezo.fauction.ui.mine.activity;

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
import com.obtezo.fauction.ui.mine.fragment.MineFabuGYBaojiaFragment;
import com.obtezo.fauction.ui.mine.fragment.MineFabuGongYingFragment;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

public class GongYingXunJiaActivity extends BaseActivity {
    @Bind(R.id.id_stickynavlayout_indicator)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager viewPagers;
    /**
     * Each field holds the fragment that getItem last built for its page and is null until then.
     * FragmentPagerAdapter calls getItem only for pages its FragmentManager does not already hold.
     */
    public MineFabuGYBaojiaFragment mineFabuGYBaojiaFragment;
    public  MineFabuGongYingFragment mineFabuGongYingFragment;

    private String[] mTitles = new String[]{ "发布的供应", "我报价的" };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponent(Bundle bundle) {
        setContentView(R.layout.activity_bigbusiness_qiugou);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // A missing extra gives page 0, and ViewPager clamps any other value into the range 0 to
        // 1.
        int tab = getIntent().getIntExtra("tab", 0);
        viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabs.setViewPager(viewPagers);
        // As an ARGB int, 0xffffff has alpha 0, so this divider colour is fully transparent.
        tabs.setDividerColor(0xffffff);
        viewPagers.setCurrentItem(tab);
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
            Fragment fragment = null;
            switch (i) {
                case 0:
                    mineFabuGongYingFragment = new MineFabuGongYingFragment();
                    fragment = mineFabuGongYingFragment;
                    break;
                case 1:
                    mineFabuGYBaojiaFragment = new MineFabuGYBaojiaFragment();
                    fragment = mineFabuGYBaojiaFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows mTitles, so a new title needs a matching case in getItem.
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
