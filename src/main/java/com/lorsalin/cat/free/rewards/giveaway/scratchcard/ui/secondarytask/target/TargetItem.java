/*
 * Models one milestone target with a level that selects its row layout, a state (locked, active or
 * done) that callers set later, and a ratio. createAll builds the fixed 11 targets in order. It
 * alternates short and tall levels and pairs each index with a ratio and an amount from a resource
 * array.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.target;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import java.util.ArrayList;
import java.util.List;

public class TargetItem implements MultiItemEntity {

    public static final int TARGET_LEVEL_SHORT = 1;
    public static final int TARGET_LEVEL_TALL = 2;

    public static final int TARGET_STATE_LOCK = 0;
    public static final int TARGET_STATE_ACTIVTON = 1;
    public static final int TARGET_STATE_DONE = 2;

    private int level;
    private int state = 0;//0-normal,1-active,2-done
    private float ratio;


    /**
     * 生成全部 11 个目标
     */
    public static List<TargetItem> createAll() {

        // The first five ratios are whole numbers and the last six are fractions. Index i here
        // lines up with position i in TargetAdapter.
        float[] ratios = new float[]{
                10000, 12500, 15000, 17500, 20000,
                0.25f, 0.3f, 0.35f, 0.4f, 0.45f, 0.5f
        };

        int[] lockFakeData = MoneyApplication.getAppContext().getResources().getIntArray(R.array.array_secondary_target_amount);
        // The amount array must hold exactly 11 entries, or creation fails before any item is
        // built.
        if (lockFakeData.length != 11) {
            throw new IllegalStateException();
        }
        List<TargetItem> tmpList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            TargetItem tmp = new TargetItem();
            // Index 1 is tall, index 2 is short, and so on; getItemType returns this level to the
            // adapter.
            if ((i & 1) == 1) {//奇数
                tmp.setLevel(TARGET_LEVEL_TALL);
            } else {
                tmp.setLevel(TARGET_LEVEL_SHORT);
            }
            tmp.setExtra(lockFakeData[i]);

            tmp.setRatio(ratios[i]);

            tmpList.add(tmp);
        }
        return tmpList;

    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExtra(int extra) {

    }

    public float getRatio() {
        return ratio;
    }

    public int getState() {
        return state;
    }

    @Override
    public int getItemType() {
        return level;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
