/*
 * show puts the force flag and the update model into the fragment arguments, and initViewAndData
 * reads them back when the views are ready. The force flag controls outside taps, the back key via
 * setCancelable, and the close button's visibility all together. The confirm button always tries
 * the download and dismisses only an optional update, so a forced prompt stays up after the other
 * app opens.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.AppLauncher;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.CommonUpdateDialogBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UpdateModel;

/**
 * The update prompt: the server's text and a button that opens the download path, or the store
 * page when the server gives none. A forced update has no close button and can't be dismissed.
 */
public class UpdateDialog extends BaseDialogFragment<CommonUpdateDialogBinding> {

    private static final String KEY_FORCE = "force";
    private static final String KEY_MODEL = "model";

    public static UpdateDialog show(AppCompatActivity activity, boolean force, UpdateModel model) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FORCE, force);
        bundle.putSerializable(KEY_MODEL, model);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.common_update_dialog;
    }

    @Override
    protected void initViewAndData() {
        // requireArguments throws if show was bypassed, and an absent force key reads as false,
        // which makes the update optional.
        boolean force = requireArguments().getBoolean(KEY_FORCE);
        UpdateModel model = (UpdateModel) requireArguments().getSerializable(KEY_MODEL);
        mIsCancelOutside = !force;
        setCancelable(!force);
        mBinding.updateCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        // A null model leaves the text empty, and it also sends a null path to openDownload on
        // confirm.
        mBinding.updateContent.setText(model == null ? null : model.getContent());
        mBinding.updateCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.updateDone.setOnClickListener(v -> {
            openDownload(model == null ? null : model.getPath());
            if (!force) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * An empty or null path, or one that no installed app can open, falls back to openAppPage with
     * this app's own package name.
     */
    private void openDownload(String path) {
        if (TextUtils.isEmpty(path)) {
            AppLauncher.openAppPage(requireContext().getPackageName());
            return;
        }
        try {
            // ACTION_VIEW lets the system choose the handler for the path; when none exists,
            // startActivity throws ActivityNotFoundException, which is caught below.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } catch (ActivityNotFoundException e) {
            AppLauncher.openAppPage(requireContext().getPackageName());
        }
    }
}
