package com.obtezo.fauction.ui.home.activity;

import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailPreActivity;

/**
 * 拍卖会之外尚未开拍的拍品，与拍卖会中的预展界面相同
 */
public class ProductFauctionDetailPreActivity extends ProductAuctionDetailPreActivity {
}
