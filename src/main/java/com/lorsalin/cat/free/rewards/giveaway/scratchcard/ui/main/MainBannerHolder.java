/*
 * Binds a list of ItemStyle entries to a looping banner ViewPager with a row of indicator dots.
 * The first convert builds the BannerPageAdapter once and starts far into the page range, and
 * later payload binds only advance the page. Page changes map back to a dot by taking the position
 * modulo the item count. The update methods forward text, background and loading state to the
 * adapter's current banner holder when it is a BannerWatchItemHolder.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.BaseQuickViewHolder;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.HolderMainBannerBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;

import java.util.List;

public class MainBannerHolder extends BaseQuickViewHolder<List<ItemStyle>, HolderMainBannerBinding>
        implements ViewPager.OnPageChangeListener {
    private BannerPageAdapter mAdapter;

    public MainBannerHolder(HolderMainBannerBinding binding) {
        super(binding);
    }

    @Override
    public void convert(List<ItemStyle> item) {
        super.convert(item);
        // The adapter is created only on the first bind; later binds with a different list keep
        // the existing pages and dots.
        if (mAdapter != null)
            return;

        mAdapter = new BannerPageAdapter(item);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(this);

        // With 3 items this starts at page 3000, and 3000 % 3 = 0, so the first item and first dot
        // show while 3000 pages lie to the left.
        int currentIndex = 1000 * item.size();//for can scroll to left immediately
        mBinding.viewPager.setCurrentItem(currentIndex);
        initDots();
    }

    @Override
    public void convert(List<ItemStyle> item, List<Object> payloads) {
        // Any non-null payload list is taken as a tick that advances the banner one page instead
        // of a full rebind.
        if (payloads != null) {
            updateIndex();
        } else {
            super.convert(item, payloads);
        }
    }

    public void updateIndex() {
        if (!mAdapter.isScrollEnable()) return;
        if (mData.size() <= 0) return;

        int current = mBinding.viewPager.getCurrentItem();
        current = current + 1;

        // Reaching getCount(), one past the last page, jumps back to page 0, which is item 0 of
        // the list.
        if (current >= mAdapter.getCount()) {
            //仍然显示第一个
            current = 0;
        }

        mBinding.viewPager.setCurrentItem(current);
    }


    private void initDots() {
        mBinding.dotContainer.removeAllViews();
        int size = mData.size();
        int currentIndex = mBinding.viewPager.getCurrentItem();

        for (int i = 0; i < size; i++) {
            View dot = new View(mContext);

            int dotSize = DeviceUtils.dpToPx(5);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(dotSize, dotSize);
            // Each dot is 5dp square with a 5dp right margin, so the row takes 10dp per item.
            params.rightMargin = dotSize;

            dot.setBackgroundResource(R.drawable.shape_dot_banner);
            mBinding.dotContainer.addView(dot, params);

            // The selected dot is the start page modulo the item count, the same mapping
            // onPageSelected uses later.
            dot.setSelected(currentIndex % size == i);
        }
    }

    private void updateDots(int current) {
        int count = mBinding.dotContainer.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View dot = mBinding.dotContainer.getChildAt(i);
            // current is already reduced modulo the item count, so it compares directly with the
            // child index.
            dot.setSelected(current == i);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateDots(position % mData.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void updateStr(String bannerStr, int id) {
        // These three forwarders do nothing when the adapter's current banner holder is not a
        // BannerWatchItemHolder.
        BannerItemHolder bannerHolder = mAdapter.getmBannerItemHolder();
        if (bannerHolder instanceof BannerWatchItemHolder) {
            ((BannerWatchItemHolder) bannerHolder).updateStr(bannerStr, id);
        }
    }

    public void updateBg(int id) {
        BannerItemHolder bannerHolder = mAdapter.getmBannerItemHolder();
        if (bannerHolder instanceof BannerWatchItemHolder) {
            ((BannerWatchItemHolder) bannerHolder).updateBg(id);
        }
    }

    public void loading(boolean isLoading) {
        BannerItemHolder bannerHolder = mAdapter.getmBannerItemHolder();
        if (bannerHolder instanceof BannerWatchItemHolder) {
            ((BannerWatchItemHolder) bannerHolder).loading(isLoading);
        }
    }
}
