/*
 * A Dagger members injector for ShotrFragment; its injectMembers body is empty, so calling it
 * leaves the fragment unchanged.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShotrFragment_MembersInjector implements MembersInjector<ShotrFragment> {
  @Override
  public void injectMembers(ShotrFragment instance) {
  }
}
