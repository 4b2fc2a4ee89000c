package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.BaseActivity;

/**
 * 拍得拍品的订单：收货地址、价格、包装、发票和物流，提交后微信支付
 */
public class OrderSubmitActivity extends BaseActivity {
    @Bind(R.id.baozhengjing)
    TextView baozhengjing;
    @Bind(R.id.cj_all_price)
    TextView cjAllPrice;
    @Bind(R.id.cj_num)
    TextView cjNum;
    @Bind(R.id.cj_price)
    TextView cjPrice;
    @Bind(R.id.have_address)
    LinearLayout have_address;
    @Bind(R.id.pack_type)
    TextView pack_type;
    @Bind(R.id.packet_num)
    TextView packet_num;
    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.receipt_address)
    TextView receiptAddress;
    @Bind(R.id.receipt_phone)
    TextView receiptPhone;
    @Bind(R.id.receipt_una)
    TextView receiptUna;
    @Bind(R.id.select_pack)
    RelativeLayout select_pack;
    @Bind(R.id.select_picket)
    RelativeLayout select_picket;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.to_add_address)
    TextView to_add_address;
    @Bind(R.id.to_add_address_parent)
    LinearLayout to_add_address_parent;
    @Bind(R.id.commitionTx)
    TextView commitionTx;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.yongjing)
    TextView yongjing;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_submit);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.select_logistics)
    void onSelectLogistics() {
    }

    @OnClick(R.id.select_pack)
    void onSelectPack() {
    }

    @OnClick(R.id.select_picket)
    void onSelectPicket() {
    }

    @OnClick(R.id.submit_order)
    void onSubmitOrderClick() {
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
