/*
 * Dagger factory type for VideoViewModel, bearing Dagger's ScopeMetadata, QualifierMetadata and
 * DaggerGenerated annotations.
 */
package com.video.player.hd.allformat.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
    @Override
    public final VideoViewModel get() {
        throw null;
    }
}
