/*
 * Shows one of two server-paged lists, gongying or qiugou, in a single RecyclerView. The static
 * flag Common.isGy chooses which list is shown, which tab header is highlighted, and where the
 * more, to-more and send buttons lead. initComponent and the two tab handlers paint the headers,
 * clear the current rows and load page 1 with loadlistSupplierPost or loadlistBuyInfoPost. Each of
 * these posts a signed OkHttp request and, in its callback, rebuilds fauctionDos and a fresh
 * adapter whose row clicks open a web detail screen. fauctionDos and the adapter fields persist
 * across requests, so whichever response arrives last owns the displayed rows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.event.BusProvider;
import com.obtezo.fauction.model.MainScrollInfo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.MainActivity;
import com.obtezo.fauction.ui.home.activity.BigBusinessQiuGouActivity;
import com.obtezo.fauction.ui.home.activity.InquiryFillActivity;
import com.obtezo.fauction.ui.home.activity.OfferFillActivity;
import com.obtezo.fauction.ui.home.activity.SendQyActivity;
import com.obtezo.fauction.ui.home.activity.WebShowGongYingDetailActivity;
import com.obtezo.fauction.ui.home.activity.WebShowQiuGouDetailActivity;
import com.obtezo.fauction.ui.home.adapter.GongQiuRecycleViewAdapter;
import com.obtezo.fauction.ui.home.adapter.MainHrjxGridAdapter;
import com.obtezo.fauction.ui.home.adapter.QiuGouRecycleViewAdapter;
import com.obtezo.fauction.ui.hzjd.GongYingFragment;
import com.obtezo.fauction.util.ViewUtils;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The view fields are valid only between the ButterKnife bind in onCreateView and the unbind in
 * onDestroyView; rootView, the list and the adapters outlive that window.
 */
public class GongQiuInfoFragment extends Fragment {
    /**
     * Prefix for the log lines written by the list responses.
     */
    String TAG = GongQiuInfoFragment.class.getSimpleName();
    @Bind(R.id.tab_gongying)
    LinearLayout tabGongying;
    @Bind(R.id.gy_img)
    ImageView gyImg;
    @Bind(R.id.gy_tx)
    TextView gyTx;
    @Bind(R.id.tab_qiugou)
    LinearLayout tabQiugou;
    @Bind(R.id.qg_img)
    ImageView qgImg;
    @Bind(R.id.qg_tx)
    TextView qgTx;
    @Bind(R.id.more)
    TextView more;
    /**
     * Rows asked for per page ("page_num").
     */
    private static int REQUEST_COUNT = 10;
    @Bind(R.id.all_recycle)
    RecyclerView xListView;

    /**
     * Inflated once per fragment instance and reused by later onCreateView calls, so a new view is
     * not built when the fragment comes back.
     */
    private View rootView;

    /**
     * The server's total page count ("total_page") once a list response arrives.
     */
    int mTotalPage = 10;
    boolean isFirst = true;
    MainHrjxGridAdapter adapter;
    /**
     * Rows of whichever list loaded last. A page-1 load replaces this list, and the row click
     * listeners read it by position, so replacing or clearing it changes what a click resolves to.
     */
    ArrayList<MainScrollInfo> fauctionDos;
    /**
     * Each adapter is recreated on every page-1 load of its list, and the tab handlers compare it
     * by identity with the RecyclerView's current adapter to choose between refreshing in place
     * and detaching.
     */
    GongQiuRecycleViewAdapter mDataAdapter;
    QiuGouRecycleViewAdapter qiuGouRecycleViewAdapter;
    private int mPage = 1;
    /**
     * Sent as the base parameter of both list requests; a list request is sent only when this
     * value is not null.
     */
    String base = "";


    public GongQiuInfoFragment() {
        // Required empty public constructor
    }

    public static GongQiuInfoFragment newInstance(String param1, String param2) {
        GongQiuInfoFragment fragment = new GongQiuInfoFragment();
        return fragment;
    }

    /**
     * The first call inflates the layout, binds it, registers with the event bus and starts the
     * initial load; later calls skip all of that and reuse the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongqiu_info,
                    container, false);
            ButterKnife.bind(this, rootView);
            BusProvider.getInstance().register(this);
            initComponent();
        }
        // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，否则会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again is needed because onDestroyView unbinds and nulls the view fields while
        // rootView itself is kept.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        // Stores 2 in the shared Common.mainTab before the base class runs its start logic.
        Common.mainTab = 2;

        super.onStart();
    }

    /**
     * With Common.isGy set, asks MainActivity to show a new GongYingFragment; otherwise starts
     * BigBusinessQiuGouActivity with tab extra 0. The cast requires the host activity to be
     * MainActivity.
     */
    @OnClick(R.id.to_more)
    void onToMoreClick() {
        if (Common.isGy) {
            ((MainActivity) getActivity()).toFragment(new GongYingFragment());
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), BigBusinessQiuGouActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
        }
    }
    /**
     * Same routing as onToMoreClick, reached from the more text view.
     */
    @OnClick(R.id.more)
    void onMoreClick() {
        if (Common.isGy) {
            ((MainActivity) getActivity()).toFragment(new GongYingFragment());
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), BigBusinessQiuGouActivity.class);
            intent.putExtra("tab", 0);
            startActivity(intent);
        }
    }

    /**
     * Makes the gongying list current: sets Common.isGy, highlights the gongying header, empties
     * the rows and requests page 1.
     */
    @OnClick(R.id.tab_gongying)
    void onTabGongYingClick() {
        Common.isGy = true;
        gyImg.setBackgroundResource(R.drawable.gongying_hover);
        gyTx.setTextColor(getResources().getColor(R.color.common_topbar_bg));
        qgImg.setBackgroundResource(R.drawable.qiugou_logo);
        qgTx.setTextColor(getResources().getColor(R.color.black));
        // fauctionDos stays null until the first successful load.
        if (fauctionDos != null) {
            fauctionDos.clear();
        }
        // Unless the supply adapter is the one shown, the RecyclerView is detached from any
        // adapter, so no stale rows remain while the request is pending.
        if (mDataAdapter != null && xListView.getAdapter() == mDataAdapter) {
            mDataAdapter.notifyDataSetChanged();
        } else {
            xListView.setAdapter(null);
        }
        loadlistSupplierPost(1, true, base);
    }

    /**
     * Mirror of onTabGongYingClick for the qiugou list: clears Common.isGy, highlights the qiugou
     * header and fetches page 1 with loadlistBuyInfoPost. If the qiugou adapter is not the one
     * shown, the view is detached from any adapter until the response arrives.
     */
    @OnClick(R.id.tab_qiugou)
    void onTabQiuGouClick() {
        Common.isGy = false;
        qgImg.setBackgroundResource(R.drawable.qiugou_hover);
        qgTx.setTextColor(getResources().getColor(R.color.common_topbar_bg));
        gyImg.setBackgroundResource(R.drawable.gongyin_logo);
        gyTx.setTextColor(getResources().getColor(R.color.black));
        if (fauctionDos != null) {
            fauctionDos.clear();
        }
        if (qiuGouRecycleViewAdapter != null && xListView.getAdapter() == qiuGouRecycleViewAdapter) {
            qiuGouRecycleViewAdapter.notifyDataSetChanged();
        } else {
            xListView.setAdapter(null);
        }
        loadlistBuyInfoPost(1, true, base);
    }

    /**
     * The send screen opens only after the login check in isLoginPost answers; this handler itself
     * changes nothing.
     */
    @OnClick(R.id.send_gy)
    void onSendGyClick() {
        isLoginPost();

    }

    /**
     * Runs the same steps as whichever tab handler matches the current Common.isGy, so the
     * headers, rows and request agree with the shared flag on first creation and on each resume.
     * Reassigning isGy inside each branch leaves its value unchanged.
     */
    private void initComponent() {
        if (Common.isGy) {

            Common.isGy = true;
            gyImg.setBackgroundResource(R.drawable.gongying_hover);
            gyTx.setTextColor(getResources().getColor(R.color.common_topbar_bg));
            qgImg.setBackgroundResource(R.drawable.qiugou_logo);
            qgTx.setTextColor(getResources().getColor(R.color.black));
            if (fauctionDos != null) {
                fauctionDos.clear();
            }
            if (mDataAdapter != null && xListView.getAdapter() == mDataAdapter) {
                mDataAdapter.notifyDataSetChanged();
            } else {
                xListView.setAdapter(null);
            }
            loadlistSupplierPost(1, true, base);
        } else {
            Common.isGy = false;
            qgImg.setBackgroundResource(R.drawable.qiugou_hover);
            qgTx.setTextColor(getResources().getColor(R.color.common_topbar_bg));
            gyImg.setBackgroundResource(R.drawable.gongyin_logo);
            gyTx.setTextColor(getResources().getColor(R.color.black));
            if (fauctionDos != null) {
                fauctionDos.clear();
            }
            if (qiuGouRecycleViewAdapter != null && xListView.getAdapter() == qiuGouRecycleViewAdapter) {
                qiuGouRecycleViewAdapter.notifyDataSetChanged();
            } else {
                xListView.setAdapter(null);
            }
            loadlistBuyInfoPost(1, true, base);
        }

    }

    /**
     * Asks the server whether the user may act on item id. type "1" leads to OfferFillActivity and
     * "2" leads to InquiryFillActivity, each started with the id extra.
     */
    private void ifCanXunBaoPost(final String id, final String type) {
        // One timestamp feeds both createSign and the timestamp parameter, so the signature and
        // the sent time come from the same value.
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getActivity(), timestamp, "Business",
                "offering");


        OkHttpUtils
                .post()
                .url(ServerApiConstant.BUSINESS_OFFERING)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getContext()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .addParams("id", id)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    // A failed request does nothing, so the user sees no response.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String str) {
                        Logger.i(TAG + "45646456456====", str);
                        JSONObject jsonObject = JSONObject.parseObject(str);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            if (type.equals("1")) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), OfferFillActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                            if (type.equals("2")) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), InquiryFillActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        } else if (code == -1) {
                            ToastUtil.showLongToast(getActivity(), "您还未登录请先登录");
                        } else if (code == -2) {
                            if (type.equals("1")) {
                                ToastUtil.showLongToast(getActivity(), "您已经报价");
                            }

                            if (type.equals("2")) {
                                ToastUtil.showLongToast(getActivity(), "您已经询价");
                            }

                        }

                    }
                });
    }

    /**
     * Fetches one page of the gongying list, with page and REQUEST_COUNT setting the window: page
     * 2 with 10 rows asks for the second ten. With isFlash true, the response replaces fauctionDos
     * and installs a new adapter. With isFlash false, the rows are appended to the existing list
     * and the existing adapter is notified.
     */
    private void loadlistSupplierPost(int page, final boolean isFlash, String base) {
        // A null base returns at once, with no request and no callback.
        if (base != null) {
            String timestamp = DateUtil.getStringDate();
            String sign = Util.createSign(getActivity(), timestamp, "Co",
                    "listSupplier");
            OkHttpUtils
                    .post()
                    .url(ServerApiConstant.CO_LISTSUPPLIER)
                    .addParams("sign", sign)
                    .addParams("codes", ConfigUserManager.getToken(getContext()))
                    .addParams("timestamp", timestamp)
                    .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                    .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                    .addParams("base", base)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_num", String.valueOf(REQUEST_COUNT))
                    .addParams("px", "2")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // isAdded guards getString and the toast's context once the fragment
                            // has been detached.
                            if (isAdded()) {
                                ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
                            }
                        }

                        @Override
                        public void onResponse(String str) {
                            Logger.i(TAG + "45646456456====", str);
                            JSONObject jsonObject = JSONObject.parseObject(str);
                            // fastjson's getIntValue gives 0 for an absent key, so a response
                            // without code takes the code == 0 path.
                            int code = jsonObject.getIntValue("code");
                            if (code == 0) {
                                if (isFlash) {
                                    fauctionDos = new ArrayList<MainScrollInfo>();
                                }

                                JSONArray data = jsonObject.getJSONArray("data");
                                mTotalPage = jsonObject.getInteger("total_page");

                                // The loop stops at the first null entry: of ten entries with a
                                // null at index 3, only indexes 0 to 2 become rows.
                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject temp = data.getJSONObject(i);
                                    if (temp == null) {
                                        break;
                                    }
                                    // Each entry becomes a MainScrollInfo holding string fields.
                                    // This list reads inquiry_num, where the qiugou list reads
                                    // offer_num.
                                    MainScrollInfo fauctionDo = new MainScrollInfo();
                                    fauctionDo.setId(temp.getString("id"));
                                    fauctionDo.setTitle(temp.getString("title"));
                                    fauctionDo.setDate(temp.getString("date"));
                                    fauctionDo.setClick(temp.getString("click"));
                                    fauctionDo.setInquiry_num(temp.getString("inquiry_num"));
                                    fauctionDo.setSc_num(temp.getString("sc_num"));
                                    fauctionDo.setUser_id(temp.getString("user_id"));
                                    fauctionDos.add(fauctionDo);

                                }
                                // On a refresh, the RecyclerView gets a new layout manager and a
                                // new adapter over the fresh list. If the view or the layout
                                // manager is null, the rows stay in fauctionDos but nothing is
                                // displayed.
                                if (isFlash) {
                                    LinearLayoutManager linearLayoutManager = ViewUtils.getLinearLayoutManager(getContext());
                                    if (xListView != null && linearLayoutManager != null){
                                        xListView.setLayoutManager(linearLayoutManager);

                                        mDataAdapter = new GongQiuRecycleViewAdapter(getActivity(), fauctionDos);
                                        //给mRecyclerView添加适配器
                                        xListView.setAdapter(mDataAdapter);
                                        mDataAdapter.setmOnItemClickListener(new GongQiuRecycleViewAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(getActivity(), WebShowGongYingDetailActivity.class);
                                                MainScrollInfo fdo = fauctionDos.get(position);
                                                // The detail url, id and user id are stored in
                                                // Common as well as in the intent. The url is
                                                // CO_GONGYING_DETAIL followed by the row id, so an
                                                // id of 42 appends 42.
                                                Common.webDetailUrl = ServerApiConstant.CO_GONGYING_DETAIL + fdo.getId();
                                                Common.webDetailId = fdo.getId();
                                                Common.webDetailUserId = fdo.getUser_id();
                                                intent.putExtra("url", ServerApiConstant.CO_GONGYING_DETAIL + fdo.getId());
                                                intent.putExtra("id", fdo.getId());
                                                intent.putExtra("title", "供应详情");
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                } else {
                                    // Appending a page relies on an adapter built by an earlier
                                    // refresh of this same list.
                                    mDataAdapter.notifyDataSetChanged();
                                }
                                isFirst = false;
                            } else if (code == -1) {
                                if (fauctionDos != null) {
                                    fauctionDos.clear();
                                    if (mDataAdapter != null) {
                                        mDataAdapter.notifyDataSetChanged();
                                    }

                                }
                            }

                        }
                    });
        }

    }


    /**
     * Same flow as loadlistSupplierPost for the qiugou list: it posts to CO_LISTBUYINFO with the
     * listBuyInfo signature and fills qiuGouRecycleViewAdapter.
     */
    private void loadlistBuyInfoPost(int page, final boolean isFlash, String base) {
        if (base != null) {
            String timestamp = DateUtil.getStringDate();
            String sign = Util.createSign(getActivity(), timestamp, "Co",
                    "listBuyInfo");
            OkHttpUtils
                    .post()
                    .url(ServerApiConstant.CO_LISTBUYINFO)
                    .addParams("sign", sign)
                    .addParams("codes", ConfigUserManager.getToken(getContext()))
                    .addParams("timestamp", timestamp)
                    .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                    .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                    .addParams("base", base)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_num", String.valueOf(REQUEST_COUNT))
                    .addParams("px", "2")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            if (isAdded()) {
                                ToastUtil.showShortToast(getActivity(), getString(R.string.net_error));
                            }
                        }

                        @Override
                        public void onResponse(String str) {
                            Logger.i(TAG + "45646456456====", str);
                            JSONObject jsonObject = JSONObject.parseObject(str);
                            int code = jsonObject.getIntValue("code");
                            if (code == 0) {
                                if (isFlash) {
                                    fauctionDos = new ArrayList<MainScrollInfo>();
                                }

                                JSONArray data = jsonObject.getJSONArray("data");
                                mTotalPage = jsonObject.getInteger("total_page");

                                for (int i = 0; i < data.size(); i++) {
                                    JSONObject temp = data.getJSONObject(i);
                                    if (temp == null) {
                                        break;
                                    }
                                    MainScrollInfo fauctionDo = new MainScrollInfo();
                                    fauctionDo.setId(temp.getString("id"));
                                    fauctionDo.setTitle(temp.getString("title"));
                                    fauctionDo.setDate(temp.getString("date"));
                                    fauctionDo.setClick(temp.getString("click"));
                                    // offer_num takes the place of the gongying list's
                                    // inquiry_num.
                                    fauctionDo.setOffer_num(temp.getString("offer_num"));
                                    fauctionDo.setSc_num(temp.getString("sc_num"));
                                    fauctionDo.setUser_id(temp.getString("user_id"));
                                    fauctionDos.add(fauctionDo);

                                }
                                // Rebuilds the layout manager and the qiugou adapter only on a
                                // refresh; an appended page reuses the existing adapter.
                                if (isFlash) {
                                    LinearLayoutManager linearLayoutManager = ViewUtils.getLinearLayoutManager(getContext());
                                    if (xListView != null && linearLayoutManager != null) {
                                        xListView.setLayoutManager(linearLayoutManager);
                                        qiuGouRecycleViewAdapter = new QiuGouRecycleViewAdapter(getActivity(), fauctionDos);
                                        //给mRecyclerView添加适配器
                                        xListView.setAdapter(qiuGouRecycleViewAdapter);
                                        qiuGouRecycleViewAdapter.setmOnItemClickListener(new QiuGouRecycleViewAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                Intent intent = new Intent(getActivity(), WebShowQiuGouDetailActivity.class);
                                                MainScrollInfo fdo = fauctionDos.get(position);
                                                // The detail url is CO_QIUGOU_DETAIL plus the row
                                                // id. It is copied into Common along with the id and
                                                // the user id before the detail screen starts.
                                                Common.webDetailUrl = ServerApiConstant.CO_QIUGOU_DETAIL + fdo.getId();
                                                Common.webDetailId = fdo.getId();
                                                Common.webDetailUserId = fdo.getUser_id();
                                                intent.putExtra("url", ServerApiConstant.CO_QIUGOU_DETAIL + fdo.getId());
                                                intent.putExtra("id", fdo.getId());
                                                intent.putExtra("title", "求购详情");
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                } else {
                                    qiuGouRecycleViewAdapter.notifyDataSetChanged();
                                }
                                isFirst = false;
                            } else if (code == -1) {
                                if (fauctionDos != null) {
                                    fauctionDos.clear();
                                    if (qiuGouRecycleViewAdapter != null) {
                                        qiuGouRecycleViewAdapter.notifyDataSetChanged();
                                    }

                                }
                            }

                        }
                    });
        }

    }

    /**
     * Asks the server for the login state before letting the user send; the token, client id and
     * user id come from ConfigUserManager.
     */
    private void isLoginPost() {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getActivity(), timestamp, "Member",
                "loginState");
        OkHttpUtils.post()
                .url(ServerApiConstant.MEMBER_LOGINSTATE)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(getActivity()))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getActivity()))
                .addParams("user_id", ConfigUserManager.getUserId(getActivity()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String str) {
                        Logger.i("QiugouDetailShowActivity", str);
                        // the user has left the screen meanwhile
                        if (!isAdded()) {
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(str);
                        // login 0 switches MainActivity's tab host to index 3 and records 101 in
                        // Common.whichActivity. Any positive value opens SendQyActivity, and a
                        // negative value does nothing.
                        int login = jsonObject.getIntValue("login");
                        if (login == 0) {
                            // not logged in: switch to the login tab
                            Common.whichActivity = 101;
                            ((MainActivity) getActivity()).mTabHost.setCurrentTab(3);
                            ToastUtil.showLongToast(getActivity(), "您还未登录请先登录");
                        } else if (login > 0) {

                            // The tab extra tells SendQyActivity which kind to open: 0 when
                            // Common.isGy is set, 1 otherwise.
                            if (Common.isGy) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), SendQyActivity.class);
                                intent.putExtra("tab", 0);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), SendQyActivity.class);
                                intent.putExtra("tab", 1);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Each resume repaints the headers from Common.isGy and reloads page 1, so the shown list
     * follows the current value of the shared flag.
     */
    @Override
    public void onResume() {
        initComponent();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields through the ViewBinder, while rootView stays cached for
        // the next onCreateView.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Leaves the event bus joined in the first onCreateView before the fragment is destroyed.
        BusProvider.getInstance().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
