package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn({})
public interface MainActivity_GeneratedInjector {
    void inject(MainActivity mainActivity);
}
