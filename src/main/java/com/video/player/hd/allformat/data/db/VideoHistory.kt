/*
 * Plain holder, not a Room entity, that groups history rows under one title.
 */
package com.video.player.hd.allformat.data.db

data class VideoHistory(
    var entityVideoHistorys: List<EntityVideoHistory>,
    var title: String
)
