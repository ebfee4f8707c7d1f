/*
 * Runs a callback on the main thread after a delay by emitting a single empty string through a
 * delayed Flowable. The returned Disposable cancels a pending call; the shorter overloads pass a
 * fresh SubscriberAdapter as the second subscribe argument, and a delay of 0 still arrives
 * asynchronously.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SubscriberAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RequestUtils {

  public static Disposable delayRequest(SimpleCallback<String> callback, SubscriberAdapter subscriber, long delay) {
    // delay emits on RxJava's computation scheduler, so observeOn is what moves the callback back
    // to the main thread.
    return io.reactivex.Flowable.just("")
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callback, subscriber);
  }
  public static Disposable delayRequest(SimpleCallback<String> callback) {
    return delayRequest(callback, new SubscriberAdapter(), 0L);
  }
  public static Disposable delayRequest(SimpleCallback<String> callback, long delay) {
    return delayRequest(callback, new SubscriberAdapter(), delay);
  }
}
