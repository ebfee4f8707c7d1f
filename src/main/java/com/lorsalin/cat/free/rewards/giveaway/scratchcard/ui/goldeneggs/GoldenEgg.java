/*
 * Serializable egg with a public string value, an integer type, and an opened flag that starts
 * false.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.goldeneggs;

import java.io.Serializable;

public class GoldenEgg implements Serializable {

    public String value = "";
    public int type;
    public boolean opened = false;

    public GoldenEgg(String value, int type) {
        this.value = value;
        this.type = type;
    }

}
