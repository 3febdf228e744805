/*
 * Lists the device's videos from external MediaStore storage, newest taken first, then appends two
 * videos bundled as raw resources. Query failures are printed and swallowed, so a failed or empty
 * query still returns the two bundled entries. Callers get a new list on each call.
 */
package com.video.player.hd.allformat.manger

import android.content.Context
import android.provider.MediaStore
import android.provider.MediaStore.Video.Media
import com.video.player.hd.allformat.R
import com.video.player.hd.allformat.data.db.EntityVideo

object MediaHelper {

    fun loadVideos(context: Context): ArrayList<EntityVideo> {
        val videos = arrayListOf<EntityVideo>()

        try {
            // Each projected column is read by name below with getColumnIndexOrThrow. A column
            // dropped here makes that read throw, which ends the scan at the catch but keeps the
            // rows already added.
            val projection = arrayOf(
                Media.DATA,                 // 路径
                Media.DISPLAY_NAME,         // 文件名称
                Media.DURATION,             // 时长（毫秒）
                Media.BUCKET_DISPLAY_NAME,  // 文件夹显示名称
                Media.BUCKET_ID,            // 文件夹ID
                Media.SIZE,                 // 文件大小
                Media._ID,                  // ID
                MediaStore.Video.Media.DATE_TAKEN // 创建时间
            )

            // With no selection, every external video row is returned, sorted by DATE_TAKEN in
            // descending order. A null cursor skips straight to the bundled entries.
            val cursor = context.contentResolver.query(
                Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "LOWER (${Media.DATE_TAKEN}) DESC"
            )

            cursor?.apply {
                if (moveToFirst()) {
                    do {
                        // Null text columns get fixed placeholder names, so each entry always has
                        // a non-null path, name and folder name.
                        videos.add(
                            EntityVideo(
                                id = getLong(getColumnIndexOrThrow(Media._ID)),
                                path = getString(getColumnIndexOrThrow(Media.DATA))
                                    ?: "Unknown path",
                                realName = getString(getColumnIndexOrThrow(Media.DISPLAY_NAME))
                                    ?: "Unknown name",
                                folderShowName = getString(getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME))
                                    ?: "Unknown folder",
                                folderId = getInt(getColumnIndexOrThrow(Media.BUCKET_ID)),
                                size = getLong(getColumnIndexOrThrow(Media.SIZE)),
                                duration = getLong(getColumnIndexOrThrow(Media.DURATION)),
                                date = getLong(
                                    getColumnIndexOrThrow(
                                        MediaStore.Video.Media.DATE_TAKEN
                                    )
                                )
                            )
                        )
                    } while (moveToNext())
                }
                // The cursor is closed once the last row has been read.
                close()
            }
        } catch (e: Exception) {
            // Any failure during the query or the reads lands here and is only printed.
            e.printStackTrace()
        }
        videos.apply {
            // The bundled entries use fixed negative ids, -1 and -2, and an android.resource URI
            // built from the package name and raw resource id. Size and duration are fixed, while
            // the date is taken at each call.
            val mockVideos = mutableListOf<EntityVideo>().apply {
                add(
                    EntityVideo(
                        -1L,
                        "android.resource://${context.packageName}/${R.raw.video_sp1}",
                        "video_sp1.mp4",
                        "01-Video.mp4",
                        R.mipmap.bj_img_settings,
                        "assets",
                        1000100L,
                        5000L,
                        "MP4",
                        System.currentTimeMillis(),
                    )
                )
                add(
                    EntityVideo(
                        -2L,
                        "android.resource://${context.packageName}/${R.raw.video_sp2}",
                        "video_sp2.mp4",
                        "02-Video.mp4",
                        R.mipmap.bj_img_settings,
                        "assets",
                        1000100L,
                        5000L,
                        "MP4",
                        System.currentTimeMillis(),
                    )
                )
            }
            // The bundled entries are appended after the query results, so they always come last
            // whatever the sort order.
            addAll(mockVideos)
        }
        return videos

    }
}
