/*
 * Robolectric tests of the start flow, from LoadingActivity to the main screen, against a local
 * GameServer shared by the whole class. A fresh install shows the login page, and a guest login
 * reaches the main screen with the server's balances and tabs. The first gift dialog credits its
 * coins when closed. An unreachable server shows VerifyErrorDialog, and its retry runs the checks
 * again. setUp resets the server's login flag and the stored user before each test, and tearDown
 * destroys the launched activity.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.launch;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.loginPageShown;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.shownDialog;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitForLoginPage;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport.waitForMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.daily.DailyCoinsFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeCoreFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.newhome.MainNewFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;

/** The start from the launcher to the main screen, and its error path. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * The error test replaces this server with a new one on the same port, so later tests and
     * stopServer use the replacement.
     */
    private static GameServer server;
    private ActivityController<LoadingActivity> controller;

    /** Before Robolectric creates the application, whose start already asks the server the time. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = MoneyTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Stops whichever server is current at the end, including one the error test restarted.
        server.stop();
    }

    @Before
    public void setUp() {
        // The refuse flag lives on the shared server, so logins are allowed again before every
        // test.
        server.setRefuseLogins(false);
        // Clears the stored user and the login strategy, since Robolectric keeps them between
        // tests.
        StartTestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        // Only tests that launch set the controller; the older screen in the instance test is
        // destroyed inside that test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aFreshInstallLogsInAsGuestAndShowsTheMainScreen() throws Exception {
        controller = launch();
        LoadingActivity activity = controller.get();
        waitForLoginPage(activity);
        // On a fresh install the login page offers the Facebook and Google buttons next to the
        // guest one.
        assertTrue(activity.findViewById(R.id.btn_facebook).isShown());
        assertTrue(activity.findViewById(R.id.btn_google).isShown());

        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);

        // The guest is the server's user, and the title shows the balances the server sent.
        assertEquals(server.getLastUser().userId, AppPrefs.getUser().getUserId());
        // The server records platform "0" for the guest login.
        assertEquals("0", server.getLastUser().platform);
        View title = activity.findViewById(R.id.title_layout);
        // The expected text uses the app's own formatters on the stored values, so it matches
        // whatever balances the server sent.
        assertEquals(FormatUtils.formatThousands(AppSettings.getCoinValue()),
                ((TextView) title.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals(FormatUtils.formatFloatValue(AppSettings.getMoneyValue()),
                ((TextView) title.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(title.findViewById(R.id.cl_rewards).isShown());
        assertTrue(title.findViewById(R.id.cl_cash).isShown());
        // One page per tab: home, daily coins, (invite,) mine.
        ViewPager pages = activity.findViewById(R.id.main_vp);
        ViewGroup tabs = activity.findViewById(R.id.main_bottom)
                .findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Each page of the pager has one bottom tab, and there are at least three of them.
        assertEquals(pages.getAdapter().getCount(), tabs.getChildCount());
        assertTrue(pages.getAdapter().getCount() >= 3);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainNewFragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DailyCoinsFragment));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExchangeCoreFragment));
    }

    @Test
    public void theFirstGiftCreditsItsCoinsWhenClosed() throws Exception {
        controller = launch();
        LoadingActivity activity = controller.get();
        waitForLoginPage(activity);
        activity.findViewById(R.id.btn_guest).performClick();
        waitForMainScreen(activity);
        // The gift dialog shows some time after the main screen, so it is waited for rather than
        // expected at once.
        waitFor(() -> shownDialog(activity, FirstGiftDialog.class) != null);

        shownDialog(activity, FirstGiftDialog.class).getView().findViewById(R.id.btn_ok).performClick();

        // The stored value reaches 100000 first, and the title then shows it with thousands
        // separators as "100,000".
        waitFor(() -> AppSettings.getCoinValue() == 100000);
        TextView coins = activity.findViewById(R.id.title_layout).findViewById(R.id.tv_coin);
        waitFor(() -> "100,000".equals(coins.getText().toString()));
    }

    @Test
    public void anUnreachableServerShowsTheErrorDialogAndRetryStartsTheChecksAgain() throws Exception {
        // The port is kept so the restarted server listens where the first one did.
        int port = server.getPort();
        server.stop();
        controller = launch();
        LoadingActivity activity = controller.get();
        waitFor(() -> shownDialog(activity, VerifyErrorDialog.class) != null);
        // While the error dialog is up, the login page is not shown.
        assertFalse(loginPageShown(activity));

        // The server is back before retry is clicked, so the repeated checks reach it.
        server = new GameServer().start(port);
        View retry = shownDialog(activity, VerifyErrorDialog.class).getView().findViewById(R.id.action);
        retry.performClick();

        waitForLoginPage(activity);
        // Once the checks pass, the error dialog goes away as well.
        waitFor(() -> shownDialog(activity, VerifyErrorDialog.class) == null);
    }

    @Test
    public void aNewStartWhileTheOldScreenLivesStaysTheInstanceAfterTheOldOneCloses() {
        ActivityController<LoadingActivity> old = launch();
        controller = launch();
        // Destroying the older screen must not clear the instance that the newer screen set, so
        // getInstance still returns the newer one.
        old.pause().stop().destroy();
        assertSame(controller.get(), LoadingActivity.getInstance());
    }
}
