package com.video.player.hd.allformat.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the full-screen player activity.
 */
abstract class BaseActivity2 : AppCompatActivity()
