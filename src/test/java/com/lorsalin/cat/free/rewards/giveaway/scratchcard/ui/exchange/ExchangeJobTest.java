/*
 * Robolectric tests that drive the exchange screens against a local game server, started fresh for
 * each test with a newly logged-in user. They tap list rows, fill the two-email form and submit
 * it, then check both the balances the app stores in AppSettings and the withdrawal records the
 * server keeps for that user. Every started screen is built by hand from the intent Robolectric
 * recorded, so each start must be read with getNextStartedActivity before the next start. The
 * helpers lay lists out and touch views at their place in the window, and fragment panels are
 * judged by their binding visibility once the loading overlay has hidden.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange;

import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.tap;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport.waitFor;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.idle;
import static com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.GamesTestSupport.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyTestSupport;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config.RemoteConfigManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.dialog.RewardsEnterDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.model.ScaleModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.GameServer;

/** Cash out to PayPal and redeem gift cards against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExchangeJobTest {

    /**
     * Created in setUp and stopped in tearDown, so no server state carries from one test into the
     * next.
     */
    private GameServer server;
    private UserResponse user;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MoneyTestSupport.startServer();
        // The name carries System.nanoTime, so each test logs in under a name no earlier test
        // used.
        user = MoneyTestSupport.login(server, "exchange-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cashOutThroughTheFormTakesTheMoneyAndListsThePendingWithdrawal() throws Exception {
        // A balance of 25 covers the 20 row tapped below, and 25 - 20 leaves the 5 asserted after
        // submitting.
        AppSettings.setMoneyValue(25f);
        ActivityController<ExchangeActivity> exchange = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment fragment = fragment(exchange, ExchangeCashFragment.class);
        // Rows are looked up only after the loading overlay hides, which is when the fragment has
        // its data.
        waitFor(() -> fragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);

        // The rows are 10, 20 and 50 times the ratio, after the header.
        tap(row(fragment.mBinding.includeCash.recycler, 2));
        // An affordable row starts ApplyExchangeActivity instead of toasting; the intent is taken
        // from the shadow application because Robolectric only records the start.
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplyExchangeActivity.class.getName(), form.getComponent().getClassName());

        // Building from the recorded intent keeps whatever extras the row put in, such as the
        // amount.
        ActivityController<ApplyExchangeActivity> apply = Robolectric.buildActivity(ApplyExchangeActivity.class, form).setup();
        fillAndSubmit(apply.get(), "me@mail.example", "me@mail.example");
        // Polls until the form closes itself, which the assertions below treat as the end of the
        // submission.
        waitFor(() -> apply.get().isFinishing());

        assertEquals(5f, AppSettings.getMoneyValue(), 0.001f);
        // Reads the record on the server side, so the check covers what was actually sent and not
        // only the local balance.
        List<Map<String, Object>> withdrawals = server.getUser(user.getUserId()).withdrawals;
        assertEquals(1, withdrawals.size());
        assertEquals("me@mail.example", withdrawals.get(0).get("account"));
        assertEquals(20f, ((Number) withdrawals.get(0).get("amount")).floatValue(), 0.001f);

        // Pausing and resuming the same activity makes the fragment load again; with a pending
        // record it now shows the apply panel.
        exchange.pause().resume();
        waitFor(() -> fragment.mBinding.includeApply.getRoot().getVisibility() == View.VISIBLE);
        // The panel text is the resource string, then " $", then the float amount, so 20 shows as
        // "$20.0".
        assertEquals(app.getString(R.string.dialog_confirm_gift_content) + " $20.0",
                fragment.mBinding.includeApply.tvMoney.getText().toString());
        // The title bar shows the reduced balance in the same FormatUtils format the app uses.
        assertEquals(FormatUtils.formatFloatValue(5f),
                ((TextView) exchange.get().findViewById(R.id.title_layout).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void twoQuickTapsOnSubmitSendOneWithdrawal() throws Exception {
        AppSettings.setMoneyValue(25f);
        // The form is opened straight with an amount of 10, so one submission takes 25 down to 15.
        ApplyExchangeActivity.start(app, ApplyExchangeActivity.FROM_MONEY, 10, 0, "");
        ApplyExchangeActivity form = Robolectric.buildActivity(ApplyExchangeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // The second tap comes before the server has answered the first.
        fillAndSubmit(form, "me@mail.example", "me@mail.example");
        // This second tap comes straight after the first one, before the server has had time to
        // reply.
        tapOnScreen(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        // Room for a second answer to come back, if one was asked for.
        Thread.sleep(500);
        // The condition is already true, so this call only adds whatever waitFor does before its
        // first check, letting a late reply be handled before counting.
        waitFor(() -> true);

        // Exactly one record and one deduction: 25 - 10 = 15; a second send would show as two
        // records or 5 left.
        assertEquals(1, server.getUser(user.getUserId()).withdrawals.size());
        assertEquals(15f, AppSettings.getMoneyValue(), 0.001f);
    }

    @Test
    public void theFormSendsNothingUntilBothEmailsAreValidAndTheSame() throws Exception {
        AppSettings.setMoneyValue(25f);
        ApplyExchangeActivity.start(app, ApplyExchangeActivity.FROM_MONEY, 10, 0, "");
        ApplyExchangeActivity form = Robolectric.buildActivity(ApplyExchangeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText email1 = form.findViewById(R.id.et_email1);
        EditText email2 = form.findViewById(R.id.et_email2);
        TextView error = form.findViewById(R.id.tv_error);
        View submit = form.findViewById(R.id.btn_submit);

        // One field empty: submit stays off.
        email1.setText("me@mail.example");
        // With only the first field filled, submit is disabled, so nothing can be sent yet.
        assertFalse(submit.isEnabled());

        // A malformed address clears both fields.
        fillAndSubmit(form, "me@mail", "me@mail");
        // "me@mail" has no dot after the at sign; both fields are emptied and the email error is
        // shown.
        assertEquals("", email1.getText().toString());
        assertEquals("", email2.getText().toString());
        assertEquals(app.getString(R.string.mu_erroremailerror), error.getText().toString());

        // Two valid but different addresses clear only the confirmation.
        fillAndSubmit(form, "me@mail.example", "you@mail.example");
        assertEquals("me@mail.example", email1.getText().toString());
        // Both addresses are well formed, so the first field is kept and only the confirmation is
        // cleared, with the mismatch error.
        assertEquals("", email2.getText().toString());
        assertEquals(app.getString(R.string.mu_e_mailerror), error.getText().toString());

        // Lets any queued work run before checking that no request went out.
        MoneyTestSupport.waitFor(() -> true);
        // No record on the server, the form still open and 25 unchanged together show that neither
        // bad submission was sent.
        assertTrue(server.getUser(user.getUserId()).withdrawals.isEmpty());
        assertFalse(form.isFinishing());
        assertEquals(25f, AppSettings.getMoneyValue(), 0.001f);
    }

    @Test
    public void aGiftCardIsRedeemedWithCoinsThroughTheSameForm() throws Exception {
        // Loads the config whose card groups the rewards fragment lists.
        RemoteConfigManager.getInstance().applyConfig(false);
        // 6,000,000 coins covers the 5,000,000 card, leaving 1,000,000 after redeeming.
        AppSettings.setCoinValue(6_000_000);
        ActivityController<ExchangeActivity> exchange = openExchange(ExchangeActivity.FROM_REWARDS);
        ExchangeRewardsFragment fragment = fragment(exchange, ExchangeRewardsFragment.class);
        waitFor(() -> fragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);

        // Row 2 (after the header) is Amazon; its first card costs 5,000,000 coins for 5.
        RecyclerView cards = row(fragment.mBinding.recycler, 2).findViewById(R.id.recycler);
        tap(row(cards, 0));
        // The confirm dialog is added through the fragment manager and shows up later, so the test
        // polls for it.
        waitFor(() -> exchange.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RewardsEnterDialog));
        RewardsEnterDialog dialog = (RewardsEnterDialog) exchange.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof RewardsEnterDialog).findFirst().get();
        // The cost is formatted with thousands separators before it goes into the message.
        assertEquals(app.getString(R.string.redeem_deduct_this_many, "5,000,000"),
                ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        // Redeeming starts the same ApplyExchangeActivity the cash rows use.
        tap(dialog.getView().findViewById(R.id.btn_redeem));

        ActivityController<ApplyExchangeActivity> apply = Robolectric.buildActivity(ApplyExchangeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        fillAndSubmit(apply.get(), "me@mail.example", "me@mail.example");
        waitFor(() -> apply.get().isFinishing());

        // 6,000,000 - 5,000,000 = 1,000,000 coins left.
        assertEquals(1_000_000, AppSettings.getCoinValue());
        Map<String, Object> record = server.getUser(user.getUserId()).withdrawals.get(0);
        // wd_type 2 marks a coin redemption, while the cash records created in later tests use 1.
        assertEquals(2, record.get("wd_type"));
        assertEquals(2, record.get("coin_wd_type"));
        assertEquals(5_000_000, record.get("coin_wd_cost"));
        // The record carries both the coin cost and the card's value of 5.
        assertEquals(5f, ((Number) record.get("amount")).floatValue(), 0.001f);
    }

    @Test
    public void rowsTheBalanceOrStockDoesNotCoverOnlyToast() throws Exception {
        // 15 is below the 20 row, so tapping it only toasts a hint naming 20.
        AppSettings.setMoneyValue(15f);
        ActivityController<ExchangeActivity> cash = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment cashFragment = fragment(cash, ExchangeCashFragment.class);
        waitFor(() -> cashFragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);
        tap(row(cashFragment.mBinding.includeCash.recycler, 2));
        assertEquals(app.getString(R.string.cash_money_count_hint, "20"), ShadowToast.getTextOfLatestToast());
        // Null means that no activity was started by the refused tap.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A single card group, so its cards sit at row 1 after the header: the first has no stock
        // left and costs 100, the second has 3 in stock and costs 9,000,000.
        AppSettings.setPersonalCenterCardNew("[{\"title\":\"Amazon\",\"imgUrl\":\"\",\"data\":["
                + "{\"surplus\":0,\"cash_gold\":100,\"value\":5},{\"surplus\":3,\"cash_gold\":9000000,\"value\":10}]}]");
        // 200 coins covers the first card (100) but not the second (9,000,000).
        AppSettings.setCoinValue(200);
        ActivityController<ExchangeActivity> rewards = openExchange(ExchangeActivity.FROM_REWARDS);
        ExchangeRewardsFragment rewardsFragment = fragment(rewards, ExchangeRewardsFragment.class);
        waitFor(() -> rewardsFragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);
        RecyclerView cards = row(rewardsFragment.mBinding.recycler, 1).findViewById(R.id.recycler);

        // Out of stock wins even when the coins cover the card.
        tap(row(cards, 0));
        assertEquals(app.getString(R.string.out_of_stocks), ShadowToast.getTextOfLatestToast());
        tap(row(cards, 1));
        // The shortfall toast names the cost with separators.
        assertEquals(app.getString(R.string.exchange_rewards_coin_not_enough, "9,000,000"), ShadowToast.getTextOfLatestToast());
        // Neither refused tap opened the confirm dialog.
        assertTrue(rewards.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof RewardsEnterDialog));
    }

    @Test
    public void thePanelsFollowTheWithdrawalRecords() throws Exception {
        AppSettings.setMoneyValue(100f);
        int id = user.getUserId();
        // Creates a pending 10 cash withdrawal directly on the server, without going through the
        // form.
        MoneyTestSupport.call(server, "PUT", "/lw/withdraw/cash",
                "{\"wd_type\":1,\"account\":\"me@mail.example\",\"amount\":10}", id);

        // A pending record replaces the list with the pending panel.
        ActivityController<ExchangeActivity> first = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment pending = fragment(first, ExchangeCashFragment.class);
        waitFor(() -> pending.mBinding.includeApply.getRoot().getVisibility() == View.VISIBLE);
        // The list is made INVISIBLE, not GONE, while the pending panel shows.
        assertEquals(View.INVISIBLE, pending.mBinding.includeCash.getRoot().getVisibility());

        // Once paid, it is shown once as a success...
        server.payWithdrawal(id, 1);
        // A fresh activity, so the fragment loads from the start with the record now paid.
        ActivityController<ExchangeActivity> second = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment paid = fragment(second, ExchangeCashFragment.class);
        waitFor(() -> paid.mBinding.includeApplySuccess.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.gift_message_hint_3) + " $10.0",
                paid.mBinding.includeApplySuccess.tvMoney.getText().toString());

        // ...then the list comes back with the withdrawn amount framed.
        ActivityController<ExchangeActivity> third = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment list = fragment(third, ExchangeCashFragment.class);
        // ExchangeFilter is a singleton the fragment fills from the records, so the wait also
        // covers the withdrawn 10 being marked excluded.
        waitFor(() -> list.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE
                && ExchangeFilter.getInstance().isExcluded(new ScaleModel(10f)));
        assertEquals(View.VISIBLE, list.mBinding.includeCash.getRoot().getVisibility());
        assertEquals(View.INVISIBLE, list.mBinding.includeApplySuccess.getRoot().getVisibility());
        // Row 1 is the 10 row, matching the withdrawn amount, so it alone gets the frame.
        View framed = row(list.mBinding.includeCash.recycler, 1).findViewById(R.id.iv_frame);
        assertEquals(View.VISIBLE, framed.getVisibility());
        // The 20 row was never withdrawn and keeps its frame hidden.
        assertEquals(View.GONE, row(list.mBinding.includeCash.recycler, 2).findViewById(R.id.iv_frame).getVisibility());
        tap(framed);
        // Tapping a framed row only toasts and opens nothing.
        assertEquals(app.getString(R.string.you_cannot_exchange_this_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidWithdrawalDoesNotBringTheWaitingPanelBack() throws Exception {
        AppSettings.setMoneyValue(100f);
        int id = user.getUserId();
        MoneyTestSupport.call(server, "PUT", "/lw/withdraw/cash",
                "{\"wd_type\":1,\"account\":\"me@mail.example\",\"amount\":10}", id);
        ActivityController<ExchangeActivity> exchange = openExchange(ExchangeActivity.FROM_CASH);
        ExchangeCashFragment fragment = fragment(exchange, ExchangeCashFragment.class);
        waitFor(() -> fragment.mBinding.includeApply.getRoot().getVisibility() == View.VISIBLE);

        // Paid while the screen stays open: the next visit shows the success...
        server.payWithdrawal(id, 1);
        // Same activity instance: a resume reloads the records without building the screen again.
        exchange.pause().resume();
        waitFor(() -> fragment.mBinding.includeApplySuccess.getRoot().getVisibility() == View.VISIBLE);

        // ...and the one after has nothing waiting any more.
        exchange.pause().resume();
        waitFor(() -> fragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, fragment.mBinding.includeApply.getRoot().getVisibility());
        assertEquals(View.VISIBLE, fragment.mBinding.includeCash.getRoot().getVisibility());
    }

    @Test
    public void aPaidGiftCardDoesNotBringTheWaitingPanelBack() throws Exception {
        int id = user.getUserId();
        // wd_type 2 with coin_wd_type 2 makes this a gift card record, which the rewards fragment
        // follows.
        MoneyTestSupport.call(server, "PUT", "/lw/withdraw/cash",
                "{\"wd_type\":2,\"account\":\"me@mail.example\",\"amount\":5,\"coin_wd_type\":2}", id);
        ActivityController<ExchangeActivity> exchange = openExchange(ExchangeActivity.FROM_REWARDS);
        ExchangeRewardsFragment fragment = fragment(exchange, ExchangeRewardsFragment.class);
        waitFor(() -> fragment.mBinding.includeApply.getRoot().getVisibility() == View.VISIBLE);

        server.payWithdrawal(id, 1);
        exchange.pause().resume();
        waitFor(() -> fragment.mBinding.includeApplySuccess.getRoot().getVisibility() == View.VISIBLE);

        exchange.pause().resume();
        waitFor(() -> fragment.mBinding.loading.loadingRoot.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, fragment.mBinding.includeApply.getRoot().getVisibility());
        // The rewards fragment shows its own recycler where the cash fragment shows includeCash.
        assertEquals(View.VISIBLE, fragment.mBinding.recycler.getVisibility());
    }

    @Test
    public void theMineTabOpensTheExchangeOnlyUnderTheServerShield() throws Exception {
        // With the shield at 0 the row tap starts nothing, so tapMineTab returns null.
        AppSettings.setServerShield(0);
        assertNull(tapMineTab(R.id.con_extra));

        AppSettings.setServerShield(1);
        Intent opened = tapMineTab(R.id.con_extra);
        assertEquals(ExchangeActivity.class.getName(), opened.getComponent().getClassName());
        // The screen type travels in the "EXTRA_BUNDLE" int extra.
        assertEquals(ExchangeActivity.FROM_REWARDS, opened.getIntExtra("EXTRA_BUNDLE", 0));
    }

    /** Taps a view of a fresh mine tab and answers the screen it started, if any. */
    private static Intent tapMineTab(int id) {
        // A plain FragmentActivity is enough to host the fragment, and its shadow records any
        // start the tap makes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExchangeCoreFragment mine = new ExchangeCoreFragment();
        // commitNow creates the fragment's view at once, so findViewById works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        tap(mine.getView().findViewById(id));
        return shadowOf(host).getNextStartedActivity();
    }

    private ActivityController<ExchangeActivity> openExchange(int type) {
        ExchangeActivity.start(app, type);
        // start only records the intent on the shadow application; the activity is then built from
        // that intent and taken through setup.
        return Robolectric.buildActivity(ExchangeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static <T extends Fragment> T fragment(ActivityController<ExchangeActivity> controller, Class<T> type) {
        // cast throws ClassCastException if the container holds a fragment of a different type.
        return type.cast(controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container));
    }

    /** The item view at an adapter position, laying the list out first. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> {
            // An exact 8000 by 8000 size gives the list room to bind view holders for every row;
            // it is redone on each poll because the adapter's data may only arrive after a load.
            list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 8000, 8000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait; the wait guarantees this is not null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types into each field and sends, each touched at its place in the window. */
    private static void fillAndSubmit(ApplyExchangeActivity form, String first, String second) {
        idle(500);
        type(form.findViewById(R.id.et_email1), first);
        type(form.findViewById(R.id.et_email2), second);
        tapOnScreen(form.findViewById(R.id.btn_submit));
    }

    /** A field takes the focus only when the touch reaches it. */
    private static void type(EditText field, String text) {
        tapOnScreen(field);
        // Fails here if the touch missed the field, instead of letting setText hide it.
        assertTrue(field.isFocused());
        field.setText(text);
    }
}
