/*
 * Feeds a list view with one row per product of an auction meeting, reading items straight from
 * the list the caller passed in. getView reuses each row's ViewHolder through the view tag and
 * loads the product picture with Picasso. It then fills the labels by product status: 1 not yet
 * started, 2 in progress, 3 ended. Drawing a status-2 row also stores that product's id in
 * Common.current_auction_meeting_proID, which the product list activity reads for its
 * go-to-auction button.
 */
package com.obtezo.fauction.ui.home.AuctionMeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.evtemex.common.util.Logger;
import com.obtezo.fauction.R;
import com.obtezo.fauction.config.Common;
import com.obtezo.fauction.model.AuctionProList;

import java.util.List;

/**
 * Lists the products of an auction meeting with their state, price and stock.
 */
public class AuctionMeetingListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Held by reference, so the owner's clear and add calls change what getCount and getView see
     * after notifyDataSetChanged. It must not be null, because getCount calls size() on it.
     */
    List<AuctionProList.DataBean.PdBean> fauctionDos = null;

    public AuctionMeetingListAdapter(Context context, List<AuctionProList.DataBean.PdBean> fauctionDos) {

        super();
        this.mContext = context;
        this.fauctionDos = fauctionDos;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return fauctionDos.size();
    }

    @Override
    public Object getItem(int i) {

        return fauctionDos.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Logger.i("hd_position====================", position + "");

        final ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so view lookups happen only when a
        // row is first inflated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.auction_prolist_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (fauctionDos.get(position).getPic() != null) {
            Picasso.with(mContext).load(fauctionDos.get(position).getPic()).into(viewHolder.titleImg);
        } else {
            // Cancelling matters for recycled rows: a pending load for the previous product could
            // otherwise land in this image view after it was cleared.
            Picasso.with(mContext).cancelRequest(viewHolder.titleImg);
            viewHolder.titleImg.setImageDrawable(null);
        }

        AuctionProList.DataBean.PdBean fauctionDo = fauctionDos.get(position);
        viewHolder.title.setText(fauctionDo.getTitle());
        int state = fauctionDo.getStatus();

        // Status 1 shows the starting price and total quantity; for example, shoot price 20 with
        // unit kg gives ￥20/kg. Each status branch sets both state views and all four labels. A
        // status outside 1 to 3 leaves the row as it was last drawn.
        if (state == 1) {
            viewHolder.stateDoing.setVisibility(View.GONE);
            viewHolder.stateNodoing.setVisibility(View.VISIBLE);
            viewHolder.stateNodoing.setText("尚未开拍");
            viewHolder.priceTxt.setText("起拍价：");
            viewHolder.numTxt.setText("总量：");
            viewHolder.curPrice.setText("￥" + fauctionDo.getShoot_price() + "/" + fauctionDo.getUnit());
            viewHolder.stockNum.setText(fauctionDo.getStock() + fauctionDo.getUnit());
        }

        if (state == 2) {
            // Overwritten by each status-2 row that is drawn, so it holds the id of the
            // in-progress product rendered most recently, which is not necessarily the first one
            // in the list.
            Common.current_auction_meeting_proID = fauctionDo.getId();

            viewHolder.stateNodoing.setVisibility(View.GONE);
            viewHolder.stateDoing.setVisibility(View.VISIBLE);
            viewHolder.priceTxt.setText("当前价：");
            viewHolder.numTxt.setText("剩余数量：");
            viewHolder.curPrice.setText("￥" + fauctionDo.getCurrent_price() + "/" + fauctionDo.getUnit());
            viewHolder.stockNum.setText(fauctionDo.getStock() + fauctionDo.getUnit());
        }

        if (state == 3) {
            viewHolder.stateDoing.setVisibility(View.GONE);
            viewHolder.stateNodoing.setVisibility(View.VISIBLE);
            viewHolder.stateNodoing.setText("已结束");
            viewHolder.priceTxt.setText("成交价：");
            viewHolder.numTxt.setText("剩余数量：");
            // A deal price equal to the unsold marker text is shown as it is, without the currency
            // sign or unit. Only the price line differs between the two branches.
            if (fauctionDo.getDeal_price().equals("已流拍")) {
                viewHolder.curPrice.setText(fauctionDo.getDeal_price());
                viewHolder.stockNum.setText(fauctionDo.getStock() + fauctionDo.getUnit());
            } else {
                viewHolder.curPrice.setText("￥" + fauctionDo.getDeal_price() + "/" + fauctionDo.getUnit());
                viewHolder.stockNum.setText(fauctionDo.getStock() + fauctionDo.getUnit());
            }
        }
        return view;
    }

    static class ViewHolder {

        @Bind(R.id.title_img)
        ImageView titleImg;
        @Bind(R.id.state_nodoing)
        TextView stateNodoing;
        @Bind(R.id.state_doing)
        LinearLayout stateDoing;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.price_txt)
        TextView priceTxt;
        @Bind(R.id.cur_price)
        TextView curPrice;
        @Bind(R.id.price_state)
        ImageView priceState;
        @Bind(R.id.num_txt)
        TextView numTxt;
        @Bind(R.id.stock_num)
        TextView stockNum;
        @Bind(R.id.gv)
        RelativeLayout gv;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

}
