// Stand-in written for this project: a small replacement for com.rd.PageIndicatorView,
// not the library itself. Only the members the app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Draws one dot per page of a ViewPager and marks the selected page with a darker, larger dot. */
public class PageIndicatorView extends View {

    private static final int DOT_COLOR = Color.rgb(189, 189, 189);
    private static final int SELECTED_COLOR = Color.rgb(97, 97, 97);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selected;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the pager's pages and follows its page changes. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }
        });
        requestLayout();
        invalidate();
    }

    /** Marks the dot of the given page. */
    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    private int getCount() {
        return viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    }

    private float radius() {
        return 3f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        int count = getCount();
        int width = (int) Math.ceil(count * 2 * r * 1.5f + Math.max(0, count - 1) * 2 * r) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * r * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float r = radius();
        float cell = 2 * r * 1.5f + 2 * r;
        float total = count * cell - 2 * r;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2 + 1.5f * r;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? SELECTED_COLOR : DOT_COLOR);
            canvas.drawCircle(x + i * cell, y, i == selected ? 1.5f * r : r, paint);
        }
    }
}
