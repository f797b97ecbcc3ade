/*
 * Caps a RecyclerView's measured height at a limit read from the MaxHeightRecycler styleable. The
 * constructors that take attributes read the limit once, and each measure pass then applies it.
 */
package com.norvinix.yhg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.norvinix.yhg.R;

public class MaxHeigntRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeigntRecyclerView(Context context) {
        super(context);
    }

    public MaxHeigntRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeigntRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }


    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecycler);
        // Match_parent or wrap_content come back negative, and a missing attribute keeps 0, so
        // each of these leaves the cap off.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
     }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is discarded when capping: a 300px limit gives AT_MOST 300 even if the
        // parent offered EXACTLY 500.
        int height = mMaxHeight > 0
                ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, height);
    }
}
