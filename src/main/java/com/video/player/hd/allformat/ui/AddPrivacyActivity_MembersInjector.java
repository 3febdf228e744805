/*
 * Dagger MembersInjector for AddPrivacyActivity whose injectMembers body is empty, so no fields of
 * the instance are set.
 */
package com.video.player.hd.allformat.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddPrivacyActivity_MembersInjector implements MembersInjector<AddPrivacyActivity> {
  @Override
  public void injectMembers(AddPrivacyActivity instance) {
  }
}
