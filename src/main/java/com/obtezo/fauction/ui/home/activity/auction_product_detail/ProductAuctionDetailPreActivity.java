/*
 * Shows one auction lot before bidding opens and moves the user to the live screen when it starts.
 * initComponent reads the product id from the intent, fires the detail, tab-content and
 * latest-announcement requests, and loads a local page into the WebView whose script can call back
 * through SocketJavaScript with push messages. The detail response fills the views, stores the
 * price, quantity, bond and state fields that the button handlers read, then chains the
 * enrolment-status and bid-record requests and schedules runnable for the start time. Announcement
 * pushes reach handlerFirst, which updates the marquee and can open the live or ended screen.
 * Network callbacks, the handlers and the click methods all share the activity's fields, so most
 * actions depend on which responses have already arrived.
 */
package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.obtezo.fauction.utils.DialogUtil;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.event.BusProvider;
import com.obtezo.fauction.model.ProductDetail1;
import com.obtezo.fauction.model.ProductDetail2;
import com.obtezo.fauction.model.ProductDetailPre;
import com.obtezo.fauction.model.PushAuctionPo;
import com.obtezo.fauction.model.RecordDetail;
import com.obtezo.fauction.model.Ret;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.sharesdk.wxapi.ShareSdkUtils;
import com.obtezo.fauction.socket.UrlBean;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.MainActivity;
import com.obtezo.fauction.ui.home.AuctionMeeting.auction.AuctionProductListActivity;
import com.obtezo.fauction.ui.home.activity.PriceRecordActivity;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.adapter.DetailRecordAdapter;
import com.obtezo.fauction.ui.home.fragment.FauctionDetailFragment;
import com.obtezo.fauction.ui.home.fragment.FauctionKnowFragment;
import com.obtezo.fauction.ui.home.fragment.FauctionStepFragment;
import com.obtezo.fauction.ui.home.view.SlideShowView;
import com.obtezo.fauction.ui.other.BondPayActivity;
import com.obtezo.fauction.ui.other.OrderSubmitActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.MD5Util;
import com.obtezo.fauction.utils.Util;
import com.obtezo.fauction.view.AuctionerSpeakListPopWindow;
import com.obtezo.fauction.view.CustomViewPager;
import com.obtezo.fauction.view.PagerSlidingTabStrip;
import com.obtezo.fauction.view.SelectPricePopWindow;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * ProductAuctionDetailDoingActivity is a subclass, as the instanceof check in productPayBondPost
 * requires; subclasses can change inMeeting and override the onDetailLoaded and onShootStatus
 * hooks.
 */
public class ProductAuctionDetailPreActivity extends BaseActivity {
    @Bind(R.id.top_ad)
    public SlideShowView topAd;//顶部广告banner
    @Bind(R.id.pro_title)
    public TextView proTitle;//商品标题
    @Bind(R.id.cur_price)
    public TextView curPrice;//当前价
    @Bind(R.id.remind_num)
    public TextView remindNum;//当前剩余数量
    @Bind(R.id.qipai)
    public TextView qipai;//起拍价
    @Bind(R.id.qipai_num)
    public TextView qipaiNum;//起拍数量
    @Bind(R.id.baozj)
    public TextView baozj;//保证金
    @Bind(R.id.jiafu)
    public TextView jiafu;//加副价
    @Bind(R.id.isbaoliu)
    public TextView isbaoliu;//是否有保留
    /**
     * Label of the reminder button; it is switched between the set and cancel texts by the detail
     * response and by the two reminder requests, always together with isTx.
     */
    @Bind(R.id.tx_txt)
    public TextView tx_txt;
    @Bind(R.id.yanshizhouqi)
    public TextView yanshizhouqi;//延时周期
    @Bind(R.id.kaipaishijian)
    TextView kaipaishijian;//开拍时间
    @Bind(R.id.price_record_icon)
    public ImageView priceRecordIcon;
    @Bind(R.id.fauction_record)
    public TextView fauctionRecord;
    @Bind(R.id.remind)
    public TextView remind;
    @Bind(R.id.more_paimaijilu)
    public TextView morePaimaijilu;
    @Bind(R.id.weiguang)
    public TextView weiguang;
    /**
     * Record list filled by auctionDetailRecordPost; it and record_title are shown only when that
     * request returns at least one entry.
     */
    @Bind(R.id.paimairecycleview)
    public ListView paimairecycleview;
    @Bind(R.id.id_stickynavlayout_indicator)
    public PagerSlidingTabStrip tabs;
    /**
     * Hosts the fragments of MyPagerAdapter; its height is reset through resetHeight whenever a
     * page is selected.
     */
    @Bind(R.id.id_stickynavlayout_viewpager)
    public CustomViewPager viewPagers;
    @Bind(R.id.tixing)
    public LinearLayout tixing;//提醒
    @Bind(R.id.price_state)
    public ImageView priceState;//出价状态
    /**
     * Main action button: shootStatusPost sets its text, colour and enabled state from
     * login_status, and giveMoney handles its taps.
     */
    @Bind(R.id.chujia)
    public Button chuJia;
    @Bind(R.id.record_title)
    public LinearLayout record_title;
    @Bind(R.id.top_auctor)
    RelativeLayout topActor;
    @Bind(R.id.top_auctor_firsttxt)
    TextView top_auctor_firsttxt;//顶部喊话第一条
    @Bind(R.id.top_bar)
    RelativeLayout topBar;//顶部标题栏
    @Bind(R.id.shoot_time_min)
    public TextView shootTimeMin;
    @Bind(R.id.shoot_time_sec)
    public TextView shootTimeSec;
    @Bind(R.id.shoot_time_hour)
    public TextView shootTimeHour;
    @Bind(R.id.cj_count)
    public TextView cjCount;
    @Bind(R.id.click_count)
    public TextView clickCount;
    @Bind(R.id.remind_count)
    public TextView remindCount;
    /**
     * Hosts the local page whose script delivers push messages; destory destroys it and sets the
     * field to null.
     */
    @Bind(R.id.websocket)
    public WebView webView;
    /**
     * Replaced with a new popup on every tap of the auctioneer view.
     */
    AuctionerSpeakListPopWindow menuWindow;
    /**
     * Tab labels; the array length also fixes MyPagerAdapter's page count at three, so a new title
     * needs a matching case in getItem.
     */
    String[] title = new String[]{"拍卖详情", "拍卖须知", "品控溯源"};
    String remianTime;
    /**
     * Gates both JavaScript push callbacks: while it is false, incoming messages are dropped
     * without logging or any change to the screen.
     */
    public boolean isPush = true;
    /**
     * Whether a reminder is already set for this lot; tixingPost uses it to choose between the
     * cancel and the set request.
     */
    boolean isTx = false;
    /**
     * aucPushPo holds the latest announcement, first seeded by statementNewPost and then replaced
     * by each push; preAucPushPo keeps the one before it, which pushes with msg_status 0 or 2
     * display again.
     */
    PushAuctionPo aucPushPo, preAucPushPo = null, tempPushPo = null;

    /**
     * proId comes from the intent and is 0 if the extra is missing. state comes from the detail
     * response and decides which checks the bid confirm runs and the type sent with the record
     * request.
     */
    int proId, state;

    int remind_num;

    //延时时间
    String cownStr;
    String currentPriceStr;
    float cur_price;
    float qipai_price;
    /**
     * Starting quantity from the detail response; it is both the smallest quantity the bid confirm
     * allows and the step used by the quantity buttons.
     */
    int shoot_num;
    /**
     * Enrolment status. It stays 0 until a response sets it, so before the detail arrives every
     * action treats the user as logged out.
     */
    int login_status;
    SelectPricePopWindow selectPricePopWindow;
    float sel_price;
    int sel_num;
    /**
     * Price step for the price buttons, parsed from the detail's cut_price.
     */
    float price_fd;
    /**
     * Bond amount kept as the server's text; it is shown on the button and sent unchanged with the
     * bond request.
     */
    String mbound;

    /**
     * Created along with the activity on the main thread, so runnable and the WebView calls posted
     * from the bridge run there; destory removes runnable from it.
     */
    Handler handler = new Handler();
    /**
     * Must match the yyyy-MM-dd HH:mm:ss pattern that getDistanceMills parses; both times are also
     * forwarded with the reminder request.
     */
    String shoot_time;
    String end_time;
    /** 拍卖会之外的拍品界面为 false：开拍时转到的界面、保证金支付后回到的界面随之不同 */
    protected boolean inMeeting = true;
    /**
     * Scheduled by onDetailLoaded for the start time. It opens the live screen for proId, picking
     * the meeting or the standalone version by inMeeting, and finishes this screen so back does
     * not return to the pre-start view.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            Intent intent = new Intent();
            intent.setClass(ProductAuctionDetailPreActivity.this, inMeeting ? ProductAuctionDetailDoingActivity.class : ProductFauctionDetailDoingActivity.class);
            intent.putExtra("productId", proId);
            startActivity(intent);
            //结束当前activity
            ProductAuctionDetailPreActivity.this.finish();
        }
    };
    String remainCountStr;

    /**
     * Opens the lot list of the auction whose id is in Common.current_auction_id, a shared value
     * this screen reads but never sets.
     */
    @OnClick(R.id.all_product)
    public void toAllProductList() {
        Intent intent = new Intent();
        intent.putExtra("id", Common.current_auction_id);
        intent.setClass(ProductAuctionDetailPreActivity.this, AuctionProductListActivity.class);
        startActivity(intent);
    }
    /**
     * Texts for the info dialog, filled by the detail response; they stay empty until it arrives,
     * and blStr gets its value from the reserve-price check.
     */
    private String qpPriceStr = "";
    private String qpNumStr = "";
    private String baoStr = "";
    private String yanStr = "";
    private String jiaJStr = "";
    private String blStr = "";


    /**
     * Passes the values current at tap time, so a dialog opened before the detail response shows
     * empty lines.
     */
    @OnClick(R.id.center_dialog_info)
    public void centerDialogInfoShow() {
        showCenterInfoDialog(qpPriceStr, qpNumStr, baoStr, yanStr, jiaJStr, blStr);
    }

    /**
     * The text views are looked up on the inflated layout and filled once the dialog is showing;
     * the close button only dismisses it and nothing is written back.
     */
    public void showCenterInfoDialog(final String qpPriceStr, final String qpNumStr, final String baoStr, final String yanStr, final String jiaJStr, final String blStr) {
        final View view = LayoutInflater.from(this).inflate(R.layout.center_info_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                TextView tx_qp_price = (TextView) view.findViewById(R.id.dia_qp_price);
                TextView tx_qp_num = (TextView) view.findViewById(R.id.dia_qp_num);
                TextView tx_bao = (TextView) view.findViewById(R.id.dia_bao);
                TextView tx_yan = (TextView) view.findViewById(R.id.dia_yan);
                TextView tx_jia = (TextView) view.findViewById(R.id.dia_jia);
                TextView tx_bl = (TextView) view.findViewById(R.id.dia_bl);
                tx_qp_price.setText(qpPriceStr);
                tx_qp_num.setText(qpNumStr);
                tx_bao.setText(baoStr);
                tx_yan.setText(yanStr);
                tx_jia.setText(jiaJStr);
                tx_bl.setText(blStr);
                Button closeBtn = (Button) view.findViewById(R.id.close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        dialog.show();

    }

    /**
     * Only delegates to the superclass; the layout, bindings and requests are set up in
     * initComponent instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Hides the top announcement bar while the speech-list popup is open below topBar, and the
     * dismiss listener makes it visible again; the popup receives the current auction id and
     * topActor.
     */
    @OnClick(R.id.auctioner)
    public void showAuctonerSpeakList() {
        topActor.setVisibility(View.INVISIBLE);
        menuWindow = new AuctionerSpeakListPopWindow(ProductAuctionDetailPreActivity.this, Common.current_auction_id, topActor);
        menuWindow.showAsDropDown(topBar, 0, 0);
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复顶部喊话栏的显示
            public void onDismiss() {
                topActor.setVisibility(View.VISIBLE);
            }
        });

    }

    @OnClick(R.id.tixing)
    //提醒按钮
    public void tixingPost() {
        // Logged-out users go to tab 3 of MainActivity with Common.whichActivity set to 12, and
        // this screen finishes; otherwise isTx picks cancel or set. Since login_status is 0 until
        // a response sets it, a tap before the detail loads also takes this path.
        if (login_status == 0) {
            ToastUtil.showLongToast(this, "您还未登录请先登录");
            Intent intent = new Intent();
            intent.putExtra("tab", 3);
            Common.whichActivity = 12;
            intent.setClass(ProductAuctionDetailPreActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (isTx) {//如果已提醒
            quxiaotixinPost();
        } else {
            tixinPost();
        }

    }

    /**
     * When Common.whichActivity is 12, as set before the login redirects in tixingPost and in the
     * bid confirm, back opens MainActivity on tab 0 and finishes this screen. Other values,
     * including the 130 set by giveMoney, use the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (Common.whichActivity == 12) {
            Intent intent = new Intent();
            intent.putExtra("tab", 0);
            intent.setClass(ProductAuctionDetailPreActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same routing as onBackPressed for the toolbar back view; it calls super.onBackPressed
     * directly so the whichActivity check is not run twice.
     */
    @OnClick(R.id.back)
    void onBackClick() {
        if (Common.whichActivity == 12) {
            Intent intent = new Intent();
            intent.putExtra("tab", 0);
            intent.setClass(ProductAuctionDetailPreActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets a reminder for proId with type 1. Only code 0 changes state, switching the label and
     * setting isTx; other codes only toast, and a failed request does nothing at all.
     */
    private void tixinPost() {
        String timestamp = DateUtil.getStringDate();
        // The sign is built from this same timestamp, which is also sent alongside it, so both
        // must come from this one call.
        String sign = Util.createSign(this, timestamp, "Product", "remind");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_REMIND)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", String.valueOf(proId))
                .addParams("type", "1")
                .addParams("shoot_time", shoot_time)
                .addParams("end_time", end_time)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        Gson gson = new Gson();
                        Ret ret = gson.fromJson(response, Ret.class);
                        if (ret.getCode() == 0) {
                            ToastUtil.showShortToast(ProductAuctionDetailPreActivity.this, "设置成功");
                            tx_txt.setText("取消提醒");
                            isTx = true;
                        } else if (ret.getCode() == -1) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "用户未登录");
                        } else if (ret.getCode() == -2) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "非法操作");
                        } else if (ret.getCode() == -3) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "已经设置过提现");
                        } else if (ret.getCode() == -4) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "提醒设置失败");
                        }
                    }
                });
    }

    /**
     * Removes the reminder for proId. Code 0 restores the set label and clears isTx; codes other
     * than 0, -1 and -2 give no feedback, and a failed request is silent.
     */
    private void quxiaotixinPost() {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "delRemind");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_DELREMIND)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", String.valueOf(proId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        Gson gson = new Gson();
                        Ret ret = gson.fromJson(response, Ret.class);
                        if (ret.getCode() == 0) {
                            ToastUtil.showShortToast(ProductAuctionDetailPreActivity.this, "取消提醒成功");
                            tx_txt.setText("提醒");
                            isTx = false;
                        } else if (ret.getCode() == -1) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "用户未登录");
                        } else if (ret.getCode() == -2) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "取消");

                        }
                    }
                });
    }

    /**
     * Opens the price record screen without passing the product id.
     */
    @OnClick(R.id.more_paimaijilu)
    public void toAllPriceRecord() {
        Intent intent = new Intent();
        intent.setClass(ProductAuctionDetailPreActivity.this, PriceRecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.share)
    public void toShare() {
        ShareSdkUtils.showShare(this);

    }

    @Override
    protected void initComponent(Bundle bundle) {
        setContentView(R.layout.activity_auction_detail_pre);
        // Fields are bound before any request starts, so the callbacks below can write to them.
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        proId = getIntent().getIntExtra("productId", 0);
        // The product id is shared through Common.proId, which the push subscription built further
        // down reads back.
        Common.proId = proId;
        // Common.auctionState is reset to 0 every time this screen starts.
        Common.auctionState = 0;
        // The three requests run concurrently and can finish in any order. Both detail requests
        // set the pager adapter and dismiss the loading dialog, so the dialog can close before the
        // main detail has filled the views.
        detailFirstPagePost(proId);
        detailSecondPagePost(proId);
        statementNewPost();
        isPush = true;
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // JavaScript must be enabled for the local page to call back; the interface is added
        // before loadUrl because an added interface becomes visible to pages loaded after it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        // urlBean pairs the FRONT_PUSH url with the product id, and firstUrlBean pairs
        // FRONT_PUSH_FIRST with the auction id; show and showFirst hand these to the page.
        UrlBean urlBean = new UrlBean();
        Logger.i(TAG, "proId" + "=======" + Common.proId);
        urlBean.setUid(Common.proId + "");
        urlBean.setUrl(ServerApiConstant.FRONT_PUSH);

        UrlBean firstUrlBean = new UrlBean();
        Logger.i(TAG, "current_auction_id" + "=======" + Common.current_auction_id);
        firstUrlBean.setUid(Common.current_auction_id + "");
        firstUrlBean.setUrl(ServerApiConstant.FRONT_PUSH_FIRST);
        // The bridge is exposed to the page's script under the name myjavascript.
        webView.addJavascriptInterface(new SocketJavaScript(ProductAuctionDetailPreActivity.this, handler, urlBean, firstUrlBean), "myjavascript");
        webView.loadUrl("file:///android_asset/websocket.html");

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just its background, and it stays
        // until set again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the latest announcement of the current auction. Both code branches create aucPushPo:
     * code 0 fills it and shows it in the marquee, any other code stores empty texts and clears
     * the marquee, and a failed request leaves everything as it was.
     */
    private void statementNewPost() {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getApplicationContext(), timestamp, "Auction", "statementNew");
        OkHttpUtils.post().url(ServerApiConstant.AUCTION_STATEMENTNEW)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getApplicationContext()))
                .addParams("user_id", ConfigUserManager.getUserId(getApplicationContext()))
                .addParams("id", Common.current_auction_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("statementNew=" + Common.current_auction_id, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Seeding aucPushPo here lets the next status-1 push move this
                            // announcement into preAucPushPo, so it can be shown again later; an
                            // empty msg is not the text 0 and is kept the same way.
                            aucPushPo = new PushAuctionPo();
                            aucPushPo.setMsg(data.getString("msg"));
                            aucPushPo.setMsg_date(data.getString("add_time"));
                            top_auctor_firsttxt.setText("【" + data.getString("add_time") + "】" + data.getString("msg"));
                        } else {
                            aucPushPo = new PushAuctionPo();
                            aucPushPo.setMsg("");
                            aucPushPo.setMsg_date("");
                            top_auctor_firsttxt.setText("");
                        }
                    }
                });
    }

    /**
     * Loads the tab content into the shared Common.productDetail2 and then attaches the pager.
     * Only code 0 does anything, including dismissing the loading dialog.
     */
    private void detailSecondPagePost(int productId) {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "viewContent");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_VIEWCONTENT)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", String.valueOf(productId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            Gson gson = new Gson();
                            ProductDetail2 productDetail2 = gson.fromJson(response, ProductDetail2.class);
                            if (productDetail2 != null) {
                                Common.productDetail2 = productDetail2;
                                // A new adapter is set even if detailFirstPagePost already set
                                // one, so whichever of the two responses arrives last leaves the
                                // pager on page 0.
                                viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                                tabs = (PagerSlidingTabStrip) findViewById(R.id.id_stickynavlayout_indicator);
                                tabs.setViewPager(viewPagers);
                                tabs.setDividerColor(0xffffff);
                                viewPagers.setCurrentItem(0);
                            }
                            DialogUtil.dismiss();
                        }
                    }
                });
    }

    /**
     * Main detail request. A loading dialog is shown first, and both code branches and a failed
     * request dismiss it.
     */
    private void detailFirstPagePost(int productId) {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "viewSoon");
        DialogUtil.showDialog(this, "加载中", false);
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_VIEWSOON)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", String.valueOf(productId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        DialogUtil.dismiss();
                        ToastUtil.showShortToast(ProductAuctionDetailPreActivity.this, getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "first", response);
                        // The body is parsed twice: fastjson reads the code, and Gson builds the
                        // typed model only when the code is 0.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            Gson gson = new Gson();
                            ProductDetailPre productDetailPre = gson.fromJson(response, ProductDetailPre.class);
                            ProductDetailPre.DataBean data = productDetailPre.getData();

                            proTitle.setText(data.getTitle());
                            // The current price line shows the starting price together with the
                            // unit.
                            curPrice.setText(data.getShoot_price() + "/" + data.getUnit());
                            state = data.getState();
                            shoot_time = data.getShoot_time();
                            end_time = data.getEnd_time();
                            remindNum.setText(data.getNum() + data.getUnit());
                            qipai.setText("￥" + data.getShoot_price() + "/" + data.getUnit());
                            // These strings feed the info dialog and repeat the texts set on the
                            // page views next to them.
                            qpPriceStr = "￥" + data.getShoot_price() + "/" + data.getUnit();
                            qpNumStr = data.getShoot_num() + data.getUnit();
                            baoStr = "￥" + data.getBond();
                            yanStr = data.getDelayed() + "分钟";
                            jiaJStr = "￥" + data.getFare();
                            // shoot_price, shoot_num, reserve_price and cut_price must hold
                            // numeric text because they are parsed here; a value that does not
                            // parse throws out of this callback before the rest of the page is
                            // filled.
                            qipai_price = Float.parseFloat(data.getShoot_price());
                            qipaiNum.setText(data.getShoot_num() + data.getUnit());
                            shoot_num = Integer.parseInt(data.getShoot_num());
                            baozj.setText("￥" + data.getBond());
                            mbound = data.getBond();
                            jiafu.setText("￥" + data.getFare());
                            String reserve_price = data.getReserve_price();
                            // Any reserve price above zero, such as 0.01, counts as having a
                            // reserve; 0 or a negative value gives the other label.
                            if (Float.parseFloat(reserve_price) > 0f) {
                                //有保留价
                                isbaoliu.setText("有");
                                blStr = "有";
                            } else {
                                //否则无保留价
                                isbaoliu.setText("无");
                                blStr = "无";
                            }
                            int remind = productDetailPre.getRemind();//0 已提醒 1未提醒
                            if (remind == 0) {
                                tx_txt.setText("取消提醒");
                                isTx = true;
                            } else {
                                tx_txt.setText("提醒");
                                isTx = false;
                            }
                            // The countdown starts at the delay period: a delay of 5 puts 5 in the
                            // minutes view and 00 in the hour and second views.
                            cownStr = data.getDelayed();
                            shootTimeMin.setText(cownStr);
                            shootTimeSec.setText("00");
                            shootTimeHour.setText("00");

                            yanshizhouqi.setText(data.getDelayed() + "分钟");
                            cjCount.setText("出价 " + data.getBuy_num() + "次");
                            clickCount.setText("围观 " + data.getClick() + "次");
                            remindCount.setText("提醒 " + data.getRemind_num() + "次");
                            price_fd = Float.parseFloat(data.getCut_price());
                            kaipaishijian.setText(data.getShoot_time());
                            // This value is replaced by the one shootStatusPost stores when its
                            // response arrives.
                            login_status = data.getLogin_status();

                            // Started only after mbound is assigned, because its callback writes
                            // the bond into the button text.
                            shootStatusPost(proId);

                            List<ProductDetailPre.DataBean.PictureBean> picture = data.getPicture();
                            ArrayList<String> mImgBannerUrl = new ArrayList<String>();
                            // Each picture's pic_name becomes one banner entry in response order;
                            // an empty picture list gives an empty banner.
                            for (ProductDetailPre.DataBean.PictureBean pictureBean : picture) {
                                mImgBannerUrl.add(pictureBean.getPic_name());
                            }
                            topAd.setView(mImgBannerUrl.toArray(new String[mImgBannerUrl.size()]));

                            viewPagers.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                            tabs = (PagerSlidingTabStrip) findViewById(R.id.id_stickynavlayout_indicator);
                            tabs.setViewPager(viewPagers);
                            tabs.setDividerColor(0xffffff);
                            viewPagers.setCurrentItem(0);
                            // Each selected page calls resetHeight with its index on the pager.
                            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    viewPagers.resetHeight(position);

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // The listener is attached after setCurrentItem(0), so page 0 is sized
                            // here explicitly.
                            viewPagers.resetHeight(0);

                            // Runs after state is assigned, because state is sent as the record
                            // request's type.
                            auctionDetailRecordPost(proId);
                            // Hook that schedules the start-time transition; subclasses can
                            // override it.
                            onDetailLoaded(data);
                            DialogUtil.dismiss();

                        } else {
                            DialogUtil.dismiss();

                        }
                    }
                });
    }

    /**
     * Reads the enrolment status again and styles the bid button from it. The -1 and 0 statuses
     * get the orange sign-up text with the bond, 1 gets the grey disabled text, and any other
     * value leaves the button unchanged. onShootStatus runs afterwards, only for code 0.
     */
    private void shootStatusPost(int productId) {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "getShootStatus");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_GETSHOOTSTATUS)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("id", String.valueOf(productId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            Gson gson = new Gson();
                            ProductDetail1 productDetail1 = gson.fromJson(response, ProductDetail1.class);
                            ProductDetail1.DataBean data = productDetail1.getData();
                            login_status = data.getLogin_status();//用户报名状态 0为未登录 1表示已缴纳保证金 -1表示未缴纳保证金
                            // The 0 case sits in the else branch but shows the same text as -1;
                            // only giveMoney treats the two differently.
                            if (login_status != 0) {
                                if (login_status == -1) {
                                    chuJia.setText("报名参拍\n(缴纳保证金：￥" + mbound + ")");
                                    chuJia.setBackgroundColor(getResources().getColor(R.color.text_orange_name));
                                } else if (login_status == 1) {
                                    chuJia.setText("尚未开拍");
                                    chuJia.setBackgroundColor(getResources().getColor(R.color.gray_btn));
                                    chuJia.setEnabled(false);

                                }
                            } else {
                                chuJia.setText("报名参拍\n(缴纳保证金：￥" + mbound + ")");
                                chuJia.setBackgroundColor(getResources().getColor(R.color.text_orange_name));
                            }
                            onShootStatus();

                        }
                    }
                });
    }


    /**
     * Registers the bond payment for productId and sends mbound unchanged. On code 0 it sets
     * login_status to 1, opens BondPayActivity and finishes this screen; any other code only
     * toasts, and a failed request is silent.
     */
    private void productPayBondPost(final int productId) {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(getApplicationContext(), timestamp, "Product", "payBond");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_PAYBOND)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(getApplicationContext()))
                .addParams("user_id", ConfigUserManager.getUserId(getApplicationContext()))
                .addParams("id", String.valueOf(productId))
                .addParams("bond", mbound)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        Gson gson = new Gson();
                        Ret ret = gson.fromJson(response, Ret.class);
                        if (ret.getCode() == 0) {
                            login_status = 1;
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            //oid订单号
                            Logger.i("oid订单号=", jsonObject.getString("oid"));
                            Intent intent = new Intent();
                            intent.setClass(ProductAuctionDetailPreActivity.this, BondPayActivity.class);
                            // isZhuangChang carries inMeeting, and isPre is true unless this is
                            // the ProductAuctionDetailDoingActivity subclass. Both travel as true
                            // or false text, and productId is sent as text as well, unlike the int
                            // extra this screen reads.
                            intent.putExtra("isZhuangChang", String.valueOf(inMeeting));
                            intent.putExtra("isPre", String.valueOf(!(ProductAuctionDetailPreActivity.this instanceof ProductAuctionDetailDoingActivity)));
                            intent.putExtra("oid", jsonObject.getString("oid"));
                            intent.putExtra("bond", mbound);
                            intent.putExtra("productId", String.valueOf(productId));
                            startActivity(intent);
                            finish();
                        } else if (ret.getCode() == -1) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "用户未登录");
                        } else if (ret.getCode() == -2) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "钱包余额不足，客户端调到支付页面");
                        } else if (ret.getCode() == -3) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "系统超时（保证金更新失败）");
                        } else if (ret.getCode() == -4) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "已拍得");
                        } else if (ret.getCode() == -5) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "已付款");
                        }

                    }
                });
    }

    @OnClick(R.id.chujia)
    public void giveMoney() {
        // Acts only for status -1, which requests the bond, and 0, which sends the user to tab 3
        // of MainActivity with Common.whichActivity set to 130. Status 1 does nothing here, and
        // shootStatusPost has disabled the button in that case.
        if (login_status == -1) {//提交保证金
            productPayBondPost(proId);
        } else if (login_status == 0) {//登录
            ToastUtil.showLongToast(this, "您还未登录请先登录");
            Intent intent = new Intent();
            intent.putExtra("tab", 3);
            Common.whichActivity = 130;
            intent.setClass(ProductAuctionDetailPreActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Fetches bid records, using state as the type. Only code 0 with a non-null list changes the
     * page: a non-empty list is shown with its header through a new adapter, an empty list hides
     * both, and either way the summary line shows the enrolment and offer counts.
     */
    private void auctionDetailRecordPost(int productId) {
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "auctionRecord");
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_AUCTIONRECORD)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this)
                ).addParams("id", String.valueOf(productId))
                .addParams("type", String.valueOf(state))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "--recordauction=", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            Gson gson = new Gson();
                            RecordDetail recordDetail = gson.fromJson(response, RecordDetail.class);
                            if (recordDetail != null) {

                                List<RecordDetail.DataBean> data = recordDetail.getData();
                                if (data != null) {
                                    Logger.i(TAG + "--recordauction=", data.size() + "");

                                    if (data.size() != 0) {

                                        paimairecycleview.setVisibility(View.VISIBLE);
                                        record_title.setVisibility(View.VISIBLE);
                                        paimairecycleview.setAdapter(new DetailRecordAdapter(ProductAuctionDetailPreActivity.this, data));
                                    } else {
                                        paimairecycleview.setVisibility(View.GONE);
                                        record_title.setVisibility(View.GONE);
                                    }
                                    remind.setText(recordDetail.getEnlist_num() + "人报名 出价" + recordDetail.getOffer_num() + "次");

                                }
                            }
                        }
                    }
                });
    }

    /**
     * 为弹出窗口实现监听类
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            // The step buttons read the field's current text, so typed values are stepped too;
            // each step is one price_fd or one shoot_num with no bound. Example: price 100 with
            // step 5 becomes 95.0 after one cut, because the float is turned back into text.
            switch (v.getId()) {

                case R.id.price_cut://减价格
                    // Text that is not a number throws NumberFormatException from Float.parseFloat
                    // here.
                    sel_price = Float.parseFloat(selectPricePopWindow.edit_price.getText().toString().trim()) - price_fd;
                    selectPricePopWindow.edit_price.setText(sel_price + "");
                    break;
                case R.id.price_add:
                    sel_price = Float.parseFloat(selectPricePopWindow.edit_price.getText().toString().trim()) + price_fd;
                    selectPricePopWindow.edit_price.setText(sel_price + "");
                    break;
                case R.id.num_cut://减数量
                    // Quantity moves by the starting quantity: 10 with shoot_num 10 becomes 0, and
                    // a further cut gives -10.
                    sel_num = Integer.parseInt(selectPricePopWindow.edit_num.getText().toString().trim()) - shoot_num;
                    selectPricePopWindow.edit_num.setText(sel_num + "");
                    break;
                case R.id.num_add:
                    sel_num = Integer.parseInt(selectPricePopWindow.edit_num.getText().toString().trim()) + shoot_num;
                    selectPricePopWindow.edit_num.setText(sel_num + "");
                    break;
                case R.id.price_comfirm:
                    // The popup closes before any check runs, so after a rejected bid the popup
                    // must be opened again.
                    selectPricePopWindow.dismiss();
                    // Logged-out users go to tab 2 of MainActivity with whichActivity 12, unlike
                    // the tab 3 used by the other login redirects.
                    if (login_status == 0) {//登录
                        Intent intent = new Intent();
                        intent.putExtra("tab", 2);
                        Common.whichActivity = 12;
                        intent.setClass(ProductAuctionDetailPreActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // State 1 checks both price and quantity; state 2 checks only quantity;
                        // any other state sends nothing. The fields are read as shown, typed or stepped.
                        sel_price = Float.parseFloat(selectPricePopWindow.edit_price.getText().toString().trim());
                        sel_num = Integer.parseInt(selectPricePopWindow.edit_num.getText().toString().trim());
                        if (state == 1) {
                            if (sel_price < cur_price) {
                                ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "你的出价不能小于当前价");
                            } else if (sel_num < shoot_num) {
                                ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "你填写数量不能小于起拍数量");
                            } else if (sel_num > remind_num) {
                                ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "你填写的数量不能大于剩余量");
                            } else {
                                // Price and quantity are sent as text, so a price read as 95 goes
                                // out as 95.0.
                                productOfferPost(proId, sel_price + "", sel_num + "");
                            }
                        } else if (state == 2) {
                            if (sel_num < shoot_num) {
                                ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "你填写数量不能小于起拍数量");
                            } else if (sel_num > remind_num) {
                                ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "你填写的数量不能大于剩余量");
                            } else {
                                productOfferPost(proId, sel_price + "", sel_num + "");
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

        }

    };

    /**
     * Submits the bid with type 2 and a key hashed from the quantity text plus a fixed suffix. On
     * code 0 it toasts and opens OrderSubmitActivity for productId without finishing this screen;
     * other codes and failed requests are silent.
     */
    private void productOfferPost(final int productId, String price, final String num) {

        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(this, timestamp, "Product", "offer");
        String key = MD5Util.getMD5String(num + "102");
        Logger.i(TAG + "price====", price);
        OkHttpUtils.post().url(ServerApiConstant.PRODUCT_OFFER)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(ProductAuctionDetailPreActivity.this))
                .addParams("user_id", ConfigUserManager.getUserId(ProductAuctionDetailPreActivity.this))
                .addParams("id", String.valueOf(productId))
                .addParams("type", "2")
                .addParams("price", price)
                .addParams("num", num)
                .addParams("key", key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG + "chujia", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            ToastUtil.showLongToast(ProductAuctionDetailPreActivity.this, "出价成功");
                            Intent intent = new Intent(ProductAuctionDetailPreActivity.this, OrderSubmitActivity.class);
                            intent.putExtra("productId", productId);
                            startActivity(intent);
                        }
                    }
                });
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
        // Removing runnable stops a pending start-time transition from opening the live screen
        // after this one is gone; the WebView is then destroyed and its field cleared.
        handler.removeCallbacks(runnable);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onNetWorkReConnected() {

    }

    @Override
    protected void onNetWorkConnectFail() {

    }

    /**
     * 详情加载完：到开拍时间(shoot_time)转到拍卖中界面
     */
    void onDetailLoaded(ProductDetailPre.DataBean data) {
        // The delay is the gap between shoot_time and the current clock, so a start 90 seconds
        // away gives 90000 ms. A past start gives a negative delay, which Handler treats as zero,
        // so the live screen opens at once.
        handler.postDelayed(runnable, getDistanceMills(shoot_time, getSystemDate()));
    }

    /**
     * 报名状态(login_status)更新了出价按钮之后
     */
    void onShootStatus() {
    }

    private String getSystemDate() {

        // Uses the same pattern that getDistanceMills parses, both in the default time zone, so
        // the round trip drops only the milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        String dateText = formatter.format(curDate);
        return dateText;
    }

    //获取毫秒差
    private long getDistanceMills(String shootTime, String curTime) {
        // Parses both strings with one pattern and subtracts them. If either fails to parse, the
        // trace is printed and 0 is returned, which also makes the transition fire immediately.
        long diff = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date d1 = df.parse(shootTime);

            Date d2 = df.parse(curTime);

            diff = d1.getTime() - d2.getTime();

            return diff;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Bridge object that the page's script reaches through the name myjavascript. Its methods run
     * on a WebView background thread, so any work that touches views is handed to a main-thread
     * Handler.
     */
    private class SocketJavaScript {


        private Handler handler;

        private WebView webview;

        UrlBean urlBean, firstUrlBean;
        Context mContext;

        public SocketJavaScript(Context context, Handler handler, UrlBean urlBean, UrlBean firstUrlBean) {
            this.handler = handler;
            // webview is looked up again by id, but the Runnables below use the activity's webView
            // field instead.
            this.webview = (WebView) ((Activity) context).findViewById(R.id.websocket);
            this.urlBean = urlBean;
            this.firstUrlBean = firstUrlBean;
            mContext = context;
        }


        @JavascriptInterface
        public void toastMessage(String message) {
            // Logs the raw and the decoded text and sends a what-1 message to the handler given to
            // the constructor; the message carries none of the content.
            if (isPush) {
                Log.i("message", message);
                Log.i("decode_message", URLDecoder.decode(message));
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void toastMessageFirst(String message) {


            // Announcement channel: the decoded JSON is read once for msg_status and then parsed
            // with Gson into aucPushPo, and handlerFirst does the display work on the main thread.
            if (isPush) {
                Log.i("message_first", message);
                Log.i("decode_message_first", URLDecoder.decode(message));
                Gson gson = new Gson();
                int msgStatus = JSONObject.parseObject(URLDecoder.decode(message)).getIntValue("msg_status");
                // Before a status-1 message replaces aucPushPo, the old one becomes preAucPushPo
                // unless its msg is the text 0, and a null aucPushPo makes preAucPushPo null.
                // Example: A is shown, then status-1 B arrives, so preAucPushPo is A and B is
                // shown; a later status-2 push shows A again.
                if (msgStatus == 1) {
                    if (aucPushPo == null) {
                        preAucPushPo = aucPushPo;
                    } else if (!aucPushPo.getMsg().equals("0")) {
                        preAucPushPo = aucPushPo;
                    }
                }
                // aucPushPo is written here on the bridge thread and read by handlerFirst on the
                // main thread.
                aucPushPo = gson.fromJson(URLDecoder.decode(message), PushAuctionPo.class);
                Logger.i("aucPushPoMsg=", aucPushPo.getMsg());
                Message msg = Message.obtain();
                msg.what = 1;
                handlerFirst.sendMessage(msg);
            }
        }

        @JavascriptInterface
        public void show() {
            // Posted to the main thread because WebView calls must be made there; it hands the
            // product channel's url and uid to the page's insertData function as a JSON string
            // quoted inside a javascript: URL.
            handler.post(new Runnable() {

                @Override

                public void run() {
                    if (urlBean != null) {

                        // With a uid of 42 the text becomes {"url":"<FRONT_PUSH>","uid":"42"},
                        // where <FRONT_PUSH> is the constant's value.
                        String json = "{\"url\":\"" + urlBean.getUrl() + "\",\"uid\":\"" + urlBean.getUid() + "\"}";

                        System.out.println("json=" + json);

                        String url = "javascript:insertData('" + json + "')";

                        webView.loadUrl(url);

                    }

                }

            });

        }

        @JavascriptInterface
        public void showFirst() {
            // Same steps as show for the announcement channel, calling insertDataFirst with the
            // auction id as uid.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (urlBean != null) {
                        String jsons = "{\"url\":\"" + firstUrlBean.getUrl() + "\",\"uid\":\"" + firstUrlBean.getUid() + "\"}";
                        System.out.println("jsons=" + jsons);
                        String url = "javascript:insertDataFirst('" + jsons + "')";
                        webView.loadUrl(url);
                    }
                }

            });
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage can update views. For what 1
     * it shows the current or the previous announcement by msg_status, updates the start time
     * unless b_date is the text 0, and for status 2 or 1 leaves for the ended or the live screen.
     */
    Handler handlerFirst = new Handler() {


        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // aucPushPo is read when the message is handled, not when it was sent, so two
                    // pushes handled close together can both show the later one.
                    int msg_status = aucPushPo.getMsg_status();

                    if (msg_status == 1) {
                        top_auctor_firsttxt.setText("【" + aucPushPo.getMsg_date() + "】" + aucPushPo.getMsg());
                        // The marquee settings are applied again on every update: a TextView
                        // marquee scrolls only while it has focus, and a repeat limit of -1 makes
                        // it repeat forever.
                        top_auctor_firsttxt.requestFocus();
                        top_auctor_firsttxt.setFocusable(true);
                        top_auctor_firsttxt.setHorizontallyScrolling(true);
                        top_auctor_firsttxt.setSingleLine(true);
                        top_auctor_firsttxt.setFocusableInTouchMode(true);
                        top_auctor_firsttxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        top_auctor_firsttxt.setMarqueeRepeatLimit(-1);
                    }
                    // Statuses 2 and 0 both show preAucPushPo again: an empty line if there is
                    // none, otherwise the bracketed date followed by the message, each part only
                    // if it is non-null.
                    if (msg_status == 2) {//显示上一条的消息内容
                        if (preAucPushPo == null) {
                            top_auctor_firsttxt.setText("");
                        } else {
                            if (preAucPushPo.getMsg_date() != null) {
                                top_auctor_firsttxt.setText("【" + preAucPushPo.getMsg_date() + "】");
                            }
                            if (preAucPushPo.getMsg() != null) {
                                top_auctor_firsttxt.setText(top_auctor_firsttxt.getText() + preAucPushPo.getMsg());
                            }
                        }
                        top_auctor_firsttxt.requestFocus();
                        top_auctor_firsttxt.setFocusable(true);
                        top_auctor_firsttxt.setHorizontallyScrolling(true);
                        top_auctor_firsttxt.setSingleLine(true);
                        top_auctor_firsttxt.setFocusableInTouchMode(true);
                        top_auctor_firsttxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        top_auctor_firsttxt.setMarqueeRepeatLimit(-1);
                    }
                    if (msg_status == 0) {//显示上一条的消息内容
                        if (preAucPushPo == null) {
                            top_auctor_firsttxt.setText("");
                        } else {
                            if (preAucPushPo.getMsg_date() != null) {
                                top_auctor_firsttxt.setText("【" + preAucPushPo.getMsg_date() + "】");
                            }
                            if (preAucPushPo.getMsg() != null) {
                                top_auctor_firsttxt.setText(top_auctor_firsttxt.getText() + preAucPushPo.getMsg());
                            }
                        }
                        top_auctor_firsttxt.requestFocus();
                        top_auctor_firsttxt.setFocusable(true);
                        top_auctor_firsttxt.setHorizontallyScrolling(true);
                        top_auctor_firsttxt.setSingleLine(true);
                        top_auctor_firsttxt.setFocusableInTouchMode(true);
                        top_auctor_firsttxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        top_auctor_firsttxt.setMarqueeRepeatLimit(-1);
                    }


                    // b_date and e_date use the text 0 for no value, and a real b_date replaces
                    // the start time on screen; both must be non-null because equals is called on
                    // them.
                    if (!aucPushPo.getB_date().equals("0")) {
                        kaipaishijian.setText(aucPushPo.getB_date());
                    }

                    if (!aucPushPo.getE_date().equals("0")) {
                    }
                    // Status 2 opens the ended screen with proId. Status 1 opens
                    // ProductAuctionDetailDoingActivity with the pushed id instead of proId,
                    // whatever inMeeting says. Both cases finish this screen.
                    if (aucPushPo.getStatus() == 2) {
                        Intent intent = new Intent();
                        intent.setClass(ProductAuctionDetailPreActivity.this, ProductAuctionDetailEndActivity.class);
                        intent.putExtra("productId", proId);
                        startActivity(intent);
                        finish();
                    }
                    if (aucPushPo.getStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(ProductAuctionDetailPreActivity.this, ProductAuctionDetailDoingActivity.class);
                        intent.putExtra("productId", aucPushPo.getId());
                        startActivity(intent);
                        finish();
                    }
            }
        }

    };

    /**
     * Positions 0, 1 and 2 map to FauctionDetailFragment, FauctionKnowFragment and
     * FauctionStepFragment in that order, each given viewPagers; the title at the same index
     * labels the tab.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        FauctionDetailFragment fauctionDetailFragment;
        FauctionStepFragment fauctionStepFragment;
        FauctionKnowFragment fauctionKnowFragment;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = null;
            switch (position) {
                case 0:
                    fauctionDetailFragment = new FauctionDetailFragment(viewPagers);
                    f = fauctionDetailFragment;
                    break;
                case 1:
                    fauctionKnowFragment = new FauctionKnowFragment(viewPagers);
                    f = fauctionKnowFragment;
                    break;
                case 2:
                    fauctionStepFragment = new FauctionStepFragment(viewPagers);

                    f = fauctionStepFragment;
                    break;
            }
            return f;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
