/*
 * Robolectric tests that drive SettingActivity against a local GameServer, which is started fresh
 * for each test and stopped afterwards. Each test opens the screen, taps one row, then checks the
 * stored SoundSettings state and icon resource, the next started intent, the UpdateDialog fragment
 * or the latest toast. The update check's result is not ready straight after the tap, so those
 * tests poll with waitFor until the dialog's binding or a toast exists.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.setting;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.helper.UpdateDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.tools.app.FeedbackHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.UpdateUtils;
import com.solo.lib.SoundSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

/** The settings screen's sound switches, pages, feedback and update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    /**
     * Created per test; its latest and forced version settings decide which update outcome the
     * settings screen shows.
     */
    private GameServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MoneyTestSupport.startServer();
        // SoundSettings is a singleton whose state outlives a test, so both switches are reset on
        // here; the toggle tests rely on starting from on.
        SoundSettings.getInstance().setBackgroundMusicEnabled(true);
        SoundSettings.getInstance().setSoundEffectEnabled(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMusicSwitchIsStoredAndItsIconShowsIt() {
        SettingActivity settings = open();
        // getCreatedFromResId tells which mipmap the ImageView was given, because two Drawable
        // objects cannot be compared for the resource they came from.
        assertEquals(R.mipmap.setting_music_on, shadowOf(icon(settings, R.id.bg_im)).getCreatedFromResId());

        settings.findViewById(R.id.bg_music).performClick();

        assertFalse(SoundSettings.getInstance().isBackgroundMusicEnabled());
        assertEquals(R.mipmap.setting_music_off, shadowOf(icon(settings, R.id.bg_im)).getCreatedFromResId());
        // The effects switch is its own setting.
        assertTrue(SoundSettings.getInstance().isSoundEffectEnabled());
        // A new screen draws the stored state.
        assertEquals(R.mipmap.setting_music_off, shadowOf(icon(open(), R.id.bg_im)).getCreatedFromResId());
    }

    @Test
    public void theEffectsSwitchTurnsBackOnAtTheSecondTap() {
        SettingActivity settings = open();

        settings.findViewById(R.id.fx_music).performClick();
        assertFalse(SoundSettings.getInstance().isSoundEffectEnabled());
        assertEquals(R.mipmap.setting_fx_off, shadowOf(icon(settings, R.id.fx_im)).getCreatedFromResId());

        // A second tap must restore both the setting and the icon, which shows the row toggles
        // rather than only turning off.
        settings.findViewById(R.id.fx_music).performClick();
        assertTrue(SoundSettings.getInstance().isSoundEffectEnabled());
        assertEquals(R.mipmap.setting_fx_on, shadowOf(icon(settings, R.id.fx_im)).getCreatedFromResId());
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPageInTheWebView() {
        open().findViewById(R.id.tv_privacy_policy).performClick();

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page is built from the captured intent, so the check covers the URL the web view
        // actually loads and not just the activity class that was started.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.load_webview);
        assertEquals(AgreementUrls.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(AgreementUrls.PRIVACY_POLICY_URL.endsWith("/privacy"));
    }

    @Test
    public void theFeedbackRowWritesAMailToSupport() {
        open().findViewById(R.id.tv_feedback).performClick();

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + FeedbackHelper.FEEDBACK_EMAIL, mail.getDataString());
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialog() throws Exception {
        // This is the only difference from theSameServerVersionSaysThereIsNoUpdate, so version 29
        // on the server is what turns the toast into a dialog.
        server.setLatestVersion(29);
        SettingActivity settings = open();

        settings.findViewById(R.id.cl_update).performClick();
        // The fragment can be listed before its binding is set, so the wait needs both; reading
        // mBinding as soon as the fragment appears could hit null.
        waitFor(() -> updateDialog(settings) != null && updateDialog(settings).mBinding != null);

        UpdateDialog dialog = updateDialog(settings);
        assertEquals("A new version is ready.", dialog.mBinding.updateContent.getText().toString());
        assertEquals(View.VISIBLE, dialog.mBinding.updateCancel.getVisibility());
        // Accepting the update starts an ACTION_VIEW intent on the server's download path.
        dialog.mBinding.updateDone.performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.getUrl() + "download", download.getDataString());
    }

    @Test
    public void theSameServerVersionSaysThereIsNoUpdate() throws Exception {
        SettingActivity settings = open();

        settings.findViewById(R.id.cl_update).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(app.getString(R.string.latest_version), ShadowToast.getTextOfLatestToast());
        // No dialog fragment may be added when the versions match; the toast is the only result.
        assertNull(updateDialog(settings));
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndKeepsItsDownloadPath() throws Exception {
        // A forced version is set, and the check is started through UpdateUtils.checkUpdate
        // directly instead of through the settings row.
        server.setForceVersion(30);
        SettingActivity settings = open();

        UpdateUtils.checkUpdate(settings, false);
        waitFor(() -> updateDialog(settings) != null && updateDialog(settings).mBinding != null);

        UpdateDialog dialog = updateDialog(settings);
        assertEquals(View.GONE, dialog.mBinding.updateCancel.getVisibility());
        assertFalse(dialog.isCancelable());
        assertEquals(server.getUrl() + "download", UpdateUtils.downloadUrl);
        dialog.mBinding.updateDone.performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // After the download intent starts, the forced dialog stays shown, because it cannot be
        // cancelled.
        assertTrue(dialog.isShow());
    }

    @Test
    public void anUnreachableServerSaysThereIsNoConnection() throws Exception {
        // Stopping the server before the screen opens makes the update request fail, and the
        // screen reports that failure with the no_internet string.
        server.stop();
        SettingActivity settings = open();

        settings.findViewById(R.id.cl_update).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    private SettingActivity open() {
        // setup drives create, start and resume, so the views are laid out and their click
        // listeners are in place before a test taps them.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        return controller.get();
    }

    private static Drawable icon(SettingActivity settings, int id) {
        return ((ImageView) settings.findViewById(id)).getDrawable();
    }

    private static UpdateDialog updateDialog(SettingActivity settings) {
        // The first UpdateDialog among the activity's fragments is returned, or null when there is
        // none; tests use that null both to keep waiting and to assert that no dialog appeared.
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateDialog) {
                return (UpdateDialog) fragment;
            }
        }
        return null;
    }
}
