package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky;

import android.graphics.Bitmap;

/**
 * A box or a bomb falling down one column of the board. row counts rows from the top of the
 * board and may be fractional.
 */
public class FallingItem {

    public enum Type {LARGE_BOX, SMALL_BOX, BOMB}

    public enum PrizeColor {GOLDEN, RED, GREEN}

    /** The item is being caught: it stops falling and is drawn on top of the catcher. */
    public static final int FLAG_CATCHING = 1;

    public final Type type;
    /** The box colour; null for a bomb. */
    public final PrizeColor color;
    public final int column;
    public float row;

    private final Bitmap bitmap;
    private int flags;

    public FallingItem(Type type, PrizeColor color, int column, Bitmap bitmap) {
        this.type = type;
        this.color = color;
        this.column = column;
        this.bitmap = bitmap;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    void addFlag(int flag) {
        flags |= flag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * How far the catcher's hands close on this item, in radians: a large box keeps them wide
     * open, a small box or a bomb lets them close further.
     */
    public float getGrabAngle() {
        switch (type) {
            case LARGE_BOX:
                return 0.12f;
            case SMALL_BOX:
                return 0.24f;
            default:
                return 0.28f;
        }
    }
}
