package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky;

/**
 * The board's grid, in rows and columns: items fall from row 0 down to rowCount, and the catcher
 * runs along the rail at catcherRow, slotHeight rows high.
 */
public class Board {
    private final int columnCount;
    private final int rowCount;
    private final float catcherRow;
    private final float slotHeight;

    public Board(int columnCount, int rowCount, float catcherRow, float slotHeight) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.catcherRow = catcherRow;
        this.slotHeight = slotHeight;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public float getCatcherRow() {
        return catcherRow;
    }

    public float getSlotHeight() {
        return slotHeight;
    }

    /**
     * The share of the board's height the overlay covers from the top: the rows above the rail.
     */
    public float getOverlayParams() {
        return catcherRow / rowCount;
    }
}
