package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.event;

/**
 * Event without payload.
 */
public class ScratchResetEvent {
}
