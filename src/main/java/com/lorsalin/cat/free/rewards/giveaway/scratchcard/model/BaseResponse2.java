/*
 * Generic Gson envelope for server replies. It holds an integer code, the text under the JSON key
 * "msg", and a payload of type D under "data". All three are read-only after parsing, and Gson
 * leaves any field with a missing key at 0 or null.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse2<D> implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private D data;

    public int getCode() {
        return code;
    }

    public D getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
