/*
 * Loads one of two secondary task screens into R.id.content, chosen from the stored value of
 * AppSettings.getCoinGapToTarget(). It also records in SecondaryTaskPrefs that the page has been
 * shown.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskActivityBinding;

public class SecondaryTaskActivity extends BaseActivity<SecondaryTaskActivityBinding> {
    private SecondaryTaskFragment mSecondaryTaskFragment;
    private SecondaryPlanBTaskFragment mSecondaryPlanBTaskFragment;

    @Override
    protected int getContentView() {
        return com.lorsalin.cat.free.rewards.giveaway.scratchcard.R.layout.secondary_task_activity;
    }

    @Override
    protected void initView() {
        systemBar();
        // A value of 500000 or less loads SecondaryPlanBTaskFragment and anything higher loads
        // SecondaryTaskFragment. The null checks stop this activity instance from loading a second
        // copy.
        int level = AppSettings.getCoinGapToTarget();
        if (level <= 500_000) {
            if (mSecondaryPlanBTaskFragment == null) {
                mSecondaryPlanBTaskFragment = new SecondaryPlanBTaskFragment();
                loadRootFragment(R.id.content, mSecondaryPlanBTaskFragment);
            }
        } else {
            if (mSecondaryTaskFragment == null) {
                mSecondaryTaskFragment = new SecondaryTaskFragment();
                loadRootFragment(R.id.content, mSecondaryTaskFragment);
            }
        }

    }

    @Override
    protected void initData() {

        SecondaryTaskPrefs.markPageShown();
    }
}
