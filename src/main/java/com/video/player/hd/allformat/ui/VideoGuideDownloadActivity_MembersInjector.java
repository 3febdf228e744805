/*
 * Dagger members injector for VideoGuideDownloadActivity with an empty injectMembers body, so
 * calling it sets nothing on the activity.
 */
package com.video.player.hd.allformat.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoGuideDownloadActivity_MembersInjector implements MembersInjector<VideoGuideDownloadActivity> {
    @Override
    public void injectMembers(VideoGuideDownloadActivity instance) {
    }
}
