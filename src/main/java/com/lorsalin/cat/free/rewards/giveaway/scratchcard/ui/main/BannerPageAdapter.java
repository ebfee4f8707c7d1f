/*
 * Feeds a ViewPager that scrolls almost without end with banner pages, mapping each pager position
 * onto the banner list by modulo. Plain banner holders are recycled through a queue. Watch-video
 * banners get a new BannerWatchItemHolder each time, which is kept for callers and never pooled.
 * Each page view carries its holder as its tag so destroyItem can recover it. Touches on any page
 * toggle a scroll flag and post stop or start timer strings on the default EventBus.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerItemBinding;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class BannerPageAdapter extends PagerAdapter implements View.OnTouchListener {

	private List<ItemStyle> mBannerTypes;
	/**
	 * Holders of removed pages, waiting to be reused by instantiateItem.
	 */
	private Queue<BannerItemHolder> mReusableViews;
	/**
	 * False while a finger is down on a page and true again after up or cancel; callers read it
	 * through isScrollEnable.
	 */
	private boolean mScrollEnable = true;
	/**
	 * Most recent watch-video holder built by instantiateItem; null until the first one is built.
	 */
	private BannerItemHolder mBannerItemHolder;

	public BannerPageAdapter(List<ItemStyle> bannerTypes) {
		mBannerTypes = bannerTypes;
		mReusableViews = new ArrayDeque<>();
	}

	@Override
	public int getCount() {
		// The huge count lets the pager keep scrolling, and instantiateItem folds each position
		// back into the list.
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object instanceof View) {
			View view = (View) object;
			container.removeView(view);
			// The cast relies on the tag set in instantiateItem, so every page view must come from
			// that method.
			BannerItemHolder holder = (BannerItemHolder) view.getTag();
			holder.clear();
			// Watch holders are dropped rather than queued, so any holder polled from the queue is
			// a plain BannerItemHolder.
			if (holder instanceof BannerWatchItemHolder) {
				return;
			}
			mReusableViews.add(holder);
		}
	}

	public BannerItemHolder getmBannerItemHolder() {
		return mBannerItemHolder;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		BannerItemHolder holder = mReusableViews.poll();
		// Example: with 3 banners, position 7 gives 7 % 3 = 1. The list must not be empty, because
		// modulo by zero throws ArithmeticException.
		int realPos = position % mBannerTypes.size();
		ItemStyle type = mBannerTypes.get(realPos);
		// The watch banner is recognised by its title string id. For it, the holder just polled
		// from the queue is replaced and not returned to the queue.
		if (type.getCornerRadius() == R.string.title_watch_video_reward) {
			holder = new BannerWatchItemHolder(HolderMainBannerItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
			mBannerItemHolder = holder;
		}
		if (holder == null) {
			holder = new BannerItemHolder(HolderMainBannerItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
		}
		holder.itemView.setTag(holder);
		holder.itemView.setOnTouchListener(this);
		holder.convert(type);
		container.addView(holder.itemView);
		return holder.itemView;
	}

	public boolean isScrollEnable() {
		return mScrollEnable;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				EventBus.getDefault().post("START_ONLINE_BANNER_TIMER");
				mScrollEnable = true;
				break;
			case MotionEvent.ACTION_DOWN:
				mScrollEnable = false;
				EventBus.getDefault().post("STOP_ONLINE_BANNER_TIMER");
				break;
		}
		// Returning false leaves the touch to the view's normal handling, so clicks and paging
		// still work.
		return false;
	}
}
