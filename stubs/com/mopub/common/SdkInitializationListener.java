// Stand-in for the MoPub SDK's init callback (com.mopub.common.SdkInitializationListener), not the
// real library: written from this app's calls only; it calls out nowhere.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
