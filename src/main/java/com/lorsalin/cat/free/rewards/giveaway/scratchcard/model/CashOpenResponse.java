/*
 * Response describing a cash item by ct_id, money and status, with a list of CashOpenItem entries
 * under "data". Each entry carries an avatar URL, creation time, money, name and user id. The
 * entries expose setters, so code can rewrite them after Gson has parsed them.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CashOpenResponse extends BaseResponse {

    @SerializedName("ct_id")
    private int ctId;
    /**
     * getData returns null when "data" is absent from the JSON.
     */
    @SerializedName("data")
    private ArrayList<CashOpenItem> data;
    @SerializedName("money")
    private float money;
    @SerializedName("status")
    private int status;

    public int getCtId() {
        return this.ctId;
    }

    public ArrayList<CashOpenItem> getData() {
        return this.data;
    }

    public float getMoney() {
        return this.money;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "CashOpenResponse{" +
                "money=" + money +
                ", ctId=" + ctId +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * List entry type; it implements Serializable so that the whole response, which is
     * Serializable through BaseResponse, can be serialized with its list.
     */
    public static class CashOpenItem implements Serializable {

        @SerializedName("avatar_url")
        private String avatar_url;

        /**
         * The Java name is camelCase, but the value comes from the "create_ts" key through the
         * annotation.
         */
        @SerializedName("create_ts")
        private long createTs;

        @SerializedName("money")
        private float money;

        @SerializedName("name")
        private String name;

        @SerializedName("user_id")
        private int userId;

        public void setMoney(float money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatarUrl() {
            return this.avatar_url;
        }

        public long getCreateTs() {
            return this.createTs;
        }

        public float getMoney() {
            return this.money;
        }

        public String getName() {
            return this.name;
        }

        public int getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "money=" + money +
                    ", avatar_url='" + avatar_url + '\'' +
                    ", userId=" + userId +
                    ", name='" + name + '\'' +
                    ", createTs=" + createTs +
                    '}';
        }

        public void setAvatarUrl(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setCreateTs(long create_ts) {
            this.createTs = create_ts;
        }
    }
}
