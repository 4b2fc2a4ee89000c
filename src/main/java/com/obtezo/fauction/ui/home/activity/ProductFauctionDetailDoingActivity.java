/*
 * Reuses the live auction screen for an item outside a meeting. inMeeting is cleared before the
 * parent's setup runs, and afterwards the auctioneer bar and the all-items button are hidden.
 */
package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity;

/**
 * 拍卖会之外正在拍卖的拍品：没有拍卖师喊话和本场全部拍品，其余同拍卖会中的拍卖界面
 */
public class ProductFauctionDetailDoingActivity extends ProductAuctionDetailDoingActivity {

    @Override
    protected void initComponent(Bundle bundle) {
        // Set before super.initComponent so it is already false while the parent's setup runs.
        inMeeting = false;
        super.initComponent(bundle);
        findViewById(R.id.top_auctor).setVisibility(View.GONE);
        findViewById(R.id.all_product).setVisibility(View.GONE);
    }

    void onBackClick() {
        onBackPressed();
    }
}
