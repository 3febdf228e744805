/*
 * Dagger members injector for BrowserFragmentPage; injectMembers has an empty body, so it sets
 * nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrowserFragmentPage_MembersInjector implements MembersInjector<BrowserFragmentPage> {
  @Override
  public void injectMembers(BrowserFragmentPage instance) {
  }
}
