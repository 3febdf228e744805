/*
 * Keyboard action handler for a browser page's address field that passes the typed text to
 * loadSearchOrUrl when the search action fires.
 */
package com.video.player.hd.allformat.ui.fram;

import android.view.KeyEvent;
import android.widget.TextView;

public final class BrowserPageEditorListener implements TextView.OnEditorActionListener {
    public final BrowserFragmentPage page;

    public BrowserPageEditorListener(BrowserFragmentPage browserFragmentPage) {
        this.page = browserFragmentPage;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; any other action is ignored.
        if (actionId == 3) {
            this.page.loadSearchOrUrl(view.getText().toString());
        }
        return false;
    }
}
