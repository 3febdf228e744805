/*
 * Captures an activity, a timeout and two callbacks as a no-argument Kotlin function, and when
 * invoked hands them to Ad.INSTANCE.showRewardAd and returns Unit.
 */
package com.video.player.hd.allformat.manger.advertising;

import com.video.player.hd.allformat.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadAction implements Function0<Unit> {
  public final Function0 onLoaded;

  public final Function0 onFailed;

  public final long timeoutMillis;

  public final BaseActivity activity;

  public AdLoadAction(final BaseActivity activity, final long timeoutMillis, final Function0 onLoaded, final Function0 onFailed) {
    this.activity = activity;
    this.timeoutMillis = timeoutMillis;
    this.onLoaded = onLoaded;
    this.onFailed = onFailed;
  }

  @Override
  public final Unit invoke() {
    final Ad adManager = Ad.INSTANCE;
    final Function0 function01 = onLoaded;
    final Function0 function02 = onFailed;
    // Throws NullPointerException here if Ad.INSTANCE is null.
    adManager.getClass();
    // onLoaded fills both of the first two callback arguments and onFailed the third.
    adManager.showRewardAd(activity, timeoutMillis, function01, function01, function02);
    return Unit.INSTANCE;
  }
}
