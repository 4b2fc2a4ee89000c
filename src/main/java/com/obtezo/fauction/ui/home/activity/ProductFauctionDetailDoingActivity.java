package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.view.SlideShowView;
import com.obtezo.fauction.view.CustomViewPager;
import com.obtezo.fauction.view.PagerSlidingTabStrip;

/**
 * 拍卖会之外正在拍卖的拍品
 */
public class ProductFauctionDetailDoingActivity extends BaseActivity {
    @Bind(R.id.bl_remind)
    LinearLayout bl_remind;
    @Bind(R.id.bl_close)
    ImageView bl_close;
    @Bind(R.id.top_ad)
    SlideShowView topAd;
    @Bind(R.id.pro_title)
    TextView proTitle;
    @Bind(R.id.cur_price)
    TextView curPrice;
    @Bind(R.id.remind_num)
    TextView remindNum;
    @Bind(R.id.qipai)
    TextView qipai;
    @Bind(R.id.qipai_num)
    TextView qipaiNum;
    @Bind(R.id.zq_txt)
    TextView zq_txt;
    @Bind(R.id.baozj)
    TextView baozj;
    @Bind(R.id.jiafu)
    TextView jiafu;
    @Bind(R.id.isbaoliu)
    TextView isbaoliu;
    @Bind(R.id.yanshizhouqi)
    TextView yanshizhouqi;
    @Bind(R.id.price_record_icon)
    ImageView priceRecordIcon;
    @Bind(R.id.fauction_record)
    TextView fauctionRecord;
    @Bind(R.id.remind)
    TextView remind;
    @Bind(R.id.more_paimaijilu)
    TextView morePaimaijilu;
    @Bind(R.id.paimairecycleview)
    ListView paimairecycleview;
    @Bind(R.id.id_stickynavlayout_indicator)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.id_stickynavlayout_viewpager)
    CustomViewPager viewPagers;
    @Bind(R.id.tixing)
    LinearLayout tixing;
    @Bind(R.id.price_state)
    ImageView priceState;
    @Bind(R.id.chujia)
    Button chuJia;
    @Bind(R.id.tx_txt)
    TextView tx_txt;
    @Bind(R.id.websocket)
    WebView webView;
    @Bind(R.id.shoot_time_min)
    TextView shootTimeMin;
    @Bind(R.id.shoot_time_sec)
    TextView shootTimeSec;
    @Bind(R.id.shoot_time_hour)
    TextView shootTimeHour;
    @Bind(R.id.jieshushijian)
    TextView jieshushijian;
    @Bind(R.id.record_title)
    LinearLayout record_title;
    @Bind(R.id.current_remind_num)
    TextView current_remind_num;
    @Bind(R.id.weiguang)
    TextView weiguang;
    @Bind(R.id.cj_count)
    TextView cjCount;
    @Bind(R.id.click_count)
    TextView clickCount;
    @Bind(R.id.remind_count)
    TextView remindCount;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auction_detail_pre);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.more_paimaijilu)
    void toAllPriceRecord() {
    }

    @OnClick(R.id.tixing)
    void tixingPost() {
    }

    @OnClick(R.id.chujia)
    void giveMoney() {
    }

    @OnClick(R.id.center_dialog_info)
    void centerDialogInfoShow() {
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.share)
    void toShare() {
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
