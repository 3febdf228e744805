/*
 * Packages one EntityVideoHistory write as a function that takes a SQLiteConnection. The caller
 * supplies the connection, and type picks whether the data object's delete adapter or its insert
 * adapter runs the statement.
 */
package app.db

import androidx.sqlite.SQLiteConnection
import com.video.player.hd.allformat.data.db.EntityVideoHistory
import com.video.player.hd.allformat.manger.db.VideoHistoryInterface_Impl

class VideoHistoryAction(private val data: VideoHistoryInterface_Impl,
                         private val item: EntityVideoHistory,private val type: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        // type 0 runs the delete adapter, any other value the insert adapter
        when (type){
            0 ->
                data.__deleteAdapterOfEntityVideoHistory.handle(_connection, item)

            else ->
                data.__insertAdapterOfEntityVideoHistory.insert(_connection, item)
        }

    }
}
