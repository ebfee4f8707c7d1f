/*
 * Draws a slot-machine reel by hand rather than holding child views: onDraw asks the adapter for
 * the views around the current position, measures, lays out and draws each one shifted to its
 * slot, then darkens the top and bottom rows. scroll() runs a ValueAnimator whose value, added to
 * the start item, is the fractional position onDraw uses; when it ends, currentItem jumps to the
 * landed item and the listeners are told.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.DrawableRes;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical reel that shows visibleItems items of its adapter, the current item in the middle.
 * It moves only through scroll(), which animates the reel and lands on a new current item.
 */
public class WheelView extends View {

    private WheelViewAdapter adapter;
    private int visibleItems = 3;
    private boolean cyclic;
    private boolean drawShadows = true;

    private int currentItem;
    /**
     * While a scroll runs: the item it started from and the items travelled so far.
     */
    private int scrollStart;
    private float scrollOffset;
    /**
     * Non-null only while a scroll runs; onDraw uses this to choose between the animated position
     * and currentItem.
     */
    private ValueAnimator animator;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Item views keyed by normalized index, handed back to the adapter as convertView so each
     * index reuses one view.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final Paint shadowPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setWheelBackground(@DrawableRes int resource) {
        setBackgroundResource(resource);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // Cached views came from the old adapter, so they are dropped.
        itemViews.clear();
        requestLayout();
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the reel by itemsToScroll items (downwards through the list for positive values) in
     * time ms. Listeners hear onScrollingStarted at once and onScrollingFinished when the reel
     * stops; a scroll still running is first brought to its end.
     */
    public void scroll(int itemsToScroll, int time) {
        if (animator != null) {
            // end() jumps the old scroll to its last frame and runs its end listener now, so
            // currentItem already holds that landed item before it is read as this scroll's start.
            animator.end();
        }
        final int start = currentItem;
        final ValueAnimator scrollAnimator = ValueAnimator.ofFloat(0f, itemsToScroll);
        scrollAnimator.setDuration(Math.max(0, time));
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only if it still points at this animation, so an older scroll
                // ending late cannot clear a newer one.
                if (animator == scrollAnimator) {
                    animator = null;
                }
                // Cyclic with 5 items, start 3 plus 4 items gives 7, which wraps to 2; without
                // cycling it stops at 4.
                currentItem = normalize(start + itemsToScroll);
                scrollOffset = 0f;
                invalidate();
                // Iterating over a copy lets a listener add another listener during the call
                // without breaking the loop.
                for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
        scrollStart = start;
        scrollOffset = 0f;
        // Set before start() so the end listener finds this animator as the current one.
        animator = scrollAnimator;
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
        scrollAnimator.start();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * A cyclic wheel wraps the index into 0..count-1; any other wheel stops at its ends.
     */
    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            // Adding count before the second modulo keeps negatives in range: -1 with 5 items
            // gives 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private View getItemView(int index) {
        View view = adapter.getItemView(index, itemViews.get(index), null);
        itemViews.put(index, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (getItemsCount() == 0 || (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View item = getItemView(normalize(currentItem));
        // The current item is measured with free height, capped by the available width unless that
        // is unspecified; the wheel is then visibleItems item heights tall.
        item.measure(widthMode == MeasureSpec.UNSPECIFIED ? widthMeasureSpec
                        : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = resolveSize(item.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(item.getMeasuredHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int width = getWidth();
        int height = getHeight();
        if (count == 0 || width == 0 || height == 0 || visibleItems <= 0) {
            return;
        }
        // Slots share the height equally: 300px and 3 visible items give 100px slots.
        float itemHeight = (float) height / visibleItems;
        float position = animator != null ? scrollStart + scrollOffset : currentItem;
        // One extra item past each side is drawn so items sliding in during a scroll are already
        // there: position 2.4 with 3 visible draws items 0 to 4.
        int first = (int) Math.floor(position) - visibleItems / 2 - 1;
        int last = (int) Math.floor(position) + visibleItems / 2 + 1;
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.round(itemHeight), MeasureSpec.EXACTLY);
        for (int i = first; i <= last; i++) {
            // A non-cyclic reel leaves slots past its ends empty; a cyclic one wraps them through
            // normalize.
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            View item = getItemView(normalize(i));
            item.measure(widthSpec, heightSpec);
            item.layout(0, 0, width, Math.round(itemHeight));
            // Centres the item at position: with 300px height and 100px slots, i equal to position
            // gets top 100, the middle slot, and each item further down adds 100.
            float top = height / 2f + (i - position) * itemHeight - itemHeight / 2f;
            canvas.save();
            canvas.translate(0, top);
            item.draw(canvas);
            canvas.restore();
        }
        if (drawShadows) {
            drawShadows(canvas, width, height, itemHeight);
        }
    }

    private void drawShadows(Canvas canvas, int width, int height, float itemHeight) {
        // Each edge gets a gradient one item high, from translucent black at the edge to clear
        // toward the middle.
        shadowPaint.setShader(new LinearGradient(0, 0, 0, itemHeight,
                0xAA000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, itemHeight, shadowPaint);
        shadowPaint.setShader(new LinearGradient(0, height, 0, height - itemHeight,
                0xAA000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, height - itemHeight, width, height, shadowPaint);
    }
}
