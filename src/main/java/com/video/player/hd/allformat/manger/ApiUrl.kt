package com.video.player.hd.allformat.manger

/**
 * Declares no members and no constructor parameters.
 */
class ApiUrl
