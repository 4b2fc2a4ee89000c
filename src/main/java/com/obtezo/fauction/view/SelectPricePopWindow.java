/*
 * Full-width bid popup that inflates the price layout and exposes its price and quantity fields as
 * public EditTexts for the caller to read and fill. The two minus buttons, two plus buttons and
 * the confirm button all go to the one listener passed in, which tells them apart by view id. The
 * popup holds no price logic of its own.
 */
package com.obtezo.fauction.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obtezo.fauction.R;

/**
 * 出价弹窗：价格和数量输入框，加减按钮和确认按钮都交给界面的监听
 */
public class SelectPricePopWindow extends PopupWindow {
    public EditText edit_price;
    public EditText edit_num;

    public SelectPricePopWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.select_price_pop, null);
        edit_price = (EditText) view.findViewById(R.id.edit_price);
        edit_num = (EditText) view.findViewById(R.id.edit_num);
        int[] buttons = {R.id.price_cut, R.id.price_add, R.id.num_cut, R.id.num_add, R.id.price_comfirm};
        for (int id : buttons) {
            // A missing id in the inflated layout would make findViewById return null here, so the
            // layout must contain all five buttons.
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }
}
