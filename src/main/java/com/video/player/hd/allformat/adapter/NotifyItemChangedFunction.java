/*
 * A deferred row refresh: invoke calls notifyItemChanged on the stored adapter for the stored
 * position and returns Unit. Both mode values lead to the same call, so mode does not change the
 * effect.
 */
package com.video.player.hd.allformat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyItemChangedFunction implements Function0 {
    public final int mode;
    public final DownloadAdapter adapter;
    public final int position;

    /**
     * Parameters are adapter, position and mode, in that order.
     */
    public NotifyItemChangedFunction(DownloadAdapter downloadAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = downloadAdapter;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                adapter.notifyItemChanged(i);
                return Unit.INSTANCE;
            default:
                adapter.notifyItemChanged(i);
                return Unit.INSTANCE;
        }
    }
}
