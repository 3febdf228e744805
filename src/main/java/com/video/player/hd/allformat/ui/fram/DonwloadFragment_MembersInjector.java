/*
 * Dagger members injector for DonwloadFragment; its injectMembers body is empty, so calling it
 * changes nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DonwloadFragment_MembersInjector implements MembersInjector<DonwloadFragment> {
  @Override
  public void injectMembers(DonwloadFragment instance) {
  }
}
