package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;

import com.solo.lib.ClickListenerWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Test plumbing for the mini games: a game opened as the home list opens it, clicks past the
 * click debounce of the wrapped listeners, and the dialogs the games show.
 */
public final class GamesTestSupport {

    /** Dialogs already handed out, so each wait returns a dialog shown after it began. */
    private static final Set<Fragment> SEEN = Collections.newSetFromMap(new WeakHashMap<>());

    private GamesTestSupport() {
    }

    /** Starts CommonRewardActivity with the game as the home list does, with the ads ready. */
    public static <F extends BaseFragment<?>> F open(Class<F> game) {
        // The clock starts again with each test; a click time kept from the last one would
        // swallow the first taps.
        ClickListenerWrapper.reset();
        Application app = RuntimeEnvironment.getApplication();
        CommonRewardActivity.startCommonRewardActivity(app, game);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonRewardActivity activity = Robolectric.buildActivity(CommonRewardActivity.class, intent).setup().get();
        // As the start screen does: the ad SDK stand-in comes up and fills the ad caches.
        AdSdkInitializer.initSdk(activity);
        // The caches load their units one second apart.
        idle(4000);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (game.isInstance(fragment)) {
                return game.cast(fragment);
            }
        }
        throw new AssertionError(game.getSimpleName() + " not loaded");
    }

    /** Runs the main looper, animations and posted work included, for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A finger down and up at the middle of the view's place in its window (the activity's or a
     * dialog's), as a user taps it: a view over it in that window takes the touch instead.
     */
    public static void tapOnScreen(View view) {
        Rect shown = new Rect();
        assertTrue("not on screen", view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle(10);
    }

    /** A tap once the wrapped listeners' debounce interval has passed. */
    public static void click(View view) {
        idle(500);
        assertTrue(view.isEnabled());
        view.performClick();
        idle(10);
    }

    /** Waits for a dialog of the type that was not returned before and is now on screen. */
    public static <D extends Fragment> D nextDialog(FragmentActivity activity, Class<D> type)
            throws InterruptedException {
        Object[] shown = new Object[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed() && !SEEN.contains(fragment)) {
                    shown[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        SEEN.add((Fragment) shown[0]);
        return type.cast(shown[0]);
    }

    /** Rows for the config JSON of the games: the same comma list count times. */
    public static String rows(int count, String row) {
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append('"').append(row).append('"');
        }
        return json.toString();
    }
}
