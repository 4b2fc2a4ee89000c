/*
 * Shrinks the font one pixel at a time until the text fits on one line inside the padded width,
 * and checks again whenever the view's width or text changes.
 */
package com.evtemex.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字放不下时缩小字号的 TextView
 */
public class AutoSizeTextView extends TextView {
    /**
     * Pixel size taken at construction; every fit restarts from it, so text can grow back after it
     * shrank.
     */
    private float maxTextSize;

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    private void fit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before layout getWidth is 0, so a text change then does nothing and onSizeChanged does
        // the first fit.
        if (available <= 0) {
            return;
        }
        // Trial sizes are measured on a copy, so the view's own paint is left untouched.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        // Stops at 8 pixels even if the text is still wider.
        while (size > 8 && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }
}
