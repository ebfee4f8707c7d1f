// Stand-in for the MoPub SDK's error codes (com.mopub.mobileads.MoPubErrorCode), not the real
// library: written from this app's calls only (it only prints them); it calls out nowhere.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /** A show was asked for a unit that holds no loaded video. */
    VIDEO_NOT_AVAILABLE
}
