/*
 * Fills a grid of up to six auction lots with each lot's image, reminder count, view count, title,
 * starting price per unit, quantity and auction time. Cells are reused when the grid passes one
 * back, and each value is read from the list by position. Tapping a cell opens
 * ProductFauctionDetailPreActivity for that lot, rather than the in-progress screen the other grid
 * uses.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obtezo.fauction.R;
import com.obtezo.fauction.model.FauctionDo;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;
import com.obtezo.fauction.ui.home.activity.ProductFauctionDetailPreActivity;

import java.util.List;

public class MainPmyzGridAdapter extends BaseAdapter {

    private Context mContext;
    public String[] urls;
    List<FauctionDo> fauctionDos;
    private int pos;

    public MainPmyzGridAdapter(Context context, List<FauctionDo> fauctionDos) {
        this.mContext = context;
        this.fauctionDos = fauctionDos;
    }

    /**
     * Same six-cell cap as the other grid: 3 entries give 3 cells, 8 entries give 6.
     */
    @Override
    public int getCount() {
        if (fauctionDos.size() <= 6) {
            return fauctionDos.size();
        } else
            return 6;
    }

    /**
     * Hands back the position, not the lot object, so lookups must go through fauctionDos.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Inflates grid_pmyz_item only without a recycled cell; since recycled cells are passed
        // back with old data, all fields below are rewritten each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.grid_pmyz_item, parent, false);
        }

        final LinearLayout gvItem = BaseViewHolder.get(convertView, R.id.gv_item);
        ImageView ivItem = BaseViewHolder.get(convertView, R.id.iv_item);
        TextView chujiaNum = BaseViewHolder.get(convertView, R.id.chujia_num);
        TextView seeNum = BaseViewHolder.get(convertView, R.id.see_num);
        TextView title = BaseViewHolder.get(convertView, R.id.title);
        TextView price = BaseViewHolder.get(convertView, R.id.price);
        ImageView priceStateIcon = BaseViewHolder.get(convertView, R.id.price_state);
        TextView num = BaseViewHolder.get(convertView, R.id.num);
        TextView time = BaseViewHolder.get(convertView, R.id.time);
        // Without title_img, the pending load is cancelled and the cell shows the placeholder.
        if (fauctionDos.get(position).getTitle_img() != null) {
            Picasso.with(mContext).load(fauctionDos.get(position).getTitle_img())
                    .placeholder(R.drawable.empty)
                    .into(ivItem);
        } else {
            Picasso.with(mContext).cancelRequest(ivItem);
            ivItem.setImageResource(R.drawable.empty);
        }
        // The first counter shows remind_num here, where the other grid shows buy_num.
        chujiaNum.setText(fauctionDos.get(position).getRemind_num());
        seeNum.setText(fauctionDos.get(position).getClick());
        title.setText(fauctionDos.get(position).getTitle());
        // Uses shoot_price, not the current price; shoot_price 800 with unit 吨 renders as ¥800/吨.
        price.setText("¥"+fauctionDos.get(position).getShoot_price() + "/" + fauctionDos.get(position).getUnit());
        num.setText(fauctionDos.get(position).getNum() + fauctionDos.get(position).getUnit());
        // Shows shoot_time in the time field, where the other grid shows residual_time.
        time.setText(fauctionDos.get(position).getShoot_time());

       // Replaced on every getView call, so a reused cell opens the lot at its current position
       // and not the one it held before.
       gvItem.setOnClickListener(new View.OnClickListener(){
           @Override
           public void onClick(View v) {
               Intent intent=new Intent();
               intent.setClass(mContext, ProductFauctionDetailPreActivity.class);
               intent.putExtra("productId", fauctionDos.get(position).getId());
               mContext.startActivity(intent);

           }
       });


        return convertView;
    }

}
