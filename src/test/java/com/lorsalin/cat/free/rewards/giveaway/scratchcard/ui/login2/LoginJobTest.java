/*
 * Drives the start screen, LoadingActivity, against a local GameServer, which is started once for
 * the whole class and shared by every test. Each test begins from a fresh install, so a launch
 * reaches the login page. A login button is tapped, the test waits for the main screen, and then
 * the server's last user is compared with the user, cookies and balances stored in AppPrefs and
 * AppSettings. restart destroys the screen and simulates a new process, which tests the stored
 * login on the next start. Two tests fall outside this flow: one checks the location request in
 * LocationUtils, and one checks logins the server refuses.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login2;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.launch;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.loginPageShown;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitForLoginPage;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitForMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.view.View;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeCoreFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.LocationUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** Logging in as guest, with Facebook or with Google, logging out, and a stored login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static GameServer server;
    /**
     * Set by loginPage, restart or the logout test, and left null by tests that never launch a
     * screen.
     */
    private ActivityController<LoadingActivity> controller;

    /** Before Robolectric creates the application, whose start already asks the server the time. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = MoneyTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // The refusal test switches refusals on, and the server outlives that test, so each test
        // switches them off again.
        server.setRefuseLogins(false);
        StartTestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        // Null when the test launched nothing, as in the location test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Keeps the controller so that tearDown and restart can destroy the screen; it returns only
     * once the login page is shown.
     */
    private LoadingActivity loginPage() throws Exception {
        controller = launch();
        waitForLoginPage(controller.get());
        return controller.get();
    }

    /**
     * Needs a screen launched earlier. It does not wait for any page, so each caller waits for the
     * page it expects after the stored login is handled.
     */
    private LoadingActivity restart() throws Exception {
        controller.pause().stop().destroy();
        StartTestSupport.newProcess();
        controller = launch();
        return controller.get();
    }

    @Test
    public void guestLogsInAsTheServersUser() throws Exception {
        LoadingActivity activity = loginPage();
        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);

        // The platform field records which button logged in: the tests expect "0" for guest, "1"
        // for Facebook and "2" for Google.
        GameServer.User user = server.getLastUser();
        assertEquals("0", user.platform);
        assertEquals(user.userId, AppPrefs.getUser().getUserId());
        assertEquals(user.inviteCode, AppPrefs.getUser().getInviteCode());
        // The cookie is built from the server's id: user 42 gives "uid=42;".
        assertEquals("uid=" + user.userId + ";", AppPrefs.getUserCookies());
    }

    @Test
    public void facebookLogsInAsTheServersUser() throws Exception {
        // Registers a package under the Facebook app's package name before launch, so the login
        // page is built with that package present.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        LoadingActivity activity = loginPage();

        activity.findViewById(R.id.btn_facebook).performClick();
        waitForMainScreen(activity);

        GameServer.User user = server.getLastUser();
        assertEquals("1", user.platform);
        assertEquals("TestUser", user.name);
        assertEquals(user.userId, AppPrefs.getUser().getUserId());
    }

    @Test
    public void googleLogsInAsTheServersUser() throws Exception {
        LoadingActivity activity = loginPage();

        activity.findViewById(R.id.btn_google).performClick();
        // The Google button starts an activity for a result. The test takes that request and
        // answers it with RESULT_OK and an empty intent, as if the user had signed in.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9002, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        waitForMainScreen(activity);

        GameServer.User user = server.getLastUser();
        assertEquals("2", user.platform);
        assertEquals("Test User", user.name);
        assertEquals(user.userId, AppPrefs.getUser().getUserId());
    }

    @Test
    public void logoutFromTheMineTabReturnsToTheLoginPage() throws Exception {
        LoadingActivity activity = loginPage();
        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);

        // get() throws if no ExchangeCoreFragment is attached, which fails the test.
        ExchangeCoreFragment mine = (ExchangeCoreFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ExchangeCoreFragment).findFirst().get();
        mine.getView().findViewById(R.id.tv_logout).performClick();

        // Logout starts a new LoadingActivity and clears the cookie, the user id and the coins
        // before that screen runs.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppPrefs.getUserCookies());
        assertEquals(0, AppPrefs.getUser().getUserId());
        assertEquals(0, AppSettings.getCoinValue());
        // The old screen is destroyed here. The new controller takes its place, so tearDown
        // destroys the screen that is started from the logout intent.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(LoadingActivity.class, next).setup();
        waitForLoginPage(controller.get());
    }

    @Test
    public void aStoredLoginIsCheckedAgainAndGoesStraightToTheMainScreen() throws Exception {
        LoadingActivity activity = loginPage();
        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);
        int userId = server.getLastUser().userId;

        LoadingActivity second = restart();
        // The assertion runs on every poll, so the login page must never appear, not even briefly,
        // before the main bottom bar shows.
        waitFor(() -> {
            assertFalse(loginPageShown(second));
            return second.findViewById(R.id.main_bottom) != null;
        });
        assertEquals(userId, AppPrefs.getUser().getUserId());
        // The same id on the server shows the stored login was checked again, not replaced by a
        // new account.
        assertEquals(userId, server.getLastUser().userId);
    }

    @Test
    public void theRegionEachLoginSendsKeepsOneLocationRequest() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A second call while the first is still registered must not add another update listener.
        LocationUtils.getRegionCode(app);
        LocationUtils.getRegionCode(app);
        assertEquals(1, location.getLocationUpdateListeners().size());
    }

    @Test
    public void aLoginTheServerRefusesLeadsToTheLoginPage() throws Exception {
        LoadingActivity activity = loginPage();
        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);

        // The stored login is dropped at the next start: user and balances are cleared.
        server.setRefuseLogins(true);
        LoadingActivity second = restart();
        waitForLoginPage(second);
        assertEquals(0, AppPrefs.getUser().getUserId());
        assertEquals(0, AppSettings.getCoinValue());
        assertEquals(0f, AppSettings.getMoneyValue(), 0f);

        // On the login page the refused login says so and stays there.
        second.findViewById(R.id.btn_guest).performClick();
        // Polls until the latest toast is the login_failed text.
        waitFor(() -> second.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(loginPageShown(second));
        // The progress bar must not stay visible once the login has failed.
        assertNotEquals(View.VISIBLE, second.findViewById(R.id.login_progress).getVisibility());
    }
}
