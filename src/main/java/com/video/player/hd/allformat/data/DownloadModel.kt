/*
 * Empty class with no properties or members, so instances carry no data.
 */
package com.video.player.hd.allformat.data

class DownloadModel
