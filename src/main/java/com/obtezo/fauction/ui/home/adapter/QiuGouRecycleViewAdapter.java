/*
 * Shows MainScrollInfo records as rows with a title, three other record values and a button, and
 * never shows more than ten rows. Tapping a row's button posts a signed request to
 * BUSINESS_OFFERING with type "1". The reply code then decides the next step: open the offer form,
 * save the detail page in Common's static fields and switch MainActivity to its fourth tab to log
 * in, or show an already-offered toast. Row taps go to an optional OnItemClickListener, which
 * reaches only rows bound after it is set.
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

public class QiuGouRecycleViewAdapter extends RecyclerView.Adapter<QiuGouRecycleViewAdapter.ViewHolder>{
    /**
     * Rows come from this list in order, but only indices 0 to 9 are ever bound because
     * getItemCount caps at ten.
     */
    List<MainScrollInfo> fauctionDos;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * The context inflates rows, signs requests, shows toasts and starts activities. The
     * not-logged-in branch casts it to MainActivity, so that branch needs the adapter to be built
     * with a MainActivity.
     */
    public QiuGouRecycleViewAdapter(Context mContext, List<MainScrollInfo> fauctionDos){
        this.mContext = mContext;
        this.fauctionDos = fauctionDos;
        mInflater =  LayoutInflater.from(mContext);
    }
    @Override
    public QiuGouRecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.qiugou_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.infoText.setText(fauctionDos.get(position).getTitle());
        holder.markNum.setText(fauctionDos.get(position).getSc_num());
        holder.seeNum.setText(fauctionDos.get(position).getClick());
        holder.xunjiaNum.setText(fauctionDos.get(position).getOffer_num());
        // Each bind sets a fresh listener, which replaces the one a recycled holder kept. The
        // listener reads the row at the position captured when the row was bound.
        holder.xunjiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ifCanXunBaoPost(fauctionDos.get(position).getId(),"1",fauctionDos.get(position).getUser_id());
            }
        });
        // With no listener set, no row click handler is attached here.
        if (mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: 25 records give 10 rows, 7 records give 7, and an empty list
        // gives 0.
        return fauctionDos.size()<=10?fauctionDos.size():10;
    }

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
     * id is the record to act on and type picks the form ("1" offer, "2" inquiry; this adapter
     * only passes "1"). userid is the record's owner and is used only in the login redirect.
     */
    private  void ifCanXunBaoPost(String id,String type,final String userid){
        // The same timestamp goes into the signature and into the request, so both must come from
        // this one value.
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(mContext, timestamp, "Business", "offering");
        OkHttpUtils.post()
                .url(ServerApiConstant.BUSINESS_OFFERING)
                .addParams("sign", sign).addParams("codes", ConfigUserManager.getToken(mContext))
                .addParams("timestamp", timestamp).addParams("client_id", ConfigUserManager.getUnicodeIEME(mContext)).
                addParams("user_id", ConfigUserManager.getUserId(mContext)).addParams("id",id).addParams("type",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(mContext, mContext.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("45646456456====",response);
                        // fastjson's getIntValue yields 0 when code is absent or null, so such a
                        // reply takes the success branch.
                        int code = JSONObject.parseObject(response).getIntValue("code");
                        // Code 0 lets the user go ahead: the form for the type is opened with the
                        // record id as the "id" extra.
                        if(code==0){
                            if (type.equals("1")) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, OfferFillActivity.class);
                                intent.putExtra("id", id);
                                mContext.startActivity(intent);
                            }
                            if(type.equals("2")){
                                Intent intent = new Intent();
                                intent.setClass(mContext, InquiryFillActivity.class);
                                intent.putExtra("id", id);
                                mContext.startActivity(intent);
                            }
                        }else if(code==-1){
                            // Code -1 means the user is not logged in. whichActivity is set to
                            // 100, and the detail URL, id and owner are stored in Common before
                            // MainActivity switches to tab index 3 and the user is told to log in
                            // first.
                            Common.whichActivity=100;
                            Common.webDetailUrl  = ServerApiConstant.CO_QIUGOU_DETAIL+id;
                            Common.webDetailId=id;
                            Common.webDetailUserId=userid;
                            ((MainActivity)mContext).mTabHost.setCurrentTab(3);
                            ToastUtil.showLongToast(mContext,"您还未登录请先登录");
                        }else if(code==-2){
                            if (type.equals("1")) {
                                ToastUtil.showLongToast(mContext, "您已经报价");
                            }
                            if(type.equals("2")){
                                ToastUtil.showLongToast(mContext, "您已经询价");
                            }
                        }

                    }
                });
    }
}
