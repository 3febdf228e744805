/*
 * Captures an activity, a timeout, a FrameLayout container, an Integer and two callbacks as a
 * no-argument Kotlin function; when invoked it passes them all to Ad.INSTANCE.loadNativeAdInternal
 * and returns Unit.
 */
package com.video.player.hd.allformat.manger.advertising;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdShowAction implements Function0<Unit> {
  public final Function0 onLoaded;

  public final Function0 onFailed;

  /**
   * Boxed Integer, so it may be null and is forwarded as is.
   */
  public final Integer value;

  public final FrameLayout container;

  public final long timeoutMillis;

  public final AppCompatActivity activity;

  public AdShowAction(final AppCompatActivity activity, final long timeoutMillis, final FrameLayout container, final Integer value, final Function0 onLoaded,
      final Function0 onFailed) {
    this.activity = activity;
    this.timeoutMillis = timeoutMillis;
    this.container = container;
    this.value = value;
    this.onLoaded = onLoaded;
    this.onFailed = onFailed;
  }

  @Override
  public final Unit invoke() {
    final Ad adManager = Ad.INSTANCE;
    final Integer value = this.value;
    final Function0 onLoaded = this.onLoaded;
    final Function0 onFailed = this.onFailed;
    // Arguments are passed unchanged, in the same order as the constructor received them.
    adManager.loadNativeAdInternal(activity, timeoutMillis, container, value, onLoaded, onFailed);
    return Unit.INSTANCE;
  }
}
