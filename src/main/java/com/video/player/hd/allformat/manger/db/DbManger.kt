package com.video.player.hd.allformat.manger.db

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module that declares no bindings or provider methods.
 */
@InstallIn
@Module
class DbManger
