/*
 * Binds one invitee row: the earned amount, a display name, the avatar, and a progress bar of task
 * money measured against a capped total. The two task amounts arrive as strings and are parsed to
 * floats before the ratio is taken.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.friends;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;

import java.util.List;

/**
 * 邀请好友列表的适配器
 */
public class CashFriendsAdapter extends BaseQuickAdapter<CashInviteeListResponse.CashInviteeItem, BaseViewHolder> {

    public CashFriendsAdapter(int layoutResId, @Nullable List<CashInviteeListResponse.CashInviteeItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashInviteeListResponse.CashInviteeItem item) {
        helper.setText(R.id.item_friends_add,
            mContext.getResources().getString(R.string.cash_friend_money, item.getMoney()));
        // TextUtils.isEmpty covers both null and "", so either one falls back to the numeric user
        // id.
        helper.setText(R.id.item_friends_name,
            TextUtils.isEmpty(item.getName()) ? String.valueOf(item.getUserId())
                : item.getName());
        ImageView ivHead = helper.getView(R.id.item_cash_friends_head);
        // Glide ties the load to the row view, and the default avatar shows until the image
        // arrives.
        Glide.with(helper.getConvertView()).load(item.getAvatarUrl())
            .placeholder(R.mipmap.cash_friend_avatar_default).into(ivHead);
        //任务金额
        String taskMoney = item.getTaskMoney();
        String taskMoneyTotalStr = item.getTaskMoneyTotal();
        ProgressBar pr = helper.getView(R.id.item_add_pr);
        float money = Float.parseFloat(taskMoney);
        float taskMoneyTotal = Float.parseFloat(taskMoneyTotalStr);
        // The divisor is set to 50 when the total is above 50 or not positive, so it is never
        // zero; the label below still shows the unclamped string.
        if (taskMoneyTotal > 50 || taskMoneyTotal <= 0) {
            taskMoneyTotal = 50;
        }
        helper.setText(R.id.item_add_pr_money,
            mContext.getResources().getString(R.string.cash_friend_money, taskMoneyTotalStr));
        // The cast truncates toward zero. Money 12.5 of a total of 25 gives 50. A total of 80
        // becomes 50, so money 60 gives 120, which is capped to 100 and also picks the full head
        // image.
        int progress = (int) ((money / taskMoneyTotal) * 100);
        if (progress > 100) {
            progress = 100;
        }
        if (progress == 100) {
            helper.setImageResource(R.id.item_cash_friends_pr_head,
                R.mipmap.cash_friend_progress_head_full);
        } else {
            helper.setImageResource(R.id.item_cash_friends_pr_head,
                R.mipmap.cash_friend_progress_head);
        }
        pr.setProgress(progress);
    }
}
