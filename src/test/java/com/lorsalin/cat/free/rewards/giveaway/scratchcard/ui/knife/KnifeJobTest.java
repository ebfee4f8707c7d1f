package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.knife;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.click;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.nextDialog;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.open;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.LocalConfigStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.KnifeConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.MoneyReward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.KnifeGameBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** Knives thrown at the turning target through the levels, and the reward collected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KnifeJobTest {

    /** Clear of a stuck knife by more than the 14 degree blade of this layout. */
    private static final float CLEAR = 18f;

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "knife-" + System.nanoTime());
        RemoteConfigManager.getInstance().applyConfig(false);
        AppSettings.setCoinValueNotify(100000, false);
        AppSettings.setMoneyValueNotify(0f, false);
        AppSettings.setKnifeSimpleFlag(false);
        AppSettings.setDoubleCoinFreezeTime(0);
        KnifeConfig.getInstance().setFreeCountAny(3);
        KnifeConfig.getInstance().setFreeCount(3);
        // Frames come with the clock, so the target turns as the looper's time goes on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        server.stop();
    }

    @Test
    public void aRunClearsALevelFailsRevivesByVideoGivesUpAndTheRewardVideoDoublesTheCoinsCredited() throws Exception {
        KnifeConfig.getInstance().putBoolean("KEY_FIRST_GUIDE", true);
        // A first run under $5 uses the simple patterns: level one turns evenly, level two
        // starts slowly and speeds up.
        AppSettings.setKnifeSimpleFlag(true);
        KnifeFragment knife = open(KnifeFragment.class);
        FragmentActivity activity = knife.getActivity();

        // The first play shows the guide; going on from it starts the game with a free play.
        // Each button is touched at its word, which lies on it.
        idle(500);
        tapOnScreen(knife.mBinding.knifePrepare.tvFreeLeft);
        KnifeHelperDialog guide = nextDialog(activity, KnifeHelperDialog.class);
        click(guide.mBinding.tvContinue);
        idle(300);
        assertEquals(View.VISIBLE, knife.mBinding.knifeGame.getRoot().getVisibility());
        assertEquals(2, KnifeConfig.getInstance().getFreeCountAny());

        // Level one: eight knives, each thrown clear of the others.
        for (int i = 1; i <= 8; i++) {
            throwClear(knife);
            if (i < 8) {
                assertEquals(i, stuckAngles(knife).size());
            }
        }
        waitFor(() -> knife.mBinding.knifeGame.ivMood.getVisibility() == View.VISIBLE);
        assertTrue(knife.mBinding.knifeGame.dotContainer.getChildAt(0).isSelected());

        // Level two, still turning slowly: a second knife thrown right after the first lands on it.
        // The revival video replays the level; the next miss is given up.
        throwRightAfterTheLast(knife);
        KnifeFailDialog fail = nextDialog(activity, KnifeFailDialog.class);
        idle(500);
        tapOnScreen(fail.mBinding.tvRevival);
        waitFor(fail::isRevival);
        idle(300);
        throwRightAfterTheLast(knife);
        fail = nextDialog(activity, KnifeFailDialog.class);
        idle(500);
        tapOnScreen(fail.mBinding.btnNoThanks.getChildAt(0));

        // Giving up pays the first level's 1400 coins, doubled by the video.
        KnifeRewardDialog reward = nextDialog(activity, KnifeRewardDialog.class);
        assertEquals("1,400", reward.mBinding.tvCoin.getText().toString());
        click(reward.mBinding.btnOk);
        idle(2000);
        click(reward.mBinding.imgClose);
        waitFor(() -> AppSettings.getCoinValue() == 102800);
        assertEquals(View.VISIBLE, knife.mBinding.knifePrepare.getRoot().getVisibility());
    }

    @Test
    public void aKnifeHitsAnotherWithinABladeWidthAlsoAcrossZero() throws Exception {
        KnifeFragment knife = new KnifeFragment();
        Field stuck = KnifeFragment.class.getDeclaredField("mKnifeAngleInMood");
        stuck.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Float> angles = (List<Float>) stuck.get(knife);
        Method hitTest = KnifeFragment.class.getDeclaredMethod("isCutSuccess", float.class, float.class);
        hitTest.setAccessible(true);

        // The first knife always sticks.
        assertEquals(true, hitTest.invoke(knife, 100f, 14f));
        angles.add(100f);
        assertEquals(false, hitTest.invoke(knife, 110f, 14f));
        assertEquals(true, hitTest.invoke(knife, 115f, 14f));
        // Turning backwards the container reads -260 for the same place.
        assertEquals(false, hitTest.invoke(knife, -255f, 14f));
        // 357 (stored as -3 near a full turn) and 5 lie 8 degrees apart across zero.
        angles.add(-3f);
        assertEquals(false, hitTest.invoke(knife, 5f, 14f));
        assertEquals(false, hitTest.invoke(knife, 350f, 14f));
        assertEquals(true, hitTest.invoke(knife, 40f, 14f));
    }

    @Test
    public void eachClearedLevelPaysCoinsByTheCoinBalance() {
        AppSettings.setCoinValueNotify(100000, false);
        assertArrayEquals(new int[]{1400, 2600, 3400, 5600, 7000}, levelCoins());
        AppSettings.setCoinValueNotify(500000, false);
        assertArrayEquals(new int[]{1050, 1950, 2550, 4200, 5250}, levelCoins());
        AppSettings.setCoinValueNotify(12000000, false);
        assertArrayEquals(new int[]{35, 65, 85, 140, 175}, levelCoins());
    }

    @Test
    public void theBonusAppleComesOnlyOnTheLastLevelsAndOnlyWhileCashIsAllowed() {
        float multiple = AppSettings.getDollarRewardMultiple();
        for (int i = 0; i < 50; i++) {
            assertNull(KnifeInterpolatorTable.rollBonus(0));
            assertNull(KnifeInterpolatorTable.rollBonus(2));
            // Under $5 the last level always has one: $0.02 or $0.10.
            MoneyReward bonus = KnifeInterpolatorTable.rollBonus(4);
            assertNotNull(bonus);
            assertTrue(Math.abs(bonus.getValue() - 0.02f * multiple) < 1e-4
                    || Math.abs(bonus.getValue() - 0.1f * multiple) < 1e-4);
        }
        // At the day's cash limit no apple comes.
        AppSettings.setMoneyValueNotify(LocalConfigStore.getMoneyLimitConfig().getDailyLimit(), false);
        assertNull(KnifeInterpolatorTable.rollBonus(4));
    }

    private static int[] levelCoins() {
        int[] coins = new int[5];
        for (int level = 0; level < 5; level++) {
            coins[level] = KnifeConfig.getInstance().getCoinReward(level);
        }
        return coins;
    }

    /** The angles of the knives stuck in the target: they turn with it, tilted by their angle. */
    private static List<Float> stuckAngles(KnifeFragment knife) {
        List<Float> angles = new ArrayList<>();
        KnifeGameBinding game = knife.mBinding.knifeGame;
        ViewGroup container = game.knifeContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child != game.ivMood && child != game.ivApple && child != game.ivAnim) {
                angles.add(-child.getRotation());
            }
        }
        return angles;
    }

    /** How many 10 ms steps the last knife took from the tap to sticking. */
    private static int landingSteps = 10;

    /** Waits until the knife would land clear of the stuck ones, throws it and lets it land. */
    private static void throwClear(KnifeFragment knife) throws InterruptedException {
        View target = knife.mBinding.knifeGame.knifeContainer;
        waitFor(() -> {
            float before = target.getRotation();
            idle(10);
            float now = target.getRotation();
            float step = now - before;
            if (Math.abs(step) > 180) {
                return false;
            }
            for (float angle : stuckAngles(knife)) {
                for (int ahead = 0; ahead <= landingSteps + 3; ahead++) {
                    if (apart(angle, now + ahead * step) < CLEAR) {
                        return false;
                    }
                }
            }
            return true;
        });
        int stuck = stuckAngles(knife).size();
        knife.mBinding.knifeGame.getRoot().performClick();
        int steps = 0;
        while (steps < 30 && stuckAngles(knife).size() == stuck) {
            idle(10);
            steps++;
        }
        landingSteps = steps;
    }

    /** Throws a knife, and another one the moment the first has landed. */
    private static void throwRightAfterTheLast(KnifeFragment knife) {
        int stuck = stuckAngles(knife).size();
        knife.mBinding.knifeGame.getRoot().performClick();
        for (int i = 0; i < 30 && stuckAngles(knife).size() == stuck; i++) {
            idle(10);
        }
        knife.mBinding.knifeGame.getRoot().performClick();
    }

    private static float apart(float a, float b) {
        float d = Math.abs(((a % 360) + 360) % 360 - ((b % 360) + 360) % 360);
        return Math.min(d, 360 - d);
    }
}
