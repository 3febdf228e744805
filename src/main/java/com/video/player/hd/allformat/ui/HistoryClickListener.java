package com.video.player.hd.allformat.ui;

import android.view.Gravity;
import android.view.View;

import com.video.player.hd.allformat.widget.HistoryDeleteDialog;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shared click handler for the history screen; the delete dialog gets a ViewBindingFactory built
 * with mode 0 (clear all) for this activity.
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
            BasePopupWindow window = new HistoryDeleteDialog(owner, new ViewBindingFactory(owner, 0));
            window.setPopupGravity(Gravity.CENTER);
            window.showPopupWindow();
            return;
        }
        owner.finish();
    }
}
