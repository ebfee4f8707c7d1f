/*
 * Binds home-screen HomeItem rows to three layouts chosen by item type, using the type-to-layout
 * map that the constructor registers with the multi-item adapter. convert switches on that type.
 * Type 0 shows a card background and toggles a background view. Type 1 shows a card with a start
 * button, an award readout and a scale animation driven by the item's clicked flag. Type 2 wires
 * five tap regions that open game screens or the task screen and record analytics.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.thinking.StatisticsTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife.KnifeFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.LuckyActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.SecondaryTaskActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.turntable.TurntableFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.AnimatorUtils;
import com.solo.lib.ClickListenerWrapper;

import java.util.List;

public class MainAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {

    /**
     * Only types 0, 1 and 2 get a layout here, so each HomeItem's getItemType must return one of
     * those values.
     */
    public MainAdapter(List<HomeItem> data) {
        super(data);
        addItemType(2, R.layout.item_main_home_item);
        addItemType(1, R.layout.item_main_bottom_item);
        addItemType(0, R.layout.item_main_top_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItem item) {
        MainItem mainItem;
        // The context comes from the row view and is later captured by the type 2 click lambdas to
        // start screens.
        Context context = holder.getConvertView().getContext();
        // A null row binds nothing, so the recycled view keeps whatever it showed last.
        if (item == null) {
            return;
        }
        // 0: plain entry, 1: game entry with award, 2: game shortcuts
        switch (item.getItemType()) {
            case 0:
                mainItem = item.getCard();
                // The image comes from the card, while the item_bg visibility follows the HomeItem
                // flag rather than the card.
                holder.setImageResource(R.id.item_image, mainItem.getBgResId());
                holder.setVisible(R.id.item_bg, item.isVisible());
                break;
            case 1:
                // Clicked rows start a scale animation on their own view. Otherwise the static
                // AnimatorUtils.scaleAnimator is stopped if it is running, whichever view it was
                // animating, not necessarily this row.
                if (item.isClicked()) {
                    AnimatorUtils.startScaleAnimation(holder.getConvertView());
                } else {
                    AnimatorSet animator = AnimatorUtils.scaleAnimator;
                    if (animator != null && animator.isRunning()) {
                        AnimatorUtils.stopScaleAnimation();
                    }
                }
                mainItem = item.getCard();
                holder.setImageResource(R.id.item_image, mainItem.getBgResId());
                // The start button image is looked up by name among mipmap resources, and
                // getIdentifier returns 0 when no resource has that name.
                holder.setImageResource(R.id.start_btn_id,
                        context.getResources().getIdentifier(mainItem.getTargetResId(), "mipmap", context.getPackageName()));
                // Only award types 0 and 4 change these views. A null award or any other type
                // leaves the visibility and text from the view's previous bind.
                if (mainItem.getAward() != null) {
                    Award award = mainItem.getAward();
                    // Types 0 and 4 give the same four views opposite visibility flags, so an item
                    // switching between them flips each group.
                    if (award.getType() == 0) {
                        holder.setGone(R.id.tv_money, true);
                        holder.setGone(R.id.top_id, true);
                        holder.setGone(R.id.shSelectState, true);
                        holder.setGone(R.id.view_id, false);
                        // The value is cast to int, so any fractional part is dropped; for
                        // example, 12.9 shows as 12.
                        holder.setText(R.id.shSelectState, String.valueOf((int) award.getAwradValue()));
                    } else if (4 == award.getType()) {
                        holder.setGone(R.id.view_id, true);
                        holder.setGone(R.id.tv_money, false);
                        holder.setGone(R.id.top_id, false);
                        holder.setGone(R.id.shSelectState, false);
                        // Here the value keeps its fractional part and is formatted through the
                        // format_my_money string resource.
                        holder.setText(R.id.view_id, context.getResources().getString(R.string.format_my_money, String.valueOf(award.getAwradValue())));
                    }
                }
                break;
            case 2:
                // Listeners are set again on every bind, replacing those on the recycled view.
                // Each tap opens its target screen first, then records tracking events and a user
                // property.
                holder.setOnClickListener(R.id.layout_top_bg, ClickListenerWrapper.wrap(v -> {
                    // The knife, slot and spin screens open inside CommonRewardActivity by
                    // fragment class, while the lucky and task screens are separate activities
                    // started with plain intents.
                    CommonRewardActivity.startCommonRewardActivity(context, KnifeFragment.class);
                    AdEventTracker.trackEvent("home_click_knife");
                    StatisticalManager.getInstance().sendAllEvent(context, "home_knife_click");
                    StatisticsTracker.getInstance().addUserProperty("knife_click_type", 1);
                }));
                holder.setOnClickListener(R.id.layout_top_title_bg, ClickListenerWrapper.wrap(v -> {
                    CommonRewardActivity.startCommonRewardActivity(context, TigerFragment.class);
                    StatisticalManager.getInstance().sendAllEvent(context, "home_slot_click");
                    AdEventTracker.trackEvent("home_click_tiger");
                    StatisticalManager.getInstance().sendAllEvent(context, "home_slots_click");
                    StatisticsTracker.getInstance().addUserProperty("slots_click_type", 1);
                }));
                holder.setOnClickListener(R.id.layout_top_title_bg1, ClickListenerWrapper.wrap(v -> {
                    Intent intent = new Intent(context, LuckyActivity.class);
                    context.startActivity(intent);
                    StatisticalManager.getInstance().sendAllEvent(context, "home_doll_click");
                    AdEventTracker.trackEvent("home_click_doll");
                    StatisticalManager.getInstance().sendAllEvent(context, "home_doll_click");
                    StatisticsTracker.getInstance().addUserProperty("doll_click_type", 1);
                }));
                holder.setOnClickListener(R.id.layout_top_title_bg2, ClickListenerWrapper.wrap(v -> {
                    CommonRewardActivity.startCommonRewardActivity(context, TurntableFragment.class);
                    StatisticalManager.getInstance().sendAllEvent(context, "home_spin_click");
                    AdEventTracker.trackEvent("home_click_spin");
                    StatisticalManager.getInstance().sendAllEvent(context, "home_spin_click");
                    StatisticsTracker.getInstance().addUserProperty("spin_click_type", 1);
                }));
                // This region only navigates and records no events.
                holder.setOnClickListener(R.id.layout_top_bg_main_task, ClickListenerWrapper.wrap(v -> {
                    Intent intent = new Intent(context, SecondaryTaskActivity.class);
                    context.startActivity(intent);
                }));
                break;
            default:
                break;
        }
    }
}
