// Stand-in for Google's consent SDK form callback (com.google.ads.consent.ConsentFormListener), not
// the real library: written from this app's calls, which use the obfuscated names a() (form
// loaded) and b() (form opened); it calls out nowhere.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form has loaded. */
    public void a() {
    }

    /** The form is showing. */
    public void b() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
