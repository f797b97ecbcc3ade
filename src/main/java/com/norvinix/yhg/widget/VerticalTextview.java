/*
 * The switcher's two TextViews come from makeView and are styled by style. setText(String) swaps
 * them using the slide animations built in setAnimTime. Rolling is one Runnable that reposts
 * itself on a main-thread Handler and checks the scrolling flag each time it runs. currentId
 * tracks the line on show, both for rolling and for the click report. Detaching cancels the
 * pending post, and attaching again resumes it if scrolling is still on.
 */
package com.norvinix.yhg.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 垂直滚动的头条: shows one line of a list at a time and, once started, rolls up to the next line
 * every few seconds (after the last comes the first again). A tap reports the index of the line
 * on show.
 */
public class VerticalTextview extends TextSwitcher implements TextSwitcher.ViewFactory {

    /**
     * In sp; style applies it.
     */
    private float textSize = 16;
    /**
     * In pixels, used on all four sides.
     */
    private int padding = 5;
    private int textColor = Color.BLACK;
    /** How long a line stays, and how long the roll takes, in ms. */
    private long stillTime = 3000;
    private long animTime = 300;

    private final ArrayList<String> textList = new ArrayList<>();
    /**
     * -1 means no line is on show (the list is empty); taps are ignored then.
     */
    private int currentId = -1;
    /**
     * Set by startAutoScroll and cleared only by stopAutoScroll. It survives detaching so that
     * onAttachedToWindow can resume.
     */
    private boolean scrolling;
    private OnItemClickListener itemClickListener;
    /**
     * Bound to the main looper, so the rolling Runnable always touches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable nextLine = new Runnable() {
        @Override
        public void run() {
            // Covers a post already queued when scrolling stopped, and a list emptied in the
            // meantime.
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            // Wraps around; with 3 lines, from index 2 this gives (2 + 1) % 3 = 0, the first line.
            currentId = (currentId + 1) % textList.size();
            // setText animates the change, whereas setTextList uses setCurrentText, which switches
            // without animating.
            setText(textList.get(currentId));
            // The wait starts as the roll begins, so the 300 ms animation falls inside the 3000 ms
            // gap. A single line is never reposted.
            if (textList.size() > 1) {
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before any text is set: setFactory calls makeView to create the switcher's two
        // children.
        setFactory(this);
        // Installs the default animations using the 300 ms duration.
        setAnimTime(animTime);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modulo keeps the reported index within the current list size.
                if (itemClickListener != null && !textList.isEmpty() && currentId >= 0) {
                    itemClickListener.onItemClick(currentId % textList.size());
                }
            }
        });
    }

    /**
     * Look of the lines: text size in sp, padding in px and text colour; applies to the lines
     * already made too.
     */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        // The children are the two TextViews from makeView, so restyling both keeps the next line
        // that rolls in matching.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                style((TextView) getChildAt(i));
            }
        }
    }

    /** How long each line stays before the next rolls in. */
    public void setTextStillTime(long time) {
        // A wait that is already queued keeps its old delay; the new time applies from the next
        // post.
        this.stillTime = time;
    }

    /** Duration of the roll from one line to the next. */
    public void setAnimTime(long animDuration) {
        this.animTime = animDuration;
        // Offsets are relative to the view's own height: the new line starts one full height below
        // and slides up to its place. For a 40 px tall view, it starts 40 px lower.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        // The old line moves from its place to one height above, leaving upward as the new one
        // enters.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** The lines to show; the first one is shown at once. */
    public void setTextList(ArrayList<String> titles) {
        // Copies the titles, so later changes to the caller's list do not reach this view.
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // Jumps to the first line without animation. A pending roll then goes to index 1, but if
        // nothing was queued, rolling does not start until startAutoScroll is called.
        currentId = -1;
        if (!textList.isEmpty()) {
            currentId = 0;
            setCurrentText(textList.get(0));
        } else {
            setCurrentText("");
        }
    }

    /** Starts rolling through the lines (again from the line on show). */
    public void startAutoScroll() {
        // Removing first means repeated calls never queue two Runnables, which would roll the
        // lines twice as fast.
        handler.removeCallbacks(nextLine);
        scrolling = true;
        // With zero or one line only the flag is set and nothing is posted.
        if (textList.size() > 1) {
            handler.postDelayed(nextLine, stillTime);
        }
    }

    /** Stops rolling; the line on show stays. */
    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(nextLine);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        style(t);
        return t;
    }

    private void style(TextView t) {
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        // One line only, with overflowing text cut off with an ellipsis at the end.
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops rolling while the view is off-window; the scrolling flag stays as it was.
        handler.removeCallbacks(nextLine);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes with a fresh full wait, starting from the line that was on show.
        if (scrolling) {
            startAutoScroll();
        }
    }

    /** Told the index (in the list given to setTextList) of the line that was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
