package com.video.player.hd.allformat.ui;

import android.view.View;

import com.video.player.hd.allformat.widget.HistoryDeleteDialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shared click handler for the history screen; the delete dialog gets a HistoryDeleteHandler built
 * with action 0 for this activity.
 */
public final class HistoryClickListener implements View.OnClickListener {
    // 0 closes the screen, anything else opens the delete dialog
    public final int actionId;
    public final HistoryListActivity activity;

    public HistoryClickListener(HistoryListActivity historyListActivity, int i) {
        this.actionId = i;
        this.activity = historyListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryListActivity owner = this.activity;
        if (this.actionId != 0) {
            int stable = HistoryListActivity.$stable;
            BasePopupWindow window = new HistoryDeleteDialog(owner, new HistoryDeleteHandler(owner, 0));
            window.n(17);
            window.p();
            return;
        }
        int stable = HistoryListActivity.$stable;
        owner.finish();
    }
}
