/*
 * A Hilt entry point installed in FragmentComponent that declares inject for VideoListFragment;
 * the generated component implements it to supply the fragment's dependencies.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoListFragment_GeneratedInjector {
  void inject(VideoListFragment videoListFragment);
}
