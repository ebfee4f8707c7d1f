/*
 * Drives the app's ad flows under Robolectric against one GameServer that is shared by every test
 * in the class. Before each test, a new user logs in, the remote config is applied again and the
 * interstitial count is set to zero. Some tests reach the real main screen through mainScreen,
 * which keeps its controller so that tearDown can take the activity down. Others build a bare
 * FragmentActivity or the test screens, or they call AdShowPolicy and AdFreezeGate directly.
 * Results are read from the counters in AdPrefs and the coin balance in AppSettings. Work that
 * ends later is waited for through waitFor or idle.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.nextDialog;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.TimeManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.AdFreezeGate;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.AdSdkInitializer;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.config.AdPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.listener.AdListener;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.core.support.AdShowPolicy;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.NatPreferences;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonOnlyCoinResultDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.ExitAdFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.FirstGiftDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.StartTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.VerifyErrorDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferControllerImpl;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.offer.OfferRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.test.TestFyberActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.test.TestMopubAdsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.tiger.TigerResultDialog;

import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.GameServer;

/** Rewarded videos, interstitials, the exit ad and the offer wall through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdJobTest {

    /**
     * Static, so it lives from startServer to stopServer across every test. The app keeps pointing
     * at this one server during that time.
     */
    private static GameServer server;
    /**
     * Only mainScreen assigns this. JUnit makes a new instance for each test, so the field is null
     * in every test that builds its own activity.
     */
    private ActivityController<LoadingActivity> controller;

    /** Before Robolectric creates the application, whose start asks the server the time. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = MoneyTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // The System.nanoTime suffix gives each test a login name the shared server has not seen
        // before. Balances and counters from earlier tests therefore do not carry over.
        MoneyTestSupport.login(server, "ads-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        // Several tests wait for this count to reach exactly 1, so it must start from zero.
        AdPrefs.setAdCurrentShowCount(0);
    }

    @After
    public void tearDown() {
        // Only an activity that is not already destroyed is taken through pause, stop and destroy.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theVideoOfASlotResultDoublesThePrizeCredited() throws Exception {
        // Every spin stops on the 8000 coin symbol.
        String coin = "\"0,0,0,0,100,0,0,0\"";
        // rows repeats a row string, so the config has nine coin_money rows, nine money rows and
        // five coin rows, plus the one coin_big row.
        TigerConfig slots0 = TigerConfig.getInstance();
        slots0.saveConfig("{\"coin_money\":[" + rows(9, "\"0,100\"") + "],\"money\":[" + rows(9, "\"0,0,0\"")
                + "],\"coin\":[" + rows(5, coin) + "],\"coin_big\":[" + coin
                + "],\"wild_show\":\"0\",\"slot_bonus_x1\":\"0\",\"slot_bonus_x2\":\"0\"}");
        // The singleton's free-play, play and cumulative counters get known values, so the spin
        // does not depend on what an earlier test left behind.
        slots0.setCompletelyFreeCount(0);
        slots0.setGamePlayCount(0);
        slots0.setFreeCountTiger(3);
        slots0.setDollarFreezeSurplusCount(0);
        slots0.resetCumulativeCount();
        slots0.putInt("key_cumulative_level", 1);
        AppSettings.setCoinValueNotify(100000, false);
        AppSettings.setMoneyValueNotify(0f, false);
        // A freeze time of zero leaves the double button open.
        // theDoubleButtonWaitsOutItsFreezeAfterEachUse shows that a freeze of 1 closes it.
        AppSettings.setDoubleCoinFreezeTime(0);
        // The rewarded-video count before the play, so that the assertion after it can require
        // exactly one more video.
        int videos = AdPrefs.getRvAdCurrentShowCount();
        TigerFragment slots = open(TigerFragment.class);
        FragmentActivity activity = slots.getActivity();

        click(slots.mBinding.btnPlay);
        // Moves the main looper on 5.5 s so the reels stop and the result dialog can open.
        idle(5500);
        TigerResultDialog result = nextDialog(activity, TigerResultDialog.class);
        // The balance is read while the result is still shown. The win must be credited once,
        // already doubled: 8000 × 2 = 16000 on top of this value.
        int before = AppSettings.getCoinValue();
        assertEquals("8,000", result.mBinding.winCoinTxt.getText().toString());
        click(result.mBinding.winBtnImg);

        waitFor(() -> AppSettings.getCoinValue() == before + 16000);
        // Exactly one rewarded video paid for the double.
        assertEquals(videos + 1, AdPrefs.getRvAdCurrentShowCount());
    }

    @Test
    public void aResultClosedWithoutItsDoubleIsFollowedByAnInterstitial() throws Exception {
        LoadingActivity activity = mainScreen();

        CommonOnlyCoinResultDialog result = CommonOnlyCoinResultDialog.create(activity.getSupportFragmentManager(), 500, "spin");
        result.show();
        idle(2500);
        // Closed through img_close rather than its double button. That path must show an
        // interstitial, counted in the figure that setUp set to zero.
        click(result.getView().findViewById(R.id.img_close));

        waitFor(() -> AdPrefs.getAdCurrentShowCount() == 1);
    }

    @Test
    public void closingTheAppShowsTheExitAdThenTheExitPageAndShutsTheAdsDown() throws Exception {
        LoadingActivity activity = mainScreen();
        // Precondition: an interstitial is cached, because the exit ad is expected to be shown
        // from it.
        assertTrue(AdCacheManager.getInstance().isInterstitialLoaded());

        activity.onBackPressedSupport();

        waitFor(() -> AdPrefs.getAdCurrentShowCount() == 1);
        waitFor(activity::isFinishing);
        // The exit page is an ExitAdFragment in the finishing activity's fragment manager.
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExitAdFragment).findFirst().orElse(null));
        assertTrue(AdSdkInitializer.isAdsStopped());
        assertFalse(AdCacheManager.getInstance().isAdEnabled());
    }

    @Test
    public void theOfferWallOpensFromTheHomeListAndItsCoinsAreCredited() throws Exception {
        LoadingActivity activity = mainScreen();
        RecyclerView list = activity.findViewById(R.id.main_rv);
        // The wall is the third item of the home list.
        list.scrollToPosition(2);
        idle(100);
        View wall = list.findViewHolderForAdapterPosition(2).itemView;
        click(wall);

        // peek leaves the started activity in place, so the get on the next line can still take
        // it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent offerWall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getPackageName() + ".STAND_IN_OFFER_WALL", offerWall.getAction());

        // Offers completed on the wall; the user comes back to the home list.
        g.d.j.i_2.earn(300);
        // Pause then resume stands for coming back from the wall. The resume is what asks what the
        // wall credited.
        controller.pause().resume();
        int before = AppSettings.getCoinValue();
        OfferRewardDialog reward = nextDialog(activity, OfferRewardDialog.class);
        assertEquals("300", ((TextView) reward.getView().findViewById(R.id.tv_coin)).getText().toString());
        // The coins are credited only on the dialog's action button, so the balance is checked
        // after that tap.
        click(reward.getView().findViewById(R.id.action));

        waitFor(() -> AppSettings.getCoinValue() == before + 300);
    }

    @Test
    public void theOfferWallAnswerComingAfterTheHomeScreenClosedIsDroppedQuietly() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, so the lambda can add to it although locals it captures must be
        // effectively final.
        int[] offered = {0};
        OfferControllerImpl offers = new OfferControllerImpl();
        offers.attach(activity, coins -> offered[0] += coins);
        g.d.j.i_2.earn(300);

        // The home screen asks on resume what the wall credited, and closes before the answer.
        offers.loadOffer();
        // onDestroy runs right after loadOffer, before idle lets any answer through. The callback
        // must then add nothing, so offered stays 0.
        offers.onDestroy();
        idle(100);
        assertEquals(0, offered[0]);
    }

    @Test
    public void theTestScreenLoadsAndShowsEachAdKind() throws Exception {
        Activity screen = Robolectric.buildActivity(TestMopubAdsActivity.class).setup().get();
        TextView interstitial = screen.findViewById(R.id.tv_load_result_for_interstitial_ad);
        TextView video = screen.findViewById(R.id.tv_load_result_for_reward_video);

        // Both loads start before the first idle, so one 100 ms step settles them both.
        screen.findViewById(R.id.btnForInterstitialAd).performClick();
        screen.findViewById(R.id.btnForRewardVideo).performClick();
        idle(100);
        assertEquals("loaded", interstitial.getText().toString());

        screen.findViewById(R.id.btnForInterstitialAdShow).performClick();
        screen.findViewById(R.id.btnForRewardVideoShow).performClick();
        idle(100);
        // Showing each kind runs its listener through both reward and close, and the screen shows
        // both in its text.
        assertEquals("rewarded, closed", interstitial.getText().toString());
        assertEquals("rewarded, closed", video.getText().toString());

        // The offer wall test screen opens the wall its SDK hands over.
        Activity fyber = Robolectric.buildActivity(TestFyberActivity.class).setup().get();
        idle(100);
        // The wall's intent is read from the activity that fab started, not from the SDK itself.
        fyber.findViewById(R.id.fab).performClick();
        assertEquals(fyber.getPackageName() + ".STAND_IN_OFFER_WALL",
                shadowOf(fyber).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void interstitialsStopAtTheDailyLimitAndWithinTheFreezeAndStartAgainTheNextDay() {
        long now = System.currentTimeMillis();
        AdPrefs.setAdCurrentShowCount(0);
        // With a count of 0 and the stored limits, nothing is limited.
        assertFalse(AdShowPolicy.isAdLimited(false));

        AdPrefs.setAdFreezeTimeNew(120);
        AdPrefs.setAdFreezeTimeHigh(60);
        AdPrefs.setAdCountLimit(20);
        AdPrefs.setAdCurrentShowCount(5);
        AdPrefs.setAdLastShowTime(now - 90_000);
        // 90 s after the last one: within the 120 s freeze, past the 60 s one of rich users.
        assertTrue(AdShowPolicy.isAdLimited(false));
        assertFalse(AdShowPolicy.isAdLimited(true));

        // 200 s is past both freezes, so only the count matters: 19 is under the limit of 20, and
        // 20 reaches it.
        AdPrefs.setAdLastShowTime(now - 200_000);
        AdPrefs.setAdCurrentShowCount(19);
        assertFalse(AdShowPolicy.isAdLimited(false));
        AdPrefs.setAdCurrentShowCount(20);
        assertTrue(AdShowPolicy.isAdLimited(false));

        // A new day clears the count.
        AdPrefs.setAdLastShowTime(now - 2L * 24 * 60 * 60 * 1000);
        assertFalse(AdShowPolicy.isAdLimited(false));
        // isAdLimited itself sets the stored count back to 0 when the last show was on an earlier
        // day.
        assertEquals(0, AdPrefs.getAdCurrentShowCount());
    }

    @Test
    public void theDoubleButtonWaitsOutItsFreezeAfterEachUse() {
        AppSettings.setDoubleCoinFreezeTime(1);
        AdFreezeGate.resetAdCounters();
        // Right after the counters are reset, a freeze of 1 still applies, so the gate is closed.
        assertFalse(AdFreezeGate.canShowAd());

        AppSettings.setDoubleCoinFreezeTime(0);
        // The gate compares against the app's server clock. A freeze of 0 is over only once that
        // clock has moved past the moment of the reset.
        waitForClock();
        assertTrue(AdFreezeGate.canShowAd());

        // The daily limit of doubles: the second use of a limit of 2 closes it.
        LocalConfigStore.setRewardDoubleLimit(2);
        AdFreezeGate.resetAdCounters();
        waitForClock();
        assertFalse(AdFreezeGate.canShowAd());
    }

    @Test
    public void aVideoRequestWithoutACachedVideoIsPaidByTheRewardInterstitialOrByAVideoLoadedThenShown() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The SDK is started on a bare activity, and 4 s of looper time let its caches fill before
        // any show.
        AdSdkInitializer.initSdk(activity);
        idle(4000);
        int[] rewards = {0};
        AdListener listener = new AdListener() {
            @Override
            public void onRewarded() {
                rewards[0]++;
            }
        };

        // The cached video pays, then the reward interstitial stands in for it.
        AdCacheManager.getInstance().showRewardedAd(activity, listener);
        idle(100);
        assertEquals(1, rewards[0]);
        // After the cached video is spent, the reward interstitial is what can serve the next
        // request.
        assertTrue(AdCacheManager.getInstance().isInterstitialLoadable());
        AdCacheManager.getInstance().showRewardedAd(activity, listener);
        idle(100);
        assertEquals(2, rewards[0]);

        // Nothing cached any more: a video is loaded for the request and shown once loaded.
        assertFalse(AdCacheManager.getInstance().isRewardedLoaded());
        assertFalse(AdCacheManager.getInstance().isInterstitialLoadable());
        // With both caches empty, the call must load a video and show it once loaded. The listener
        // still gets its third reward.
        AdCacheManager.getInstance().showRewardedAd(activity, listener);
        idle(100);
        assertEquals(3, rewards[0]);
    }

    /**
     * Joins count copies of row with commas. rows(2, "\"0,100\"") gives "0,100","0,100", which the
     * caller wraps in brackets as a JSON array.
     */
    private static String rows(int count, String row) {
        return String.join(",", java.util.Collections.nCopies(count, row));
    }

    /** The main screen of a logged-in user, with the ad caches filled. */
    private LoadingActivity mainScreen() throws InterruptedException {
        // Clears the app's state so the start runs as on a first launch and stops at the login
        // page.
        StartTestSupport.freshInstall();
        // What AppsFlyer's first answer stores (its stand-in answers that once per process).
        NatPreferences.setUserNat(RuntimeEnvironment.getApplication(), true);
        // Stored in the field so that tearDown destroys this activity after the test.
        controller = StartTestSupport.launch();
        LoadingActivity activity = controller.get();
        // A check of the start that answers late (this machine may be busy) is retried as the user would.
        StartTestSupport.waitFor(() -> StartTestSupport.loginPageShown(activity)
                || StartTestSupport.shownDialog(activity, VerifyErrorDialog.class) != null);
        // A VerifyErrorDialog is shown instead of the login page. Its action button retries the
        // check before the test goes on to the login page.
        if (!StartTestSupport.loginPageShown(activity)) {
            StartTestSupport.shownDialog(activity, VerifyErrorDialog.class).getView().findViewById(R.id.action).performClick();
            StartTestSupport.waitForLoginPage(activity);
        }
        activity.findViewById(R.id.btn_guest).performClick();
        StartTestSupport.waitForMainScreen(activity);
        idle(4000);
        // The first gift of a new user comes first.
        FirstGiftDialog gift = StartTestSupport.shownDialog(activity, FirstGiftDialog.class);
        // The first gift is not always shown, so it is dismissed only when present, followed by
        // another 4 s for what opens after it.
        if (gift != null) {
            gift.getView().findViewById(R.id.btn_ok).performClick();
            idle(4000);
        }
        return activity;
    }

    /** The server clock of the app moves on by at least a millisecond. */
    private static void waitForClock() {
        // Spins with Thread.yield and returns only once TimeManager reports a time greater than
        // the one first read. A later check can then see at least 1 ms pass.
        long start = TimeManager.getInstance().getCurrentTime();
        while (TimeManager.getInstance().getCurrentTime() <= start) {
            Thread.yield();
        }
    }
}
