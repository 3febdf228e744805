/*
 * Declares an empty class with no members or behaviour.
 */
package com.video.player.hd.allformat.ui.fram

class ShortType
