/*
 * Dagger members injector for BrowserBookmarkFragment whose injectMembers body is empty, so
 * calling it sets nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrowserBookmarkFragment_MembersInjector implements MembersInjector<BrowserBookmarkFragment> {
  @Override
  public void injectMembers(BrowserBookmarkFragment instance) {
  }
}
