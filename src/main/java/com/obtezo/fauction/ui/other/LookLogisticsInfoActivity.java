/*
 * Shows the tracking history of one shipment. The shipment number arrives as the "num" intent
 * extra. initComponent binds the views, shows the number and starts a signed POST to the logistics
 * endpoint. When the reply has code 0, each "info" string is split into a date part and a text
 * part and collected into logisticses for LogisInfoAdapter, and the carrier name and phone fill
 * the header views. A network failure shows a toast.
 */
package com.obtezo.fauction.ui.other;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.adapters.LogisInfoAdapter;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.model.LogicInfo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.BaseActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LookLogisticsInfoActivity extends BaseActivity {
    @Bind(R.id.logistics_name)
    TextView logisticsName;
    @Bind(R.id.logistics_num)
    TextView logisticsNum;
    @Bind(R.id.offical_phone)
    TextView officalPhone;
    @Bind(R.id.logistics_list)
    ListView logisticsList;
    @Bind(R.id.wuliuname)
    TextView wuliuname;
    /**
     * Filled only inside onResponse and never cleared; with the single request sent from
     * initComponent it holds one reply's entries.
     */
    List<LogicInfo> logisticses = new ArrayList<LogicInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_info);
        ButterKnife.bind(this);
        initView();
        String logisticsnum = getIntent().getStringExtra("num");
        logisticsNum.setText(logisticsnum);
        getListLogisticsInfoPost(logisticsnum);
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

    private void initView() {

    }

    @Override
    protected void onNetWorkReConnected() {

    }

    @Override
    protected void onNetWorkConnectFail() {

    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * 获取物流详情
     */
    private void getListLogisticsInfoPost(String num) {
        // One time value is both sent as "timestamp" and fed into createSign, so the signature and
        // the timestamp always match.
        String time = DateUtil.getStringDate();
        String sign = Util.createSign(this, time, "Logistics", "anwl");
        // Besides sign and timestamp, the request sends the stored token as "codes", the device
        // identifier as client_id, the user id, the shipment number and a fixed type "1".
        OkHttpUtils.post().url(ServerApiConstant.LOGISTICS_ANWL)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(this))
                .addParams("timestamp", time)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(this))
                .addParams("user_id", ConfigUserManager.getUserId(this))
                .addParams("num", num)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(LookLogisticsInfoActivity.this, getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("logistics=", response);
                        JSONObject object = JSONObject.parseObject(response);
                        int code = object.getIntValue("code");
                        // A non-zero code is dropped silently: the list stays empty and the name,
                        // header and phone views are not filled.
                        if (code == 0) {
                            JSONArray jsonArray = object.getJSONArray("info");
                            Logger.i("infosize=", "" + jsonArray.size());
                            // An empty info array still gives one row, with a blank date and a
                            // note that the courier has been told to collect the parcel, so a
                            // successful reply never leaves the list empty.
                            if (jsonArray.size() == 0) {
                                LogicInfo logicInfo = new LogicInfo();
                                logicInfo.setDate("");
                                logicInfo.setInfo("已通知快递方揽件");
                                logisticses.add(logicInfo);
                            } else {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    String s = jsonArray.getString(i);
                                    // Each entry is split after the first "】". For "【Hub】 Parcel
                                    // received", len is 4, so the date is "【Hub】" and the info is
                                    // "Parcel received". With no "】", len is -1, which gives an
                                    // empty date and the whole string as info.
                                    int len = s.indexOf("】");
                                    LogicInfo logicInfo = new LogicInfo();
                                    logicInfo.setDate(s.substring(0, len + 1).trim());
                                    logicInfo.setInfo(s.substring(len + 1, s.length()).trim());
                                    logisticses.add(logicInfo);
                                }
                            }

                            LogisInfoAdapter logisInfoAdapter = new LogisInfoAdapter(LookLogisticsInfoActivity.this, logisticses);
                            logisticsList.setAdapter(logisInfoAdapter);
                            logisticsName.setText(object.getString("name"));
                            // The carrier name fills both logisticsName and this header sentence,
                            // which names that carrier as the source of the tracking data.
                            wuliuname.setText("物流状态(以下物流信息由" + object.getString("name") + "快递提供)");
                            officalPhone.setText(object.getString("tel"));
                        }
                    }
                });
    }
}
