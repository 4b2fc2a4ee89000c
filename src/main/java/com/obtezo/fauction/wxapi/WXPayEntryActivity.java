/*
 * WXPayEntryActivity receives the result of a WeChat payment and sends the user to a follow-up
 * screen. The WeChat SDK delivers the result through handleIntent to onResp, in both onCreate and
 * onNewIntent. The target is chosen from shared static state in Common, which the paying screen
 * must set before starting payment: WHICH_PAY_ACTIVITY selects the flow, and proId, pay_oid,
 * pay_id, isZhuanchang and isPrePai supply the extras and branch choices. Success, general error
 * and user cancel all route the same way, and the two failure cases also show a short toast.
 */
package com.obtezo.fauction.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailPreActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailDoingActivity;
import com.obtezo.fauction.ui.home.activity.auction_product_detail.ProductAuctionDetailPreActivity;
import com.obtezo.fauction.ui.mine.activity.MineWalletActivity;
import com.obtezo.fauction.ui.other.PayStateActivity;
import com.obtezo.fauction.ui.other.PayStateQGActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    /**
     * Created in onCreate. onNewIntent relies on it, so that order must hold.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The SDK parses the payment result from the launching intent and calls back onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest result when this running
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Payment results arrive only as responses, so no request handling is done here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK, ERR_COMM and ERR_USER_CANCEL are handled. Any other code matches none of
        // the three checks, so no navigation happens.
        int error_code = resp.errCode;
        if(error_code == BaseResp.ErrCode.ERR_OK){
            // On success only, the activity kept in Common.currentActivity is finished before the
            // next screen opens.
            Common.currentActivity.finish();
            // Each WHICH_PAY_ACTIVITY block tests the same field and none changes it, so at most
            // one block runs: 1 for PayStateActivity, 2 for a product detail, 3 for the wallet, 4
            // for PayStateQGActivity.
            if (Common.WHICH_PAY_ACTIVITY == 2) {
                // Both flags are strings compared to the literal "true". Any other value, such as
                // "false" or "1", takes the else branch.
                if(Common.isZhuanchang.equals("true")){
                    // Pre-stage product detail when isPrePai is "true", otherwise the in-progress
                    // detail. Both screens get proId as "productId".
                    if(Common.isPrePai.equals("true")){
                        Intent toIntent = new Intent(this, ProductAuctionDetailPreActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }else{
                        Intent toIntent = new Intent(this, ProductAuctionDetailDoingActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }
                }else{
                    if(Common.isPrePai.equals("true")){

                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailPreActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        // isBondEqulsZero is reset to false only on the two non-isZhuanchang
                        // detail paths, never on the isZhuanchang ones.
                        Common.isBondEqulsZero = false;
                        finish();
                    }else{

                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailDoingActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        Common.isBondEqulsZero = false;
                        finish();
                    }
                }
            }
            if (Common.WHICH_PAY_ACTIVITY == 1) {
                Intent intent = new Intent(this, PayStateActivity.class);
                // The payment state screen reads the order identifiers saved in Common before
                // payment started.
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            if(Common.WHICH_PAY_ACTIVITY == 4){
                Intent intent = new Intent(this, PayStateQGActivity.class);
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            if (Common.WHICH_PAY_ACTIVITY == 3) {
                Intent toIntent = new Intent(this, MineWalletActivity.class);
                // The wallet screen gets the same "productId" extra as the detail screens.
                toIntent.putExtra("productId", Common.proId);
                startActivity(toIntent);
                finish();
            }

        }
        // The general error case shows a toast and then uses the same routing as success, but
        // checks 4 first and doesn't finish Common.currentActivity.
        if(error_code == BaseResp.ErrCode.ERR_COMM){
            ToastUtil.showShortToast(WXPayEntryActivity.this, "错误");
            if(Common.WHICH_PAY_ACTIVITY == 4){
                Intent intent = new Intent(this, PayStateQGActivity.class);
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            // Same two-flag choice of detail screen as the success path, with the same
            // isBondEqulsZero reset.
            if(Common.WHICH_PAY_ACTIVITY == 2){
                if(Common.isZhuanchang.equals("true")){
                    if(Common.isPrePai.equals("true")){
                        Intent toIntent = new Intent(this, ProductAuctionDetailPreActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }else{
                        Intent toIntent = new Intent(this, ProductAuctionDetailDoingActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }
                }else{
                    if(Common.isPrePai.equals("true")){
                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailPreActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        Common.isBondEqulsZero = false;
                        finish();
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailDoingActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        Common.isBondEqulsZero = false;
                        finish();
                    }
                }
            }
            if (Common.WHICH_PAY_ACTIVITY == 1) {
                Intent intent = new Intent(this, PayStateActivity.class);
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            if (Common.WHICH_PAY_ACTIVITY == 3) {
                Intent toIntent = new Intent(this, MineWalletActivity.class);
                toIntent.putExtra("productId", Common.proId);
                startActivity(toIntent);
                finish();
            }
            // Finishes this activity even when WHICH_PAY_ACTIVITY matched none of 1 to 4.
            finish();
        }
        // The user-cancel case shows its own toast and routes like the error case. With no
        // matching flow value it doesn't finish, so this screen stays open.
        if(error_code == BaseResp.ErrCode.ERR_USER_CANCEL){
            ToastUtil.showShortToast(WXPayEntryActivity.this, "用户取消");
            if(Common.WHICH_PAY_ACTIVITY == 4){
                Intent intent = new Intent(this, PayStateQGActivity.class);
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            // Cancelling still returns to the product detail chosen by isZhuanchang and isPrePai,
            // so the user lands back on the product they tried to pay for.
            if(Common.WHICH_PAY_ACTIVITY == 2){
                if(Common.isZhuanchang.equals("true")){
                    if(Common.isPrePai.equals("true")){
                        Intent toIntent = new Intent(this, ProductAuctionDetailPreActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }else{
                        Intent toIntent = new Intent(this, ProductAuctionDetailDoingActivity.class);
                        toIntent.putExtra("productId", Common.proId);
                        startActivity(toIntent);
                        finish();
                    }
                }else{
                    if(Common.isPrePai.equals("true")){
                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailPreActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        Common.isBondEqulsZero = false;
                        finish();
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(this, ProductFauctionDetailDoingActivity.class);
                        intent.putExtra("productId", Common.proId);
                        startActivity(intent);
                        Common.isBondEqulsZero = false;
                        finish();
                    }
                }
            }
            if (Common.WHICH_PAY_ACTIVITY == 1) {
                // Cancellation also opens the payment state screen with the saved order and id, so
                // that screen gets the same extras on every outcome.
                Intent intent = new Intent(this, PayStateActivity.class);
                intent.putExtra("oid",Common.pay_oid);
                intent.putExtra("id",Common.pay_id);
                startActivity(intent);
                finish();
            }
            if (Common.WHICH_PAY_ACTIVITY == 3) {
                Intent toIntent = new Intent(this, MineWalletActivity.class);
                toIntent.putExtra("productId", Common.proId);
                startActivity(toIntent);
                finish();
            }
        }
    }
}
