// Stand-in for Google's consent SDK update callback (com.google.ads.consent.ConsentInfoUpdateListener),
// not the real library: written from this app's calls only; it calls out nowhere.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
