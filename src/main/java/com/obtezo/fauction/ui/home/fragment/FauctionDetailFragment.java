/*
 * Shows the content text of the static Common.productDetail2 in a single TextView. It registers
 * that view with the owning CustomViewPager as position 0, which lets the pager size itself to
 * this page. If the detail is not loaded before the view is created, the text stays empty.
 */
package com.obtezo.fauction.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.view.CustomViewPager;

/**
 * 拍卖详情页签：Common.productDetail2 中的这一部分，页面交给 pager 定高度
 */
public class FauctionDetailFragment extends Fragment {
    private CustomViewPager pager;

    /**
     * Used when the framework recreates the fragment; pager is then null and no view is
     * registered.
     */
    public FauctionDetailFragment() {
    }

    public FauctionDetailFragment(CustomViewPager pager) {
        this.pager = pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_detail_text, container, false);
        if (Common.productDetail2 != null) {
            view.setText(Common.productDetail2.getData().getContent());
        }
        if (pager != null) {
            // Position 0 has to match this fragment's place among the pager's pages.
            pager.setObjectForPosition(view, 0);
        }
        return view;
    }
}
