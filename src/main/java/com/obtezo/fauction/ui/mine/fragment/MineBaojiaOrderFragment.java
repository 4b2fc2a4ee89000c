package com.obtezo.fauction.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.fauction.R;

/**
 * 中标订单：按订单状态分页
 */
public class MineBaojiaOrderFragment extends Fragment {
    public com.obtezo.fauction.view.PagerSlidingTabStrip tabs;
    public android.support.v4.view.ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }
}
