/*
 * Connects an activity to an external offer SDK and passes its results on. attach stores the
 * activity and listener, sets up the SDK, and registers a callback that keeps the intent the SDK
 * delivers. startOffer launches that intent, or, if the intent has not arrived yet, sets a pending
 * flag that the callback acts on when it does. loadOffer passes a positive point value from its
 * response to the listener. grantReward reports success at once and isRewarded always returns
 * true.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import g.d.f.b;
import g.d.j.h_2;
import g.d.j.i_2;

import java.util.Objects;

public class OfferControllerImpl implements OfferController {

    private Activity activity;
    private Intent intent;
    // A start asked for before the offer wall intent arrived; it starts on arrival.
    private boolean startPending;

    private OfferRewardListener listener;

    @Override
    public void loadOffer() {
        i_2.a(new h_2() {
            @Override
            public void a(g.d.j.f_2 error) {

            }

            @Override
            public void a(b response) {
                double point = response.c();
                // The value is truncated, so 12.7 is sent as 12; zero, negative values or a
                // cleared listener send nothing.
                if (point > 0 && listener != null) {
                    listener.onOfferRewardEnable((int) point);
                }
            }

            @Override
            public void a(g.d.f.a_2 failure) {

            }
        }).a(activity.getApplicationContext());
    }

    @Override
    public void startOffer() {
        if (intent != null) {
            // Request code 8795 lets the activity's onActivityResult tell this launch apart from
            // others.
            activity.startActivityForResult(this.intent, 8795);
        } else {
            startPending = true;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both fields lets later SDK callbacks see the null checks and skip the listener
        // and the pending launch.
        listener = null;
        activity = null;
    }

    @Override
    public void attach(Activity activity, OfferRewardListener listener) {
        this.activity= activity;
        this.listener = listener;

        // The fields are stored even for a null activity, but SDK setup needs a context, so setup
        // stops here.
        if (activity == null) {
            return;
        }

        try {

            // Initialise the offer SDK and keep the offer wall intent for later
            g.d.a_2 adX = g.d.a_2.a("YOUR_APP_ID",
                    activity);
            adX.a("YOUR_API_KEY");
            adX.a();

            g.d.j.d_2.a(new g.d.j.e_2() {
                @Override
                public  void a(Intent intent) {
                   OfferControllerImpl.this.intent = intent;
                   // The activity check keeps a pending start from launching after onDestroy; the
                   // flag is cleared first so the start runs only once.
                   if (startPending && OfferControllerImpl.this.activity != null) {
                       startPending = false;
                       startOffer();
                   }

                }

                @Override public void a(g.d.j.f_2 adError) {
                }
            }).a(activity.getApplicationContext());
        } catch (IllegalArgumentException e) {
            Log.d("TAG", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }

    @Override
    public void grantReward(int reward, RewardCallback callback) {
        // Completes synchronously on the caller's thread and ignores the amount; a null callback
        // makes this a no-op.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public boolean isRewarded() {
        return true;
    }
}
