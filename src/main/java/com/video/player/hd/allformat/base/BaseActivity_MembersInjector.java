/*
 * A Dagger members injector for BaseActivity whose injectMembers sets nothing, so every field is
 * left as it was.
 */
package com.video.player.hd.allformat.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    @Override
    public void injectMembers(BaseActivity instance) {
    }
}
