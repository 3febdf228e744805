/*
 * A Dagger members injector for SearchBrowserFragment; its injectMembers body is empty, so calling
 * it leaves the fragment unchanged.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchBrowserFragment_MembersInjector implements MembersInjector<SearchBrowserFragment> {
  @Override
  public void injectMembers(SearchBrowserFragment instance) {
  }
}
