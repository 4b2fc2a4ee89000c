/*
 * JDViewAdapter turns a non-empty list of MainScrollNotice pairs into views for a JDAdverView.
 * getView inflates an empty notice_item layout and setItem fills it from one element. Each element
 * fills two rows with a title and a time. A tapped row opens WebShowActivity with a URL built from
 * the notice id. setItem can be called again on the same view, because it clears text and
 * listeners for a missing second notice.
 */
package com.obtezo.fauction.view.scroll_notice_view.jdadvernotice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtezo.fauction.R;
import com.obtezo.fauction.net.ServerApiConstant;
import com.obtezo.fauction.ui.other.WebShowActivity;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity.AdverNotice;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity.MainScrollNotice;
import com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.view.JDAdverView;

import java.util.List;

public class JDViewAdapter {
	/**
	 * Each element fills one whole view. It is set once in the constructor and never reassigned.
	 */
	private List<MainScrollNotice> mDatas;

	/**
	 * Rejects a null or empty list up front. Because of this, getCount returns at least 1 on any
	 * built adapter.
	 */
	public JDViewAdapter(List<MainScrollNotice> datas) {
		this.mDatas = datas;
		if (mDatas == null || mDatas.isEmpty()) {
			throw new RuntimeException("nothing to show");
		}
	}

	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	/**
	 * Position must be in the range 0 to getCount() - 1, or List.get throws
	 * IndexOutOfBoundsException.
	 */
	public MainScrollNotice getItem(int position) {
		return mDatas.get(position);
	}

	/**
	 * Uses parent only for its context. With a null root, the inflater attaches nothing and
	 * applies no layout params from the item's root.
	 */
	public View getView(JDAdverView parent) {
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, null);
	}

	/**
	 * The first notice must be non-null. When the second is null, its row is emptied and opens
	 * nothing.
	 */
	public void setItem(final View view, final MainScrollNotice data) {
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.notice);

		RelativeLayout noticeRL1 = (RelativeLayout) view.findViewById(R.id.notice_1);
		RelativeLayout noticeRL2 = (RelativeLayout) view.findViewById(R.id.notice_2);

		TextView notice_1_title = (TextView) view.findViewById(R.id.notice_1_title);
		TextView notice_1_time = (TextView) view.findViewById(R.id.notice_1_time);

		TextView notice_2_title = (TextView) view.findViewById(R.id.notice_2_title);
		TextView notice_2_time = (TextView) view.findViewById(R.id.notice_2_time);

		notice_1_title.setText(data.getAdverNotice1().getG_title());
		notice_1_time.setText(data.getAdverNotice1().getAdd_time());
		if(data.getAdverNotice2() != null ){
			notice_2_title.setText(data.getAdverNotice2().getG_title());
			notice_2_time.setText(data.getAdverNotice2().getAdd_time());
		} else {
			// Blank text replaces any title and time left from an earlier setItem on the same
			// view.
			notice_2_title.setText("");
			notice_2_time.setText("");
		}
		noticeRL1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener captures this view and data, so a tap opens the notice bound by
				// this call. The URL is NOTICE_CONTENT with the id appended, so an id of 42 adds
				// "42" to the end.
				Intent intent = new Intent(view.getContext(), WebShowActivity.class);
				AdverNotice notice = data.getAdverNotice1();
				intent.putExtra("url", ServerApiConstant.NOTICE_CONTENT+notice.getId());
				intent.putExtra("title","公告详情");
				view.getContext().startActivity(intent);
			}
		});

		if(data.getAdverNotice2() != null ){
			noticeRL2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(view.getContext(), WebShowActivity.class);
					AdverNotice notice = data.getAdverNotice2();
					intent.putExtra("url", ServerApiConstant.NOTICE_CONTENT+notice.getId());
					intent.putExtra("title","公告详情");
					view.getContext().startActivity(intent);
				}
			});
		} else {
			// Drops a listener set by an earlier call, so a reused view doesn't open a stale
			// second notice.
			noticeRL2.setOnClickListener(null);
		}

	}
}
