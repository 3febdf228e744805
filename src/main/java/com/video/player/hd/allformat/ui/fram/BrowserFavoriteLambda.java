/*
 * A deferred action that removes one saved browser entry. It deletes the bookmark for the entry's
 * URL through the fragment's view model, drops that row from the list adapter, then refreshes the
 * presets adapter so both lists show the removal.
 */
package com.video.player.hd.allformat.ui.fram;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.video.player.hd.allformat.adapter.PresetsMineBrowserAdapter;
import com.video.player.hd.allformat.data.db.EntityBrowser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserFavoriteLambda implements Function0 {
    public final BrowserFragment fragment;
    public final EntityBrowser browser;
    public final BaseQuickAdapter adapter;
    /**
     * The adapter index captured when the callback was built; removeAt uses it as is, so it must
     * still point at this entry when invoke runs.
     */
    public final int position;
    public final PresetsMineBrowserAdapter presetsAdapter;

    public BrowserFavoriteLambda(BrowserFragment fragment, EntityBrowser browser, BaseQuickAdapter adapter, int position, PresetsMineBrowserAdapter presetsAdapter) {
        this.fragment = fragment;
        this.browser = browser;
        this.adapter = adapter;
        this.position = position;
        this.presetsAdapter = presetsAdapter;
    }

    @Override
    public final Object invoke() {
        this.fragment.getBrowserViewModel().removeBookmarkByUrl(this.browser.getUrl(), false);
        this.adapter.removeAt(this.position);
        // The whole presets list is redrawn here rather than notified of a single removed row.
        this.presetsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
