/*
 * Home-screen fragment that shows a scrolling notice banner and two lists, one of hot auctions and
 * one of ads, and routes taps to the auction-meeting, notice-list and purchase screens.
 * onCreateView inflates the layout once, caches it, binds the views and registers on the event
 * bus. Each onStart sends three signed POST requests. Their callbacks fill jdadver, meetRecycle
 * and meetRecycles independently and in whatever order the responses arrive. Shared state lives in
 * static Common fields, the mainScrollNotices page list and the hotAuction field.
 */
package com.obtezo.fauction.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.event.BusProvider;
import com.obtezo.fauction.model.HotAuction;
import com.obtezo.fauction.model.MainBanner;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.home.AuctionMeeting.AuctionMeetingActivity;
import com.obtezo.fauction.ui.home.activity.BigBusinessQiuGouActivity;
import com.obtezo.fauction.ui.home.adapter.HotAuctionAdapter;
import com.obtezo.fauction.ui.home.adapter.MainAdAdapter;
import com.obtezo.fauction.ui.home.notice.Activity.NoticeListActivity;
import com.obtezo.fauction.util.ViewUtils;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.JDViewAdapter;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity.AdverNotice;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity.MainScrollNotice;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.view.JDAdverView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PaiMaiFragemt extends Fragment {

    /**
     * Used as the prefix for the log tags in the response callbacks.
     */
    public String TAG = "PaiMaiFragemt";
    /**
     * Cached across onCreateView calls, so the layout is inflated only once per fragment instance
     * even when the view is recreated.
     */
    private View rootView;
    private List<String> mImgBannerUrl;
    private ArrayList<MainBanner> mainBanners;
    @Bind(R.id.notice_more)
    LinearLayout noticeMore;
    @Bind(R.id.jdadver)
    JDAdverView jdadver;
    @Bind(R.id.meet_doing)
    LinearLayout meetDoing;
    @Bind(R.id.meet_pre)
    LinearLayout meetPre;
    @Bind(R.id.main_recommond)
    LinearLayout mainRecommond;
    @Bind(R.id.meet_recycle)
    RecyclerView meetRecycle;
    @Bind(R.id.main_recommonds)
    LinearLayout mainRecommonds;
    @Bind(R.id.meet_recycles)
    RecyclerView meetRecycles;
    /**
     * Holds the pages shown by jdadver, each page carrying up to two notices; it is rebuilt on
     * every successful notice response.
     */
    private ArrayList<MainScrollNotice> mainScrollNotices= new ArrayList<>();
    boolean isFirst = true;


    /**
     * Creates a fragment without putting anything in its arguments bundle.
     */
    public static PaiMaiFragemt newInstance(String param1, String param2) {
        PaiMaiFragemt fragment = new PaiMaiFragemt();
        return fragment;
    }

    //加载布局文件到内存
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, the first bind and the bus registration happen only on the first call;
        // onDestroy performs the matching unregister.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_paimai_fragemt, container, false);
            ButterKnife.bind(this, rootView);
            BusProvider.getInstance().register(this);

            Common.home_tab = 0;
        }
        // A cached view can still be attached to its previous container, and Android throws when a
        // view that already has a parent is added again, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again on every call is needed because onDestroyView unbinds and nulls the
        // fields; without it, a recreated view would leave them null.
        ButterKnife.bind(this, rootView);

        return rootView;
    }
    //查看更多公告
    @OnClick(R.id.notice_more)
    void toNoticeMoreClick() {
        Intent intent = new Intent(getActivity(), NoticeListActivity.class);
        getActivity().startActivity(intent);
    }
    //拍卖会查看更多
    @OnClick(R.id.meet_more)
    void meetMoreClick() {
        Intent intent = new Intent(getActivity(), AuctionMeetingActivity.class);
        // Sets the shared Common.mainTab flag before launching; unlike the two handlers below,
        // this one passes no "tab" extra.
        Common.mainTab = 1;

        getActivity().startActivity(intent);
    }
    //拍卖会正在进行
    @OnClick(R.id.meet_doing)
    void meetDoingClick() {
        //这里要获取拍卖正在进行中的tab
        Intent intent = new Intent(getActivity(), AuctionMeetingActivity.class);

        // The "tab" extra tells AuctionMeetingActivity which tab to open: 0 here and 1 in
        // meetPreClick.
        intent.putExtra("tab",0);
        getActivity().startActivity(intent);
    }

    //拍卖会即将开始
    @OnClick(R.id.meet_pre)
    void meetPreClick() {
        //这里要获取拍卖即将开始拍卖的tab
        Intent intent = new Intent(getActivity(), AuctionMeetingActivity.class);
        intent.putExtra("tab",1);
        getActivity().startActivity(intent);
    }
    //控件已经完全展示
    @Override
    public void onStart() {
        // Because this runs on every start, including a return from the activities launched above,
        // all three lists are fetched again each time the fragment becomes visible.
        Common.mainTab = 1;
        initComponent();
        Logger.i(TAG,"222222");


        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        // Stops the banner scrolling while hidden; the notice callback restarts it after the fetch
        // triggered by the next onStart.
        jdadver.stop();
        super.onPause();
    }

    /**
     * Sends the same three requests, in the same order, as initDatas.
     */
    private void initComponentResume()
    {
        auctionNoticeListPost();
        auctionHotAuctionPost();
        mainShootAdPost();

    }
    /**
     * 初始化界面数据
     */
    private void initComponent() {

        // Records in the shared Common.whichActivity field that the home screen is current before
        // the requests go out.
        Common.whichActivity = 0;

        initDatas();
    }

//关于拍卖的公告
    private void auctionNoticeListPost() {
        String timestamp = DateUtil.getStringDate();
        // The same timestamp goes into the sign and into the "timestamp" parameter, so the two
        // always match; the request asks only for page "1" of the notices.
        final String sign = Util.createSign(getActivity(), timestamp, "Auction", "noticeList");
        OkHttpUtils.post()
                .url(ServerApiConstant.AUCTION_NOTICELIST)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getContext()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    // Failures are ignored, so the banner keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(PaiMaiFragemt.this.TAG+"11111111111111",response);
                        JSONObject jsonObj = JSONObject.parseObject(response);
                        // Only a response whose code is 0 is used; any other code leaves the
                        // banner unchanged.
                        if(jsonObj.getIntValue("code")==0) {
                            JSONArray jsonArray = jsonObj.getJSONArray("data");
                            // 每次重新加载时先清掉上次的公告，避免重复
                            mainScrollNotices.clear();
                            // The first page is created before the loop so that notice 0 can go
                            // into it without a new object being made.
                            MainScrollNotice mainScrollNotice=new MainScrollNotice();
                            // 每两条公告组成一屏滚动内容
                            for (int i=0;i<jsonArray.size();i++){
                                JSONObject noticeJsonObj = jsonArray.getJSONObject(i);

                              AdverNotice adverNotice = new AdverNotice();
                                adverNotice.setId(noticeJsonObj.getString("id"));
                                adverNotice.setG_title(noticeJsonObj.getString("g_title"));
                                adverNotice.setAdd_time(noticeJsonObj.getString("add_time"));
                               // Odd positions (i+1 odd) start a page and even ones fill its
                               // second slot. With 5 notices: i=0 goes to slot 1 of page 1, i=1 to
                               // slot 2 of page 1, i=2 starts page 2, i=3 fills page 2, and i=4
                               // starts page 3 with its second slot left unset, giving 3 pages.
                               if ((i + 1) % 2 == 1) {
                                   if ((i + 1) == 1) {
                                       mainScrollNotice.setAdverNotice1(adverNotice);
                                       mainScrollNotices.add(mainScrollNotice);
                                   } else {
                                       mainScrollNotice =new MainScrollNotice();
                                       mainScrollNotice.setAdverNotice1(adverNotice);
                                       mainScrollNotices.add(mainScrollNotice);
                                   }
                               } else {
                                   mainScrollNotice.setAdverNotice2(adverNotice);
                               }

                            }
                            // With empty data, or once onDestroyView has unbound the view, no
                            // adapter is set and nothing is restarted.
                            if (mainScrollNotices.size() > 0 && jdadver != null) {
                                // A new adapter is built on each response, so the banner always
                                // reflects the latest list instead of appending to the old one.
                                JDViewAdapter adapter = new JDViewAdapter(mainScrollNotices);
                                jdadver.setAdapter(adapter);
                                jdadver.start();
                            }
                        }
                    }
                });
    }

    //主页广告列表
    private void mainShootAdPost() {
        String timestamp = DateUtil.getStringDate();
        // Signed like the notice request, but with the "Main"/"shootAd" pair and without a page
        // parameter.
        final String sign = Util.createSign(getActivity(), timestamp, "Main", "shootAd");
        OkHttpUtils.post()
                .url(ServerApiConstant.MAIN_SHOOTAD)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getContext()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(PaiMaiFragemt.this.TAG+"2222233333",response);
                        JSONObject jsonObj = JSONObject.parseObject(response);
                        int code =jsonObj.getIntValue("code");
                        if(code==0) {
                            // The whole response is parsed with Gson into HotAuction, and its data
                            // list feeds the ad adapter. This overwrites the same field that the
                            // hot-auction callback writes.
                            hotAuction = new Gson().fromJson(response, HotAuction.class);
                            if (hotAuction.getData() != null) {
                                // The layout manager can come back null, and meetRecycles is null
                                // once onDestroyView has unbound the view; either case skips the
                                // update.
                                final LinearLayoutManager linearLayoutManager = ViewUtils.getLinearLayoutManager(getContext());
                                if (meetRecycles != null && linearLayoutManager != null) {
                                    meetRecycles.setLayoutManager(linearLayoutManager);
                                    final MainAdAdapter mainAdAdapter = new MainAdAdapter(getActivity(), hotAuction.getData());
                                    meetRecycles.setAdapter(mainAdAdapter);
                                    mainAdAdapter.setmOnItemClickListener(new MainAdAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Only the first ad row responds to taps; it opens
                                            // BigBusinessQiuGouActivity on tab 1, and other
                                            // positions do nothing.
                                            if (position == 0) {
                                                Intent intent = new Intent();
                                                intent.setClass(getContext(), BigBusinessQiuGouActivity.class);
                                              intent.putExtra("tab",1);
                                             startActivity(intent);
                                            }

                                        }
                                    });
                                }

                            }

                        }

                    }
                });
    }

/**
 * Written by both auctionHotAuctionPost and mainShootAdPost.
 */
HotAuction hotAuction;

    /**
     * Fetches the hot-auction list and shows it in meetRecycle through HotAuctionAdapter. It is
     * signed with the "Auction"/"hotAuction" pair, and no item click listener is attached.
     */
    private void auctionHotAuctionPost() {
        String timestamp = DateUtil.getStringDate();
        final String sign = Util.createSign(getActivity(), timestamp, "Auction", "hotAuction");
        OkHttpUtils.post()
                .url(ServerApiConstant.AUCTION_HOTAUCTION)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getContext()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(PaiMaiFragemt.this.TAG+"2222233333",response);
                        JSONObject jsonObj = JSONObject.parseObject(response);
                        int code =jsonObj.getIntValue("code");
                        if(code==0) {
                            hotAuction = new Gson().fromJson(response, HotAuction.class);
                            if (hotAuction.getData() != null) {
                                final LinearLayoutManager linearLayoutManager = ViewUtils.getLinearLayoutManager(getContext());
                                // The null checks guard against a response that arrives after the
                                // view has been unbound or when no layout manager is available.
                                if (meetRecycle != null && linearLayoutManager != null) {
                                    meetRecycle.setLayoutManager(linearLayoutManager);
                                    final HotAuctionAdapter  hotAuctionAdapter = new HotAuctionAdapter(getActivity(), hotAuction.getData());
                                meetRecycle.setAdapter(hotAuctionAdapter);
                                }

                            }

                        }

                    }
                });
    }


    /**
     * The three requests run asynchronously and in parallel, so their callbacks may finish in any
     * order; each one updates only its own view.
     */
    private void initDatas() {

        auctionNoticeListPost();
        auctionHotAuctionPost();
        mainShootAdPost();

    }


    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls the bound fields here, which is why every response callback
        // checks its view for null before using it.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Balances the register call made in onCreateView on first inflation, before the fragment
        // is destroyed.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
