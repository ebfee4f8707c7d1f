/*
 * Shows the exit-app layout with no setup, and closes the whole hosting activity on back instead
 * of just popping the fragment.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.view.View;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentExitAppAdsBinding;

public class ExitAdFragment extends BaseFragment<FragmentExitAppAdsBinding> {
    @Override
    protected int getContentViewID() {
        return R.layout.fragment_exit_app_ads;
    }
    @Override
    protected void initViewsAndData(View view) {
    }
    @Override
    public boolean onBackPressedSupport() {
        getActivity().finish();
        // Returning true marks the back press as handled, so no further back handling runs.
        return true;
    }
}
