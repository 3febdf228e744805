/*
 * MembersInjector for PlayVideoListFragment.
 */
package com.video.player.hd.allformat.ui.fram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayVideoListFragment_MembersInjector implements MembersInjector<PlayVideoListFragment> {
    /**
     * The body is empty, so this method changes no field of the instance passed in.
     */
    @Override
    public void injectMembers(PlayVideoListFragment instance) {
    }
}
