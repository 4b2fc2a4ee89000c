package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;

/**
 * 拍品订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.bond)
    TextView bond;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.delivery_icon)
    ImageView deliveryIcon;
    @Bind(R.id.diyong)
    TextView diyong;
    @Bind(R.id.logistics_date)
    TextView logisticsDate;
    @Bind(R.id.logistics_info)
    TextView logisticsInfo;
    @Bind(R.id.logistics_name)
    TextView logisticsName;
    @Bind(R.id.look_logistics)
    TextView lookLogistics;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.order_time_blank)
    TextView orderTimeBlank;
    @Bind(R.id.packing)
    TextView packing;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.pay_time_blank)
    TextView payTimeBlank;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.pswl)
    TextView pswl;
    @Bind(R.id.send_time)
    TextView sendTime;
    @Bind(R.id.send_time_blank)
    TextView sendTimeBlank;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_img)
    ImageView titleImg;
    @Bind(R.id.to_pay)
    TextView toPay;
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.username)
    TextView username;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.to_pay)
    void onToPayClick() {
    }

    @OnClick(R.id.look_logistics)
    void toLookLogicsticsClick() {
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
