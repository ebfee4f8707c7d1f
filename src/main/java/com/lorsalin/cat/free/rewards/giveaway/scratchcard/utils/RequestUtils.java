package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SubscriberAdapter;

import j.c.w.b.a_2;
import j.c.x.b;

import java.util.concurrent.TimeUnit;

public class RequestUtils {

  public static b delayRequest(SimpleCallback<String> callback, SubscriberAdapter subscriber, long delay) {
    return j.c.f_2.a("")
        .a(delay, TimeUnit.MILLISECONDS)
        .a(a_2.a())
        .a(callback, subscriber);
  }
  public static b delayRequest(SimpleCallback<String> callback) {
    return delayRequest(callback, new SubscriberAdapter(), 0L);
  }
  public static b delayRequest(SimpleCallback<String> callback, long delay) {
    return delayRequest(callback, new SubscriberAdapter(), delay);
  }
}
