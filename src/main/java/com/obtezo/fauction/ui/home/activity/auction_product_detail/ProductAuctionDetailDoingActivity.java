package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtezo.fauction.R;

/**
 * 拍卖会中正在拍卖的拍品：预展界面的内容加上结束时间和剩余数量，出价在出价弹窗中进行
 */
public class ProductAuctionDetailDoingActivity extends ProductAuctionDetailPreActivity {
    @Bind(R.id.bl_remind)
    LinearLayout bl_remind;
    @Bind(R.id.bl_close)
    ImageView bl_close;
    @Bind(R.id.zq_txt)
    TextView zq_txt;
    @Bind(R.id.jieshushijian)
    TextView jieshushijian;
    @Bind(R.id.current_remind_num)
    TextView current_remind_num;
}
