/*
 * Declares the Retrofit calls for login, sharing and invitee rewards, cash withdrawal, user data,
 * tasks and ranking, all under /lw. Several paths are declared twice, once with POST and once with
 * PUT, each with its own body and reply type, so the HTTP method alone picks the server operation.
 * Every call returns an RxJava Observable of the parsed reply.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.network.interception;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.BaseResponse2;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeListResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashInviteeResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashOpenResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashPutWdResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CashTsResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.CommonStatusResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.EmptyResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.PagedResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.ShareCodeData;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.SyncInfoResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataModel;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserDataResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.UserResponse;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawRecord;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.model.WithdrawResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ServerService {
    /**
     * Login posts a parameter map and gets the user wrapped in the generic BaseResponse2 envelope.
     */
    @POST("/lw/auth")
    Observable<BaseResponse2<UserResponse>> login(@Body Map<String, Object> params);

    @POST("/lw/share/cash/open")
    Observable<CashOpenResponse> getCashOpen();

    @POST("/lw/share/cash/invitee")
    Observable<CashInviteeResponse> postCashInvitee(@Body Map<String, Object> params);

    /**
     * Same path as postCashInvitee; only the PUT method and the reply type differ.
     */
    @retrofit2.http.PUT("/lw/share/cash/invitee")
    Observable<CashInviteeListResponse> putCashInvitee(@Body Map<String, Object> params);

    @POST("/lw/share/cash/wd")
    Observable<WithdrawResponse> postCashWd(@Body Map<String, Object> params);

    /**
     * PUT counterpart of postCashWd on the same path, parsed into a different reply type.
     */
    @retrofit2.http.PUT("/lw/share/cash/wd")
    Observable<CashPutWdResponse> putCashWd(@Body Map<String, Object> params);

    @POST("/lw/share/cash/ts")
    Observable<CashTsResponse> getCashTs();

    @POST("/lw/share/cash/info")
    Observable<BaseResponse2<CashData>> getCashInfo();

    @POST("/lw/client/data")
    Observable<BaseResponse2<UserDataModel>> getUserData();

    /**
     * The whole UserDataModel object is the request body here, not a parameter map.
     */
    @retrofit2.http.PUT("/lw/client/data")
    Observable<UserDataResponse> sendUserData(@Body UserDataModel data);

    /**
     * BaseResponse2 is used raw, with no type argument, so any payload in the reply is untyped.
     */
    @POST("/lw/daily/reward")
    Observable<BaseResponse2> sendLuckyCode(@Body Map<String, Object> params);

    /**
     * With Object as the target type, callers get whatever the converter builds from the reply and
     * must inspect it themselves.
     */
    @POST("/lw/coin/rank/list")
    Observable<Object> getLeaderboardData(@Body Map<String, Object> params);

    @POST("/lw/withdraw/cash/ts")
    Observable<BaseResponse2<ArrayList<WithdrawRecord>>> getCashTsStatus();

    @POST("/lw/withdraw/cash")
    Observable<PagedResponse> getCashData(@Body Map<String, Object> params);

    /**
     * PUT on the same path as getCashData, with an EmptyResponse reply.
     */
    @retrofit2.http.PUT("/lw/withdraw/cash")
    Observable<EmptyResponse> putCashData(@Body Map<String, Object> params);

    /**
     * The only GET call; logout sends no body.
     */
    @GET("/lw/auth/logout")
    Observable<EmptyResponse> logout();

    @POST("/lw/user/task/extra")
    Observable<CommonStatusResponse> getCommonStatus();

    @retrofit2.http.PUT("/lw/user/task/extra")
    Observable<BaseResponse> putCommonStatus(@Body Map<String, Object> params);

    @POST("/lw/inviter/reward")
    Observable<BaseResponse2<ArrayList<ShareCodeData>>> getUnRewardShareCode();

    /**
     * The id array itself is the request body.
     */
    @retrofit2.http.PUT("/lw/inviter/reward")
    Observable<BaseResponse2> putRewardComplete(@Body Integer[] ids);

    @retrofit2.http.PUT("/lw/user/info")
    Observable<SyncInfoResponse> synData(@Body Map<String, Object> params);
}
