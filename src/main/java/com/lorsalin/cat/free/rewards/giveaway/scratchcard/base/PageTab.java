package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import androidx.fragment.app.Fragment;

/**
 * One page of a PageAdapter: its fragment and its title.
 */
public class PageTab {
    public Fragment fragment;
    public CharSequence title;
}
