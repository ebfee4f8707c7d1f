// Stand-in for the offer wall SDK's virtual currency requester, which this app calls by its
// obfuscated name g.d.j.i_2 (a(callback) makes one, a(context) asks); not the real library:
// written from this app's calls only; it calls out nowhere. No offer wall screen stands behind it:
// coins earned on the wall reach it only through earn(), as a test or the code hands them in.
// Each answer carries the coins earned since the last answer. Callbacks come on the main Looper.
package g.d.j;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i_2 {
    private static double earnedCoins;

    private final h_2 callback;

    private i_2(h_2 callback) {
        this.callback = callback;
    }

    public static i_2 a(h_2 callback) {
        return new i_2(callback);
    }

    /** Coins the user earned by completing offers on the wall. */
    public static synchronized void earn(double coins) {
        earnedCoins += coins;
    }

    private static synchronized double takeEarnedCoins() {
        double coins = earnedCoins;
        earnedCoins = 0;
        return coins;
    }

    public void a(Context context) {
        boolean started = g.d.a_2.isStarted();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                callback.a(f_2.SDK_NOT_STARTED);
            } else {
                callback.a(new g.d.f.b(takeEarnedCoins()));
            }
        });
    }
}
