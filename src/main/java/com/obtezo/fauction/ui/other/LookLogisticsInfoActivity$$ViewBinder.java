/*
 * Connects LookLogisticsInfoActivity to its layout. bind looks up five required views and casts
 * each into the matching field: TextViews for the carrier name, shipment number and phone, the
 * ListView for tracking entries, and the wuliuname header. It also sends clicks on back to
 * onBackClick through a listener that ignores rapid repeat taps. unbind sets all five fields to
 * null so the activity no longer holds the views; the back listener stays attached.
 */
package com.obtezo.fauction.ui.other;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fauction.R;

public class LookLogisticsInfoActivity$$ViewBinder<T extends LookLogisticsInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field or method in the error raised if this id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.logistics_name, "field 'logisticsName'");
        target.logisticsName = finder.castView(view, R.id.logistics_name, "field 'logisticsName'");
        view = finder.findRequiredView(source, R.id.logistics_num, "field 'logisticsNum'");
        target.logisticsNum = finder.castView(view, R.id.logistics_num, "field 'logisticsNum'");
        view = finder.findRequiredView(source, R.id.offical_phone, "field 'officalPhone'");
        target.officalPhone = finder.castView(view, R.id.offical_phone, "field 'officalPhone'");
        view = finder.findRequiredView(source, R.id.logistics_list, "field 'logisticsList'");
        target.logisticsList = finder.castView(view, R.id.logistics_list, "field 'logisticsList'");
        view = finder.findRequiredView(source, R.id.wuliuname, "field 'wuliuname'");
        target.wuliuname = finder.castView(view, R.id.wuliuname, "field 'wuliuname'");
        view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.logisticsName = null;
        target.logisticsNum = null;
        target.officalPhone = null;
        target.logisticsList = null;
        target.wuliuname = null;
    }
}
