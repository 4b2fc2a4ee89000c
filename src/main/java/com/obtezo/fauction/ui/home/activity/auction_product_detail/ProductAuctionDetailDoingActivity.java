/*
 * Extends the preview screen for an item under live auction. After the parent's setup it binds a
 * few views by hand, relabels the countdown and shows the remaining-quantity row. The parent's
 * onDetailLoaded and onShootStatus hooks are overridden: the first shows current price, remaining
 * quantity, end time and the reserve notice, and the second turns the bid button on when
 * login_status is 1. giveMoney then opens the price popup in that state and defers to the parent
 * otherwise.
 */
package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.ProductDetailPre;
import com.obtezo.fauction.view.SelectPricePopWindow;

/**
 * 拍卖会中正在拍卖的拍品：预展界面的内容加上当前价、结束时间和剩余数量；已缴保证金时出价在出价弹窗中进行
 */
public class ProductAuctionDetailDoingActivity extends ProductAuctionDetailPreActivity {
    @Bind(R.id.bl_remind)
    public LinearLayout bl_remind;
    @Bind(R.id.bl_close)
    public ImageView bl_close;
    @Bind(R.id.zq_txt)
    public TextView zq_txt;
    @Bind(R.id.jieshushijian)
    public TextView jieshushijian;
    @Bind(R.id.current_remind_num)
    public TextView current_remind_num;

    @Override
    protected void initComponent(Bundle bundle) {
        super.initComponent(bundle);
        // 拍卖中界面的绑定类不含这几个控件
        kaipaishijian = (TextView) findViewById(R.id.kaipaishijian);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        topActor = (RelativeLayout) findViewById(R.id.top_auctor);
        top_auctor_firsttxt = (TextView) findViewById(R.id.top_auctor_firsttxt);
        zq_txt.setText("距结束");
        findViewById(R.id.current_remind_row).setVisibility(View.VISIBLE);
        bl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the notice. A later call of onDetailLoaded with a positive
                // reserve makes it visible again.
                bl_remind.setVisibility(View.GONE);
            }
        });
    }

    @Override
    void onDetailLoaded(ProductDetailPre.DataBean data) {
        // Current price and surplus quantity arrive as strings and are parsed here; a non-numeric
        // value throws NumberFormatException.
        cur_price = Float.parseFloat(data.getCurrent_price());
        curPrice.setText(data.getCurrent_price() + "/" + data.getUnit());
        remind_num = Integer.parseInt(data.getSurplus_num());
        // Example: surplus_num "20" with unit "kg" shows "20kg".
        current_remind_num.setText(data.getSurplus_num() + data.getUnit());
        jieshushijian.setText(data.getEnd_time());
        // The notice appears only for a reserve price above 0. It is never hidden here, so a later
        // load without a reserve leaves it as it was.
        if (Float.parseFloat(data.getReserve_price()) > 0f) {
            bl_remind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void onShootStatus() {
        // For any other status this override does nothing, and it does not call the parent's
        // version.
        if (login_status == 1) {
            chuJia.setText("出价");
            chuJia.setEnabled(true);
            chuJia.setBackgroundColor(getResources().getColor(R.color.text_orange_name));
        }
    }

    /**
     * 已缴保证金：打开出价弹窗，价格从当前价、数量从起拍数量开始；否则同预展界面(报名缴保证金或登录)
     */
    @Override
    public void giveMoney() {
        if (login_status == 1) {
            // The popup starts at the current price and the starting quantity; e.g. cur_price 12.5
            // and shoot_num 10 fill "12.5" and "10".
            sel_price = cur_price;
            sel_num = shoot_num;
            // A new popup is built on every tap, sharing the parent's itemsOnClick handler.
            selectPricePopWindow = new SelectPricePopWindow(this, itemsOnClick);
            selectPricePopWindow.edit_price.setText(sel_price + "");
            selectPricePopWindow.edit_num.setText(sel_num + "");
            selectPricePopWindow.showAtLocation(chuJia, Gravity.BOTTOM, 0, 0);
        } else {
            super.giveMoney();
        }
    }
}
