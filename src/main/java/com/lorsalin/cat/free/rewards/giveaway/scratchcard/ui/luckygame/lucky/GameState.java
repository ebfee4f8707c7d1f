package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The lucky claw game: boxes and bombs fall down the board's columns while the catcher sweeps
 * along its rail. grab() sends the catcher down its column to the nearest item below the rail,
 * and update() advances everything and hands back the item once it has been lifted.
 */
public class GameState {
    /** Rows an item falls per second. */
    static final float FALL_SPEED = 1.2f;
    /** Seconds between two new items. */
    static final float SPAWN_INTERVAL = 0.8f;
    /** Columns the catcher sweeps per second. */
    static final float SWEEP_SPEED = 1.5f;

    private final Board board;
    private final Random random;
    private final List<FallingItem> items = new ArrayList<>();
    private final Bitmap[] boxBitmaps;
    private final Bitmap bombBitmap;

    private float catcherColumn;
    private float sweepDirection = 1;
    private float spawnTime;
    private CatchState catchState;

    public GameState(Board board, Resources res, Random random) {
        this.board = board;
        this.random = random;
        boxBitmaps = new Bitmap[]{
                BitmapFactory.decodeResource(res, R.drawable.ld_box_golden),
                BitmapFactory.decodeResource(res, R.drawable.ld_box_red),
                BitmapFactory.decodeResource(res, R.drawable.ld_box_green)};
        bombBitmap = BitmapFactory.decodeResource(res, R.drawable.ld_bomb);
    }

    public Board getBoard() {
        return board;
    }

    public Iterable<FallingItem> getItems() {
        return items;
    }

    public float getOverlayProgress() {
        return 1f;
    }

    public float getCatcherColumn() {
        return catcherColumn;
    }

    /** The grab in progress, or null while the catcher sweeps. */
    public CatchState getCatchState() {
        return catchState;
    }

    /**
     * Sends the catcher down the column it is over. The target is the nearest item in that column
     * below the rail; with none the catcher reaches down and comes back empty. False while a grab
     * is already running.
     */
    public boolean grab() {
        if (catchState != null) return false;
        int column = Math.round(catcherColumn);
        FallingItem target = null;
        for (FallingItem item : items) {
            if (item.column == column && item.row >= board.getCatcherRow()
                    && (target == null || item.row < target.row)) {
                target = item;
            }
        }
        if (target != null) target.addFlag(FallingItem.FLAG_CATCHING);
        catchState = new CatchState(column, target);
        return true;
    }

    /**
     * Advances the game by the given seconds. Returns the caught item when a grab has lifted it
     * back to the rail, else null.
     */
    public FallingItem update(float seconds) {
        Iterator<FallingItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            FallingItem item = iterator.next();
            if (item.hasFlag(FallingItem.FLAG_CATCHING)) continue;
            item.row += FALL_SPEED * seconds;
            if (item.row > board.getRowCount() + 1) iterator.remove();
        }

        spawnTime += seconds;
        if (spawnTime >= SPAWN_INTERVAL) {
            spawnTime -= SPAWN_INTERVAL;
            spawn();
        }

        if (catchState == null) {
            sweep(seconds);
            return null;
        }
        catchState.time += seconds;
        if (!catchState.isDone()) return null;

        FallingItem caught = catchState.target;
        catcherColumn = catchState.column;
        catchState = null;
        if (caught != null) items.remove(caught);
        return caught;
    }

    private void sweep(float seconds) {
        float last = board.getColumnCount() - 1;
        catcherColumn += sweepDirection * SWEEP_SPEED * seconds;
        if (catcherColumn > last) {
            catcherColumn = 2 * last - catcherColumn;
            sweepDirection = -1;
        } else if (catcherColumn < 0) {
            catcherColumn = -catcherColumn;
            sweepDirection = 1;
        }
    }

    /** A new item at the top of a random column, unless that column's last item is still there. */
    private void spawn() {
        int column = random.nextInt(board.getColumnCount());
        for (FallingItem item : items) {
            if (item.column == column && item.row < 1.5f) return;
        }
        int kind = random.nextInt(4);
        FallingItem item;
        if (kind == 0) {
            item = new FallingItem(FallingItem.Type.BOMB, null, column, bombBitmap);
        } else {
            int color = random.nextInt(FallingItem.PrizeColor.values().length);
            item = new FallingItem(kind == 1 ? FallingItem.Type.LARGE_BOX : FallingItem.Type.SMALL_BOX,
                    FallingItem.PrizeColor.values()[color], column, boxBitmaps[color]);
        }
        items.add(item);
    }

    /**
     * One grab: the catcher reaches down to the target, closes its hands, then lifts the target
     * back up to the rail. Each phase's progress runs from 0 to 1.
     */
    public static class CatchState {
        static final float APPROACH_TIME = 0.5f;
        static final float GRAB_TIME = 0.25f;
        static final float RETURN_TIME = 0.6f;
        /** Set in getFlags() once the catcher is on its way back. */
        public static final int FLAG_RETURNING = 4;

        final int column;
        final FallingItem target;
        float time;

        CatchState(int column, FallingItem target) {
            this.column = column;
            this.target = target;
        }

        boolean isDone() {
            return time >= APPROACH_TIME + GRAB_TIME + RETURN_TIME;
        }

        public int getFlags() {
            return time >= APPROACH_TIME + GRAB_TIME ? FLAG_RETURNING : 0;
        }

        public float getApproachProgress() {
            return progress(time, APPROACH_TIME);
        }

        public float getGrabProgress() {
            return progress(time - APPROACH_TIME, GRAB_TIME);
        }

        public float getReturnProgress() {
            return progress(time - APPROACH_TIME - GRAB_TIME, RETURN_TIME);
        }

        /** The overlay fades out as the catch is lifted. */
        public float getFadeAlpha() {
            return 1 - getReturnProgress();
        }

        private static float progress(float elapsed, float duration) {
            return Math.max(0, Math.min(1, elapsed / duration));
        }
    }
}
