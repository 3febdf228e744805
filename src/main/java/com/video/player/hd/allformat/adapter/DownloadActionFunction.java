/*
 * Packs up to two objects and an index into a no-argument Kotlin callback. Its invoke either
 * deletes a download entry through the adapter's view model and schedules a row refresh, or runs a
 * regex search from an offset.
 */
package com.video.player.hd.allformat.adapter;

import com.video.player.hd.allformat.CommontKt;
import com.video.player.hd.allformat.data.db.EntityDownloadVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;


// type selects the action: 0 deletes a download item and refreshes it, any other type runs a regex
// search.
public final class DownloadActionFunction implements Function0 {
    public final int type;
    public final int index;
    public final Object value;
    public final Object arg;

    /**
     * Arguments come in the order value, arg, index, type, so (adapter, entity, 3, 0) deletes
     * entity and then refreshes row 3.
     */
    public DownloadActionFunction(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.value = obj;
        this.arg = obj2;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.value;
        int i = this.index;
        Object obj2 = this.arg;
        switch (this.type) {
            case 0:
                DownloadAdapter downloadAdapter = (DownloadAdapter) obj;
                downloadAdapter.downloadManagerViewModel.deleteDownloadTask((EntityDownloadVideo) obj2);
                CommontKt.runDelayed(200L, new NotifyItemChangedFunction(downloadAdapter, i, 0));
                return Unit.INSTANCE;
            default:
                Regex.Companion companion = Regex.Companion;
                // Returns the first match at or after offset i, or null when there is none.
                return ((Regex) obj).find((CharSequence) obj2, i);
        }
    }
}
