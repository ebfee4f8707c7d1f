/*
 * Forwards each activity lifecycle callback (create, start, resume, pause, stop, destroy) to the
 * MoPub SDK, but only once AdSdkInitializer reports the SDK as initialized. This keeps ad state in
 * step with the lifecycle of every activity that extends it. Each override calls super first and
 * then MoPub.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.ui;

import android.os.Bundle;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SupportActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.mopub.common.MoPub;

public class BaseAdActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onCreate(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Destroying the activity asks the shared ad cache to reload every ad. Unlike the MoPub
        // calls, this runs even when the SDK is not yet initialized.
        AdCacheManager.getInstance().reloadAll();
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onDestroy(this);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onPause(this);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onResume(this);
        }
    }

    @Override protected void onStart() {
        super.onStart();
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onStart(this);
        }
    }

    @Override protected void onStop() {
        super.onStop();
        if(AdSdkInitializer.isSdkInitialized()) {
            MoPub.onStop(this);
        }
    }

}
