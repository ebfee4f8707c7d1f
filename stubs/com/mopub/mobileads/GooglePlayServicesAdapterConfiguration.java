// Stand-in for MoPub's AdMob mediation adapter (com.mopub.mobileads.GooglePlayServicesAdapterConfiguration),
// not the real library: this app only names the class when it configures the SDK; it calls out
// nowhere.
package com.mopub.mobileads;

public class GooglePlayServicesAdapterConfiguration {
}
