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
import org.robolectric.shadows.ShadowChoreographer;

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
     * Runs the main looper until the condition holds. Its clock goes no faster than real time:
     * the start's checks answer on other threads, and its 20 s timeout must not overtake them.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Starts the launcher activity with the frames paused: unpaused, each frame of the loading
     * page's animators moves the clock on by itself, and its 20 s timeout would end the start.
     */
    public static ActivityController<LoadingActivity> launch() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(LoadingActivity.class).setup();
    }

    public static boolean loginPageShown(LoadingActivity activity) {
        View page = activity.findViewById(R.id.login_root_view);
        return page != null && page.isShown();
    }

    /** The main screen with its home tab's list, which comes a moment after the screen's frame. */
    public static boolean mainScreenShown(LoadingActivity activity) {
        return activity.findViewById(R.id.main_bottom) != null
                && activity.findViewById(R.id.main_rv) != null
                && activity.findViewById(R.id.login_root_view) == null;
    }

    public static void waitForLoginPage(LoadingActivity activity) throws InterruptedException {
        waitFor(() -> loginPageShown(activity));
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
