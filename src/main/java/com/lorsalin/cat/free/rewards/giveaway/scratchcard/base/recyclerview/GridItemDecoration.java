/*
 * Builder collects the spacing, the color and the last-line flag, and build passes them to the
 * private constructor. getItemOffsets reserves the gap to the right of and below each cell, and
 * onDraw paints the same gaps with the paint color. Both decide per adapter position with
 * getSpanCount, isLastColumn and isLastRow. The checks use only the position and the span count,
 * so they assume each item takes one span and that cells fill rows in order.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a GridLayoutManager list: a vertical line right of every cell but the
 * last column, and a horizontal line under every row, the last row only when showLastLine is set.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final float horizontalSpacing;
    private final float verticalSpacing;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpacing = builder.horizontalSpacing;
        verticalSpacing = builder.verticalSpacing;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, so every cell is a last column and only
        // horizontal lines appear.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 are last columns, since (2 + 1) % 3 == 0.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // The row count rounds up: 7 items over 3 spans give (7 + 3 - 1) / 3 = 3 rows, so position
        // 6 (6 / 3 = 2 = rows - 1) is in the last row and position 5 is not.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or is not yet bound has no adapter position and gets no
        // gap.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // The offset rounds the spacing to whole pixels while onDraw paints the float value, so a
        // spacing of 1.5 reserves 2 px and paints 1.5 px.
        int right = isLastColumn(position, spanCount) ? 0 : Math.round(horizontalSpacing);
        // The bottom gap is dropped only for cells in the last row, and only when showLastLine is
        // false.
        int bottom = !showLastLine && isLastRow(position, spanCount, itemCount) ? 0 : Math.round(verticalSpacing);
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Such a child was given no gap in getItemOffsets, so nothing is painted for it.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            float left = child.getLeft();
            float top = child.getTop();
            float right = child.getRight();
            float bottom = child.getBottom();
            if (!isLastColumn(position, spanCount)) {
                // The vertical line extends to bottom + verticalSpacing so that it also fills the
                // corner where it meets the horizontal line below.
                canvas.drawRect(right, top, right + horizontalSpacing, bottom + verticalSpacing, paint);
            }
            if (showLastLine || !isLastRow(position, spanCount, itemCount)) {
                canvas.drawRect(left, bottom, right, bottom + verticalSpacing, paint);
            }
        }
    }

    public static class Builder {
        private float horizontalSpacing;
        private float verticalSpacing;
        /**
         * With the defaults (zero spacing and a transparent color) nothing is visible; the last
         * line is on unless setShowLastLine(false) is called.
         */
        private int color = Color.TRANSPARENT;
        private boolean showLastLine = true;

        public Builder(Context context) {
        }

        public Builder setHorizontalSpacing(float horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setVerticalSpacing(float verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
