/*
 * Binds each BooleanFlag in the list to one knife icon from layout_item_knife, tinting the icon
 * with half-transparent white when the flag is enabled and removing the tint when it is not.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import java.util.List;

public class KnifeAdapter extends BaseQuickAdapter<BooleanFlag, BaseViewHolder> {
    public KnifeAdapter(@Nullable List<BooleanFlag> data) {
        super(R.layout.layout_item_knife, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooleanFlag item) {
        ImageView imageView = helper.getView(R.id.iv_knife);
        if (item.enabled) {
            // Alpha 128 out of 255 gives a white overlay at about half strength. The else branch
            // must reset the tint to null because item views are reused, so a tint left from an
            // earlier item would otherwise stay.
            imageView.setImageTintList(ColorStateList.valueOf(Color.argb(128, 255, 255, 255)));
        } else {
            imageView.setImageTintList(null);
        }
    }
}
