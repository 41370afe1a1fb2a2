/*
 * Stand-in for the third-party ViewPagerArrowIndicator, which no registry here serves. Written
 * from its caller alone: a layout that holds a ViewPager and, once bound, shows a previous and a
 * next arrow that move the pager one page, each hidden when it cannot move.
 */
package com.sembozdemir.viewpagerarrowindicator.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ViewPagerArrowIndicator extends RelativeLayout {

    private ViewPager viewPager;
    private ImageView previousArrow;
    private ImageView nextArrow;

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ViewPager pager) {
        viewPager = pager;
        previousArrow = addArrow(android.R.drawable.ic_media_previous, ALIGN_PARENT_LEFT, -1);
        nextArrow = addArrow(android.R.drawable.ic_media_next, ALIGN_PARENT_RIGHT, 1);
        // Added, not set, so that the caller's own setOnPageChangeListener leaves it in place.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        updateArrows();
    }

    private ImageView addArrow(int drawable, int side, final int step) {
        ImageView arrow = new ImageView(getContext());
        arrow.setImageResource(drawable);
        arrow.setColorFilter(Color.DKGRAY);
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + step);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(side);
        params.addRule(CENTER_VERTICAL);
        addView(arrow, params);
        return arrow;
    }

    private void updateArrows() {
        int current = viewPager.getCurrentItem();
        int count = viewPager.getAdapter().getCount();
        previousArrow.setVisibility(current > 0 ? VISIBLE : INVISIBLE);
        nextArrow.setVisibility(current < count - 1 ? VISIBLE : INVISIBLE);
    }
}
