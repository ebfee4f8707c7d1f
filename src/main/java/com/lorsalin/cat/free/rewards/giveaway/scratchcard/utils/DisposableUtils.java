package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils;

import j.c.x.b;

public class DisposableUtils {
  public static void dispose(b disposable) {
    if (disposable != null && !disposable.j()) {
      disposable.i();
    }
  }
}
