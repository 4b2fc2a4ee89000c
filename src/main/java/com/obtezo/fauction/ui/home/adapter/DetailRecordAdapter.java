/*
 * Adapts a list of bid records to record_item rows in a ListView. A row is inflated only when the
 * list has no view to recycle. Its child views are found through BaseViewHolder, so each row looks
 * up its four text views once and later bindings reuse them.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.RecordDetail;
import com.obtezo.fauction.ui.category.adapter.BaseViewHolder;

import java.util.List;

/**
 * 出价记录：出价人、价格、数量、时间
 */
public class DetailRecordAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<RecordDetail.DataBean> records;

    public DetailRecordAdapter(Context context, List<RecordDetail.DataBean> records) {
        mContext = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.record_item, parent, false);
        }
        RecordDetail.DataBean record = records.get(position);
        ((TextView) BaseViewHolder.get(convertView, R.id.record_user)).setText(record.getUser_name());
        ((TextView) BaseViewHolder.get(convertView, R.id.record_price)).setText("￥" + record.getPrice());
        ((TextView) BaseViewHolder.get(convertView, R.id.record_num)).setText(record.getNum());
        ((TextView) BaseViewHolder.get(convertView, R.id.record_time)).setText(record.getAdd_time());
        return convertView;
    }
}
