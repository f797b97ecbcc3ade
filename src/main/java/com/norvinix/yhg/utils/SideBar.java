/*
 * A vertical letter index. onDraw splits the height into 27 equal rows, draws one letter per row
 * and highlights the row in choose. onTouchEvent maps the finger's y to a row, updates choose and
 * tints the background while touched. It tells the listener only when the row changes.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: draws "#" and A–Z from top to bottom; touching or sliding over it reports the index
 * of the letter under the finger (0 = "#", 1 = "A" … 26 = "Z"), once per change of letter.
 */
public class SideBar extends View {

    /** The letters, in the order of the indexes handed to the listener. */
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /** Index of the letter being touched, -1 when none. */
    private int choose = -1;
    /**
     * One Paint is reused for every letter; its colour and typeface are set anew for each row.
     */
    private final Paint paint = new Paint();

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) {
            return;
        }
        // Rows are equal: on a 540 px view each row is 20 px high.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Row centre minus half of (ascent + descent) puts the text's middle on the row's
            // middle; with 20 px rows, "A" (i = 1) centres at y = 30.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight();
        // y as a share of the height, times 27: y = 45 on a 540 px view gives 2.25 → 2, which is
        // "B"; a zero height gives "#".
        int index = height <= 0 ? 0 : (int) (event.getY() / height * LETTERS.length);
        // Clamping covers a finger dragged above or below the view, which would give a negative or
        // too-large row.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that touching the same letter again is reported anew.
                choose = -1;
                setBackgroundColor(Color.TRANSPARENT);
                invalidate();
                break;
            default:
                setBackgroundColor(Color.parseColor("#1A000000"));
                if (index != choose) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(index);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for ACTION_DOWN is what makes the following MOVE and UP events reach this
        // view.
        return true;
    }

    /**
     * Told the index of the letter the finger moved onto.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int position);
    }
}
