/*
 * Hilt entry point installed in ActivityComponent that declares inject for
 * VideoGuideDownloadActivity; Hilt_VideoGuideDownloadActivity's context listener casts the
 * component to this type and calls it once.
 */
package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoGuideDownloadActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoGuideDownloadActivity_GeneratedInjector {
    void inject(VideoGuideDownloadActivity videoGuideDownloadActivity);
}
