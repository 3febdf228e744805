package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The object returned by generatedComponent() must implement this interface, or the cast in
 * Hilt_AddPrivacyActivity$1 fails.
 */
@OriginatingElement(
    topLevelClass = AddPrivacyActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AddPrivacyActivity_GeneratedInjector {
  void inject(AddPrivacyActivity addPrivacyActivity);
}
