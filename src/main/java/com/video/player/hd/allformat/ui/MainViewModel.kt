/*
 * Declares a ViewModel that holds a Context and adds no behaviour of its own.
 */
package com.video.player.hd.allformat.ui

import android.content.Context
import androidx.lifecycle.ViewModel

class MainViewModel(private val appContext: Context) : ViewModel()
