/*
 * Hilt entry point installed in ActivityComponent, declaring the inject method that the Hilt
 * activity component implements to fill HistoryListActivity's injected members.
 */
package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HistoryListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HistoryListActivity_GeneratedInjector {
    void inject(HistoryListActivity historyListActivity);
}
