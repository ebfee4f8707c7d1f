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

import j.c.o_2;

import java.util.ArrayList;
import java.util.Map;

import o.y.a_2;
import o.y.e_2;
import o.y.l_2;

public interface ServerService {
    @l_2("/lw/auth")
    o_2<BaseResponse2<UserResponse>> login(@a_2 Map<String, Object> params);

    @l_2("/lw/share/cash/open")
    o_2<CashOpenResponse> getCashOpen();

    @l_2("/lw/share/cash/invitee")
    o_2<CashInviteeResponse> postCashInvitee(@a_2 Map<String, Object> params);

    @o.y.m_2("/lw/share/cash/invitee")
    o_2<CashInviteeListResponse> putCashInvitee(@a_2 Map<String, Object> params);

    @l_2("/lw/share/cash/wd")
    o_2<WithdrawResponse> postCashWd(@a_2 Map<String, Object> params);

    @o.y.m_2("/lw/share/cash/wd")
    o_2<CashPutWdResponse> putCashWd(@a_2 Map<String, Object> params);

    @l_2("/lw/share/cash/ts")
    o_2<CashTsResponse> getCashTs();

    @l_2("/lw/share/cash/info")
    o_2<BaseResponse2<CashData>> getCashInfo();

    @l_2("/lw/client/data")
    o_2<BaseResponse2<UserDataModel>> getUserData();

    @o.y.m_2("/lw/client/data")
    o_2<UserDataResponse> sendUserData(@a_2 UserDataModel data);

    @l_2("/lw/daily/reward")
    o_2<BaseResponse2> sendLuckyCode(@a_2 Map<String, Object> params);

    @l_2("/lw/coin/rank/list")
    o_2<Object> getLeaderboardData(@a_2 Map<String, Object> params);

    @l_2("/lw/withdraw/cash/ts")
    o_2<BaseResponse2<ArrayList<WithdrawRecord>>> getCashTsStatus();

    @l_2("/lw/withdraw/cash")
    o_2<PagedResponse> getCashData(@a_2 Map<String, Object> params);

    @o.y.m_2("/lw/withdraw/cash")
    o_2<EmptyResponse> putCashData(@a_2 Map<String, Object> params);

    @e_2("/lw/auth/logout")
    o_2<EmptyResponse> logout();

    @l_2("/lw/user/task/extra")
    o_2<CommonStatusResponse> getCommonStatus();

    @o.y.m_2("/lw/user/task/extra")
    o_2<BaseResponse> putCommonStatus(@a_2 Map<String, Object> params);

    @l_2("/lw/inviter/reward")
    o_2<BaseResponse2<ArrayList<ShareCodeData>>> getUnRewardShareCode();

    @o.y.m_2("/lw/inviter/reward")
    o_2<BaseResponse2> putRewardComplete(@a_2 Integer[] ids);

    @o.y.m_2("/lw/user/info")
    o_2<SyncInfoResponse> synData(@a_2 Map<String, Object> params);
}
