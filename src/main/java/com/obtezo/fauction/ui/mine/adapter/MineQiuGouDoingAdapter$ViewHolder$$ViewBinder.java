/*
 * Fills the six view fields of a MineQiuGouDoingAdapter.ViewHolder from a row and clears them on
 * unbind. Each id is looked up in the source, must be present, is cast to the field's type and
 * stored. unbind nulls the same fields so the holder no longer references the row's views.
 */
package com.obtezo.fauction.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtezo.fauction.R;

public class MineQiuGouDoingAdapter$ViewHolder$$ViewBinder<T extends MineQiuGouDoingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view whose type differs from the field, fails here with the quoted field
   * name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
    view = finder.findRequiredView(source, R.id.info_date_tx, "field 'infoDateTx'");
    target.infoDateTx = finder.castView(view, R.id.info_date_tx, "field 'infoDateTx'");
    view = finder.findRequiredView(source, R.id.info_date, "field 'infoDate'");
    target.infoDate = finder.castView(view, R.id.info_date, "field 'infoDate'");
    view = finder.findRequiredView(source, R.id.info_baojia_num_tx, "field 'infoBaojiaNumTx'");
    target.infoBaojiaNumTx = finder.castView(view, R.id.info_baojia_num_tx, "field 'infoBaojiaNumTx'");
    view = finder.findRequiredView(source, R.id.info_baojia_num, "field 'infoBaojiaNum'");
    target.infoBaojiaNum = finder.castView(view, R.id.info_baojia_num, "field 'infoBaojiaNum'");
    view = finder.findRequiredView(source, R.id.xbtn, "field 'xbtn'");
    target.xbtn = finder.castView(view, R.id.xbtn, "field 'xbtn'");
  }

  @Override public void unbind(T target) {
    target.infoText = null;
    target.infoDateTx = null;
    target.infoDate = null;
    target.infoBaojiaNumTx = null;
    target.infoBaojiaNum = null;
    target.xbtn = null;
  }
}
