package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.exchange.helper;

import androidx.annotation.StringRes;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * Maps the cash-out ways to the coin_wd_type codes the server uses, by the same titles that
 * AppSettings reads from the personal center cards.
 */
public class CashNameFormatter {

    private static final String[] NAMES = {"PayPal", "Amazon", "Google Play", "Starbucks", "Walmart"};

    /**
     * PayPal 1, Amazon 2, Google Play 3, Starbucks 4, Walmart 5; any other title 0.
     */
    public static int getTypeCode(String title) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(title)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * The name of a type code, or "" for an unknown code.
     */
    public static String format(int coinWdType) {
        if (coinWdType < 1 || coinWdType > NAMES.length) {
            return "";
        }
        return NAMES[coinWdType - 1];
    }

    /**
     * Only PayPal (1) has a title string; other codes give 0.
     */
    @StringRes
    public static int getTitleResId(int type) {
        return type == 1 ? R.string.paypal : 0;
    }
}
