/*
 * Packages a start event plus a continuation as a no-argument Kotlin function: when invoked it
 * picks an event name from type and hot, passes it to Ad.INSTANCE.logAdEvent, then runs next. hot
 * selects the name with the "hopen_" prefix and otherwise the "open_" prefix. Every branch invokes
 * next after logging, so the continuation runs for any type value unless logging throws.
 */
package com.video.player.hd.allformat.manger.advertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdOpenStartAction implements Function0<Unit> {
  /**
   * Run after the event is logged, in every branch.
   */
  public final Function0 next;

  /**
   * Chooses between the "hopen_" and "open_" event names in every case.
   */
  public final boolean hot;

  /**
   * Read only by the switch; values outside 0 to 6 fall through to default.
   */
  public final int type;

  public AdOpenStartAction(final boolean hot, final int type, final Function0 next) {
    this.type = type;
    this.hot = hot;
    this.next = next;
  }

  // Types 0-3 log the app-open start event, all others the interstitial one.
  @Override
  public final Unit invoke() {
    // For example, type 2 with hot false passes "open_open_start", while type 9 reaches default
    // and with hot true passes "hopen_Interstitial_start".
    switch (type) {
      case 0: {
        // getClass() makes a null Ad.INSTANCE fail with NullPointerException before any event is
        // logged.
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_open_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_open_start");
        }
        // Invoked only after the event call returns.
        next.invoke();
        return Unit.INSTANCE;
      }

      case 1: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_open_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_open_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      case 2: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_open_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_open_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      case 3: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_open_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_open_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      // Cases 4, 5, 6 and default differ from 0 to 3 only in using the Interstitial event names.
      case 4: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_Interstitial_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_Interstitial_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      case 5: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_Interstitial_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_Interstitial_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      case 6: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_Interstitial_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_Interstitial_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }

      // Catches any type not listed above, including negative values.
      default: {
        final Ad adManager = Ad.INSTANCE;
        if (hot) {
          adManager.getClass();
          adManager.logAdEvent("hopen_Interstitial_start");
        } else {
          adManager.getClass();
          adManager.logAdEvent("open_Interstitial_start");
        }
        next.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
