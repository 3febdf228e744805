package com.video.player.hd.allformat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HistoryListActivity.class)
@GeneratedEntryPoint
@InstallIn({})
public interface HistoryListActivity_GeneratedInjector {
    void inject(HistoryListActivity historyListActivity);
}
