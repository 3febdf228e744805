/*
 * Handles both outcomes of a UMP consent-information update for one activity. On failure it sets
 * AdmobManger.consentPassed and calls AdmobManger.INSTANCE.initialize at once. On success it asks
 * UMP to load and show the consent form if required, and the dismissal callback calls initialize
 * only when canRequestAds reports true.
 */
package com.video.player.hd.allformat.manger.advertising;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
  public final AppCompatActivity activity;

  public ConsentInfoListener(final AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConsentInfoUpdateFailure(@NonNull final FormError formError) {
    final AtomicBoolean consentPassed = AdmobManger.consentPassed;
    // Whichever branch runs, consentPassed ends up true.
    if (!consentPassed.getAndSet(true)) {
      consentPassed.set(true);
    }
    // On failure, initialization does not depend on canRequestAds.
    AdmobManger.INSTANCE.initialize(activity);
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    final AtomicBoolean sdkInitialized = AdmobManger.sdkInitialized;
    final AppCompatActivity activity = this.activity;
    // Once the form is closed or not needed, the SDK starts if consent now allows ad requests.
    final Function1<FormError, Unit> callback = error -> {
      // The error argument is not read; only the current consent state decides.
      if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
        AdmobManger.INSTANCE.initialize(activity);
      }
      return Unit.INSTANCE;
    };
    // UMP calls the listener after the form is dismissed, or right away when no form is required,
    // so the callback runs in both cases.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(callback));
  }
}
