/*
 * A RecyclerView that can cap its own height. The cap is read from the MaxHeightRecycler styleable
 * when the view is built from XML, and onMeasure applies it by swapping the parent's height spec
 * for an AT_MOST spec.
 */
package com.tc.company.norvinix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.tc.company.norvinix.R;

public class MaxHeigntRecyclerView extends RecyclerView {
    /**
     * Height cap in pixels; 0, or a negative value such as MATCH_PARENT (-1) or WRAP_CONTENT (-2)
     * from getLayoutDimension, means no cap.
     */
    private int mMaxHeight;

    /**
     * The code-only constructor never reads attributes, so mMaxHeight stays 0 and height is not
     * capped.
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

    private void initialize(final Context context, final AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecycler);

        // Reads the styleable's first attribute, falling back to the current value (0) when it is
        // absent.
        mMaxHeight =
                ta.getLayoutDimension(0, mMaxHeight);

        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With a 300px cap, the list wraps its items but grows no taller than 300px. The parent's
        // own height spec is not used while a cap is set.
        heightMeasureSpec = (mMaxHeight > 0) ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
