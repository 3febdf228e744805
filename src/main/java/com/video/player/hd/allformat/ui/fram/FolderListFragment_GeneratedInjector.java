/*
 * Hilt entry point installed in FragmentComponent, so the fragment component implements inject for
 * the members of a FolderListFragment instance.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FolderListFragment.class
)
public interface FolderListFragment_GeneratedInjector {
  void inject(FolderListFragment folderListFragment);
}
