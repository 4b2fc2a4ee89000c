/*
 * Shows request records (MineQiuGouVo.DataBean) as rows with a title, a count, and a deadline
 * whose label and date depend on the status. getView reuses rows through the ViewHolder stored as
 * the row's tag. Status 2 reveals a button that opens QiuGouPriceYBossRecordActivity for that
 * record's id.
 */
package com.obtezo.fauction.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.MineQiuGouVo;
import com.obtezo.fauction.ui.home.activity.QiuGouPriceYBossRecordActivity;

import java.util.List;

public class MineQiuGouDoingAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, stored without copying. getCount and getView index into it
     * directly, so it must not be null and positions must stay in range.
     */
    List<MineQiuGouVo.DataBean> fauctionDos;
    private LayoutInflater mInflater;

    private Context mContext;

    public MineQiuGouDoingAdapter(Context context, List<MineQiuGouVo.DataBean> fauctionDos) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates mineqiugou_item and binds a holder only when no recycled row is offered.
        // Otherwise the earlier holder is taken back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mineqiugou_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.infoText.setText(fauctionDos.get(position).getTitle());
        viewHolder.infoBaojiaNum.setText(fauctionDos.get(position).getNum());
        // Status 1 shows bg_time under the 求购截止 label, while statuses 2 and 3 show end_time under
        // 选标截止. Any other value leaves the recycled row's label, date and button as they were.
        int status=fauctionDos.get(position).getStatus();
        if(status==1){
            viewHolder.infoDateTx.setText("求购截止：");
            viewHolder.infoDate.setText(fauctionDos.get(position).getBg_time());
            viewHolder.xbtn.setVisibility(View.GONE);
        }
        if(status==2){
            viewHolder.infoDateTx.setText("选标截止：");
            viewHolder.infoDate.setText(fauctionDos.get(position).getEnd_time());
            viewHolder.xbtn.setVisibility(View.VISIBLE);
            // The click uses the captured position to read the id from fauctionDos and starts the
            // activity from the adapter's context.
            viewHolder.xbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.putExtra("id",fauctionDos.get(position).getId());
                    intent.setClass(mContext, QiuGouPriceYBossRecordActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
        if(status==3){
            viewHolder.infoDateTx.setText("选标截止：");
            viewHolder.infoDate.setText(fauctionDos.get(position).getEnd_time());
            viewHolder.xbtn.setVisibility(View.GONE);
        }
        return convertView;
    }



    static class ViewHolder {
        @Bind(R.id.info_text)
        TextView infoText;
        @Bind(R.id.info_date_tx)
        TextView infoDateTx;
        @Bind(R.id.info_date)
        TextView infoDate;
        @Bind(R.id.info_baojia_num_tx)
        TextView infoBaojiaNumTx;
        @Bind(R.id.info_baojia_num)
        TextView infoBaojiaNum;
        @Bind(R.id.xbtn)
        Button xbtn;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
