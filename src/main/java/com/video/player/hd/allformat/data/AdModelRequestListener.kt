/*
 * Empty listener type stored by AdSdkModel as its request callback.
 */
package com.video.player.hd.allformat.data

interface AdModelRequestListener {
}
