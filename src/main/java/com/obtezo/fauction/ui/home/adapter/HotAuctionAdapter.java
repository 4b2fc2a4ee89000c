/*
 * Shows each HotAuction.DataBean as a hot_pep row: a Picasso-loaded picture and a title, plus, for
 * states 1 and 2, a view count, a time line and a go-button background. Both the gv area and the
 * go button open AuctionProductListActivity with the auction id as a string extra.
 * loadDataListPost requests page 1 of an auction's product list and opens
 * ProductFauctionDetailDoingActivity for each product whose status is 2, or shows a toast when the
 * list is empty.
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
import com.obtezo.fauction.ui.home.AuctionMeeting.auction.AuctionProductListActivity;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailDoingActivity;
import com.obtezo.fauction.utils.DateUtil;
import com.obtezo.fauction.utils.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class HotAuctionAdapter extends RecyclerView.Adapter<HotAuctionAdapter.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder.
     */
    List<HotAuction.DataBean> dataBeans = null;

    @Bind(R.id.main_recommond)
    LinearLayout mainRecommond;
    @Bind(R.id.meet_title)
    TextView meetTitle;
    @Bind(R.id.meet_time)
    TextView meetTime;
    @Bind(R.id.main_go_btn)
    ImageButton mainGoBtn;
    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public HotAuctionAdapter(Context context, List<HotAuction.DataBean> dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hot_pep, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // When pic is null the pending load is cancelled and the ImageView emptied.
        if (dataBeans.get(position).getPic() != null) {
            // Picasso loads asynchronously; loading into a recycled ImageView replaces any request
            // still pending for that view.
            Picasso.with(mContext).load(dataBeans.get(position).getPic()).into(holder.mainRecommond);
        } else {
            Picasso.with(mContext).cancelRequest(holder.mainRecommond);
            holder.mainRecommond.setImageDrawable(null);
        }
        final HotAuction.DataBean dataBean=dataBeans.get(position);
        int state =dataBean.getState();
        // State 1 shows e_time as the expected end and gives the button the top-bar colour; state
        // 2 shows b_time as the start time and the meet_notice drawable. Any other state leaves
        // the view count, time and button background as this recycled holder last showed them.
        if (state == 1) {
            holder.meetShowhot.setText("围观"+dataBean.getClick_num()+"次");
            holder.meetTime.setText("预计"+dataBean.getE_time()+"结束");
            holder.mainGoBtn.setBackgroundResource(R.color.common_topbar_bg);
        }
        if (state == 2) {
            holder.meetShowhot.setText("围观"+dataBean.getClick_num()+"次");
            holder.meetTime.setText(dataBean.getB_time()+"开拍");
            holder.mainGoBtn.setBackgroundResource(R.drawable.meet_notice);
        }
        holder.meetTitle.setText(dataBean.getTitle());

        holder.gv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AuctionProductListActivity.class);
                // The string concatenation turns the id into a String extra, so an id of 42 is
                // sent as "42" under key "id".
                intent.putExtra("id",""+dataBean.getId());
                mContext.startActivity(intent);
            }
        });

        // Same target and extra as the gv click, so either tap opens the same auction's product
        // list.
        holder.mainGoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AuctionProductListActivity.class);
                intent.putExtra("id",""+dataBean.getId());
                mContext.startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        // Every bean gets a row, with no cap.
        return dataBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_recommond)
        ImageView mainRecommond;
        @Bind(R.id.meet_title)
        TextView meetTitle;
        @Bind(R.id.meet_time)
        TextView meetTime;
        @Bind(R.id.meet_showhot)
        TextView meetShowhot;
        @Bind(R.id.main_go_btn)
        ImageButton mainGoBtn;
        @Bind(R.id.gv)
        RelativeLayout gv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }





    /**
     * Posts a signed request for page 1 of the product list of auction id; no later page is
     * fetched here.
     */
    private void loadDataListPost(final String id) {
        String timestamp = DateUtil.getStringDate();
        // The sign covers the Auction/productList pair and the timestamp sent in the same request.
        final String sign = Util.createSign(mContext, timestamp, "Auction", "productList");

        OkHttpUtils.post()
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
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("code");
                        if (code == 0) {

                            // An empty data array is detected by its JSON text "[]" and only
                            // produces a toast saying this session has no product being auctioned.
                            if (jsonObject.getString("data").equals("[]")) {
                                ToastUtil.showShortToast(mContext, "该场次拍卖无正在进行拍品");
                            } else {
                                Gson gson = new Gson();
                                // The whole reply, not just data, is mapped to AuctionProList,
                                // whose getData().getPd() holds the products.
                                AuctionProList auctionProList = gson.fromJson(response, AuctionProList.class);
                                // Opens every product that is currently being auctioned
                                for (AuctionProList.DataBean.PdBean pdBean : auctionProList.getData().getPd()) {
                                    // If several products match, one activity is started for each,
                                    // with its id parsed to an int productId. If none match,
                                    // nothing opens and no toast appears.
                                    if(pdBean.getStatus()==2) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, ProductFauctionDetailDoingActivity.class);
                                        intent.putExtra("productId",Integer.parseInt(pdBean.getId()));
                                        mContext.startActivity(intent);
                                    }
                                }
                            }


                        }
                    }
                });
    }

}
