/*
 * Draws a small badge: a rounded background with an italic "V" followed by the level number, the
 * two centered together in the view. Colors, level and both text sizes come from XML attributes
 * read in init. The constructor must call init before setting up the three paints, because each
 * paint copies a field that init sets. Unless given an exact size, onMeasure sizes the view from
 * the two text sizes, and onDraw puts both strings on a shared baseline.
 */
package com.evtemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.evtemex.app_common.R;

public class VipLevelView extends View{

    private Paint levelIcon = new Paint();

    private Paint number = new Paint();

    private Paint bg = new Paint();

    private int mLevel;

    private int mBgColor;

    private int mNumberColor;

    private int mTextColor;

    private int mLevelIconSize;

    private int mLevelNumberSize;

    public VipLevelView(Context context) {
        this(context,null);
    }

    public VipLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

        levelIcon.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC));
        levelIcon.setAntiAlias(true);
        levelIcon.setColor(mTextColor);
        levelIcon.setTextSize(mLevelIconSize);

        number.setTypeface(Typeface.SANS_SERIF);
        number.setAntiAlias(true);
        number.setColor(mNumberColor);
        number.setTextSize(mLevelNumberSize);

        bg.setColor(mBgColor);
        bg.setAntiAlias(true);
    }

    /**
     * Stores the level and calls invalidate so that onDraw redraws the new number. Only code
     * inside this class can call it.
     */
    private void setLevel(int level) {
        this.mLevel = level;

        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipLevelView);
        mLevel = typedArray.getInt(R.styleable.VipLevelView_level, 0);
        mBgColor = typedArray.getColor(R.styleable.VipLevelView_bg_color, Color.LTGRAY);
        mNumberColor = typedArray.getColor(R.styleable.VipLevelView_level_number_color, Color.LTGRAY);
        mTextColor = typedArray.getColor(R.styleable.VipLevelView_level_text_color, Color.LTGRAY);
        // Both text sizes fall back to dimension resources when the attribute is absent; the
        // TypedArray is recycled only after every value has been read.
        mLevelIconSize = typedArray.getDimensionPixelSize(R.styleable.VipLevelView_level_text_size,getContext().getResources().getDimensionPixelSize(R.dimen.default_text_size));
        mLevelNumberSize = typedArray.getDimensionPixelSize(R.styleable.VipLevelView_level_number_size,getContext().getResources().getDimensionPixelSize(R.dimen.middle_text_size));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight= MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight= MeasureSpec.getSize(heightMeasureSpec);

        // Without an exact width, the view asks for padding plus both text sizes. For example, a
        // 14px icon size and a 16px number size with no padding give 30px. The same sum sets the
        // height below.
        if(modeWidth == MeasureSpec.UNSPECIFIED || modeWidth == MeasureSpec.AT_MOST) {
            sizeWidth = getPaddingLeft() + getPaddingRight() + mLevelIconSize + mLevelNumberSize;
        }

        if(modeHeight == MeasureSpec.UNSPECIFIED || modeHeight == MeasureSpec.AT_MOST) {
            sizeHeight = getPaddingTop() + getPaddingBottom() + mLevelIconSize + mLevelNumberSize;
        }

        setMeasuredDimension(sizeWidth,sizeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF = new RectF(0,0,getMeasuredWidth(),getMeasuredHeight());
        // The background covers the whole measured area with a corner radius of 3. It is drawn
        // first so the text lands on top of it.
        canvas.drawRoundRect(rectF, 3, 3, bg);

        float w = rectF.right - rectF.left;

        float h = rectF.bottom - rectF.top;

        float vIconWidth = levelIcon.measureText("V");
        float numberWidth = number.measureText(String.valueOf(mLevel));

        Paint.FontMetricsInt levelFontMetrics = levelIcon.getFontMetricsInt();

        // Centers the combined width of "V" and the number. With w = 100, "V" 10 wide and the
        // number 20 wide, "V" starts at 35 and the number at 45.
        float vLeft = rectF.left + (w - vIconWidth - numberWidth) / 2;

        // baseline that centers the "V" vertically
        float vBottom = rectF.top + (h - (levelFontMetrics.bottom + levelFontMetrics.top)) / 2;

        float numberLeft = vLeft + vIconWidth;

        // The rectangle starts at 0, so this equals vBottom and the number shares the baseline of
        // the "V".
        float numberBottom = rectF.top + vBottom;

        canvas.drawText("V", vLeft, vBottom, levelIcon);
        canvas.drawText(String.valueOf(mLevel),numberLeft,numberBottom,number);
    }
}
