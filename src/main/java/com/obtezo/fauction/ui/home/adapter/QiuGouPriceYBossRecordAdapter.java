/*
 * Lists record rows from a list of QiuGouRecordVo.DataBean, each showing user name, time added,
 * price per ton, tonnage and delivery, plus a state icon whose behaviour depends on the mode fixed
 * at construction. In mode 2 a state-0 row gets a clickable icon that opens CaiGoXieYiActivity
 * with that row's id, company and address, and a state-1 row gets a different icon with no click
 * action. In any other mode only state-1 rows show the icon. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.obtezo.fauction.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtezo.fauction.R;
import com.obtezo.fauction.model.QiuGouRecordVo;
import com.obtezo.fauction.ui.other.CaiGoXieYiActivity;

import java.util.List;

public class QiuGouPriceYBossRecordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Set once in the constructor; 2 selects the branch with clickable state-0 rows, any other
     * value the display-only branch.
     */
    private int qiugouState;

    private LayoutInflater mInflater;

    List<QiuGouRecordVo.DataBean> fauctionDos;

    public QiuGouPriceYBossRecordAdapter(Context context, List<QiuGouRecordVo.DataBean> fauctionDos, int state) {
        mContext = context;
        this.fauctionDos = fauctionDos;
        qiugouState = state;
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

        ViewHolder viewHolder = null;
        if (null == convertView) {

            // Inflated with a null parent, so the root layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.qiugou_yboss_record_price_item, null);

            viewHolder = new ViewHolder(convertView);

            // The holder is kept in the tag so a recycled view skips inflation and the Butter
            // Knife lookups; getTag below relies on every view having come through this branch.
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.title.setText(fauctionDos.get(position).getUser_name());
        viewHolder.showDate.setText(fauctionDos.get(position).getAdd_time());
        // A price of 3500 shows as ￥3500/吨, and the next line shows a num of 20 as 20吨.
        viewHolder.endPrice.setText("￥" + fauctionDos.get(position).getPrice() + "/吨");
        viewHolder.endNum.setText(fauctionDos.get(position).getNum() + "吨");
        viewHolder.sendTime.setText(fauctionDos.get(position).getDelivery());

        if (qiugouState == 2) {
            viewHolder.biaoStateIcon.setVisibility(View.VISIBLE);
            // State is parsed on every bind; a null or non-numeric state throws
            // NumberFormatException and aborts getView.
            int biao_state = Integer.parseInt(fauctionDos.get(position).getState());
            if (biao_state == 0) {
                viewHolder.biaoStateIcon.setBackgroundResource(R.drawable.sel_b);
                viewHolder.biaoStateIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", fauctionDos.get(position).getId());
                        intent.putExtra("company", fauctionDos.get(position).getCompany());
                        intent.putExtra("address", fauctionDos.get(position).getAddress());
                        intent.setClass(mContext, CaiGoXieYiActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            } else if (biao_state == 1) {
                viewHolder.biaoStateIcon.setBackgroundResource(R.drawable.zhong_b);
                // Clearing the listener matters because a recycled view may still carry the
                // state-0 listener from an earlier row.
                viewHolder.biaoStateIcon.setOnClickListener(null);
            }
        } else {
            // Made visible first so an icon hidden by an earlier row can reappear; it is hidden
            // again at once unless the state is 1.
            viewHolder.biaoStateIcon.setVisibility(View.VISIBLE);
            int biao_state = Integer.parseInt(fauctionDos.get(position).getState());
            if (biao_state == 1) {
                viewHolder.biaoStateIcon.setBackgroundResource(R.drawable.zhong_b);
            } else {
                viewHolder.biaoStateIcon.setVisibility(View.GONE);
            }
        }


        return convertView;
    }

    /**
     * Fields are filled by QiuGouPriceYBossRecordAdapter$ViewHolder$$ViewBinder when the
     * constructor binds, so all nine ids must exist in qiugou_yboss_record_price_item.
     */
    static class ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.show_date)
        TextView showDate;
        @Bind(R.id.top_item)
        RelativeLayout topItem;
        @Bind(R.id.end_price)
        TextView endPrice;
        @Bind(R.id.end_num)
        TextView endNum;
        @Bind(R.id.express)
        TextView express;
        @Bind(R.id.send_time)
        TextView sendTime;
        @Bind(R.id.yunfei_yongjing)
        TextView yunfeiYongjing;
        @Bind(R.id.biao_state_icon)
        ImageView biaoStateIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
