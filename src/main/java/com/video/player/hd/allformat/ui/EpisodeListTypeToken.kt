/*
 * Gives Gson the full List<VideoContent> type for parsing episode responses.
 */
package com.video.player.hd.allformat.ui

import com.google.gson.reflect.TypeToken
import com.video.player.hd.allformat.data.VideoContent

class EpisodeListTypeToken : TypeToken<List<VideoContent>>()
