/*
 * Connects JYFinishActivity to its layout. bind finds the show_txt view and stores it in showTxt,
 * then puts click handlers on back, order_detail and order_list that call the activity's three
 * click methods. Every lookup is required, so a layout missing any of these ids fails at bind
 * time. unbind clears only the text field and leaves the listeners on the views.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class JYFinishActivity$$ViewBinder<T extends JYFinishActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.show_txt, "field 'showTxt'");
        target.showTxt = finder.castView(view, R.id.show_txt, "field 'showTxt'");
        view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
        // DebouncingOnClickListener drops a second click that arrives before the first is handled,
        // so one quick double tap cannot start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = finder.findRequiredView(source, R.id.order_detail, "method 'onOrderDetailClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderDetailClick();
            }
        });
        view = finder.findRequiredView(source, R.id.order_list, "method 'onOrderListClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderListClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.showTxt = null;
    }
}
