// Stand-in for the offer wall SDK's starter, which this app calls by its obfuscated name g.d.a_2
// (a(appId, activity) takes the app id, a(token) the security token, a() starts); not the real
// library: written from this app's calls only; it calls out nowhere.
package g.d;

import android.app.Activity;
import android.text.TextUtils;

public class a_2 {
    private static volatile boolean started;

    private final String appId;
    private String securityToken;

    private a_2(String appId) {
        this.appId = appId;
    }

    /**
     * @throws IllegalArgumentException when the app id is empty or there is no activity
     */
    public static a_2 a(String appId, Activity activity) {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("The app id must not be empty");
        }
        if (activity == null) {
            throw new IllegalArgumentException("The activity must not be null");
        }
        return new a_2(appId);
    }

    public a_2 a(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public void a() {
        started = true;
    }

    /** Whether a() has run; the requesters answer only after it. */
    public static boolean isStarted() {
        return started;
    }
}
