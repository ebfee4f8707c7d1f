/*
 * Shows the eleven targets in a list with two item layouts. Each row picks its label and its image
 * set by list position, and picks one image from that set by the item's lock, active or done
 * state. The constructor loads the labels from a string array and checks that all four
 * per-position tables hold exactly 11 entries, so a mismatch fails when the adapter is built. Item
 * types 1 and 2 match TargetItem's short and tall levels, which createAll alternates by index.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.target.TargetItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.List;

public class TargetAdapter extends BaseMultiItemQuickAdapter<TargetItem, BaseViewHolder> {

    /**
     * Index i of imgsNormal, imgsActive, imgsDone and texts all describe the same target at list
     * position i.
     */
    private int[] imgsNormal = new int[]{
            R.drawable.icon_hero_target_coin_1,
            R.drawable.icon_hero_target_coin_2,
            R.drawable.icon_hero_target_coin_3,
            R.drawable.icon_hero_target_coin_4,
            R.drawable.icon_hero_target_coin_5,
            R.drawable.icon_hero_target_one_1,
            R.drawable.icon_hero_target_one_2,
            R.drawable.icon_hero_target_one_3,
            R.drawable.icon_hero_target_one_4,
            R.drawable.icon_hero_target_other_1,
            R.drawable.icon_hero_target_other_2
    };
    private int[] imgsActive = new int[]{

            R.drawable.icon_hero_target_coin_1_f,
            R.drawable.icon_hero_target_coin_2_f,
            R.drawable.icon_hero_target_coin_3_f,
            R.drawable.icon_hero_target_coin_4_f,
            R.drawable.icon_hero_target_coin_5_f,
            R.drawable.icon_hero_target_one_1_f,
            R.drawable.icon_hero_target_one_2_f,
            R.drawable.icon_hero_target_one_3_f,
            R.drawable.icon_hero_target_one_4_f,
            R.drawable.icon_hero_target_other_1_f,
            R.drawable.icon_hero_target_other_2_f
    };
    private int[] imgsDone = new int[]{
            R.drawable.icon_hero_target_coin_1_s,
            R.drawable.icon_hero_target_coin_2_s,
            R.drawable.icon_hero_target_coin_3_s,
            R.drawable.icon_hero_target_coin_4_s,
            R.drawable.icon_hero_target_coin_5_s,
            R.drawable.icon_hero_target_one_1_s,
            R.drawable.icon_hero_target_one_2_s,
            R.drawable.icon_hero_target_one_3_s,
            R.drawable.icon_hero_target_one_4_s,
            R.drawable.icon_hero_target_other_1_s,
            R.drawable.icon_hero_target_other_2_s,
    };
    private String[] texts;


    public TargetAdapter(List<TargetItem> data) {
        super(data);

        texts = MoneyApplication.getAppContext().getResources().getStringArray(R.array.array_secondary_target);

        // The count 11 matches the 11 items that TargetItem.createAll builds.
        if (imgsNormal.length != 11 || imgsActive.length != 11 || imgsDone.length != 11 || texts.length != 11) {
            throw new IllegalStateException("图片或文案数据数量有误，请检查");
        }

        addItemType(1, R.layout.item_target1);
        addItemType(2, R.layout.item_target2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetItem item) {
        // The position, not the item, selects the label and image, so the list must stay in
        // createAll order with at most 11 rows. A position of 11 or more would index past every
        // table.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.text, texts[position]);

        int state = item.getState();//0|1|2

        // A state other than 0, 1 or 2 sets no image, so the image view keeps whatever it was last
        // bound with.
        switch (state) {
            case TargetItem.TARGET_STATE_LOCK:
                helper.setImageResource(R.id.img, imgsNormal[position]);
                break;
            case TargetItem.TARGET_STATE_ACTIVTON:
                helper.setImageResource(R.id.img, imgsActive[position]);
                break;
            case TargetItem.TARGET_STATE_DONE:
                helper.setImageResource(R.id.img, imgsDone[position]);
                break;
        }

        // Odd positions (1, 3, 5, 7, 9) are the tall items, and they are moved down by
        // ResourceUtils.toPixels(70). No translation is set for even positions here.
        if ((position & 1) == 1) {//奇数
            helper.itemView.setTranslationY((int) ResourceUtils.toPixels(70));
        }


    }
}
