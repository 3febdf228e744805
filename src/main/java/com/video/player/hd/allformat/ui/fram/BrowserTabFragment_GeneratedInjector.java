/*
 * Hilt entry point installed in FragmentComponent. Hilt_BrowserTabFragment casts its generated
 * component to this type and calls inject on first attach.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = BrowserTabFragment.class
)
public interface BrowserTabFragment_GeneratedInjector {
  void inject(BrowserTabFragment browserTabFragment);
}
