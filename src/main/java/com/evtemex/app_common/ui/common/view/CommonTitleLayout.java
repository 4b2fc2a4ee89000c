/*
 * A title bar that inflates its layout into itself, with a title, a right arrow and up to three
 * right-hand text buttons. The constructor first reads the XML attributes into fields, then
 * inflates the views and applies those values, then wires the clicks. That order is required
 * because initComponent uses the fields that init fills, and initEvent uses the views that
 * initComponent finds. After construction the public setters change the views directly. A click on
 * any of the three buttons becomes an index 0, 1 or 2 that goes to a single registered listener.
 */
package com.evtemex.app_common.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtemex.app_common.R;

/**
 * 带右边的标题栏 ，带左边红色区域
 */
public class CommonTitleLayout extends LinearLayout implements  View.OnClickListener{

    /**
     * These view references are assigned by initComponent during construction; calling a setter
     * before that point would find them null.
     */
    TextView tvTitle;
    ImageView ivRightArrow;
    TextView tvRightText;
    TextView tvFristRightBtn;
    TextView tvSecRigthBtn;

    //监听事件
    private OnTitleRigthClickListener mTitleRigthClickListener;

    /**
     * 标题字符串
     */
    private String mTitleText;

    /**
     * 标题字符串颜色
     */
    private int mTitleTextColor;

    /**
     * 第一个右边按钮的状态，visble or unvisble
     */
    private boolean mFirstRightButtonEnable;

    /**
     * 二个右边按钮的状态，visble or unvisble
     */
    private boolean mSecRightButtonEnable;

    /**
     * 第三个右边按钮的状态，visble or unvisble
     */
    private boolean mThirRightButtonEnable;

    /**
     * 右边箭头状态，visble or unvisble
     */
    private boolean mRrightArrowEnable;

    /**
     * 第一个右边按钮文字
     */
    private String mFristButtonText;

    /**
     * 第二个右边按钮文字
     */
    private String mSecButtonText;

    /**
     * 第三个右边按钮文字
     */
    private String mThirButtonText;

    /**
     * 第一、二个右边按钮字符串颜色
     */
    private int mRightButtonTextColor;

    /**
     * 第三个右边按钮字符串颜色
     */
    private int mRightThirButtonTextColor;

    /**
     *右边第一、二个按钮背景
     */
    private Drawable mRightTextBg;

    /**
     *右边第三个按钮背景
     */
    private Drawable mRightThirTextBg;

    //------------get set-------------

    public void setmFirstRightButtonEnable(boolean mFirstRightButtonEnable) {
        // This acts on the view at once; the field with the same name is not written and only
        // holds the value init read from XML.
        if(mFirstRightButtonEnable){
            tvFristRightBtn.setVisibility(VISIBLE);
        }else{
            tvFristRightBtn.setVisibility(GONE);
        }

    }

    public void setmSecRightButtonEnable(boolean mSecRightButtonEnable) {
        if(mSecRightButtonEnable){
            tvSecRigthBtn.setVisibility(VISIBLE);
        }else{
            tvSecRigthBtn.setVisibility(GONE);
        }
    }

    /**
     * The "third" button is the view tvRightText, and a click on it reports Thir_RIGHT, which is
     * 2.
     */
    public void setmThirRightButtonEnable(boolean mThirRightButtonEnable) {
        if(mThirRightButtonEnable){
            tvRightText.setVisibility(VISIBLE);
        }else{
            tvRightText.setVisibility(GONE);
        }
    }

    public void setmFristButtonText(String mFristButtonText) {
        tvFristRightBtn.setText(mFristButtonText);
    }

    public void setmSecButtonText(String mSecButtonText) {
        tvSecRigthBtn.setText(mSecButtonText);
    }

    public void setmThirButtonText(String mThirButtonText) {
        tvRightText.setText(mThirButtonText);
    }

    /**
     * This hides the arrow with INVISIBLE, which keeps its space, whereas construction hides it
     * with GONE, which removes it from the layout.
     */
    public void setmRrightArrowEnable(boolean mRrightArrowEnable) {
        if(mRrightArrowEnable){
            ivRightArrow.setVisibility(VISIBLE);
        }else{
            ivRightArrow.setVisibility(INVISIBLE);
        }
    }

    public void setmTitleText(String mTitleText) {
        tvTitle.setText(mTitleText);
    }

    /**
     * For instances created in code; null attributes go through the same init path as XML
     * inflation.
     */
    public CommonTitleLayout(Context context) {
        this(context,null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initComponent(context);
        initEvent();
    }

    private void initEvent(){
        tvFristRightBtn.setOnClickListener(this);
        tvSecRigthBtn.setOnClickListener(this);
        tvRightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Starts at FRI_RIGHT, and the identity checks then pick the index. For example, a tap on
        // tvSecRigthBtn reports SEC_RIGHT, which is 1.
        int index= OnTitleRigthClickListener.FRI_RIGHT;
        if(v==tvFristRightBtn){
            index=OnTitleRigthClickListener.FRI_RIGHT;
        }else if(v==tvSecRigthBtn){
            index=OnTitleRigthClickListener.SEC_RIGHT;
        }else if(v==tvRightText){
            index =OnTitleRigthClickListener.Thir_RIGHT;
        }
        // With no listener registered, clicks are ignored.
        if(null!=this.mTitleRigthClickListener){
            this.mTitleRigthClickListener.onClick(index);
        }
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and null stops the callbacks.
     */
    public void setOnTitleRigthClickListener(OnTitleRigthClickListener listener) {
        this.mTitleRigthClickListener = listener;
    }

    private void initComponent(Context context) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added under this LinearLayout and the
        // call returns this view, so the lookups below search inside it.
        View root = mLayoutInflater.inflate(R.layout.common_red_block_title_customer_btn_layout, this, true);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        ivRightArrow = (ImageView) root.findViewById(R.id.iv_right_arrow);
        tvRightText = (TextView) root.findViewById(R.id.tv_right_text);
        tvFristRightBtn = (TextView) root.findViewById(R.id.tv_frist_right_btn);
        tvSecRigthBtn = (TextView) root.findViewById(R.id.tv_sec_rigth_btn);

        //设置资源
        tvTitle.setText(mTitleText);
        // An absent text attribute yields null, which TextView shows as empty text.
        tvFristRightBtn.setText(mFristButtonText);
        tvSecRigthBtn.setText(mSecButtonText);
        tvRightText.setText(mThirButtonText);


        tvTitle.setTextColor(mTitleTextColor);
        // The first and second buttons share one text color and one background; the third button
        // has its own of each.
        tvFristRightBtn.setTextColor(mRightButtonTextColor);
        tvSecRigthBtn.setTextColor(mRightButtonTextColor);
        tvRightText.setTextColor(mRightThirButtonTextColor);


        // A missing background attribute gives a null drawable, which leaves the button with no
        // background.
        tvFristRightBtn.setBackgroundDrawable(mRightTextBg);
        tvSecRigthBtn.setBackgroundDrawable(mRightTextBg);
        tvRightText.setBackgroundDrawable(mRightThirTextBg);

        //设置状态
        if(!mRrightArrowEnable){
            // Views are only hidden here; in the enabled cases they keep the visibility the
            // inflated layout gave them.
            ivRightArrow.setVisibility(GONE);
        }
        if(!mFirstRightButtonEnable){
            tvFristRightBtn.setVisibility(GONE);
        }
        if(!mSecRightButtonEnable){
            tvSecRigthBtn.setVisibility(GONE);
        }
        if(!mThirRightButtonEnable){
            tvRightText.setVisibility(GONE);
        }
    }

    /**
     * 初始化view 的自定义属性
     *
     * @param context
     * @param attrs
     */
    private void init(Context context,AttributeSet attrs){
        // defStyleAttr and defStyleRes of 0 mean the values come only from the XML attributes and
        // the theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleLayout,0,0);
        mTitleTextColor = typedArray.getColor(R.styleable.CommonTitleLayout_left_title_text_color, Color.BLACK);
        mTitleText = typedArray.getString(R.styleable.CommonTitleLayout_left_title_text);


        // When an attribute is absent, the buttons default to hidden and the arrow to shown. For
        // example, without right_first_enable the first button ends up GONE.
        mFirstRightButtonEnable =  typedArray.getBoolean(R.styleable.CommonTitleLayout_right_first_enable, false);
        mSecRightButtonEnable =typedArray.getBoolean(R.styleable.CommonTitleLayout_right_sec_enable, false);
        mThirRightButtonEnable =typedArray.getBoolean(R.styleable.CommonTitleLayout_right_thir_text_enable, false);
        mRrightArrowEnable = typedArray.getBoolean(R.styleable.CommonTitleLayout_right_arrow_enable, true);

        mFristButtonText = typedArray.getString(R.styleable.CommonTitleLayout_right_fir_text);
        mSecButtonText = typedArray.getString(R.styleable.CommonTitleLayout_right_sec_text);
        mThirButtonText = typedArray.getString(R.styleable.CommonTitleLayout_right_thir_text);


        // Both button text colors default to black, as the title color does.
        mRightButtonTextColor=typedArray.getColor(R.styleable.CommonTitleLayout_right_text_color,Color.BLACK);
        mRightThirButtonTextColor=typedArray.getColor(R.styleable.CommonTitleLayout_right_thir_text_color,Color.BLACK);

        mRightTextBg = typedArray.getDrawable(R.styleable.CommonTitleLayout_right_text_bg);
        mRightThirTextBg = typedArray.getDrawable(R.styleable.CommonTitleLayout_right_thir_text_bg);

        //回收资源 清空缓存
        typedArray.recycle();
    }


    /**
     * 点击事件监听
     */
    public static interface OnTitleRigthClickListener{
        /**
         * 第一个按钮
         */
        int FRI_RIGHT=0x00;
        /**
         * 第二个按钮
         */
        int SEC_RIGHT=0x01;
        /**
         * 第三个按钮
         */
        int Thir_RIGHT=0x02;

        /**
         * 右边按钮点击事件回调函数
         */
        public void onClick(int index);
    }
}
