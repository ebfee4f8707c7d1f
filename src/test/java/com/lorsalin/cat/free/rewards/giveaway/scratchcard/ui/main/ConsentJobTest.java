/*
 * Robolectric tests of the analysis-and-advertising screen, whose switch starts from the stored
 * consent flag in AppSettings. A click on the row turns the switch on and stores consent at once.
 * Turning it off instead brings up an AlertDialog form, and the stored flag and the switch change
 * only after the form's answer. loadedForm lets the main looper show that form and then returns
 * it.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The personalised-ads switch asks for the ad consent and stores the answer. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobTest {

    private AnalysisAndAdvertisingActivity screen;
    private CompoundButton adsSwitch;

    @Before
    public void setUp() {
        // The flag is cleared before the screen is built, so the switch starts unchecked, as the
        // first test expects.
        AppSettings.setShowGdpr(false);
        screen = Robolectric.buildActivity(AnalysisAndAdvertisingActivity.class).setup().get();
        adsSwitch = screen.findViewById(R.id.sc_analysis);
    }

    @Test
    public void turningTheRowOnStoresConsentAndTurningItOffAsksThroughTheForm() {
        assertFalse(adsSwitch.isChecked());

        screen.findViewById(R.id.fl_analysis).performClick();
        assertTrue(adsSwitch.isChecked());
        assertTrue(AppSettings.isShowGdpr());

        screen.findViewById(R.id.fl_analysis).performClick();
        // Until the form answers, the stored consent stays.
        assertTrue(AppSettings.isShowGdpr());
        AlertDialog form = loadedForm();
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's result is handled through the main looper, so the looper is run before the
        // flag and the switch are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppSettings.isShowGdpr());
        assertFalse(adsSwitch.isChecked());
    }

    @Test
    public void choosingPersonalisedAdsInTheFormTurnsTheSwitchBackOn() {
        // The switch reads the flag when the screen is created, so the screen from setUp is
        // replaced by one built after the flag is set.
        AppSettings.setShowGdpr(true);
        screen = Robolectric.buildActivity(AnalysisAndAdvertisingActivity.class).setup().get();
        adsSwitch = screen.findViewById(R.id.sc_analysis);
        assertTrue(adsSwitch.isChecked());

        // Unchecking the switch itself, not only clicking its row, brings up the form.
        adsSwitch.setChecked(false);
        loadedForm().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppSettings.isShowGdpr());
        assertTrue(adsSwitch.isChecked());
    }

    /**
     * Runs the looper so a pending show takes place, then returns the latest AlertDialog and fails
     * the test if none was shown.
     */
    private static AlertDialog loadedForm() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(form);
        return form;
    }
}
