/*
 * Dagger Factory declaring BrowserHistoryInterface as its supplied type; the three annotations
 * carry Dagger's scope, qualifier and generated-code metadata.
 */
package com.video.player.hd.allformat.manger.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbManger_GetBrowserHistoryInterfaceFactory implements Factory<BrowserHistoryInterface> {
  @Override
  public final BrowserHistoryInterface get() {
    throw null;
  }
}
