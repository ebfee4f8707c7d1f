/*
 * Serves a fixed list of fragments to a ViewPager, letting only the visible one reach the resumed
 * state. Before each page is instantiated, its fragment gets an arguments bundle holding the pager
 * container's view id under fragmentation_arg_container.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;

import java.util.List;

public class MainViewPagerAdapter extends FragmentPagerAdapter {


    private FragmentManager fm;

    private List<BaseFragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentation_arg_container", container.getId());
        fragments.get(position).setArguments(bundle);
        return super.instantiateItem(container, position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so the fragment's hash
        // code rather than its position keys its saved instance.
        return fragments.get(position).hashCode();
    }
}
