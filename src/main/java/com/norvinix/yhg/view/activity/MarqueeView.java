/*
 * Scrolls by reposting a Runnable on the view's own message queue, guarded by the running flag;
 * while a finger is down the steps keep arriving but move nothing. A chain starts after attach, on
 * an adapter change or insertion (both through restart), and after a layout that makes the row
 * scrollable (onLayout). It ends on detach, on a restart, or at a step that finds nothing to
 * scroll. Each chain waits START_DELAY_MS before its first step.
 */
package com.norvinix.yhg.view.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 跑马灯列表: a RecyclerView that, laid out horizontally and wider than the screen, scrolls its
 * row slowly on its own and starts over at the first item after the last; a finger on it pauses
 * the scrolling. A list that fits, or a vertical one, stays still like a plain RecyclerView.
 */
public class MarqueeView extends RecyclerView {

    /** Pixels moved per step, and the pause between steps. */
    private static final int STEP_PX = 2;
    /**
     * At STEP_PX 2 every 30 ms the row moves about 2 × 1000 / 30 ≈ 67 px per second.
     */
    private static final long STEP_DELAY_MS = 30;
    /** Pause at the start and after the row has come round. */
    private static final long START_DELAY_MS = 1500;

    /**
     * True while a chain of steps is queued; start checks it so a second chain is never queued
     * beside the first.
     */
    private boolean running;
    /**
     * Set only by dispatchTouchEvent, from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private boolean touching;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (!touching && canMarquee()) {
                if (canScrollHorizontally(1)) {
                    scrollBy(STEP_PX, 0);
                } else {
                    // came to the end: back to the first item, after a short pause
                    scrollToPosition(0);
                    postDelayed(this, START_DELAY_MS);
                    return;
                }
            } else if (!canMarquee()) {
                // nothing to scroll (fits on screen, vertical, or not laid out): stop until the
                // data or the layout changes
                running = false;
                return;
            }
            postDelayed(this, STEP_DELAY_MS);
        }
    };

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Only a full change and insertions restart the marquee; removals and item updates are
            // not watched here.
            restart();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            restart();
        }
    };

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // The old adapter is released so its later changes no longer restart this view.
            old.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Runs even for a null adapter: the new chain's first step finds canMarquee false and
        // clears running.
        restart();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Layout runs often, so the running check keeps each pass from resetting the start delay.
        if (!running && canMarquee()) {
            start();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The masked action keeps touching unchanged for a second finger going down or up.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        // The event is always passed on, so a finger can still scroll the list by hand.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Scrollable in either direction counts, so a row sitting at its end still qualifies and is
     * jumped back to the start.
     */
    private boolean canMarquee() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL
                && getAdapter() != null && getAdapter().getItemCount() > 0
                && (canScrollHorizontally(1) || canScrollHorizontally(-1));
    }

    private void restart() {
        stop();
        // A detached view starts nothing here; onAttachedToWindow calls restart again once it is
        // attached.
        if (isAttachedToWindow()) {
            start();
        }
    }

    private void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(scrollStep, START_DELAY_MS);
    }

    private void stop() {
        running = false;
        // Drops the pending step, so no step runs after stop even if running is set true again.
        removeCallbacks(scrollStep);
    }
}
