/*
 * A Dagger members injector for VideoSearchFragment; its injectMembers body is empty, so calling
 * it leaves the fragment unchanged.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoSearchFragment_MembersInjector implements MembersInjector<VideoSearchFragment> {
  @Override
  public void injectMembers(VideoSearchFragment instance) {
  }
}
