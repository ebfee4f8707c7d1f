/*
 * Full-screen help dialog whose tip text shows four images inline. The string resource is
 * formatted with the resource names of those images. Each name is then found in the result and
 * covered by a CenteredImageSpan and a ClickableSpan. The close icon only dismisses. Continue
 * dismisses and then calls dialogActionListener.onConfirm when a listener is set.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseDialogFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.DialogKnifeHelperBinding;
import com.solo.lib.ClickListenerWrapper;

public class KnifeHelperDialog extends BaseDialogFragment<DialogKnifeHelperBinding> {
    /**
     * The order matters: entry i fills format argument i of knife_helper_tip. getString passes
     * exactly four arguments, so adding an entry also means changing that call.
     */
    private static final int[] PLACE_IMAGE = new int[]{R.mipmap.knife_helper_knife, R.mipmap.knife_helper_target, R.mipmap.knife_helper_apple, R.mipmap.knife_helper_stuck_knife};

    public static KnifeHelperDialog create(FragmentManager manager) {
        KnifeHelperDialog dialog = new KnifeHelperDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_knife_helper;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.imgClose.setOnClickListener(ClickListenerWrapper.wrap(v -> dismissAllowingStateLoss()));
        // The dialog is dismissed first; the listener is notified after.
        mBinding.tvContinue.setOnClickListener(ClickListenerWrapper.wrap(v -> {
            dismissAllowingStateLoss();
            if (dialogActionListener != null) {
                dialogActionListener.onConfirm();
            }
        }));
        mBinding.tvContent.setText(getContentText(getContext()));
    }


    // Replaces each resource name placeholder in the tip text with its image.
    public CharSequence getContentText(Context context) {
        // getResourceName returns the full "package:type/entry" name, which serves as placeholder
        // text that can be found again after formatting.
        String[] placeString = new String[PLACE_IMAGE.length];
        for (int i = 0; i < PLACE_IMAGE.length; i++) {
            placeString[i] = context.getResources().getResourceName(PLACE_IMAGE[i]);
        }
        String tipText = context.getResources().getString(R.string.knife_helper_tip, placeString[0], placeString[1], placeString[2], placeString[3]);
        SpannableString ss = new SpannableString(tipText);
        for (int i = 0; i < PLACE_IMAGE.length; i++) {
            String key = placeString[i];
            // indexOf finds only the first occurrence. If a name is missing from the formatted
            // text, the index is -1 and setSpan throws.
            int index = tipText.indexOf(key);
            int resId = PLACE_IMAGE[i];
            CenteredImageSpan span = new CenteredImageSpan(context, resId, 1);
            ss.setSpan(span, index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }
            }, index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;

    }

    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            configWindow(dialogWindow);
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }
}
