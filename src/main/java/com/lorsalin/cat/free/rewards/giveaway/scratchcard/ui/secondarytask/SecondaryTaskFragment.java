/*
 * Shows a TaskView and finishes the host activity when that view reports it is done; the null
 * check skips finishing once the fragment has no activity.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask;

import android.view.View;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.SecondaryTaskFragmentBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.widget.TaskView;

public class SecondaryTaskFragment extends BaseFragment<SecondaryTaskFragmentBinding> {

    @Override
    protected int getContentViewID() {
        return R.layout.secondary_task_fragment;
    }


    @Override
    protected void initViewsAndData(View view) {
        mBinding.taskView.setFishiListener(new TaskView.FinishListener() {
            @Override
            public void onFinish() {
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        });
    }
}
