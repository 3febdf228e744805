/*
 * TypeToken that carries the generic List<VideoContent> type for Gson.
 */
package com.video.player.hd.allformat.ui

import com.google.gson.reflect.TypeToken
import com.video.player.hd.allformat.data.VideoContent

class VideoContentListType : TypeToken<List<VideoContent>>()
