/*
 * Image carousel: a ViewPager fills the frame and a DotLayout sits over its bottom center. setView
 * takes a new URL array, resets the dots to that count with the first one selected, and installs a
 * new adapter that loads each page's image with Picasso. The page-change listener added in the
 * constructor keeps the selected dot in step with the pager.
 */
package com.obtezo.fauction.ui.home.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtemex.common.view.DotLayout;
import com.obtezo.fauction.R;
import com.squareup.picasso.Picasso;

/**
 * 图片轮播：一次一张，下方的 DotLayout 标出当前是第几张
 */
public class SlideShowView extends FrameLayout {
    private final ViewPager pager;
    private final DotLayout dots;
    /**
     * Empty until setView. The adapter reads this field rather than its argument on every call.
     */
    private String[] urls = new String[0];

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Inflated with a null root, so its layout params are given explicitly in the addView
        // below.
        dots = (DotLayout) inflate(context, R.layout.slide_dots, null);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Added once here, the listener stays in place across each adapter replacement in setView.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dots.setCurrentSelected(position);
            }
        });
    }

    public void setView(String[] imageUrls) {
        urls = imageUrls;
        dots.setCount(urls.length);
        // A new adapter starts at page 0, so dot 0 is selected to match.
        dots.setCurrentSelected(0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView that destroyItem drops, so a page scrolled far
                // away is rebuilt and its image reloaded on return.
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The empty drawable shows until Picasso delivers the image.
                Picasso.with(getContext()).load(urls[position]).placeholder(R.drawable.empty).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
