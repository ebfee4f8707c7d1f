/*
 * Checks which step of the remote coin and dollar card configs selectStep picks for a stored
 * balance. Each config is parsed with Gson from JSON built by numberedSteps, where a step's "zero"
 * equals its 1-based position. The asserted getZero value is therefore the number of the chosen
 * step. Each case first writes the balance through AppSettings and then calls selectStep on the
 * same parsed config.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The scratch board's coin and dollar odds come from the remote config step that the balance falls
 * in. Each step here carries its own number as its "zero" rate, so the step chosen can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardConfigStepTest {

    /**
     * JSON key suffixes for steps 1 to 14: index i names step i + 1, so numberedSteps can build at
     * most 14 steps.
     */
    private static final String[] NAMES = {"one", "two", "three", "four", "five", "six", "seven", "eight",
            "nine", "ten", "eleven", "twelve", "thirteen", "fourteen"};

    @Before
    public void setUp() {
        // MMKV is initialized with the Robolectric application before each test, ahead of the
        // AppSettings writes the tests make.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void coinStepsAreInclusiveUpperBoundsOnTheCoinBalance() {
        CardCoinAllConfig config = new Gson().fromJson(numberedSteps(13), CardCoinAllConfig.class);
        // Pairs of {coin balance, expected step}. 500000 is still step 1 and 500001 is step 2, so
        // each bound belongs to the lower step. 19000001 lands in step 13, the last of the 13
        // parsed.
        int[][] cases = {{0, 1}, {500000, 1}, {500001, 2}, {1000000, 2}, {8000000, 6}, {8000001, 7},
                {9000000, 7}, {19000000, 12}, {19000001, 13}};
        for (int[] c : cases) {
            // selectStep takes no balance argument, so each case stores its balance before
            // selecting.
            AppSettings.setCoinValueNotify(c[0], false);
            // A delta of 0 demands the exact step number, so a neighbouring step fails the case.
            assertEquals("coins " + c[0], c[1], config.selectStep().getZero(), 0f);
        }
    }

    @Test
    public void dollarStepsScaleWithTheDollarMultiple() {
        CardDollarAllConfig config = new Gson().fromJson(numberedSteps(14), CardDollarAllConfig.class);
        // Set once before the loop, so every case below is judged with a multiple of 2.
        AppSettings.setDollarRewardMultiple(2f);
        // Pairs of {dollar balance, expected step}: 8 is step 1 and 8.01 step 2, 19.5 and 19.8
        // share step 8, and 38.5 reaches step 14, the last of the 14 parsed.
        float[][] cases = {{0f, 1}, {8f, 1}, {8.01f, 2}, {18f, 6}, {19f, 7}, {19.5f, 8}, {19.8f, 8},
                {20f, 9}, {38f, 13}, {38.5f, 14}};
        for (float[] c : cases) {
            AppSettings.setMoneyValueNotify(c[0], false);
            assertEquals("money " + c[0], c[1], config.selectStep().getZero(), 0f);
        }
    }

    /**
     * Builds one object with count keys, e.g. count 2 gives
     * {"step_one":{"zero":1},"step_two":{"zero":2}}; count must not exceed the 14 entries of
     * NAMES.
     */
    private static String numberedSteps(int count) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < count; i++) {
            // The comma is skipped only before the first entry, so the JSON has no leading
            // separator.
            json.append(i == 0 ? "" : ",").append("\"step_").append(NAMES[i]).append("\":{\"zero\":").append(i + 1).append("}");
        }
        return json.append("}").toString();
    }
}
