package com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.util.AdLogger;

/**
 * Logs the steps of a game page's ad flow; the argument names the page (2 is the slots page).
 */
public class AdTracker {

    public static void onPageEnter(int page) {
        log("page enter", page);
    }

    public static void onLoadRequest(int page) {
        log("load request", page);
    }

    public static void onLoadDone(int page) {
        log("load done", page);
    }

    public static void onSpend(int page) {
        log("spend", page);
    }

    public static void onGameStart(int page) {
        log("game start", page);
    }

    public static void onGameEnd(int page) {
        log("game end", page);
    }

    private static void log(String step, int page) {
        AdLogger.info("AdTracker " + step + " page=" + page);
    }
}
