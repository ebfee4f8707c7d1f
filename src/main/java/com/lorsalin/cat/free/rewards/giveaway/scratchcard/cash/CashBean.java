/*
 * Serializable type with no fields or methods of its own.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.cash;

import java.io.Serializable;

public class CashBean implements Serializable {
}
