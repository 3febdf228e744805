/*
 * A Dagger members injector for VideoListFragment; its injectMembers body is empty, so calling it
 * leaves the fragment unchanged.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  @Override
  public void injectMembers(VideoListFragment instance) {
  }
}
