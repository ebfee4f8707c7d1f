/*
 * Robolectric tests of LauncherRateDialog, shown over a plain AppCompatActivity host. Showing the
 * dialog clears the daily-rate flag. Its star bar takes a rating only once it is enabled, so
 * openAndWaitForTheStars waits for that first. rate taps a chosen star with touch events, which
 * sets the tip text and enables confirm. On confirm, five stars open the market page, and fewer
 * stars open a mailto SENDTO only when the package manager resolves one. In both cases the rating
 * is marked complete.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating dialog takes stars and sends five to the store, fewer to feedback. */
@RunWith(RobolectricTestRunner.class)
public class RateJobTest {

    private Application app;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The daily flag is set true so each test can see that showing the dialog clears it, and
        // the complete flag starts false.
        AppSettings.setDailyRate(true);
        AppSettings.setRateComplete(false);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void fiveStarsOpenTheStorePageAndCompleteTheRating() throws Exception {
        LauncherRateDialog dialog = openAndWaitForTheStars();
        // Showing the dialog is enough to clear the daily flag, before any star is chosen.
        assertFalse(AppSettings.isDailyRate());

        rate(dialog, 5);
        assertEquals(app.getString(R.string.rating_tips3), text(dialog, R.id.rating_text));
        dialog.mBinding.getRoot().findViewById(R.id.confirm).performClick();

        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package id with the market scheme.
        assertEquals("market://details?id=com.lorsalin.cat.free.rewards.giveaway.scratchcard", store.getDataString());
        assertTrue(AppSettings.isRateComplete());
        assertFalse(dialog.isShow());
    }

    @Test
    public void fewerStarsWriteFeedbackOnlyWhenAMailAppExists() throws Exception {
        LauncherRateDialog dialog = openAndWaitForTheStars();
        View confirm = dialog.mBinding.getRoot().findViewById(R.id.confirm);
        // With no star chosen yet, confirm is disabled.
        assertFalse(confirm.isEnabled());

        rate(dialog, 3);
        assertTrue(confirm.isEnabled());
        assertEquals(app.getString(R.string.rating_tips2), text(dialog, R.id.rating_text));
        confirm.performClick();
        // No mail app: nothing opens, yet the rating counts as done.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(AppSettings.isRateComplete());

        // Registering a resolver for a mailto SENDTO intent makes the package manager report a
        // mail app for the second dialog.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        // A new dialog is opened once the mail app exists, and four stars now lead to a started
        // SENDTO activity.
        LauncherRateDialog second = openAndWaitForTheStars();
        rate(second, 4);
        second.mBinding.getRoot().findViewById(R.id.confirm).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).getNextStartedActivity().getAction());
    }

    private LauncherRateDialog openAndWaitForTheStars() throws Exception {
        // show() returns the same dialog, but its binding stays null until its view is built, so
        // the wait checks for null before looking up the bar.
        LauncherRateDialog dialog = LauncherRateDialog.create(host.getSupportFragmentManager()).show();
        // The star sweep plays twice before the bar takes a rating.
        waitFor(() -> dialog.mBinding != null
                && dialog.mBinding.getRoot().findViewById(R.id.rating_bar).isEnabled());
        return dialog;
    }

    /** Taps the bar over the given star. */
    private static void rate(LauncherRateDialog dialog, int stars) {
        StarRatingBar bar = dialog.mBinding.getRoot().findViewById(R.id.rating_bar);
        // Each star is 32 dp wide with 8 dp between them.
        float density = bar.getResources().getDisplayMetrics().density;
        // Stars sit 40 dp apart (32 wide plus an 8 gap), and +16 is half a star. For 3 stars at
        // density 1 with no padding, x = 2*40+16 = 96, the middle of the third star, which spans
        // 80 to 112.
        float x = bar.getPaddingLeft() + ((stars - 1) * 40 + 16) * density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, near the bar's top, count as one tap on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /**
     * Reads the shown text of a view inside the dialog's layout.
     */
    private static String text(LauncherRateDialog dialog, int id) {
        return ((TextView) dialog.mBinding.getRoot().findViewById(id)).getText().toString();
    }
}
