/*
 * Dagger members injector for HistoryListActivity; its injectMembers body is empty, so calling it
 * changes nothing on the instance.
 */
package com.video.player.hd.allformat.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoryListActivity_MembersInjector implements MembersInjector<HistoryListActivity> {
    @Override
    public void injectMembers(HistoryListActivity instance) {
    }
}
