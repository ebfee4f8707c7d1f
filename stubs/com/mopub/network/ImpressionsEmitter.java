// Stand-in for the MoPub SDK's impression dispatcher (com.mopub.network.ImpressionsEmitter), not
// the real library: written from this app's calls only; it calls out nowhere. The stand-in ads
// report each shown ad through send().
package com.mopub.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImpressionsEmitter {
    private static final List<ImpressionListener> listeners = new CopyOnWriteArrayList<>();

    private ImpressionsEmitter() {
    }

    public static void addListener(ImpressionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ImpressionListener listener) {
        listeners.remove(listener);
    }

    /** Called by the stand-in ads when one is shown. */
    public static void send(String adUnitId, ImpressionData impressionData) {
        for (ImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
