package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.CashCrazyInviteDialog;

/**
 * A screen with no content of its own that hosts a dialog over whatever is below it and closes
 * with the dialog. EXTRA_TRANSPARENT_TYPE 0 is the cash crazy invite-code dialog.
 */
public class TransparentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the dialog fragment is restored by the FragmentManager, so it is shown
        // only on the first creation, and the restored one gets the dismiss listener again.
        if (savedInstanceState == null && getIntent().getIntExtra("EXTRA_TRANSPARENT_TYPE", -1) == 0) {
            CashCrazyInviteDialog.create(getSupportFragmentManager())
                    .setOnDisMissListener(dialog -> finish())
                    .show();
        } else if (savedInstanceState == null) {
            finish();
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CashCrazyInviteDialog) {
                    ((CashCrazyInviteDialog) fragment).setOnDisMissListener(dialog -> finish());
                }
            }
        }
    }
}
