/*
 * Dagger members injector for BrowserFragment; its injectMembers body is empty, so calling it
 * changes nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  @Override
  public void injectMembers(BrowserFragment instance) {
  }
}
