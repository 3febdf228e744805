/*
 * Dagger Factory whose supplied type is DbHelp; it carries the scope, qualifier and generated-code
 * metadata annotations that Dagger reads.
 */
package com.video.player.hd.allformat.manger.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbManger_GetDatabaseFactory implements Factory<DbHelp> {
  @Override
  public final DbHelp get() {
    throw null;
  }
}
