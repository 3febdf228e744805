package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrivacyActivity.class)
@GeneratedEntryPoint
@InstallIn({})
public interface PrivacyActivity_GeneratedInjector {
    void inject(PrivacyActivity privacyActivity);
}
