/*
 * Binds AwardItem entries into fixed-size cells of the scratch card grid, showing either an image
 * alone or a coloured amount with an optional icon. It runs the heart animation on the target item
 * only while enabled. onCreateViewHolder sizes each cell once from the screen width, and convert
 * styles it by item type on every bind.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.AwardItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.HeartAnimImageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget.ScratchCardPageView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.List;

public class ScratchCardAdapter extends BaseQuickAdapter<AwardItem, BaseViewHolder> {

    private boolean mEnable = false;

    /**
     * Read only inside convert, so a change shows on items bound afterwards; this method does not
     * refresh the list.
     */
    public void setEnable(boolean enable){
        mEnable = enable;
    }

    public ScratchCardAdapter(int layoutResId, @Nullable List<AwardItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AwardItem item) {
        TextView awardNum = holder.getView(R.id.award_num);
        HeartAnimImageView typeImg = holder.getView(R.id.award_type);

        // 不同类型奖励
        if (item.getType() == 1000) {
            // 只显示图片
            Glide.with(typeImg)
                    .load(ResourceUtils.getStringId(MoneyApplication.getAppContext(), item.getImg()))
                    .into(typeImg);
            awardNum.setVisibility(View.GONE);
        } else {
            awardNum.setVisibility(View.VISIBLE);
            // Coins show as thousands-formatted whole numbers in yellow, cash (type 4) as a
            // formatted float in green, type 3 as the raffle count inside a string resource, and
            // any other type as its value cut to an int.
            if (item.getType() == 0) {
                // 金币
                awardNum.setText("" + FormatUtils.formatThousands((int) item.getValue()));
                awardNum.setTextColor(Color.parseColor("#ffe96b"));
            } else if (item.getType() == 4) {
                // 现金
                awardNum.setText("" + FormatUtils.formatFloat(item.getValue()));
                awardNum.setTextColor(Color.parseColor("#72e05a"));
            } else if (item.getType() == 3) {
                //抽奖次数

                awardNum.setText(ResourceUtils.getFormattedString(R.string.scratch_card_chance, item.getRaffle().getCount() + ""));
                awardNum.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // 其他类型直接显示数值
                awardNum.setText("" + (int) item.getValue());
                awardNum.setTextColor(Color.parseColor("#ffffff"));
            }

            // 奖励图片
            if (item.getImgRes() > 0) {
                Glide.with(typeImg).load(item.getImgRes()).into(typeImg);
            } else {
                Glide.with(typeImg).clear(typeImg);
            }
        }

        // 命中奖励
        if (item.isTarget() && mEnable) {
            typeImg.startHeartAnim();
        } else {
            typeImg.stopHeartAnim();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        View container = holder.getView(R.id.award_container);
        // Three cells share 91.6% of the screen width, so on a 1080-pixel screen each cell is
        // (int)(1080 × 0.916 / 3) = 329 pixels wide; the height follows
        // ScratchCardPageView.pageScale.
        int containerWidth = (int) ((DeviceUtils.getScreenWidth(container.getContext()) * 0.916) / 3);
        int containerHeight = (int) (containerWidth * ScratchCardPageView.pageScale);
        container.getLayoutParams().width = containerWidth;
        container.getLayoutParams().height = containerHeight;
        return holder;
    }
}
