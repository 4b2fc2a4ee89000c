/*
 * Shows each logistics entry as a row with a date and some text, inflating the row layout only
 * when no recycled view is passed in and setting both fields again on every call.
 */
package com.obtezo.fauction.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.LogicInfo;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;

import java.util.List;

/**
 * 物流信息：每行是时间和内容
 */
public class LogisInfoAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept by reference, so changes to the caller's list show up after notifyDataSetChanged.
     */
    private final List<LogicInfo> infos;

    public LogisInfoAdapter(Context context, List<LogicInfo> infos) {
        mContext = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the parent adapter view adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.logistics_item, parent, false);
        }
        TextView date = BaseViewHolder.get(convertView, R.id.logistics_item_date);
        TextView info = BaseViewHolder.get(convertView, R.id.logistics_item_info);
        // Both fields are set on every call, so a recycled row never keeps text from an earlier
        // position.
        date.setText(infos.get(position).getDate());
        info.setText(infos.get(position).getInfo());
        return convertView;
    }
}
