/*
 * Dagger members injector for PrivacyActivity; injectMembers has an empty body and makes no change
 * to the instance.
 */
package com.video.player.hd.allformat.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
    @Override
    public void injectMembers(PrivacyActivity instance) {
    }
}
