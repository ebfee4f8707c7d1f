/*
 * Gson-parsed status object holding four integers from the keys slave_coin, slave_down, fb_home
 * and fb_login. Only fbLogin can be changed after parsing, and no field has a getter, so toString
 * is the only reader shown.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

public class CommonStatus extends BaseResponse {

    @SerializedName("slave_coin")
    private int slaveCoin;

    @SerializedName("slave_down")
    private int slaveDown;

    /**
     * The JSON key fb_home maps to the field spelled fbFome, which is also the label toString
     * prints.
     */
    @SerializedName("fb_home")
    private int fbFome;

    @SerializedName("fb_login")
    private int fbLogin;

    public void setFbLogin(int fbLogin) {
        this.fbLogin = fbLogin;
    }

    @Override
    public String toString() {
        return "CommonStatus{" +
                "slaveCoin=" + slaveCoin +
                ", slaveDown=" + slaveDown +
                ", fbFome=" + fbFome +
                ", fbLogin=" + fbLogin +
                '}';
    }
}
