/*
 * Wraps the Google consent SDK. requestConsentUpdate asks for the user's consent status and
 * reports it to the listener set through setUpdateListener. showConsentForm builds a form pointing
 * at the privacy policy URL with the listener set through setFormListener, then calls a() on it.
 * Both listeners are read when those calls run, so they must be set beforehand.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentManager {

    private ConsentFormListener consentFormListener;
    private ConsentInfoUpdateListener consentInfoListener;

    private ConsentForm consentForm;

    public static boolean hasUserConsent(Context context) {
        // Returns the result of d() on the shared ConsentInformation instance.
        return ConsentInformation.getInstance(context).d();
    }

    public void setUpdateListener(ConsentInfoUpdateListener consentInfoListener) {
        this.consentInfoListener = consentInfoListener;
    }

    public void showConsentForm(Context context) {
        URL url = null;
        try {
            url = new URL(AgreementUrls.PRIVACY_POLICY_URL);
        } catch (MalformedURLException e) {
            // On a malformed URL the stack trace is printed and the builder receives null.
            e.printStackTrace();
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(context, url);
        builder.withListener(consentFormListener);
        builder.c();
        builder.b();
        // c() and b() are called on the builder, which is then built with a(). The form is kept so
        // getConsentForm can return it.
        consentForm = builder.a();
        consentForm.a();
    }

    public void setFormListener(ConsentFormListener consentFormListener) {
        this.consentFormListener = consentFormListener;
    }

    public ConsentForm getConsentForm() {
        return consentForm;
    }

    public void requestConsentUpdate(Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = new String[]{""};
        consentInformation.requestConsentInfoUpdate(publisherIds, consentInfoListener);
    }
}
