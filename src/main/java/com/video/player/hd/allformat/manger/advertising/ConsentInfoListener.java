package com.video.player.hd.allformat.manger.advertising;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
  public final AppCompatActivity activity;

  public ConsentInfoListener(final AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConsentInfoUpdateFailure(@NonNull final FormError formError) {
    // A failed consent update still marks consent passed and calls initialize, so initialization
    // is not skipped on failure.
    final AtomicBoolean consentPassed = AdmobManger.consentPassed;
    if (!consentPassed.getAndSet(true)) {
      consentPassed.set(true);
    }
    AdmobManger.initialize(activity);
  }

  @Override
  public void onConsentInfoUpdateSuccess() {
    final AtomicBoolean sdkInitialized = AdmobManger.sdkInitialized;
    final AppCompatActivity activity;
    final androidx.lifecycle.a_2 callback = new androidx.lifecycle.a_2(activity = this.activity, 11);
    // UMP shows the form only when required; the dismiss listener runs once it closes or is not
    // needed.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(callback));
  }
}
