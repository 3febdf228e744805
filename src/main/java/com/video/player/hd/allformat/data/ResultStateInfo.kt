/*
 * Immutable outcome record with a success flag, failure text, and limit or timeout failure flags.
 */
package com.video.player.hd.allformat.data

data class ResultStateInfo(

    val wasSuccessful: Boolean,
    val failureMessage: String,
    val wasFailedToLimit: Boolean,
    val wasFailedToTimeout: Boolean

)
