/*
 * Adapts a list of recommended items to a grid, with one cell per list entry showing its image,
 * title and price. getView reuses the recycled cell when one is passed in and gets the cell's
 * child views through BaseViewHolder.get.
 */
package com.obtezo.fauction.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.RecommondPo;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 推荐拍品宫格：图片、标题、价格
 */
public class MyGridAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept by reference rather than copied, so every method reads the caller's list as it is at
     * the time of the call.
     */
    private final List<RecommondPo> items;

    public MyGridAdapter(Context context, List<RecommondPo> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_recommond_item, parent, false);
        }
        RecommondPo item = items.get(position);
        ImageView pic = BaseViewHolder.get(convertView, R.id.iv_item);
        if (item.getPic() != null) {
            // A null picture skips loading entirely. Otherwise the empty drawable shows until
            // Picasso finishes loading.
            Picasso.with(mContext).load(item.getPic()).placeholder(R.drawable.empty).into(pic);
        }
        ((TextView) BaseViewHolder.get(convertView, R.id.title)).setText(item.getTitle());
        ((TextView) BaseViewHolder.get(convertView, R.id.price)).setText("￥" + item.getPrice());
        return convertView;
    }
}
