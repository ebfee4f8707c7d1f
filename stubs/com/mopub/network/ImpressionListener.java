// Stand-in for the MoPub SDK's impression callback (com.mopub.network.ImpressionListener), not the
// real library: written from this app's calls only; it calls out nowhere.
package com.mopub.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImpressionListener {
    void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData);
}
