/*
 * Holds a number and a float price. The one-argument constructor sets only the number, so price
 * stays 0.0f until setPrice is called.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot;

public class Slot {

    private int number;

    private float price;

    public Slot(int viewId, float price) {
        this.number = viewId;
        this.price = price;
    }


    public int getNumber() {
        return number;
    }

    public float getPrice() {
        return price;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public Slot(int columnId) {
        this.number = columnId;
    }
}
