package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;

import java.util.List;

/**
 * The six card themes of the scratch board. Each group is three id lists: the large card images,
 * the small symbol images and the hidden target images. initXGroup fills a group's lists once;
 * addCards turns a group into scratch cards.
 */
public class CardGroups {

    public static void initFirstGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsOne(big, small, hidden);
    }

    public static void initSecondGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsTwo(big, small, hidden);
    }

    public static void initThirdGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsThree(big, small, hidden);
    }

    public static void initFourthGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsFour(big, small, hidden);
    }

    public static void initFifthGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsFive(big, small, hidden);
    }

    public static void initSixthGroup(List<Integer> big, List<Integer> small, List<Integer> hidden) {
        ScratchUtil.fillIdsSix(big, small, hidden);
    }

    /**
     * Appends one card per hidden image of the group to cards.
     */
    public static void addCards(List<Integer> hidden, List<Integer> big, List<Integer> small,
                                List<ScratchCard> cards) {
        ScratchUtil.buildScratchCards(big, small, hidden, cards);
    }
}
