// Stand-in for Google's consent SDK status (com.google.ads.consent.ConsentStatus), not the real
// library: written from this app's calls only; it calls out nowhere.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
