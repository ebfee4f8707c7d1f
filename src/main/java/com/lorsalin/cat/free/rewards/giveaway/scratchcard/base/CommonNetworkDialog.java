/*
 * Shows the common_network_dialog layout, whose close image and button both just dismiss it.
 * create stores the fragment manager so that the no-argument show can use it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonNetworkDialogBinding;

public class CommonNetworkDialog extends BaseDialogFragment<CommonNetworkDialogBinding> implements View.OnClickListener {

    public static CommonNetworkDialog create (FragmentManager fragmentManager) {
        CommonNetworkDialog dialog = new CommonNetworkDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    @Override public int setRootView () {
        return R.layout.common_network_dialog;
    }

    @Override public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are set after super.onViewCreated, by which point the binding is inflated
        // and the window is already sized.
        mBinding.imgClose.setOnClickListener(view1 -> dismiss());
        mBinding.btnTurn.setOnClickListener(view1 -> dismiss());
    }

    /**
     * Overridden only to narrow the return type, so chained calls keep a CommonNetworkDialog.
     */
    @Override public CommonNetworkDialog show () {
        show(mFragmentManager);
        return this;
    }


    @Override public void onClick (View v) {
        dismiss();
    }
}
