/*
 * Binds one banner ItemStyle into the shared banner layout, setting icon, three texts, text
 * colour, background and a whole-row click listener. clear() does nothing here, but the pager
 * adapter calls it before it pools a holder.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerItemBinding;

public class BannerItemHolder extends BaseQuickViewHolder<ItemStyle, HolderMainBannerItemBinding> {

	public BannerItemHolder(HolderMainBannerItemBinding bd) {
		super(bd);
	}

	public void clear() {
	}

	@Override
	public void convert(ItemStyle data) {
		super.convert(data);
		// The ItemStyle fields carry resource ids here: width is the drawable id, while corner
		// radius, stroke width and stroke colour are string ids.
		mBinding.imgIcon.setImageResource(data.getWidth());
		mBinding.tvWallTitle.setText(data.getCornerRadius());
		mBinding.tvWallDes.setText(data.getStrokeWidth());
		mBinding.tvWallAction.setText(data.getStrokeColor());
		mBinding.tvWallAction.setTextColor(data.getTextColor());
		mBinding.getRoot().setBackground(data.getBackground());
		itemView.setOnClickListener(mData.getClickListener());
	}
}
