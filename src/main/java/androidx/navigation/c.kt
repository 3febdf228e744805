package androidx.navigation

import androidx.sqlite.SQLiteConnection
import com.video.player.hd.allformat.data.db.EntityBrowserFavicon
import com.video.player.hd.allformat.manger.db.BrowserFaviconInterface_Impl

/**
 * One write of the app's DAOs on the caller's connection, chosen by taskType; the only one is 14,
 * which inserts the favicon item through the insert adapter of owner.
 */
class c(val taskType: Int, val owner: Any, val item: Any) : (SQLiteConnection) -> Unit {

    override operator fun invoke(p: SQLiteConnection) {
        (owner as BrowserFaviconInterface_Impl).__insertAdapterOfEntityBrowserFavicon.insert(p, item as EntityBrowserFavicon)
    }
}
