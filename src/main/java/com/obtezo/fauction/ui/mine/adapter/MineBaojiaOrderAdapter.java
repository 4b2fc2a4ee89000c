/*
 * Shows order records (QiuGouOrderVo.DataBean) as list rows and lets a row with status 1 confirm
 * delivery. getView reuses a recycled row through the ViewHolder kept as its tag. It writes the
 * title, time, unit price, quantity and total, then picks the button and reminder text from the
 * status and, for statuses 2 and 4, from the return state. Confirming delivery shows a confirm
 * dialog, sends a signed POST to the delivery endpoint and, on code 0, opens JYFinishActivity.
 */
package com.obtezo.fauction.ui.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.app_common.ui.common.view.CommonSimpleTitleDialog;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.model.QiuGouOrderVo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.other.JYFinishActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.DialogUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MineBaojiaOrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, stored without copying. getCount, getItem and getView
     * index into it directly, so it must not be null, and any change to it shows only after
     * notifyDataSetChanged.
     */
    List<QiuGouOrderVo.DataBean> fauctionDos;
    private Context mContext;

    public MineBaojiaOrderAdapter(Context context,List<QiuGouOrderVo.DataBean> fauctionDos) {
        mContext=context;
        this.fauctionDos=fauctionDos;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return fauctionDos.size();
    }

    @Override
    public Object getItem(int position) {
        return fauctionDos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id follows the slot and not the order once
        // the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no recycled row. In that case baojia_order_item is
        // inflated, a holder is bound and stored as the tag. Otherwise the tag returns the holder
        // bound earlier, so no view lookup is repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.baojia_order_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(fauctionDos.get(position).getTitle());
        // The server's state text is set first. Status 0 then replaces it with its own label, and
        // the other statuses keep it.
        viewHolder.state.setText(fauctionDos.get(position).getState());

        viewHolder.time.setText(fauctionDos.get(position).getBuy_time());
        // Example: a price of 3200 displays as ￥3200/吨. The next line shows a num of 5 as 5吨.
        viewHolder.endPrice.setText("￥"+fauctionDos.get(position).getPrice()+"/吨");
        viewHolder.endNum.setText(fauctionDos.get(position).getNum()+"吨");
        viewHolder.total.setText("￥"+fauctionDos.get(position).getTotal_amount());

        // Status arrives as a string, so a non-numeric value makes parseInt throw
        // NumberFormatException while the row is drawn. The branches below set pay visibility and
        // remindTime because a recycled row still shows the previous order's values.
        int status=Integer.parseInt(fauctionDos.get(position).getStatus());
        //0：待买家付款，1：待卖家发货
        if(status==0){
            viewHolder.pay.setVisibility(View.GONE);
            viewHolder.state.setText("待买家付款");
            viewHolder.remindTime.setText("");
        }
        if(status==1){
            viewHolder.pay.setVisibility(View.VISIBLE);
            viewHolder.pay.setText("发货");
            viewHolder.remindTime.setText("");
            // The listener is installed again on each bind with status 1 and captures this call's
            // position. The order id is read from fauctionDos only when the request is sent or the
            // next screen opens.
            viewHolder.pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent until the user taps confirm in this dialog.
                    DialogUtil.showCustomerSimpleTitleDialog(mContext, true, "是否确定发货？", "确认", "取消",
                            new CommonSimpleTitleDialog.OnSubmitClickListener() {
                                @Override
                                public void onSubmit(Dialog dialog) {
                                    // One timestamp feeds both the signature, together with the
                                    // fixed "BigB" and "deliverGoods" values, and the timestamp
                                    // parameter, so both must come from this single call.
                                    String stringDate = DateUtil.getStringDate();
                                    String sig = Util.createSign(mContext, stringDate, "BigB", "deliverGoods");
                                    // The POST carries the signature, the token as codes, the
                                    // timestamp, client_id from getUnicodeIEME, the user id and
                                    // the order id.
                                    OkHttpUtils.post().url(ServerApiConstant.BIGB_DELIVERGOODS).
                                            addParams("sign",sig).
                                            addParams("codes", ConfigUserManager.getToken(mContext)).
                                            addParams("timestamp", stringDate).
                                            addParams("client_id", ConfigUserManager.getUnicodeIEME(mContext)).
                                            addParams("user_id", ConfigUserManager.getUserId(mContext)).
                                            addParams("id", fauctionDos.get(position).getId()).
                                            build().
                                            execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e) {
                                                    // On a network failure the user sees the net_error
                                                    // string, and DialogUtil.dismiss is called.
                                                    ToastUtil.showLongToast(mContext, mContext.getString(R.string.net_error));
                                                    DialogUtil.dismiss();
                                                }

                                                @Override
                                                public void onResponse(String s) {
                                                    Logger.i("JDItemAdapter45646456456====", s);
                                                    // The body is parsed as JSON with an integer code: 0
                                                    // means delivered, -1 a login timeout, -2 a failed
                                                    // submission. Any other code gets no message and no
                                                    // dismissal here.
                                                    JSONObject jsonObject = JSONObject.parseObject(s);
                                                    int code = jsonObject.getIntValue("code");
                                                    if (code == 0) {
                                                        // Success closes the dialog through
                                                        // commonDialogDismiss, while the error paths call
                                                        // dismiss. JYFinishActivity then opens with type "2"
                                                        // and this order's id.
                                                        DialogUtil.commonDialogDismiss();
                                                        Intent intent=new Intent(mContext,JYFinishActivity.class);
                                                        intent.putExtra("type","2");
                                                        intent.putExtra("id",fauctionDos.get(position).getId());
                                                        mContext.startActivity(intent);
                                                    }else if (code == -1) {
                                                        ToastUtil.showLongToast(mContext, "登陆超时");
                                                        DialogUtil.dismiss();
                                                    } else if (code == -2) {
                                                        ToastUtil.showLongToast(mContext, "提交失败");
                                                        DialogUtil.dismiss();
                                                    }
                                                }
                                            });
                                }
                            }, new CommonSimpleTitleDialog.OnNegativeClickListener() {
                                @Override
                                public void onNegative(Dialog dialog) {

                                }
                            });
                }
            });
        }
        if(status==2){
            // The return state is parsed only for statuses 2 and 4 and is also a numeric string.
            // Under status 2, only return states 1 and 2 show a reminder; 0 and 3 clear it, and
            // all four hide the button.
            int return_sate=Integer.parseInt(fauctionDos.get(position).getReturn_state());
            //0：正常，1：待平台审核，2：驳回，3：同意
            if(return_sate==0){
                viewHolder.remindTime.setText("");
                viewHolder.pay.setVisibility(View.GONE);
            }
            if(return_sate==1){
                viewHolder.remindTime.setText("买家申请了退货退款，请等待平台审核");
                viewHolder.pay.setVisibility(View.GONE);
            }
            if(return_sate==2){
                viewHolder.remindTime.setText("买家退货退款申请被驳回");
                viewHolder.pay.setVisibility(View.GONE);
            }
            if(return_sate==3){
                viewHolder.remindTime.setText("");
                viewHolder.pay.setVisibility(View.GONE);
            }
        }
        // Status 3 only hides the button and clears the reminder.
        if(status==3){
            viewHolder.pay.setVisibility(View.GONE);
            viewHolder.remindTime.setText("");
        }
        if(status==4){
            int return_sate=Integer.parseInt(fauctionDos.get(position).getReturn_state());
            // Only a return state of 3 shows the closed-after-refund notice. The button is hidden
            // whatever the return state.
            if(return_sate==3){
                viewHolder.remindTime.setText("买家申请退货退款成功，交易关闭");
            }else {
                viewHolder.remindTime.setText("");
            }
            viewHolder.pay.setVisibility(View.GONE);
        }

        return convertView;
    }



    static class ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.top_item)
        RelativeLayout topItem;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.end_price)
        TextView endPrice;

        @Bind(R.id.end_num)
        TextView endNum;
        @Bind(R.id.pay)
        Button pay;
        @Bind(R.id.yunfei_yongjing)
        TextView yunfeiYongjing;
        @Bind(R.id.remind_time)
        TextView remindTime;
        @Bind(R.id.state)
        TextView state;
        @Bind(R.id.express)
        TextView express;
        @Bind(R.id.total)
        TextView total;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
