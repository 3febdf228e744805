/*
 * Dagger factory type for SlideshowViewModel, annotated with Dagger's ScopeMetadata,
 * QualifierMetadata and DaggerGenerated markers.
 */
package com.video.player.hd.allformat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlideshowViewModel_Factory implements Factory<SlideshowViewModel> {
    @Override
    public final SlideshowViewModel get() {
        throw null;
    }
}
