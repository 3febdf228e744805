/*
 * Hilt entry point installed in FragmentComponent. The fragment's Hilt base class casts its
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
    topLevelClass = BrowserHistoryFragment.class
)
public interface BrowserHistoryFragment_GeneratedInjector {
  void inject(BrowserHistoryFragment browserHistoryFragment);
}
