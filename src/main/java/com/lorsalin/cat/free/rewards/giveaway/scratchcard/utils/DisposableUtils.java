/*
 * Disposes a subscription only when it exists and is still active.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import io.reactivex.disposables.Disposable;

public class DisposableUtils {
  public static void dispose(Disposable disposable) {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
