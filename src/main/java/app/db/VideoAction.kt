/*
 * Packages one EntityVideo write as a function that takes a SQLiteConnection. The caller supplies
 * the connection, and the adapter held on the data object carries out the statement, chosen by
 * type.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import com.video.player.hd.allformat.data.db.EntityVideo
import com.video.player.hd.allformat.manger.db.VideoInterface_Impl

class VideoAction(private val data: VideoInterface_Impl,
                  private val item: EntityVideo,private val type: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        // type 0 runs the update adapter, any other value the insert adapter
        when (type){
            0 ->
                data.__updateAdapterOfEntityVideo.handle(_connection, item)

            else ->
                data.__insertAdapterOfEntityVideo.insert(_connection, item)
        }

    }
}
