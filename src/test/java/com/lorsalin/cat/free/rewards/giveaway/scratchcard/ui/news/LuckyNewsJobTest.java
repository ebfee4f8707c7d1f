/*
 * Drives the news screen under Robolectric against a local game server started for each test. Each
 * test opens LuckyNewsActivity, waits for its first row, taps it and reads the intent recorded for
 * WebViewActivity. Whether that intent carries COUNT_DOWN and REWARD_COIN depends on the day's
 * show count and on how long the last article stayed open. Outcomes are read from the activity's
 * result intent and from AppSettings.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.news;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import server.GameServer;

/** The news list, an article with its countdown, and the reading reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LuckyNewsJobTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, so the stored last visit falls on
     * the day before the server's current time.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = MoneyTestSupport.startServer();
        AppSettings.setCoinValueNotify(1000, false);
        // Yesterday's visit used up its rewards.
        AppSettings.setLastEnterTime(DateUtils.getServerTime() - DAY);
        // The tests expect a new day's visit to start this count again: the rewarded read ends at
        // 1 and the unrewarded one at 0.
        AppSettings.setLuckyNewsShowCount(11);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The rewarded path: five rows, a countdown article worth 500 coins loaded from the server URL
     * plus news/1, and after five real seconds the close icon finishes with RESULT_OK and 500 in
     * totalCoins.
     */
    @Test
    public void anArticleReadToTheEndOfItsCountdownPaysItsCoins() throws Exception {
        LuckyNewsActivity news = open();
        RecyclerView list = news.findViewById(R.id.news_ad_rv);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("News story 1", ((TextView) first.findViewById(R.id.coll_news_text)).getText().toString());

        first.performClick();
        // Robolectric records startActivityForResult instead of launching; the same recorded
        // intent builds the article below and is handed back with the result.
        ShadowActivity.IntentForResult article = shadowOf(news).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), article.intent.getComponent().getClassName());
        assertTrue(article.intent.getBooleanExtra("COUNT_DOWN", false));
        assertEquals(500, article.intent.getIntExtra("REWARD_COIN", 0));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, article.intent).setup().get();
        WebView page = web.findViewById(R.id.load_webview);
        assertEquals(server.getUrl() + "news/1", shadowOf(page).getLastLoadedUrl());
        // The countdown starts when the page has loaded.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        // Six seconds of looper time runs past the countdown, after which the page shows the
        // reward with a plus sign.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("+500", ((TextView) web.findViewById(R.id.coin_text)).getText().toString());

        // The reward needs five seconds of the device clock since the tap.
        Thread.sleep(5000);
        // Both reading tests return RESULT_CANCELED, so the paid and unpaid cases differ only in
        // the real time since the tap.
        shadowOf(news).receiveResult(article.intent, Activity.RESULT_CANCELED, null);
        tapOnScreen(news.findViewById(R.id.close_news_ic));

        assertEquals(Activity.RESULT_OK, shadowOf(news).getResultCode());
        assertEquals(500, shadowOf(news).getResultIntent().getIntExtra("totalCoins", 0));
        assertEquals(1, AppSettings.getLuckyNewsShowCount());
    }

    /**
     * An article closed at once pays nothing, and the same row tapped again right away comes
     * without a countdown.
     */
    @Test
    public void anArticleLeftBeforeFiveSecondsPaysNothing() throws Exception {
        LuckyNewsActivity news = open();
        View first = ((RecyclerView) news.findViewById(R.id.news_ad_rv)).findViewHolderForAdapterPosition(0).itemView;

        first.performClick();
        Intent article = shadowOf(news).getNextStartedActivityForResult().intent;
        shadowOf(news).receiveResult(article, Activity.RESULT_CANCELED, null);
        // An article opened again at once shows no countdown either.
        first.performClick();
        // A false hasExtra means COUNT_DOWN is left out of the intent, not sent as false.
        assertFalse(shadowOf(news).getNextStartedActivityForResult().intent.hasExtra("COUNT_DOWN"));
        news.onBackPressedSupport();

        // The -1 default tells a result holding totalCoins 0 apart from one without that extra.
        assertEquals(0, shadowOf(news).getResultIntent().getIntExtra("totalCoins", -1));
        assertEquals(0, AppSettings.getLuckyNewsShowCount());
    }

    @Test
    public void theDaysRewardsStopAfterTheEleventh() throws Exception {
        // A first visit runs before the count is set, so the 10 and 11 below are what the later
        // visits read.
        open();
        AppSettings.setLuckyNewsShowCount(10);
        assertTrue(firstArticleOfANewVisit().hasExtra("COUNT_DOWN"));

        AppSettings.setLuckyNewsShowCount(11);
        assertFalse(firstArticleOfANewVisit().hasExtra("COUNT_DOWN"));
    }

    /**
     * Each call builds a new activity, standing for a separate visit.
     */
    private Intent firstArticleOfANewVisit() throws Exception {
        LuckyNewsActivity news = open();
        ((RecyclerView) news.findViewById(R.id.news_ad_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(news).getNextStartedActivityForResult().intent;
    }

    private LuckyNewsActivity open() throws Exception {
        LuckyNewsActivity news = Robolectric.buildActivity(LuckyNewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.news_ad_rv);
        // Both the adapter and row 0 are polled, since findViewHolderForAdapterPosition returns
        // null until the row is laid out.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return news;
    }
}
