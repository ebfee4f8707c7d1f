/*
 * Response carrying a list of invitee items under "data". Each item holds a user id, name, money,
 * st, avatar URL, creation time and two task-money strings. getData returns null when the "data"
 * key is absent, so callers get no empty list by default.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CashInviteeListResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<CashInviteeItem> data;

    public ArrayList<CashInviteeItem> getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "CashInviteeResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Item type filled by Gson. It also has setters for most fields, so code can build or edit
     * items directly.
     */
    public static class CashInviteeItem implements Serializable {
        @SerializedName("user_id")
        private int userId;

        @SerializedName("name")
        private String name;

        @SerializedName("money")
        private float money;

        @SerializedName("st")
        private int st;

        @SerializedName("avatar_url")
        private String avatar_url;

        /**
         * create_ts has a setter but no getter, so it is readable only through toString.
         */
        @SerializedName("create_ts")
        private long create_ts;

        /**
         * Both task-money values stay the raw JSON strings, unlike money, which Gson parses into a
         * float.
         */
        @SerializedName("task_money")
        private String taskMoney;

        @SerializedName("task_all_money")
        private String taskMoneyTotal;

        public void setMoney(float money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatarUrl() {
            return this.avatar_url;
        }

        public float getMoney() {
            return this.money;
        }

        public String getName() {
            return this.name;
        }

        public int getSt() {
            return this.st;
        }

        public String getTaskMoney() {
            return this.taskMoney;
        }

        public String getTaskMoneyTotal() {
            return this.taskMoneyTotal;
        }

        public int getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", name='" + name + '\'' +
                    ", money=" + money +
                    ", st=" + st +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", create_ts=" + create_ts +
                    ", taskMoney='" + taskMoney + '\'' +
                    ", taskMoneyTotal='" + taskMoneyTotal + '\'' +
                    '}';
        }

        public void setSt(int st) {
            this.st = st;
        }

        public void setAvatarUrl(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCreateTs(long create_ts) {
            this.create_ts = create_ts;
        }


    }
}
