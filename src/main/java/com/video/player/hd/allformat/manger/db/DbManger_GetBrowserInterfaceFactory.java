/*
 * Dagger Factory typed to BrowserInterface, annotated with the scope, qualifier and generated-code
 * metadata markers from dagger.internal.
 */
package com.video.player.hd.allformat.manger.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbManger_GetBrowserInterfaceFactory implements Factory<BrowserInterface> {
  @Override
  public final BrowserInterface get() {
    throw null;
  }
}
