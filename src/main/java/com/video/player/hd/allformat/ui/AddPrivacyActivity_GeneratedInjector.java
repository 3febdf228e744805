package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The object returned by g() must implement this interface, or the cast in
 * Hilt_AddPrivacyActivity$1 fails.
 */
@OriginatingElement(
    topLevelClass = AddPrivacyActivity.class
)
@InstallIn
@GeneratedEntryPoint
public interface AddPrivacyActivity_GeneratedInjector {
  void inject(AddPrivacyActivity addPrivacyActivity);
}
