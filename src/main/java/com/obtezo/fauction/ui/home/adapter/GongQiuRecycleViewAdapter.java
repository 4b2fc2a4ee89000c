/*
 * Feeds up to ten MainScrollInfo entries into a RecyclerView, one gongying_item row each, showing
 * title, click count, sc_num and inquiry count. The row's button sends a signed POST to the
 * business offering endpoint. Depending on the JSON reply, the adapter opens InquiryFillActivity,
 * or stores the item in Common's static fields and switches MainActivity to its fourth tab, or
 * shows a toast. A whole-row click is passed to an optional OnItemClickListener, which takes
 * effect only for rows bound after it is set.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.model.MainScrollInfo;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.MainActivity;
import com.obtezo.fauction.ui.home.activity.InquiryFillActivity;
import com.obtezo.fauction.ui.home.activity.OfferFillActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GongQiuRecycleViewAdapter extends RecyclerView.Adapter<GongQiuRecycleViewAdapter.ViewHolder> {


    /**
     * Used for inflation, toasts and starting activities. On the not-logged-in path it is cast to
     * MainActivity, so the adapter must then have been built with that activity.
     */
    private  Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so changes to the caller's list appear once RecyclerView is
     * notified.
     */
    List<MainScrollInfo> fauctionDos=null;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public GongQiuRecycleViewAdapter(Context context, List<MainScrollInfo> fauctionDos ) {
        this.mContext= context;
        this.fauctionDos = fauctionDos;
        mInflater= LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gongying_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GongQiuRecycleViewAdapter.ViewHolder holder, final int position) {

        holder.infoText.setText(fauctionDos.get(position).getTitle());
        holder.markNum.setText(fauctionDos.get(position).getSc_num());
        holder.seeNum.setText(fauctionDos.get(position).getClick());
        holder.xunjiaNum.setText(fauctionDos.get(position).getInquiry_num());
        // The button always sends type "2", so only the InquiryFillActivity and "already inquired"
        // branches of ifCanXunBaoPost are reached from here.
        holder.xunjiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifCanXunBaoPost(fauctionDos.get(position).getId(),"2",fauctionDos.get(position).getUser_id());
            }
        });

        // The listener is checked at bind time, so rows bound before setmOnItemClickListener get
        // no row click handler until they are rebound.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    // Shows at most ten entries.
    @Override
    public int getItemCount() {
        // For example, 15 items give 10 rows and 3 items give 3 rows; items past index 9 are never
        // bound.
        return fauctionDos.size()<=10?fauctionDos.size():10;
    }

    /**
     * ButterKnife injects the views in the constructor, so the layout must contain all five ids
     * with compatible view types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.info_text)
        TextView infoText;
        @Bind(R.id.see_num)
        TextView seeNum;
        @Bind(R.id.mark_num)
        TextView markNum;
        @Bind(R.id.xunjia_num)
        TextView xunjiaNum;
        @Bind(R.id.xunjia_btn)
        Button xunjiaBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type selects the form opened on success ("1" offer, "2" inquiry) and the toast shown on code
     * -2. userid is only used to remember the item's owner when login is needed.
     */
    private void ifCanXunBaoPost(final String id, final String type, final String userid){
        String timestamp = DateUtil.getStringDate ();
        // The sign is derived from the same timestamp sent below, so both must come from this one
        // call.
        String sign = Util.createSign (mContext ,timestamp ,"Business" ,"offering");
        OkHttpUtils.post()
                .url(ServerApiConstant.BUSINESS_OFFERING)
                .addParams("sign",sign)
                .addParams("codes",ConfigUserManager.getToken (mContext))
                .addParams("timestamp",timestamp)
                .addParams("client_id",ConfigUserManager.getUnicodeIEME (mContext))
                .addParams("user_id", ConfigUserManager.getUserId(mContext))
                .addParams("id",id)
                .addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only shows a toast; nothing is opened.
                        ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_error));
                    }
                    @Override
                    public void onResponse(String response) {
                        Logger. i ("45646456456====", response);
                        JSONObject jsonObject = JSONObject.parseObject (response);
                        // fastjson's getIntValue yields 0 when "code" is absent, so such a reply
                        // takes the success branch. Codes other than 0, -1 and -2 do nothing.
                        int code = jsonObject.getIntValue ("code");
                        if(code==0){
                            if(type.equals("1")){
                                Intent intent= new Intent();
                                intent.setClass(mContext, OfferFillActivity.class);
                                intent.putExtra("id",id);
                                mContext.startActivity(intent);
                            }
                            if(type.equals("2")){
                                Intent intent= new Intent();
                                intent.setClass(mContext, InquiryFillActivity.class);
                                intent.putExtra("id",id);
                                mContext.startActivity(intent);
                            }
                        }else if(code==-1){
                            // Stores the pending item in static Common fields before switching
                            // tabs: the detail URL is built as CO_GONGYING_DETAIL followed by the
                            // id, together with the id and the owner.
                            Common.whichActivity=100;
                            Common.webDetailUrl = ServerApiConstant.CO_GONGYING_DETAIL + id;
                            Common.webDetailId = id;
                            Common.webDetailUserId = userid;
                            // Throws ClassCastException if mContext is not a MainActivity; tab
                            // index 3 is the fourth tab.
                            MainActivity activity= (MainActivity) mContext;
                            activity.mTabHost.setCurrentTab(3);
                            ToastUtil.showLongToast(mContext,"您还未登录请先登录");
                        }else if(code==-2){
                            if(type.equals("1")){
                                ToastUtil.showLongToast(mContext,"您已经报价");
                            }
                            if(type.equals("2")){
                                ToastUtil.showLongToast(mContext,"您已经询价");
                            }
                        }
                    }
                });
    }
}
