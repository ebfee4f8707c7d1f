/*
 * User record with no @SerializedName annotations, so Gson maps JSON keys straight to these
 * snake_case field names, both for server data and for the copy AppPrefs stores. Renaming a field
 * changes which key is read and written, and a user already stored under the old name would lose
 * that value on the next parse.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import java.io.Serializable;

public class UserResponse implements Serializable {

    /**
     * A default-constructed instance has zeros and nulls; AppPrefs.getUser hands one out when
     * nothing usable is stored.
     */
    private int status;
    private int user_id;
    private String name;
    private float money;
    private String invite_code;
    private String avatar_url;
    private long create_time;
    private float money_today;
    private String device_id;
    private int coin_today;
    private int coin;
    private int be_invited;
    private String be_invited_code;
    private long login_time;
    private float ratio;
    private int rv_count;
    /**
     * AppPrefs.isCreateVersionNew compares this value against 28.
     */
    private int create_version;
    private int share_invite_num; //累计获得邀请奖励数目
    /**
     * Gson reads this value under the key spelled share_monty_total; getShareMoneyTotal is its
     * getter.
     */
    private float share_monty_total; //累计分享收入
    private int cash_shared;
    /**
     * update_version, like device_id, money_today, be_invited, be_invited_code and cash_shared,
     * has no getter here.
     */
    private int update_version;

    public String getAvatarUrl() {
        return this.avatar_url;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getCoinToday() {
        return this.coin_today;
    }

    public long getCreateTime() {
        return this.create_time;
    }

    public int getCreateVersion() {
        return this.create_version;
    }

    public String getInviteCode() {
        return this.invite_code;
    }

    public long getLoginTime() {
        return this.login_time;
    }

    public float getMoney() {
        return this.money;
    }

    public String getName() {
        return this.name;
    }

    public float getRatio() {
        return this.ratio;
    }

    /**
     * rv_count, create_version and update_version are left out of this string.
     */
    @Override
    public String toString() {
        return "UserResponse{" +
                "status=" + status +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", invite_code='" + invite_code + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", create_time=" + create_time +
                ", money_today=" + money_today +
                ", device_id='" + device_id + '\'' +
                ", coin_today=" + coin_today +
                ", coin=" + coin +
                ", be_invited=" + be_invited +
                ", be_invited_code='" + be_invited_code + '\'' +
                ", login_time=" + login_time +
                ", ratio=" + ratio +
                ", cash_shared=" + cash_shared +
                ", share_monty_total=" + share_monty_total +
                ", share_invite_num=" + share_invite_num +
                '}';
    }

    public int getRvCount() {
        return this.rv_count;
    }

    public int getShareInviteNum() {
        return this.share_invite_num;
    }

    public float getShareMoneyTotal() {
        return this.share_monty_total;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUserId() {
        return this.user_id;
    }
}
