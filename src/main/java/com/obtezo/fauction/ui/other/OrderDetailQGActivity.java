package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;

/**
 * 求购订单详情
 */
public class OrderDetailQGActivity extends BaseActivity {
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.cj_sendtime)
    TextView cjSendtime;
    @Bind(R.id.commission)
    TextView commission;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_pay_type)
    TextView orderPayType;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.order_time_blank)
    TextView orderTimeBlank;
    @Bind(R.id.pay_type)
    TextView pay_type;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.send_time)
    TextView sendTime;
    @Bind(R.id.send_time_blank)
    TextView sendTimeBlank;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.to_exit)
    TextView toExit;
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
        setContentView(R.layout.activity_order_detail_qg);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.to_pay)
    void onToPayClick() {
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
