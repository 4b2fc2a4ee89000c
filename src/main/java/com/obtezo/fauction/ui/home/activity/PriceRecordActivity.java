/*
 * Lists the bid records of one auction item. The item id and auction state are read from the
 * static Common.proId and Common.auctionState, which have to hold the intended item before this
 * screen starts. A single signed POST returns the records together with the sign-up and bid
 * counts. The counts fill the header text and the records fill a DetailRecordAdapter.
 */
package com.obtezo.fauction.ui.home.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.google.gson.Gson;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.RecordDetail;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.ui.home.adapter.DetailRecordAdapter;
import com.obtezo.fauction.utils.SignedPost;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 当前拍品(Common.proId)的全部出价记录
 */
public class PriceRecordActivity extends BaseActivity {
    @Bind(R.id.top_title)
    TextView topTitle;
    @Bind(R.id.record_count)
    TextView recordCount;
    @Bind(R.id.record_list)
    ListView recordList;

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_price_record);
        ButterKnife.bind(this);
        topTitle.setText("拍卖记录");
        auctionRecordPost();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    private void auctionRecordPost() {
        SignedPost.to(this, ServerApiConstant.PRODUCT_AUCTIONRECORD)
                .addParams("id", String.valueOf(Common.proId))
                .addParams("type", String.valueOf(Common.auctionState))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i(TAG, response);
                        // Any code other than 0 leaves the count text and the list empty.
                        if (JSONObject.parseObject(response).getIntValue("code") == 0) {
                            RecordDetail recordDetail = new Gson().fromJson(response, RecordDetail.class);
                            // Example: enlist_num 3 and offer_num 7 give "3人报名 出价7次".
                            recordCount.setText(recordDetail.getEnlist_num() + "人报名 出价" + recordDetail.getOffer_num() + "次");
                            // The adapter wraps the parsed list as returned, so rows keep the
                            // server's order.
                            recordList.setAdapter(new DetailRecordAdapter(PriceRecordActivity.this, recordDetail.getData()));
                        }
                    }
                });
    }
}
