/*
 * Hilt entry point installed in ActivityComponent that declares inject for
 * PlayVideoVideoActivity2; the Hilt activity component implements it to populate injected members.
 */
package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlayVideoVideoActivity2.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayVideoVideoActivity2_GeneratedInjector {
    void inject(PlayVideoVideoActivity2 playVideoVideoActivity2);
}
