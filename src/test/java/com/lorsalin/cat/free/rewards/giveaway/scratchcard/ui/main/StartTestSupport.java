package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2.LoginManager2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test plumbing for the start and the login: a process that starts afresh (Robolectric keeps the
 * app's singletons between tests), the launcher activity, and what the screen shows.
 */
public final class StartTestSupport {

    private StartTestSupport() {
    }

    /** A first start: no stored user (Robolectric keeps the app's caches between tests). */
    public static void freshInstall() {
        AppPrefs.clearUser();
        newProcess();
    }

    /** Forgets what a killed process forgets and redoes what the app's start does: the login strategy. */
    public static void newProcess() {
        LoginManager2.getInstance().setStrategy(null);
        LoginManager2.getInstance().init(MoneyApplication.getAppContext());
    }

    /**
     * Runs the main looper (and its clock) until the condition holds; the start's checks answer
     * on other threads. The budget is generous because the start plays seconds of animation.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static ActivityController<LoadingActivity> launch() {
        return Robolectric.buildActivity(LoadingActivity.class).setup();
    }

    public static boolean loginPageShown(LoadingActivity activity) {
        View page = activity.findViewById(R.id.login_root_view);
        return page != null && page.isShown();
    }

    public static boolean mainScreenShown(LoadingActivity activity) {
        return activity.findViewById(R.id.main_bottom) != null
                && activity.findViewById(R.id.login_root_view) == null;
    }

    public static void waitForLoginPage(LoadingActivity activity) throws InterruptedException {
        try { waitFor(() -> loginPageShown(activity)); } catch (AssertionError e) { debug(activity); throw e; }
    }
    static Object getField(Object o, String n) { try { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o);} catch (Exception e) { return e; } }
    static void debug(LoadingActivity a) {
        Object h = getField(a, "mLoadingHolder");
        System.out.println("DEBUG holder=" + h + " main=" + (a.findViewById(R.id.main_bottom) != null) + " frags=" + a.getSupportFragmentManager().getFragments() + " synced=" + com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager.getInstance().isSynced() + " cookie=" + AppPrefs.getUserCookies() + " avail=" + LoginManager2.getInstance().isAvailable() + " natMissing=" + com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences.isNatMissing(a) + " af=" + getField(com.appsflyer.AppsFlyerLib.getInstance(), "firstLaunch") + " afctx=" + getField(com.appsflyer.AppsFlyerLib.getInstance(), "context") + " app=" + a.getApplication());
        if (h != null) for (String n : new String[]{"serverShieldState","serverTimeState","firebaseConfigState","adsConfigState","loginState","resume","mPendingRunnable","progress","mServerShieldSubscribe"}) System.out.println("DEBUG " + n + "=" + getField(h, n));
    }

    public static void waitForMainScreen(LoadingActivity activity) throws InterruptedException {
        waitFor(() -> mainScreenShown(activity));
    }

    /** The dialog of the given type the activity shows, or null. */
    public static <T extends Fragment> T shownDialog(LoadingActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
