/*
 * Kotlin Function0 that builds one data-access implementation around a shared DbHelp_Impl, picked
 * by an int selector fixed at construction. Each invoke makes a new instance, so any caching has
 * to happen in the caller. Selectors 0 to 4 map to the video, video history, browser, browser
 * history and favicon implementations in that order.
 */
package app.db;

import com.video.player.hd.allformat.manger.db.BrowserFaviconInterface_Impl;
import com.video.player.hd.allformat.manger.db.BrowserHistoryInterface_Impl;
import com.video.player.hd.allformat.manger.db.BrowserInterface_Impl;
import com.video.player.hd.allformat.manger.db.DbHelp_Impl;
import com.video.player.hd.allformat.manger.db.DownloadVideoInterface_Impl;
import com.video.player.hd.allformat.manger.db.VideoHistoryInterface_Impl;
import com.video.player.hd.allformat.manger.db.VideoInterface_Impl;

import kotlin.jvm.functions.Function0;

public final class DbInterfaceFactory implements Function0 {

    public final int type;

    public final DbHelp_Impl dbHelp;

    public DbInterfaceFactory(DbHelp_Impl dbHelp, int type) {
        this.type = type;
        this.dbHelp = dbHelp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new VideoInterface_Impl(this.dbHelp);
            case 1:
                return new VideoHistoryInterface_Impl(this.dbHelp);
            case 2:
                return new BrowserInterface_Impl(this.dbHelp);
            case 3:
                return new BrowserHistoryInterface_Impl(this.dbHelp);
            case 4:
                return new BrowserFaviconInterface_Impl(this.dbHelp);
            // Any selector outside 0 to 4, including negative ones, produces the download video
            // implementation.
            default:
                return new DownloadVideoInterface_Impl(this.dbHelp);
        }
    }
}
