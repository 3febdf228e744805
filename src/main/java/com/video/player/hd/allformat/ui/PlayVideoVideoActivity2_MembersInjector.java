/*
 * Dagger members injector for PlayVideoVideoActivity2; its injectMembers body is empty, so calling
 * it leaves the activity unchanged.
 */
package com.video.player.hd.allformat.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayVideoVideoActivity2_MembersInjector implements MembersInjector<PlayVideoVideoActivity2> {
    @Override
    public void injectMembers(PlayVideoVideoActivity2 instance) {
    }
}
