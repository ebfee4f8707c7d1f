/*
 * Binds each ChanceItem to one row of a list whose layout id is passed in: it shows or hides two
 * connector lines, colours the top line golden or gray, and sets a level label, a
 * thousands-formatted amount and an icon.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.ChanceItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.util.List;

public class ChanceAdapter extends BaseQuickAdapter<ChanceItem, BaseViewHolder> {

    public ChanceAdapter(int layoutResId, @Nullable List<ChanceItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanceItem item) {
        View top = helper.getView(R.id.line1);
        View bottom = helper.getView(R.id.line2);
        ImageView icon = helper.getView(R.id.heroChanceIcon);
        // 显隐 线 (根据给位)
        top.setVisibility(item.hasTopLine() ? View.VISIBLE : View.GONE);
        bottom.setVisibility(item.hasBottomLine() ? View.VISIBLE : View.GONE);

        // Only the top line changes colour. In ChanceItem only kind 0 is highlighted, so that row
        // gets the golden line and every other row gets the gray one.
        top.setBackgroundResource(item.isHighlighted() ? R.drawable.shape_heroline_golden : R.drawable.shape_heroline_gray);

        // 设置 文字
        helper.setText(R.id.heroChanceValue, item.getValue() + ResourceUtils.getString(R.string.hero_level));
        helper.setText(R.id.heroChanceNum, FormatUtils.formatThousands(item.getAmount()));
        // Items built without an icon show the default drawable instead of the kind-based one from
        // getIconRes.
        icon.setImageResource(item.hasIcon() ? item.getIconRes() : R.drawable.icon_hero_info_default);
    }
}
