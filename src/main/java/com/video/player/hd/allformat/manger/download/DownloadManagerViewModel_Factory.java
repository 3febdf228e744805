/*
 * Dagger Factory declaring DownloadManagerViewModel as the type it supplies, tagged with Dagger's
 * scope, qualifier and generated-code metadata annotations.
 */
package com.video.player.hd.allformat.manger.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadManagerViewModel_Factory implements Factory<DownloadManagerViewModel> {
  @Override
  public final DownloadManagerViewModel get() {
    throw null;
  }
}
