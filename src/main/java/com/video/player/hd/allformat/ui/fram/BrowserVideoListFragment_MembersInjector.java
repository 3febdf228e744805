/*
 * Dagger members injector for BrowserVideoListFragment whose injectMembers body is empty, so
 * calling it sets nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrowserVideoListFragment_MembersInjector implements MembersInjector<BrowserVideoListFragment> {
  @Override
  public void injectMembers(BrowserVideoListFragment instance) {
  }
}
