/*
 * Entry point installed in FragmentComponent, which Hilt_SearchBrowserFragment casts its component
 * to.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchBrowserFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchBrowserFragment_GeneratedInjector {
    /**
     * Invoked once per fragment instance, guarded by the injected flag in
     * Hilt_SearchBrowserFragment's onAttach overloads.
     */
    void inject(SearchBrowserFragment searchBrowserFragment);
}
