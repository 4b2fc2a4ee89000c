/*
 * Shows a result screen after an order action and sends the user on from there. onCreate reads the
 * "type" intent extra once and keeps it in a field; it picks both the message shown and where the
 * two buttons lead. The "id" extra is passed on unchanged to the order detail screen. Both
 * navigation handlers start the next activity and then finish this one, so pressing back there
 * skips this screen.
 */
package com.obtezo.fauction.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtezo.fauction.R;
import com.obtezo.fauction.ui.mine.activity.MineBaoJiaActivity;
import com.obtezo.fauction.ui.mine.activity.MineQiuGouActivity;

public class JYFinishActivity extends Activity {
    @Bind(R.id.show_txt)
    TextView showTxt;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jywc);
        ButterKnife.bind(this);
        // Only "1", "2" and "3" are handled; any other value keeps showTxt's layout text and makes
        // both buttons do nothing.
        type = getIntent().getStringExtra("type");
        // The three messages read: transaction complete; shipped, waiting for the buyer to confirm
        // receipt; refund and return requested, waiting for platform review.
        if (type.equals("1")) {
            showTxt.setText("交易完成");
        }
        if (type.equals("2")) {
            showTxt.setText("发货成功，请等待买家确认收货");
        }
        if (type.equals("3")) {
            showTxt.setText("您申请了退款退货，请等待平台审核");
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.order_detail)
    void onOrderDetailClick() {
        // Every type opens OrderDetailQGActivity with the same id. Only "mold" differs: type "2"
        // sends "2", and types "1" and "3" both send "1".
        if (type.equals("1")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, OrderDetailQGActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("mold", "1");
            startActivity(intent);
            finish();
        }
        if (type.equals("2")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, OrderDetailQGActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("mold", "2");
            startActivity(intent);
            finish();
        }
        if (type.equals("3")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, OrderDetailQGActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            intent.putExtra("mold", "1");
            startActivity(intent);
            finish();
        }

    }

    @OnClick(R.id.order_list)
    void onOrderListClick() {
        // Types "1" and "3" open MineQiuGouActivity with qiugou "3", while type "2" opens
        // MineBaoJiaActivity with baojia "3".
        if (type.equals("1")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, MineQiuGouActivity.class);
            intent.putExtra("qiugou","3");
            startActivity(intent);
            finish();
        }

        if (type.equals("2")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, MineBaoJiaActivity.class);
            intent.putExtra("baojia","3");
            startActivity(intent);
            finish();
        }

        if (type.equals("3")) {
            Intent intent = new Intent();
            intent.setClass(JYFinishActivity.this, MineQiuGouActivity.class);
            intent.putExtra("qiugou","3");
            startActivity(intent);
            finish();
        }
    }


}
