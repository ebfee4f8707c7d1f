/*
 * Robolectric tests of three mine-tab rows: the music switch, the terms page and the update check.
 * setUp starts a local game server, logs in a new user, switches music on and opens
 * ExchangeCoreFragment inside CommonRewardActivity, then waits until the fragment is attached and
 * bound. Taps reset the click throttle before performClick so each one counts, and the update
 * check is judged by an UpdateDialog appearing in the host's fragment manager.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.helper.UpdateDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.CommonRewardActivity;
import com.solo.lib.ClickListenerWrapper;
import com.solo.lib.SoundSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

/** The mine tab's rows for sound, pages and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobTest {

    private GameServer server;
    private Application app;
    private ExchangeCoreFragment mine;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MoneyTestSupport.startServer();
        MoneyTestSupport.login(server, "mine-" + System.nanoTime());
        // Music starts on, so the music test sees the on icon first and the off icon after one
        // tap.
        SoundSettings.getInstance().setBgMusicOn(true);
        CommonRewardActivity.startCommonRewardActivity(app, ExchangeCoreFragment.class);
        FragmentActivity host = Robolectric.buildActivity(CommonRewardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The fragment is added after setup returns and binds its view later, so both its presence
        // and mBinding are polled.
        waitFor(() -> find(host) != null && find(host).mBinding != null);
        mine = find(host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMusicRowStoresTheSwitchAndRedrawsItsIcon() {
        ImageView icon = mine.mBinding.getRoot().findViewById(R.id.bg_im);
        // getCreatedFromResId shows which mipmap the drawable was loaded from, which is how the
        // icon is compared.
        assertEquals(R.mipmap.img_btn_music_on, shadowOf(icon.getDrawable()).getCreatedFromResId());

        tap(R.id.bg_music);

        assertFalse(SoundSettings.getInstance().isBgMusicOn());
        assertEquals(R.mipmap.img_btn_music_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theTermsRowOpensTheTermsPage() {
        tap(R.id.tv_terms_of_service);

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page is a WebViewActivity given the terms address in the "url" extra.
        assertEquals(AgreementUrls.TERMS_OF_SERVICE_URL, page.getStringExtra("url"));
    }

    @Test
    public void theUpdateRowAsksTheServerAndShowsTheNewerVersion() throws Exception {
        // Sets the latest version the server reports when the row asks.
        server.setLatestVersion(31);

        tap(R.id.cl_update);
        // The answer arrives asynchronously, so the test polls for the dialog.
        waitFor(() -> updateDialog() != null);

        assertTrue(updateDialog().isAdded());
    }

    /** A tap as the user makes it, clear of the click throttle. */
    private void tap(int id) {
        ClickListenerWrapper.reset();
        mine.mBinding.getRoot().findViewById(id).performClick();
    }

    private UpdateDialog updateDialog() {
        // The dialog is shown in the host activity's fragment manager, not the fragment's child
        // manager.
        for (Fragment fragment : mine.requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateDialog) {
                return (UpdateDialog) fragment;
            }
        }
        return null;
    }

    private static ExchangeCoreFragment find(FragmentActivity host) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExchangeCoreFragment) {
                return (ExchangeCoreFragment) fragment;
            }
        }
        // Null until the fragment is attached, which the wait in setUp polls on.
        return null;
    }
}
