/*
 * Entry point installed in FragmentComponent through which Hilt_PlayVideoListFragment injects a
 * PlayVideoListFragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayVideoListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayVideoListFragment_GeneratedInjector {
    /**
     * Called once per fragment from Hilt_PlayVideoListFragment.onAttach, after the component is
     * cast to this interface.
     */
    void inject(PlayVideoListFragment playVideoListFragment);
}
