/*
 * Event that carries one CardResult, fixed at construction because there is no setter; toString
 * includes the result's own toString.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;

public class ScratchNext {

    private CardResult result;

    public ScratchNext(CardResult result) {
        this.result = result;
    }

    public CardResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ScratchNext{" +
                "result=" + result +
                '}';
    }
}
