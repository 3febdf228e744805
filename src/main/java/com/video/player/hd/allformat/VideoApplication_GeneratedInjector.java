/*
 * Hilt entry point installed in the application-wide component; SingletonC implements it, and its
 * inject method performs members injection on VideoApplication from that component.
 */
package com.video.player.hd.allformat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VideoApplication_GeneratedInjector {
  void inject(VideoApplication videoApplication);
}
