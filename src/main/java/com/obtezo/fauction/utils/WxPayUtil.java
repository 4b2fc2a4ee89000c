/*
 * Starts a WeChat payment for an order. pay stores the result-screen choice and the current
 * activity in Common, posts the order id through SignedPost, and turns the server's prepay fields
 * into a PayReq sent through the WeChat SDK. payOrder also stores the order number and id, then
 * calls pay. The Common fields are shared static state, so they are set before the request goes
 * out.
 */
package com.obtezo.fauction.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.net.ServerApiConstant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 微信支付：服务端为订单生成支付参数，交给微信；结果由 WXPayEntryActivity 接收，
 * 它按这里记下的 Common.WHICH_PAY_ACTIVITY 转到结果界面，支付成功时关闭发起支付的界面
 */
public class WxPayUtil {
    /** 微信开放平台的应用 id，与 WXPayEntryActivity 中的相同 */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** 订单支付：再记下结果界面读取的订单号和订单 id */
    public static void payOrder(Activity activity, int whichPayActivity, String oid, String id) {
        Common.pay_oid = oid;
        Common.pay_id = id;
        pay(activity, whichPayActivity, oid);
    }

    public static void pay(final Activity context, int whichPayActivity, String oid) {
        // Stored before the network call, so the values are in place no matter how late the
        // response arrives.
        Common.WHICH_PAY_ACTIVITY = whichPayActivity;
        Common.currentActivity = context;
        SignedPost.to(context, ServerApiConstant.ORDER_WXPAY)
                .addParams("oid", oid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("wxPay", response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // A non-zero code means the server refused; its msg is shown and no
                        // payment request is built.
                        if (jsonObject.getIntValue("code") != 0) {
                            ToastUtil.showLongToast(context, jsonObject.getString("msg"));
                            return;
                        }
                        JSONObject data = jsonObject.getJSONObject("data");
                        PayReq req = new PayReq();
                        // Each PayReq field is copied from the data object by its lowercase key;
                        // the key package goes into packageValue.
                        req.appId = data.getString("appid");
                        req.partnerId = data.getString("partnerid");
                        req.prepayId = data.getString("prepayid");
                        req.packageValue = data.getString("package");
                        req.nonceStr = data.getString("noncestr");
                        req.timeStamp = data.getString("timestamp");
                        req.sign = data.getString("sign");
                        // The app is registered with APP_ID before sending the request.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
                        api.registerApp(APP_ID);
                        // When sendReq returns false, the request could not be handed to WeChat,
                        // and the user is asked to install it.
                        if (!api.sendReq(req)) {
                            ToastUtil.showLongToast(context, "请先安装微信");
                        }
                    }
                });
    }
}
