/*
 * Shows the products of one auction meeting in a paged pull-to-refresh list, under a header with
 * the meeting's title, picture and schedule. The meeting id comes from the launching intent's "id"
 * extra. Each onStart and each pull-down reload page 1 through loadDataListPost. Reaching the end
 * asks for mPage, which the response handler advances after each non-empty page until mTotalPage
 * is passed. Responses append to fauctionDos, the same list the adapter renders. Tapping a row
 * reports the click and opens the detail screen for the product's status; the button opens the
 * in-progress product the adapter last stored in Common.
 */
package com.obtezo.fauction.ui.home.AuctionMeeting.auction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.model.AuctionProList;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.AuctionMeeting.adapter.AuctionMeetingListAdapter;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailEndActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailPreActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.obtezo.fauction.xlistview.XListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Product list of an auction meeting.
 */
public class AuctionProductListActivity extends BaseActivity implements XListView.IXListViewListener {

    @Bind(R.id.top_cover)
    LinearLayout topCover;
    @Bind(R.id.top_cover_img)
    ImageView topCoverImg;
    @Bind(R.id.top_turnover_ll)
    LinearLayout topTurnoverLl;
    @Bind(R.id.cover_title)
    TextView coverTitle;
    @Bind(R.id.cover_desc)
    TextView coverDesc;
    @Bind(R.id.all_recycle)
    XListView xListView;
    @Bind(R.id.go_to_auction)
    Button goToAuction;

    /**
     * Next page to request. onStart and onRefresh reset it to 1, and it rises by one only after a
     * non-empty page has been added.
     */
    private int mPage = 1;

    /**
     * Shared with mDataAdapter by reference, so clearing or adding here changes the rows it shows.
     */
    ArrayList<AuctionProList.DataBean.PdBean> fauctionDos = new ArrayList<>();
    AuctionMeetingListAdapter mDataAdapter;


    int mStartNo = 1;
    /**
     * The total page count from the last response. It is 10 until the first non-empty response
     * sets it.
     */
    int mTotalPage = 10;
    boolean isFirst = true;

    /**
     * Meeting id sent with every list request; initComponent sets it from the intent.
     */
    String id = "";

    @OnClick(R.id.go_to_auction)
    void onGoToAuctionClick() {

        Intent intent = new Intent();
        intent.setClass(this, ProductAuctionDetailDoingActivity.class);
        // The id is the one the adapter stored while drawing the latest in-progress row.
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value.
        intent.putExtra("productId", Integer.parseInt(Common.current_auction_meeting_proID));
        startActivity(intent);

    }


    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auction_pro_list);
        ButterKnife.bind(this);
        Common.home_tab = 1;
        id = getIntent().getStringExtra("id");
        Common.current_auction_id = id;
        Logger.i("auctionProductListid=", id);
        initDatas();

    }

    @Override
    protected void initEvent() {


    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    void onBackClick() {

        if (Common.whichActivity2 == 20) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {

        if (Common.whichActivity2 == 20) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    private void initDatas() {

        xListView.setPullLoadEnable(true);
        // This activity is the XListView listener, so its onRefresh and onLoadMore drive the
        // paging.
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // the list header takes position 0
                AuctionProList.DataBean.PdBean fdo = fauctionDos.get(position - 1);
                // After the header offset, positions map straight onto fauctionDos, which holds
                // the rows in display order.
                Logger.i("aucproid=", fdo.getId());

                // report the product click
                productClick(fdo.getId());


                // Status picks the detail screen: 1 pre-auction, 2 in progress, 3 ended. Any other
                // status still reports the click but opens nothing. All three branches parse the
                // product id as an int.
                int state = fdo.getStatus();
                if (state == 1) {
                    Intent intent = new Intent();
                    intent.setClass(AuctionProductListActivity.this, ProductAuctionDetailPreActivity.class);
                    intent.putExtra("productId", Integer.parseInt(fdo.getId()));
                    startActivity(intent);
                }

                if (state == 2) {
                    Intent intent = new Intent();
                    intent.setClass(AuctionProductListActivity.this, ProductAuctionDetailDoingActivity.class);
                    intent.putExtra("productId", Integer.parseInt(fdo.getId()));
                    startActivity(intent);

                }

                if (state == 3) {
                    Intent intent = new Intent();
                    intent.setClass(AuctionProductListActivity.this, ProductAuctionDetailEndActivity.class);
                    intent.putExtra("productId", Integer.parseInt(fdo.getId()));
                    startActivity(intent);
                }


            }
        });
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // Reloading page 1 on every start means that returning from a detail screen refreshes
        // prices and states, replacing the list instead of appending to it.
        mPage = 1;
        loadDataListPost(mPage, true, id);
        super.onStart();
    }


    /**
     * A request past the last known page is dropped before any call is made, so the list stays as
     * it is.
     */
    private void loadDataListPost(final int page, final boolean isFlash, String id) {

        if (page > mTotalPage) {
            return;
        }
        String timestamp = DateUtil.getStringDate();
        // The signature comes from Util.createSign, using the same timestamp that is sent in the
        // request and the two literal names.
        String sign = Util.createSign(this, timestamp, "Auction", "productList");
        OkHttpUtils
                .post()
                .url(ServerApiConstant.AUCTION_PRODUCTLIST)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", id)
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request still ends the refresh or load-more animation before
                        // telling the user; the list and mPage stay unchanged.
                        onLoad();
                        ToastUtil.showShortToast(AuctionProductListActivity.this, getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "Auction_productList", response);

                        // A refresh empties the list, which is the one the shown adapter holds.
                        if (isFlash) {

                            fauctionDos.clear();
                        }

                        // fastjson reads the code and makes the empty-data check first; Gson
                        // parses the full model only when data is not the literal text [].
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");

                        if (code == 0) {

                            // An empty data array fills the header from the top-level fields,
                            // hides the button and only notifies the adapter, so a refresh ends
                            // with an empty list. mPage and mTotalPage stay as they were.
                            if (jsonObject.getString("data").equals("[]")) {

                                coverTitle.setText(jsonObject.getString("title"));

                                String pic = jsonObject.getString("pic");
                                if (pic != null) {
                                    Picasso.with(getApplicationContext()).load(pic).into(topCoverImg);
                                }

                                int state = jsonObject.getIntValue("state");
                                // Meeting state numbers differ from product status: 1 is bidding
                                // and ends at e_time, 2 is preview and starts at b_time, 3 is
                                // ended.
                                if (state == 1) {
                                    coverDesc.setText("竞拍中  预计" + jsonObject.getString("e_time") + "结束");
                                }

                                if (state == 2) {
                                    coverDesc.setText("预展中  预计" + jsonObject.getString("b_time") + "开始");
                                }

                                if (state == 3) {
                                    coverDesc.setText("已结束  预计" + jsonObject.getString("e_time") + "结束");
                                }

                                goToAuction.setVisibility(View.GONE);
                                if (mDataAdapter != null) {
                                    mDataAdapter.notifyDataSetChanged();
                                }
                                onLoad();

                            } else {


                                // Set before the paging checks use it. With total_page 3, pages 1
                                // to 3 load and mPage reaches 4, after which onLoadMore stops
                                // asking.
                                mTotalPage = jsonObject.getInteger("total_page");

                                Gson gson = new Gson();
                                AuctionProList auctionProList = gson.fromJson(response, AuctionProList.class);

                                coverTitle.setText(auctionProList.getTitle());
                                String pic = auctionProList.getPic();

                                if (pic != null) {
                                    Picasso.with(getApplicationContext()).load(pic).into(topCoverImg);
                                }
                                int state = auctionProList.getState();
                                if (state == 1) {
                                    coverDesc.setText("竞拍中  预计" + auctionProList.getE_time() + "结束");
                                }

                                if (state == 2) {
                                    coverDesc.setText("预展中  预计" + auctionProList.getB_time() + "开始");
                                }

                                if (state == 3) {
                                    coverDesc.setText("已结束  预计" + auctionProList.getE_time() + "结束");
                                }

                                List<AuctionProList.DataBean.PdBean> pds = auctionProList.getData().getPd();
                                for (AuctionProList.DataBean.PdBean pd : pds) {

                                    int st = pd.getStatus();
                                    // The button only ever turns visible here, when some product
                                    // on this page has status 2. A later non-empty page without
                                    // one does not hide it again.
                                    if (st == 2) {

                                        goToAuction.setVisibility(View.VISIBLE);
                                    }

                                    fauctionDos.add(pd);
                                }

                                // A refresh builds a new adapter over the same list and sets it on
                                // the view. A load-more reuses the existing adapter, so an earlier
                                // refresh must have created it.
                                if (isFlash) {
                                    mDataAdapter = new AuctionMeetingListAdapter(AuctionProductListActivity.this, fauctionDos);
                                    xListView.setAdapter(mDataAdapter);

                                } else {

                                    mDataAdapter.notifyDataSetChanged();
                                }

                                onLoad();
                                // Advanced only after a non-empty page, so an error or an empty
                                // page leaves the same number for the next load-more.
                                mPage++;
                                isFirst = false;

                            }

                        }


                    }
                });
    }


    /**
     * 商品点击查看
     */
    private void productClick(String id) {

        // Reports a product view without waiting on the result: errors are ignored and a success
        // code is only logged, so opening the detail screen never depends on it.
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "click");
        OkHttpUtils
                .post()
                .url(ServerApiConstant.PRODUCT_CLICK)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "click_product", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            Logger.i(TAG + "click_product", "success!!");
                        }
                    }
                });

    }


    @Override
    public void onRefresh() {
        mPage = 1;
        loadDataListPost(mPage, true, id);
    }

    @Override
    public void onLoadMore() {

        // An mPage past mTotalPage means every page has been loaded. The footer then shows the
        // no-more-pages text instead of making a request.
        if (mPage <= mTotalPage) {

            loadDataListPost(mPage, false, id);
        } else {
            xListView.stopRefresh();
            xListView.stopLoadMore();
            xListView.mFootTextView.setText(Common.nonextpageText);
        }

    }

    /**
     * Ends both list animations after a response or an error, and stamps the refresh time with the
     * literal text meaning "just now".
     */
    private void onLoad() {
        xListView.stopRefresh();
        xListView.stopLoadMore();
        xListView.setRefreshTime("刚刚");
    }


}
