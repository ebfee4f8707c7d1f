// Stand-in for the MoPub SDK's logger (com.mopub.common.logging.MoPubLog), not the real library:
// written from this app's calls only (the log levels); it calls out nowhere.
package com.mopub.common.logging;

public class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        DEBUG, INFO
    }
}
