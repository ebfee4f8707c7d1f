package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.event;

/**
 * Tells each attached TaskView to redraw its chance count.
 */
public class ChanceUpdateEvent {

}
