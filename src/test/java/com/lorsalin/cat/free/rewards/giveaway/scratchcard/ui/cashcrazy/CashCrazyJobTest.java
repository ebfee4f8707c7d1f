/*
 * Drives the invite-to-cash event against a local GameServer started for each test with a freshly
 * logged-in user. The first test covers the whole event, from opening it on the exchange screen to
 * the withdraw history. A friend enters the user's invite code on the way, the home list refresh
 * brings the event to its target, and the user applies. The other tests cover routing by stored
 * status, the application form's checks, a refused application, the progress dialog, the invite
 * dialog and a recreated invite screen. Screens are chained by building each activity from the
 * intent the previous one started, and dialog() waits for a fragment of a given type to appear.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.tap;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppPrefs;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.TransparentActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment.AssistFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.ExchangeActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.HomeFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;
import com.solo.lib.ClickListenerWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.TimeZone;

import server.GameServer;

/** Open the invite-to-cash event, bring it to its target and apply. */
@RunWith(RobolectricTestRunner.class)
public class CashCrazyJobTest {

    /**
     * A server per test, stopped in tearDown, so no event state crosses tests.
     */
    private GameServer server;
    /**
     * The logged-in user whose event the tests drive; its name is made unique with nanoTime.
     */
    private UserResponse user;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MoneyTestSupport.startServer();
        user = MoneyTestSupport.login(server, "crazy-" + System.nanoTime());
        AppSettings.setServerShield(1);
        // The last tap of an earlier test must not swallow this test's first one.
        ClickListenerWrapper.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEventOpensReachesItsTargetThroughAFriendAndIsAppliedFor() throws Exception {
        ActivityController<ExchangeActivity> exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent(app, ExchangeActivity.class).putExtra("EXTRA_BUNDLE", ExchangeActivity.FROM_CASH)).setup();
        // With no event stored, the share-code button shows the open dialog, and its tvOpen button
        // opens the event.
        tap(exchange.get().findViewById(R.id.iv_share_code));
        CashCrazyOpenDialog open = dialog(exchange.get(), CashCrazyOpenDialog.class);
        tap(open.getView().findViewById(R.id.tvOpen));
        waitFor(() -> shadowOf(exchange.get()).peekNextStartedActivity() != null);

        Activity first = Robolectric.buildActivity(CashCrazyFirstActivity.class,
                shadowOf(exchange.get()).getNextStartedActivity()).setup().get();
        // The first screen shows the event's starting money formatted with s_dollar.
        assertEquals(ResourceUtils.getFormattedString(R.string.s_dollar, GameServer.CASH_CRAZY_START_MONEY),
                ((TextView) first.findViewById(R.id.include_crazy_first).findViewById(R.id.tv_money)).getText().toString());
        tap(first.findViewById(R.id.btn_cash));
        CashCrazyActivity below = Robolectric.buildActivity(CashCrazyActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        // Before the target is reached, the button does not read crazy_str_cash.
        assertNotEquals(app.getString(R.string.crazy_str_cash),
                ((TextView) below.findViewById(R.id.tv_get_more)).getText().toString());

        // A friend logs in and enters this user's code, which adds to the event's money.
        int friend = MoneyTestSupport.login(server, "friend-" + System.nanoTime()).getUserId();
        MoneyTestSupport.call(server, "POST", "/lw/share/cash/invitee",
                "{\"invite_code\":\"" + user.getInviteCode() + "\"}", friend);
        // Logging in again with the user's openId makes the user current again for the screens
        // that follow.
        MoneyTestSupport.login(server, server.getUser(user.getUserId()).openId);

        // The home list refreshes the stored event on resume.
        refreshFromHome();
        // The event is reached at 10: the wait ends once the refreshed stored money is at least
        // that.
        waitFor(() -> AppPrefs.getShareCashData().getMoney() >= 10f);

        tap(exchange.get().findViewById(R.id.iv_share_code));
        CashCrazyActivity reached = Robolectric.buildActivity(CashCrazyActivity.class,
                shadowOf(exchange.get()).getNextStartedActivity()).setup().get();
        TextView getMore = reached.findViewById(R.id.tv_get_more);
        // Once the target is reached, the button reads crazy_str_cash and leads to the
        // application.
        assertEquals(app.getString(R.string.crazy_str_cash), getMore.getText().toString());
        // The assist tab lists the friend.
        AssistFragment assist = dialog(reached, AssistFragment.class);
        // The adapter can be set after the fragment appears, so the wait checks both the adapter
        // and its one entry.
        waitFor(() -> assist.mBinding.recycler.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) assist.mBinding.recycler.getAdapter()).getData().size() == 1);
        tap(getMore);

        ActivityController<ApplyCrazyActivity> apply = Robolectric.buildActivity(ApplyCrazyActivity.class,
                shadowOf(reached).getNextStartedActivity()).setup();
        // Both fields get the same valid address, which the form accepts and sends.
        fill(apply.get(), "me@mail.example", "me@mail.example");
        View applying = apply.get().findViewById(R.id.include_applying);
        waitFor(() -> applying.getVisibility() == View.VISIBLE);
        assertEquals("Application has been submitted,please wait for review", ShadowToast.getTextOfLatestToast());
        GameServer.CashCrazy event = server.getUser(user.getUserId()).cashCrazy;
        // The server now holds the event as applied (status 1) with the given account.
        assertEquals(1, event.status);
        assertEquals("me@mail.example", event.account);
        // A successful application finishes the event screen it came from.
        assertTrue(reached.isFinishing());

        ActivityController<WithdrawHistoryActivity> history = Robolectric.buildActivity(WithdrawHistoryActivity.class).setup();
        RecyclerView list = history.get().findViewById(R.id.history_recycler_view);
        // The history screen loads the one application from the server.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }

    @Test
    public void theStoredStatusChoosesTheScreen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // A status of Integer.MIN_VALUE means no event, so the open dialog is shown.
        AppPrefs.setShareCashStatus(Integer.MIN_VALUE);
        CashCrazyHelper.openCashCrazy(host);
        assertNotNull(dialog(host, CashCrazyOpenDialog.class));

        // Status 0 with 4.5 stored routes to CashCrazyActivity, passing the money 4.5 in
        // EXTRA_BUNDLE.
        AppPrefs.saveShareCashData(new CashData(0, 4.5f, 701, 0L, 0L));
        AppPrefs.setShareCashStatus(0);
        CashCrazyHelper.openCashCrazy(host);
        Intent event = shadowOf(host).getNextStartedActivity();
        assertEquals(CashCrazyActivity.class.getName(), event.getComponent().getClassName());
        assertEquals(4.5f, event.getFloatExtra("EXTRA_BUNDLE", 0f), 0f);

        AppPrefs.saveShareCashData(new CashData(1, 10f, 701, 1_700_000_000L, 0L));
        AppPrefs.setShareCashStatus(1);
        CashCrazyHelper.openCashCrazy(host);
        TimeZone zone = TimeZone.getDefault();
        // The activity is created under Tokyo's zone, nine hours from UTC, so a time shown in the
        // default zone would fail the check below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        ApplyCrazyActivity applying;
        try {
            applying = Robolectric.buildActivity(ApplyCrazyActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
        } finally {
            // The default zone is restored even on failure, so later tests see the machine's zone.
            TimeZone.setDefault(zone);
        }
        assertEquals(View.VISIBLE, applying.findViewById(R.id.include_applying).getVisibility());
        // Apply times show in UTC from the first frame.
        assertEquals("22:13 11/14/2023", ((TextView) applying.findViewById(R.id.include_applying)
                .findViewById(R.id.tv_time)).getText().toString());

        AppPrefs.saveShareCashData(new CashData(2, 10f, 701, 1_700_000_000L, 1_700_086_400L));
        // Status 2 with a second time stored shows the paid view.
        AppPrefs.setShareCashStatus(2);
        CashCrazyHelper.openCashCrazy(host);
        ApplyCrazyActivity paid = Robolectric.buildActivity(ApplyCrazyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, paid.findViewById(R.id.include_apply_success).getVisibility());
        // Opening a paid event records its id 701 in the stored set.
        assertTrue(AppPrefs.getCrazyCtIds().contains("701"));
    }

    @Test
    public void theApplicationFormChecksBothEmails() throws Exception {
        // Opens the event on the server for this user before the form is used.
        MoneyTestSupport.call(server, "POST", "/lw/share/cash/open", "{}", user.getUserId());
        ApplyCrazyActivity.start(app, ApplyCrazyActivity.STATUS_NO, 0L, 0L, user.getUserId() * 100 + 1);
        ApplyCrazyActivity form = Robolectric.buildActivity(ApplyCrazyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View unApply = form.findViewById(R.id.include_un_apply);
        EditText email1 = unApply.findViewById(R.id.et_email1);
        EditText email2 = unApply.findViewById(R.id.et_email2);
        TextView error = unApply.findViewById(R.id.tv_error);

        email1.setText("me@mail.example");
        // With only the first field filled, submit stays disabled.
        assertFalse(unApply.findViewById(R.id.btn_submit).isEnabled());

        // An invalid second address clears both fields and shows cash_crazy_error_text1.
        fill(form, "me@mail.example", "not an email");
        assertEquals("", email1.getText().toString());
        assertEquals("", email2.getText().toString());
        assertEquals(app.getString(R.string.cash_crazy_error_text1), error.getText().toString());

        // Two valid but different addresses keep the first, clear only the second and show
        // cash_crazy_error_text2.
        fill(form, "me@mail.example", "you@mail.example");
        assertEquals("me@mail.example", email1.getText().toString());
        assertEquals("", email2.getText().toString());
        assertEquals(app.getString(R.string.cash_crazy_error_text2), error.getText().toString());

        waitFor(() -> true);
        // The status is still 0: neither rejected form reached the server as an application.
        assertEquals(0, server.getUser(user.getUserId()).cashCrazy.status);
    }

    @Test
    public void anApplicationTheServerRefusesShowsItsMessageAndNoSuccess() throws Exception {
        // No event was opened, so the server answers the application with 201.
        ApplyCrazyActivity.start(app, ApplyCrazyActivity.STATUS_NO, 0L, 0L, user.getUserId() * 100 + 1);
        ApplyCrazyActivity form = Robolectric.buildActivity(ApplyCrazyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        fill(form, "me@mail.example", "me@mail.example");
        // The server's refusal text is shown as the toast, and the success toast never is.
        waitFor(() -> "no cash event".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowToast.showedToast("Application has been submitted,please wait for review"));
        // The form stays on screen for another try.
        assertEquals(View.VISIBLE, form.findViewById(R.id.include_un_apply).getVisibility());
    }

    @Test
    public void theProgressDialogShowsTheWayToTheTargetAndLeadsOnWhenReached() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CashCrazyProgressDialog.create(host.getSupportFragmentManager(), 2.5f, 701).show();
        CashCrazyProgressDialog short_ = dialog(host, CashCrazyProgressDialog.class);
        ProgressBar progress = short_.getView().findViewById(R.id.progress);
        // 2.5 of the target 10 is 25 percent.
        waitFor(() -> progress.getProgress() == 25);
        // The text names what is left: 10 - 2.5 = 7.5.
        assertEquals(ResourceUtils.getFormattedString(R.string.app_cash_crazy_progress_content, 7.5f),
                ((TextView) short_.getView().findViewById(R.id.tv_progress_content)).getText().toString());
        tap(short_.getView().findViewById(R.id.tv_invite));
        Intent share = shadowOf(host).getNextStartedActivity();
        // Below the target, tv_invite opens a share chooser.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A separate host holding 10, the target itself.
        CashCrazyProgressDialog.create(other.getSupportFragmentManager(), 10f, 701).show();
        CashCrazyProgressDialog reached = dialog(other, CashCrazyProgressDialog.class);
        TextView invite = reached.getView().findViewById(R.id.tv_invite);
        // At the target the same button reads app_cash_apply.
        assertEquals(app.getString(R.string.app_cash_apply), invite.getText().toString());
        waitFor(() -> true);
        tap(invite);
        // The apply screen is started from the application context, so it is read from the shadow
        // application.
        Intent apply = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyCrazyActivity.class.getName(), apply.getComponent().getClassName());
    }

    @Test
    public void theInviteDialogTakesAFriendsCodeAndAddsItsMoney() throws Exception {
        // The inviter supplies a real code; the invitee logs in last and becomes the current user
        // who enters it.
        UserResponse inviter = MoneyTestSupport.login(server, "inviter-" + System.nanoTime());
        MoneyTestSupport.login(server, "invitee-" + System.nanoTime());
        // Starting balances: 3 in money and 50,000 coins, so the changes can be measured.
        AppSettings.setMoneyValue(3f);
        AppSettings.setCoinValue(50_000);
        ActivityController<TransparentActivity> transparent = openInviteDialogScreen();
        CashCrazyInviteDialog dialog = dialog(transparent.get(), CashCrazyInviteDialog.class);
        View page = dialog.getView();
        EditText code = page.findViewById(R.id.et_enter_code);

        // An empty code sends nothing.
        tap(page.findViewById(R.id.tv_submit));
        // An empty code is refused on the spot with the invitation_code toast.
        assertEquals(app.getString(R.string.invitation_code), ShadowToast.getTextOfLatestToast());

        // A wrong code shows the error tip.
        code.setText("NOPE");
        tap(page.findViewById(R.id.tv_submit));
        // A wrong code makes tv_enter_error_tips visible.
        waitFor(() -> page.findViewById(R.id.tv_enter_error_tips).getVisibility() == View.VISIBLE);

        code.setText(inviter.getInviteCode());
        tap(page.findViewById(R.id.tv_submit));
        waitFor(() -> AppSettings.getMoneyValue() > 3f);
        // The accepted code adds CASH_CRAZY_INVITE_MONEY to the money; 0.001 absorbs float
        // rounding.
        assertEquals(3f + GameServer.CASH_CRAZY_INVITE_MONEY, AppSettings.getMoneyValue(), 0.001f);
        // The coins are left untouched.
        assertEquals(50_000, AppSettings.getCoinValue());
        TextView money = dialog.getView().findViewById(R.id.tv_money);
        waitFor(() -> money.getText().length() > 0);
        // tv_money shows the added money formatted with Rs_x.
        assertEquals(ResourceUtils.getFormattedString(R.string.Rs_x, GameServer.CASH_CRAZY_INVITE_MONEY),
                money.getText().toString());
    }

    @Test
    public void theInviteDialogRestoredAfterARotationStillClosesItsScreen() throws Exception {
        ActivityController<TransparentActivity> transparent = openInviteDialogScreen();
        dialog(transparent.get(), CashCrazyInviteDialog.class);
        // recreate destroys and rebuilds the activity, which restores the dialog as a new fragment
        // instance.
        transparent.recreate();
        // The restored instance is looked up again, and dismissing it must still finish the
        // transparent screen.
        dialog(transparent.get(), CashCrazyInviteDialog.class).dismiss();
        waitFor(() -> transparent.get().isFinishing());
    }

    /** The screen the event's entry opens with its invite-code dialog, while the event runs. */
    private static ActivityController<TransparentActivity> openInviteDialogScreen() {
        // A running event (status 0) must be stored, or showCashCrazyEntry starts nothing.
        AppPrefs.saveShareCashData(new CashData(0, 9f, 9, 0L, 0L));
        AppPrefs.setShareCashStatus(0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CashCrazyHelper.showCashCrazyEntry(host);
        // The entry starts TransparentActivity, built here from the intent the host sent.
        ActivityController<TransparentActivity> transparent = Robolectric.buildActivity(TransparentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        return transparent;
    }

    private static void refreshFromHome() throws Exception {
        // checkStatus is private, so it is called through reflection on a HomeFragment that is
        // never attached to an activity.
        Method checkStatus = HomeFragment.class.getDeclaredMethod("checkStatus");
        checkStatus.setAccessible(true);
        checkStatus.invoke(new HomeFragment());
    }

    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) throws InterruptedException {
        // Waits until a fragment of the type is among the activity's fragments, then returns the
        // first such one.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /**
     * Fills both address fields of the un-applied form and submits with one tap.
     */
    private static void fill(ApplyCrazyActivity form, String first, String second) {
        View unApply = form.findViewById(R.id.include_un_apply);
        ((EditText) unApply.findViewById(R.id.et_email1)).setText(first);
        ((EditText) unApply.findViewById(R.id.et_email2)).setText(second);
        tap(unApply.findViewById(R.id.btn_submit));
    }
}
