/*
 * Dagger Factory declaring BrowserViewModel as its supplied type, marked with the scope, qualifier
 * and generated-code metadata annotations.
 */
package com.video.player.hd.allformat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  @Override
  public final BrowserViewModel get() {
    throw null;
  }
}
