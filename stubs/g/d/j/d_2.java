// Stand-in for the offer wall SDK's offer wall requester, which this app calls by its obfuscated
// name g.d.j.d_2 (a(callback) makes one, a(context) asks); not the real library: written from this
// app's calls only; it calls out nowhere. Once the SDK is started the answer is an Intent naming
// the offer wall; no offer wall screen stands behind it. Callbacks come on the main Looper.
package g.d.j;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final e_2 callback;

    private d_2(e_2 callback) {
        this.callback = callback;
    }

    public static d_2 a(e_2 callback) {
        return new d_2(callback);
    }

    public void a(Context context) {
        boolean started = g.d.a_2.isStarted();
        String packageName = context.getPackageName();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                callback.a(f_2.SDK_NOT_STARTED);
            } else {
                callback.a(new Intent(packageName + ".STAND_IN_OFFER_WALL"));
            }
        });
    }
}
