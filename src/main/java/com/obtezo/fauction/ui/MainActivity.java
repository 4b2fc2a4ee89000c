/*
 * Hosts four tabs in a FragmentTabHost whose built-in indicators are hidden, so the layout's
 * tab_0..tab_3 text views act as the tab bar. A click on one of those views goes through
 * selectTab, which first empties the fragment back stack and then switches the host. Tab changes
 * recolor the four labels through the change listener, and the initial selection from the "tab"
 * extra is recolored explicitly. toFragment lets child screens replace the current tab's content
 * and push it on the back stack, which selectTab later discards.
 */
package com.obtezo.fauction.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.home.GongQiuInfoFragment;
import com.obtezo.fauction.ui.home.PaiMaiFragemt;
import com.obtezo.fauction.ui.hzjd.GongYingFragment;
import com.obtezo.fauction.ui.mine.fragment.MineFragment;

/**
 * 主界面：拍卖、供求、供应、我的四个页签；"tab" 参数选择页签
 */
public class MainActivity extends BaseActivity {
    @Bind(android.R.id.tabhost)
    public FragmentTabHost mTabHost;
    @Bind({R.id.tab_0, R.id.tab_1, R.id.tab_2, R.id.tab_3})
    TextView[] tabViews;

    /**
     * tabTitles and tabFragments are parallel arrays: index i gives the tag and fragment class of
     * tab i. That index must also match tabViews[i], since showSelectedTab and onTabClick work by
     * position.
     */
    private final String[] tabTitles = new String[]{"拍卖", "供求", "供应", "我的"};
    private final Class<?>[] tabFragments = new Class<?>[]{PaiMaiFragemt.class, GongQiuInfoFragment.class,
            GongYingFragment.class, MineFragment.class};

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // 页签栏是布局中的 tab_0..tab_3，TabHost 只负责切换内容
        for (int i = 0; i < tabTitles.length; i++) {
            // A GONE placeholder used as the indicator keeps the host's own tab widget from
            // showing anything.
            View indicator = new View(this);
            indicator.setVisibility(View.GONE);
            mTabHost.addTab(mTabHost.newTabSpec(tabTitles[i]).setIndicator(indicator), tabFragments[i], null);
        }
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                showSelectedTab();
            }
        });
        mTabHost.setCurrentTab(getIntent().getIntExtra("tab", 0));
        // Called explicitly because the host already shows tab 0 after the first addTab, so
        // setCurrentTab(0) does not fire the change listener.
        showSelectedTab();
    }

    private void showSelectedTab() {
        for (int i = 0; i < tabViews.length; i++) {
            // The label whose index equals the host's current tab gets common_topbar_bg and the
            // rest get black; e.g. current tab 2 highlights only tab_2.
            tabViews[i].setTextColor(getResources().getColor(i == mTabHost.getCurrentTab() ? R.color.common_topbar_bg : R.color.black));
        }
    }

    @OnClick({R.id.tab_0, R.id.tab_1, R.id.tab_2, R.id.tab_3})
    void onTabClick(View tab) {
        // Maps the clicked view back to its index by identity.
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == tab) {
                selectTab(i);
            }
        }
    }

    /** 切换页签时关闭 toFragment 打开的页面，只显示该页签的内容 */
    private void selectTab(int tab) {
        // Pops every entry pushed by toFragment, the first one included. popBackStackImmediate
        // runs synchronously, so the pops finish before setCurrentTab attaches the chosen tab's
        // fragment.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mTabHost.setCurrentTab(tab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent.
        setIntent(intent);
        // Without a "tab" extra the current tab is kept, but the back stack is still cleared.
        selectTab(intent.getIntExtra("tab", mTabHost.getCurrentTab()));
    }

    /**
     * 在内容区显示 fragment，返回键回到原来的页签内容
     */
    public void toFragment(Fragment fragment) {
        // replace swaps out whatever occupies the tab container. addToBackStack lets Back reverse
        // the swap and lets selectTab pop it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.realtabcontent, fragment)
                .addToBackStack(null)
                .commit();
    }
}
