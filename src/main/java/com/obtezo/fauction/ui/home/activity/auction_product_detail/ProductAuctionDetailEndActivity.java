/*
 * Screen for an ended item: it keeps the preview layout, puts the deal price (or the unsold text)
 * where the current price goes, and disables the bid button.
 */
package com.obtezo.fauction.ui.home.activity.auction_product_detail;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.ProductDetailPre;

/**
 * 已结束的拍品：预展界面的内容，当前价处是成交价(或已流拍)，不能再报名出价
 */
public class ProductAuctionDetailEndActivity extends ProductAuctionDetailPreActivity {

    @Override
    void onDetailLoaded(ProductDetailPre.DataBean data) {
        String deal = data.getDeal_price();
        // The deal field holds either the literal "已流拍" or a price; e.g. deal "30" with unit "件"
        // shows "成交价 ￥30/件".
        curPrice.setText("已流拍".equals(deal) ? deal : "成交价 ￥" + deal + "/" + data.getUnit());
    }

    @Override
    void onShootStatus() {
        chuJia.setText("已结束");
        chuJia.setEnabled(false);
        chuJia.setBackgroundColor(getResources().getColor(R.color.gray_btn));
    }
}
