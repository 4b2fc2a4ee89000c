package com.obtezo.fauction.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.fauction.R;
import com.obtezo.fauction.view.CustomViewPager;

/**
 * 拍品详情页签
 */
public class FauctionKnowFragment extends Fragment {
    private CustomViewPager pager;

    public FauctionKnowFragment() {
    }

    public FauctionKnowFragment(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }
}
