/*
 * Tests invite codes on the cash tab, the friends list, the restored invite prompt and the
 * inviter's rewards against a GameServer. A new server starts in setUp and stops in tearDown, so
 * one test can stop it halfway. Users are made with MoneyTestSupport.login, and the last user
 * logged in is the one the app acts as. MoneyTestSupport.call posts to the server's endpoints as
 * another user, to make friends enter a code. server.getUser exposes the server's records for the
 * checks. The cash tab is the CashFragment that InviteCashActivity shows in R.id.content, and
 * dialogs are hosted on bare FragmentActivity instances.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.tap;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash.friends.CashFriendsActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ShareCodeData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.invite.InviteSecondDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.login.ApiClient;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.ShareCodeDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** The cash tab, invite codes, friends and the inviter's rewards. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    /**
     * Per instance and started again for each test, so a test that stops it does not affect the
     * others.
     */
    private GameServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MoneyTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFriendsCodeIsTakenByTheServerAndTheFieldHides() throws Exception {
        UserResponse inviter = MoneyTestSupport.login(server, "inviter-" + System.nanoTime());
        // The invitee logs in second, so the app acts as the invitee when the code is sent.
        UserResponse invitee = MoneyTestSupport.login(server, "invitee-" + System.nanoTime());
        CashFragment tab = openCashTab();

        ((EditText) tab.getView().findViewById(R.id.edit_code)).setText(inviter.getInviteCode());
        tap(tab.getView().findViewById(R.id.btn_code));
        waitFor(() -> tab.getView().findViewById(R.id.edit_code).getVisibility() == View.GONE);

        assertEquals(app.getString(R.string.cash_fail_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.btn_code).getVisibility());
        // On the server, the invitee holds the inviter's code and the inviter gains one reward
        // entry.
        assertEquals(inviter.getInviteCode(), server.getUser(invitee.getUserId()).beInvitedCode);
        assertEquals(1, server.getUser(inviter.getUserId()).inviterRewards.size());
        // The field stays hidden on the next visit.
        assertEquals(View.GONE, openCashTab().getView().findViewById(R.id.edit_code).getVisibility());
    }

    @Test
    public void anEmptyOrUnknownCodeIsNotTaken() throws Exception {
        UserResponse invitee = MoneyTestSupport.login(server, "invitee-" + System.nanoTime());
        CashFragment tab = openCashTab();
        EditText code = tab.getView().findViewById(R.id.edit_code);

        // The field is still empty here. No toast may follow, which shows that an empty code is
        // not sent at all.
        tap(tab.getView().findViewById(R.id.btn_code));
        waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());

        code.setText("NOBODY");
        tap(tab.getView().findViewById(R.id.btn_code));
        waitFor(() -> app.getString(R.string.cash_fail).equals(ShadowToast.getTextOfLatestToast()));
        // An unknown code empties the field but leaves it visible for another try, and the server
        // records no code for the invitee.
        assertEquals("", code.getText().toString());
        assertEquals(View.VISIBLE, code.getVisibility());
        assertNull(server.getUser(invitee.getUserId()).beInvitedCode);
    }

    @Test
    public void aCodeSentWhileTheServerIsDownSaysItFailed() throws Exception {
        MoneyTestSupport.login(server, "invitee-" + System.nanoTime());
        CashFragment tab = openCashTab();
        // The server stops after the tab has opened, so only the code request meets it down.
        server.stop();

        ((EditText) tab.getView().findViewById(R.id.edit_code)).setText("ANYONE");
        tap(tab.getView().findViewById(R.id.btn_code));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.cash_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCashTabShowsTheCodeAndFriendsAndLeadsToTheFriendsList() throws Exception {
        UserResponse inviter = MoneyTestSupport.login(server, "inviter-" + System.nanoTime());
        // The inviter calls /lw/share/cash/open as itself before any friend joins.
        MoneyTestSupport.call(server, "POST", "/lw/share/cash/open", "{}", inviter.getUserId());
        UserResponse friend = MoneyTestSupport.login(server, "friend-" + System.nanoTime());
        MoneyTestSupport.call(server, "POST", "/lw/share/cash/invitee",
                "{\"invite_code\":\"" + inviter.getInviteCode() + "\"}", friend.getUserId());
        // The inviter is logged in again through the openId the server stored, so the tab loads
        // the inviter's data and not the friend's.
        MoneyTestSupport.login(server, server.getUser(inviter.getUserId()).openId);

        CashFragment tab = openCashTab();
        View root = tab.getView();
        TextView count = root.findViewById(R.id.text_man);
        // One friend is shown as the two-digit "01".
        waitFor(() -> "01".equals(count.getText().toString()));
        assertEquals(String.valueOf(GameServer.CASH_CRAZY_INVITE_MONEY),
                ((TextView) root.findViewById(R.id.text_money)).getText().toString());
        TextView code = root.findViewById(R.id.text_code);
        assertEquals(inviter.getInviteCode(), code.getText().toString());
        // Tapping the code copies it to the system clipboard and shows the copy_success toast.
        tap(code);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(inviter.getInviteCode(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        tap(root.findViewById(R.id.btn_share));
        Intent share = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        tap(root.findViewById(R.id.container_desc));
        Intent friends = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(CashFriendsActivity.class.getName(), friends.getComponent().getClassName());
        // The friends screen is built from the intent the tab started, so it gets whatever extras
        // the tab put there. It must list the one friend.
        CashFriendsActivity list = Robolectric.buildActivity(CashFriendsActivity.class, friends).setup().get();
        RecyclerView rows = list.findViewById(R.id.cash_friends_rv);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
    }

    @Test
    public void theScratchInvitePromptSurvivesARotationAndStillLeadsToTheInviteScreen() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new InviteSecondDialog(new CardResult(new Award(0, 500), 0)).show(host.get().getSupportFragmentManager());
        waitFor(() -> !host.get().getSupportFragmentManager().getFragments().isEmpty());
        // recreate destroys and rebuilds the host. The fragment manager restores the dialog, so
        // the fragment read afterwards is a new instance and not the one shown before.
        host.recreate();
        InviteSecondDialog restored = (InviteSecondDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> restored.getView() != null);
        tap(restored.getView().findViewById(R.id.text_invite));
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(InviteCashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theInvitersRewardIsPaidForTheCodesUsed() throws Exception {
        UserResponse inviter = MoneyTestSupport.login(server, "inviter-" + System.nanoTime());
        enterCode(inviter, 1);
        // A money balance of 0 puts the reward in the money tier. For one code that pays 0.5 and
        // no coins.
        AppSettings.setMoneyValue(0f);
        List<ShareCodeData> codes = unrewardedCodes();
        assertEquals(1, codes.size());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Index 0 holds the coins and index 1 the money that the dialog's listener reports.
        float[] paid = new float[2];
        ShareCodeDialog dialog = ShareCodeDialog.create(host.getSupportFragmentManager(), new ArrayList<>(codes));
        dialog.setShareCodeListener((coins, money) -> {
            paid[0] = coins;
            paid[1] = money;
        });
        dialog.show();
        waitFor(() -> dialog.getView() != null);
        tap(dialog.getView().findViewById(R.id.action));
        waitFor(() -> paid[1] > 0f);

        assertEquals(0.5f, paid[1], 0.001f);
        assertEquals(0f, paid[0], 0f);
        assertEquals(Boolean.TRUE, server.getUser(inviter.getUserId()).inviterRewards.get(0).get("rewarded"));
        // Once paid, the code must no longer be returned among the unrewarded ones.
        assertTrue(unrewardedCodes().isEmpty());
    }

    @Test
    public void theRewardTiersFollowTheBalances() throws Exception {
        UserResponse inviter = MoneyTestSupport.login(server, "inviter-" + System.nanoTime());
        enterCode(inviter, 2);
        ArrayList<ShareCodeData> codes = new ArrayList<>(unrewardedCodes());

        // Below six times the ratio, the first code gives 0.5 and the next 0.2.
        AppSettings.setMoneyValue(0f);
        assertEquals(FormatUtils.formatFloat(0.7f), shown(codes, R.id.tv_money));
        // From there on coins, by the coin balance.
        AppSettings.setMoneyValue(6f);
        AppSettings.setCoinValue(0);
        assertEquals(FormatUtils.formatThousands(400_000), shown(codes, R.id.tv_coin));
        AppSettings.setCoinValue(2_000_000);
        assertEquals(FormatUtils.formatThousands(200_000), shown(codes, R.id.tv_coin));
    }

    /**
     * Each call builds a new host and a new dialog for the codes and returns the text of view id,
     * so each read follows the balances set just before it.
     */
    private String shown(ArrayList<ShareCodeData> codes, int id) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareCodeDialog dialog = ShareCodeDialog.create(host.getSupportFragmentManager(), codes);
        dialog.show();
        waitFor(() -> dialog.getView() != null);
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** Friends log in and enter the inviter's code; the inviter is logged in again afterwards. */
    private void enterCode(UserResponse inviter, int friends) throws Exception {
        // Each friend gets a name made unique by its index and System.nanoTime, and enters the
        // inviter's code as itself.
        for (int i = 0; i < friends; i++) {
            UserResponse friend = MoneyTestSupport.login(server, "friend-" + i + "-" + System.nanoTime());
            MoneyTestSupport.call(server, "POST", "/lw/share/cash/invitee",
                    "{\"invite_code\":\"" + inviter.getInviteCode() + "\"}", friend.getUserId());
        }
        // Logs the inviter in again by the openId on the server, so later app requests act for the
        // inviter.
        MoneyTestSupport.login(server, server.getUser(inviter.getUserId()).openId);
    }

    private static List<ShareCodeData> unrewardedCodes() {
        // blockingFirst blocks the test thread until the first response of the request arrives,
        // and only the data list is returned.
        BaseResponse2<ArrayList<ShareCodeData>> response = ApiClient.getService().getUnRewardShareCode().blockingFirst();
        return response.getData();
    }

    private CashFragment openCashTab() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(InviteCashActivity.class).setup().get();
        // The fragment in R.id.content may appear only after setup, so the test waits for it
        // before casting it to CashFragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return (CashFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
