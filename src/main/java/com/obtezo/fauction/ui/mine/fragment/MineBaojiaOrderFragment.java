/*
 * Shows the user's orders as a seller in five swipeable tabs. The pager creates each tab's
 * ListView on demand and fills it with its own request, with the tab position mapped to a status
 * value. Pages are added to and removed from the container directly, and a page that is created
 * again triggers a fresh request.
 */
package com.obtezo.fauction.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtezo.fauction.R;
import com.obtezo.fauction.model.QiuGouOrderVo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.mine.adapter.MineBaojiaOrderAdapter;
import com.obtezo.fauction.utils.SignedPost;
import com.obtezo.fauction.view.PagerSlidingTabStrip;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 中标订单(我作为卖方)：按订单状态分页，待发货的可以发货
 */
public class MineBaojiaOrderFragment extends Fragment {
    public PagerSlidingTabStrip tabs;
    public ViewPager viewPager;

    /**
     * The number of titles sets both the page count and the tab labels; position 0 is the
     * unfiltered tab.
     */
    private final String[] titles = new String[]{"全部", "待付款", "待发货", "已发货", "已完成"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container, false);
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.id_stickynavlayout_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.id_stickynavlayout_viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ListView page = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_listview, container, false);
                // Position 0 sends an empty status. Position n sends n - 1, so 待发货 at position 2
                // sends "1".
                ordersPost(page, position == 0 ? "" : String.valueOf(position - 1));
                // The page must be added to the container before it is returned; isViewFromObject
                // matches it by identity.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Dropped pages are discarded, and scrolling back to them issues a new request.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabs.setViewPager(viewPager);
        return view;
    }

    /**
     * The target page is captured by the callback, so each response fills the tab that asked for
     * it even when several requests overlap.
     */
    private void ordersPost(final ListView page, String status) {
        SignedPost.to(getActivity(), ServerApiConstant.BIGB_SELLERORDERS)
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // Skips responses that arrive after the fragment has left its activity,
                        // because building the adapter needs the activity.
                        if (JSONObject.parseObject(response).getIntValue("code") == 0 && getActivity() != null) {
                            QiuGouOrderVo vo = new Gson().fromJson(response, QiuGouOrderVo.class);
                            page.setAdapter(new MineBaojiaOrderAdapter(getActivity(), vo.getData()));
                        }
                    }
                });
    }
}
