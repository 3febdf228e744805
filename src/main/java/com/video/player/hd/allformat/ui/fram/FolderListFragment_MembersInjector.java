/*
 * Dagger members injector for FolderListFragment; injectMembers has an empty body, so it sets
 * nothing on the fragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FolderListFragment_MembersInjector implements MembersInjector<FolderListFragment> {
  @Override
  public void injectMembers(FolderListFragment instance) {
  }
}
