/*
 * Common response fields code, msg and count, inherited by the response classes. Gson fills them
 * from the same JSON object as each subclass's own fields.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String message;

    /**
     * count has no getter and is visible only through toString.
     */
    @SerializedName("count")
    private int count;

    public int getCode() {
        return this.code;
    }


    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", count=" + count +
                '}';
    }
}
