/*
 * Records that the Mobile Ads SDK finished initializing by setting the shared
 * AdmobManger.sdkInitialized flag to true.
 */
package com.video.player.hd.allformat.manger.advertising;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(final InitializationStatus initializationStatus) {
    // Set whatever initializationStatus reports; the status object is not read.
    AdmobManger.sdkInitialized.set(true);
  }
}
