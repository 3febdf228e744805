/*
 * Dagger Factory for VideoHistoryInterface, with the scope and qualifier metadata annotations and
 * the marker Dagger puts on its generated classes.
 */
package com.video.player.hd.allformat.manger.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbManger_GetVideoHistoryInterfaceFactory implements Factory<VideoHistoryInterface> {
  @Override
  public final VideoHistoryInterface get() {
    throw null;
  }
}
