/*
 * Adapts a Kotlin function taking a FormError to the UMP consent-form dismissal listener, so the
 * callback runs whenever the form closes.
 */
package com.video.player.hd.allformat.manger.advertising;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  public final Function1<FormError, Unit> callback;

  public ConsentDismissListener(final Function1<FormError, Unit> callback) {
    this.callback = callback;
  }

  @Override
  public final void onConsentFormDismissed(final FormError formError) {
    final AtomicBoolean sdkInitialized = AdmobManger.sdkInitialized;
    // The error is forwarded as received; UMP passes null when dismissal had no error.
    callback.invoke(formError);
  }
}
