/*
 * Shows a list of HotAuction.DataBean entries in a RecyclerView, one hot_main row per entry with
 * its pic_url image loaded through Picasso. Row taps go to a listener set with
 * setmOnItemClickListener. The list given to the constructor is kept by reference and read by
 * position. A private helper posts a signed product-list request for one auction id and, on a
 * successful reply, opens the in-progress detail screen for every lot whose status is 2.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.evtemex.common.util.Logger;
import com.evtemex.common.util.ToastUtil;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.ConfigUserManager;
import com.obtezo.fauction.model.AuctionProList;
import com.obtezo.fauction.model.HotAuction;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MainAdAdapter extends RecyclerView.Adapter<MainAdAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; changes to it need a notify
     * call on the adapter before the rows reflect them.
     */
    List<HotAuction.DataBean> dataBeans;
    /**
     * These bound fields belong to the adapter object, not to a row; MainAdAdapter$$ViewBinder
     * fills them only when the adapter itself is bound.
     */
    @Bind(R.id.main_recommond)
    LinearLayout mainRecommond;
    @Bind(R.id.meet_title)
    TextView meetTitle;
    @Bind(R.id.meet_time)
    TextView meetTime;
    @Bind(R.id.main_go_btn)
    ImageButton mainGoBtn;

    /**
     * Null until set; onBindViewHolder attaches a click handler only while it is non-null, so rows
     * bound before it is set get no handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public MainAdAdapter(Context context, List<HotAuction.DataBean> dataBeans) {
        mContext = context;
        this.dataBeans = dataBeans;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params; the RecyclerView
        // attaches the row itself.
        View view = mInflater.inflate(R.layout.hot_main, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_recommond)
        ImageView mainRecommond;
        @Bind(R.id.gv)
        RelativeLayout gv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mainRecommond and gv through MainAdAdapter$ViewHolder$$ViewBinder; it must run
            // before onBindViewHolder uses either field.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With no pic_url, the pending load is cancelled and the ImageView emptied.
        if (dataBeans.get(position).getPic_url() != null) {
            Picasso.with(mContext).load(dataBeans.get(position).getPic_url())
                    .into(holder.mainRecommond);
        } else {
            Picasso.with(mContext).cancelRequest(holder.mainRecommond);
            holder.mainRecommond.setImageDrawable(null);
        }
        final HotAuction.DataBean dataBean = dataBeans.get(position);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound, so the listener
                    // receives that index even if items move without a rebind.
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return dataBeans.size();
    }

    /**
     * Posts to the product-list endpoint with a timestamp, a sign built from that timestamp and
     * the Auction/productList names, the stored token, client id and user id, the given auction id
     * and page 1; the reply is handled in the callback below.
     */
    private void loadDataListPost(String id) {

        // The same timestamp string is both signed and sent, so both must come from this single
        // call.
        String timestamp = DateUtil.getStringDate();
        String sign = Util.createSign(mContext, timestamp, "Auction", "productList");
        OkHttpUtils
                .post()
                .url(ServerApiConstant.AUCTION_PRODUCTLIST)
                .addParams("sign", sign)
                .addParams("codes", ConfigUserManager.getToken(mContext))
                .addParams("timestamp", timestamp)
                .addParams("client_id", ConfigUserManager.getUnicodeIEME(mContext))
                .addParams("user_id", ConfigUserManager.getUserId(mContext))
                .addParams("id", id)
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.i("Hot--Auction_productList", response);

                        // fastjson is used only to read code and test data before the full Gson
                        // parse into AuctionProList.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {
                            // Only the literal text [] counts as empty; that case shows a short
                            // toast saying the session has no lot in progress and opens nothing.
                            if (jsonObject.getString("data").equals("[]")) {
                                ToastUtil.showShortToast(mContext, "该场次拍卖无正在进行拍品");
                            } else {
                                Gson gson = new Gson();
                                AuctionProList auctionProList = gson
                                        .fromJson(response,
                                                AuctionProList.class);
                                List<AuctionProList.DataBean.PdBean> list = auctionProList.getData().getPd();

                                // Open the detail page of each lot currently being auctioned
                                for (AuctionProList.DataBean.PdBean pd : list) {
                                    // Each match calls startActivity, so with three status-2 lots
                                    // three detail screens are launched one after another, the
                                    // last on top.
                                    if (pd.getStatus() == 2) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, ProductFauctionDetailDoingActivity.class);
                                        // The id arrives as a string and is parsed to an int
                                        // extra; a non-numeric id throws NumberFormatException
                                        // inside the callback.
                                        intent.putExtra("productId", Integer.parseInt(pd.getId()));
                                        mContext.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                });

    }
}
