/*
 * List reply whose "data" array Gson turns into WithdrawItem entries. Each entry describes one
 * withdrawal: user, display name, amount, avatar, status, and apply and finish timestamps. getData
 * returns the parsed list itself, so changes made through an item's setters alter the response's
 * own entries. Name, avatar, amount and finish time can be set, and the other fields are fixed
 * after parsing.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WithdrawResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<WithdrawItem> data;

    /**
     * Static nested, so an item needs no enclosing WithdrawResponse instance, and it is
     * Serializable on its own.
     */
    public static class WithdrawItem implements Serializable {
        public void setFinishedTs(long finishedTs) {
            this.finishedTs = finishedTs;
        }

        public void setName(String name) {
            this.name = name;
        }

        @SerializedName("user_id")
        private int userId;

        @SerializedName("name")
        private String name;

        /**
         * The id is parsed and printed but has no getter.
         */
        @SerializedName("id")
        private int id;

        /**
         * The field keeps the JSON spelling apply_ts but is read through getApplyTs.
         */
        @SerializedName("apply_ts")
        private long apply_ts;

        @SerializedName("finished_ts")
        private long finishedTs;

        @SerializedName("amount")
        private float amount;

        @SerializedName("avatar_url")
        private String avatarUrl;

        @SerializedName("status")
        private int status;

        /**
         * Both task money values arrive as strings, unlike the float amount. They have no getters,
         * so toString is their only reader.
         */
        @SerializedName("task_money")
        private String taskMoney;

        @SerializedName("task_all_money")
        private String taskMoneyTotal;

        public float getAmount() {
            return amount;
        }

        public long getApplyTs() {
            return apply_ts;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public long getFinishedTs() {
            return finishedTs;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", name='" + name + '\'' +
                    ", id=" + id +
                    ", apply_ts=" + apply_ts +
                    ", finishedTs=" + finishedTs +
                    ", amount=" + amount +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", taskMoney='" + taskMoney + '\'' +
                    ", taskMoneyTotal='" + taskMoneyTotal + '\'' +
                    ", status=" + status +
                    '}';
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

    public ArrayList<WithdrawItem> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CashWdResponse{" +
                "data=" + data +
                '}';
    }
}
