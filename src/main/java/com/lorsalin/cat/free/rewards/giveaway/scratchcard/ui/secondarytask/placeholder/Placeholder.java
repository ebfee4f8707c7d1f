/*
 * An empty class with no fields or methods.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.placeholder;

public class Placeholder {
}
