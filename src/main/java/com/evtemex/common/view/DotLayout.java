/*
 * Draws a centered horizontal row of ImageView dots, one per count, each showing the normal bitmap
 * until setCurrentSelected marks one with the selected bitmap. Bitmaps, margin (default
 * padding_10dp) and count (default 3) come from XML attributes during construction; setCount
 * rebuilds every dot, so any selection must be reapplied afterwards.
 */
package com.evtemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtemex.app_common.R;

public class DotLayout extends LinearLayout {

	private Bitmap normal;
	private Bitmap selected;

	private int margin;
	
	private int count;
	
	private static final int DEFUALT_COUNT = 3;
	private static final int CURRENT_POS = 0;

	public DotLayout(Context context) {
		this(context, null);
	}

	public DotLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		// init must run first, since initComponent builds the dots from the count it reads.
		init(context, attrs);
		initComponent();
	}

	private void initComponent() {
		setCount(count);
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotLayout);
		normal = BitmapFactory.decodeResource(
				getResources(),
				typedArray.getResourceId(R.styleable.DotLayout_dot_normal_bg,
						Integer.MIN_VALUE));
		selected = BitmapFactory.decodeResource(
				getResources(),
				typedArray.getResourceId(R.styleable.DotLayout_dot_selected_bg,
						Integer.MIN_VALUE));
		margin = typedArray.getDimensionPixelSize(R.styleable.DotLayout_dot_margin,
				getResources().getDimensionPixelSize(R.dimen.padding_10dp));
		count = typedArray.getInt(R.styleable.DotLayout_dot_count, DEFUALT_COUNT);
		typedArray.recycle();

		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void setCurrentSelected(int position) {
		int count = getChildCount();
		ImageView imageView = null;
		// Every child is cast to ImageView; a position outside 0..count-1 leaves all dots normal.
		for (int i = 0; i < count; ++i) {
			imageView = (ImageView) getChildAt(i);
			if (i == position) {
				imageView.setImageBitmap(selected);
			} else {
				imageView.setImageBitmap(normal);
			}
		}
	}

	public void setCount(int count) {
		this.count = count;
		// Removing before adding keeps the child count equal to count; a count of zero or less
		// leaves no dots.
		clearChild();
		updateDotCount();
	}

	public int getCount() {
		return count;
	}
	
	private void clearChild() {
		removeAllViews();
	}

	private void updateDotCount() {
		for (int i = 0; i < count; i++) {
			ImageView imageView = new ImageView(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			// The margin applies on all four sides, so neighbouring dots sit two margins apart.
			params.setMargins(margin, margin, margin, margin);
			imageView.setImageBitmap(normal);
			addView(imageView, params);
		}
	}
}
