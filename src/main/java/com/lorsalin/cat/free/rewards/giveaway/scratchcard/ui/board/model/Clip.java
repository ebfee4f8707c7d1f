/*
 * Serializable holder of a single count, which ScratchUtil.hasDisplayAward compares with zero for
 * type 2 results.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model;

import java.io.Serializable;

public class Clip implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "Clip{" +
                "count=" + count +
                '}';
    }
}
