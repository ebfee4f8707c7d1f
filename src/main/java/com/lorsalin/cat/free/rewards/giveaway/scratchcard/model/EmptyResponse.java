package com.lorsalin.cat.free.rewards.giveaway.scratchcard.model;

/**
 * 不需要返回参数的方法
 */
public class EmptyResponse extends BaseResponse {

}
