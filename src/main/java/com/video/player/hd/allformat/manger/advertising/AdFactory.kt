/*
 * Declares an empty class with no members, state or behavior.
 */
package com.video.player.hd.allformat.manger.advertising

class AdFactory {

}
