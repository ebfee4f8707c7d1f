// Stand-in for Google's consent SDK form (com.google.ads.consent.ConsentForm), not the real
// library: written from this app's calls, which use obfuscated names (Builder.b/c add the ad
// options, Builder.a builds, a() loads, b() shows); it calls out nowhere. The form is a plain
// dialog of its own, offering the options the builder was given; the choice is stored as the
// consent status and reported through onConsentFormClosed.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalizedOption;
    private final boolean nonPersonalizedOption;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        personalizedOption = builder.personalizedOption;
        nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    /** Loads the form; the listener hears of it on the main Looper. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (privacyUrl == null) {
                if (listener != null) {
                    listener.onConsentFormError("No privacy policy URL");
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.a();
            }
        });
    }

    /** Shows the loaded form. */
    public void b() {
        if (!loaded) {
            if (listener != null) {
                listener.onConsentFormError("Consent form is not ready to be displayed.");
            }
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("Ads and your data")
                .setMessage("Choose how ads may use your data. Privacy policy: " + privacyUrl)
                .setCancelable(false);
        if (personalizedOption) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> close(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalizedOption) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> close(ConsentStatus.NON_PERSONALIZED));
        }
        if (!personalizedOption && !nonPersonalizedOption) {
            dialog.setNeutralButton("Close", (d, which) -> close(ConsentStatus.UNKNOWN));
        }
        dialog.show();
        if (listener != null) {
            listener.b();
        }
    }

    private void close(ConsentStatus status) {
        if (status != ConsentStatus.UNKNOWN) {
            ConsentInformation.getInstance(context).setConsentStatus(status);
        }
        if (listener != null) {
            listener.onConsentFormClosed(status, false);
        }
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedOption;
        private boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalized ads. */
        public Builder c() {
            personalizedOption = true;
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder b() {
            nonPersonalizedOption = true;
            return this;
        }

        /** Builds the form. */
        public ConsentForm a() {
            return new ConsentForm(this);
        }
    }
}
