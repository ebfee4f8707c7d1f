package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Supplies a pager with the fragment and title of each PageTab, one page per list entry, in list
 * order.
 */
public class PageAdapter extends FragmentPagerAdapter {

    private List<PageTab> mPageTabs;

    public PageAdapter (FragmentManager fm, List<PageTab> pageTabs) {
        super(fm);
        mPageTabs = pageTabs;
    }

    @Override public int getCount () {
        // A null list counts as zero pages; otherwise each position maps directly to that list
        // index.
        return mPageTabs == null ? 0 : mPageTabs.size();
    }

    @Override public Fragment getItem (int position) {
        return mPageTabs.get(position).fragment;
    }

    @Override public CharSequence getPageTitle (int position) {
        return mPageTabs.get(position).title;
    }

}
