/*
 * Extends the banner holder for the watch-video banner. After the normal binding it attaches the
 * click listener to the action button and refreshes a free-chance count stored in FreeVideoConfig.
 * The refill only lifts the count to one. While no chance is available, the action button shows an
 * mm:ss countdown to the next one; otherwise it shows the watch label. loading() swaps the button
 * for a progress indicator and posts timer stop and start strings.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.FreeVideoConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerItemBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class BannerWatchItemHolder extends BannerItemHolder {

	public BannerWatchItemHolder(HolderMainBannerItemBinding bd) {
		super(bd);
	}

	private void initTime() { // 15 min
		final SimpleDateFormat secondsDateFormat = new SimpleDateFormat("mm:ss ", Locale.getDefault());
		// The remaining milliseconds are formatted as a date, so UTC keeps the local zone offset
		// out of the minutes shown.
		secondsDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date date = new Date();
		// Remaining time is 15 minutes minus the time since the stored server time. Example:
		// stored 0 and current 330000 give 900000 − 330000 = 570000 ms, which is shown as "09:30
		// ".
		long time = 15 * 60 * 1000L - TimeManager.getInstance().getCurrentTime() + FreeVideoConfig.getInstance().getFreeChanceServerTime();

		if (time > 0) {
			date.setTime(time);
			updateBg(R.drawable.bg_watch_btn_time);
			updateStr(secondsDateFormat.format(date), Color.parseColor("#ffffff"));
		} else {
			updateBg(R.drawable.bg_watch_btn);
			updateStr(ResourceUtils.getString(R.string.banner_watch), Color.parseColor("#b91e30"));
		}
	}

	// one free chance is restored for every 15 minutes passed since the last one
	private void updateFreeCount() {
		int count = FreeVideoConfig.getInstance().getFreeCount();
		long lastTime = FreeVideoConfig.getInstance().getFreeChanceServerTime();
		long current = TimeManager.getInstance().getCurrentTime();
		// A stored time of zero counts as never set, so the clock starts now and this call sees
		// zero elapsed periods.
		if (lastTime == 0) {
			FreeVideoConfig.getInstance().setFreeChanceServerTime(current);
			lastTime = current;
		}
		// Whole 15-minute periods elapsed, rounded down; for example, 31 minutes gives 2.
		int dec = (int) ((current - lastTime) / (15 * 60 * 1000L));
		if (count < 1) {
			// Reaching one restores exactly one chance and restarts the clock at now, dropping any
			// partial period.
			if (count + dec >= 1) {
				FreeVideoConfig.getInstance().setFreeCount(1);
				FreeVideoConfig.getInstance().setFreeChanceServerTime(current);
				count = 1;
			} else if (dec > 0) {
				FreeVideoConfig.getInstance().setFreeCount(count + dec);
				FreeVideoConfig.getInstance().setFreeChanceServerTime(lastTime + dec * (15 * 60 * 1000L));
				count = count + dec;
			}
		}
		// The countdown replaces the action text set by super.convert, which is why convert calls
		// this method last.
		if (count < 1) {
			initTime();
		}
	}

	public void loading(boolean isLoading) {
		if (isLoading) {
			EventBus.getDefault().post("STOP_ONLINE_BANNER_TIMER");
			mBinding.tvWallAction.setVisibility(View.INVISIBLE);
			mBinding.aviWatch.show();
			mBinding.aviWatch.setVisibility(View.VISIBLE);
		} else {
			EventBus.getDefault().post("START_ONLINE_BANNER_TIMER");
			mBinding.aviWatch.setVisibility(View.GONE);
			mBinding.aviWatch.hide();
			mBinding.tvWallAction.setVisibility(View.VISIBLE);
		}
		// Disabling the button while loading blocks repeated taps.
		mBinding.tvWallAction.setEnabled(!isLoading);
	}

	public void updateBg(@DrawableRes int drawableId) {
		// Zero means keep the current background.
		if (drawableId != 0) {
			mBinding.tvWallAction.setBackgroundResource(drawableId);
		}
	}

	public void updateStr(String text, int textColor) {
		// A colour of 0 or an empty text leaves that attribute unchanged.
		if (textColor != 0) {
			mBinding.tvWallAction.setTextColor(textColor);
		}

		if (!TextUtils.isEmpty(text)) {
			mBinding.tvWallAction.setText(text);
		}
	}

	@Override
	public void convert(ItemStyle data) {
		super.convert(data);
		mBinding.tvWallAction.setOnClickListener(mData.getClickListener());
		updateFreeCount();
	}
}
