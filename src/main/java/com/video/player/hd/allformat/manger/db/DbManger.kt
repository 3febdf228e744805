/*
 * Declares an empty Hilt module in the singleton component; it binds nothing.
 */
package com.video.player.hd.allformat.manger.db

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class DbManger
