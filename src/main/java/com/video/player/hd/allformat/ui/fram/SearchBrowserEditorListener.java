/*
 * Handles the search action of the browser search box by closing the keyboard, showing loading and
 * building the page-opening step from the fragment, view, binding and query. It then hands that
 * step to Ad.showInterAd wrapped in a lambda, along with a SearchBrowserLambda(4) whose invoke
 * only dismisses loading.
 */
package com.video.player.hd.allformat.ui.fram;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.video.player.hd.allformat.databinding.FragmentSearchBrowserBinding;
import com.video.player.hd.allformat.manger.advertising.Ad;

import kotlin.Unit;
import razerdp.util.KeyboardUtils;

public final class SearchBrowserEditorListener implements TextView.OnEditorActionListener {
    public final FragmentSearchBrowserBinding binding;
    public final SearchBrowserFragment fragment;
    public final View view;

    public SearchBrowserEditorListener(SearchBrowserFragment fragment, View view, FragmentSearchBrowserBinding fragmentSearchBrowserBinding) {
        this.fragment = fragment;
        this.view = view;
        this.binding = fragmentSearchBrowserBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        View view = this.view;
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions skip straight to return false.
        if (actionId == 3) {
            KeyboardUtils.close(v);
            String publicSearch = v.getText().toString();
            SearchBrowserFragment fragment = this.fragment;
            fragment.showLoading();
            // This is built before the ad call so the query text and binding are captured now; the
            // page opens only when the wrapper lambda below is invoked.
            androidx.activity.u_2 openPage = new androidx.activity.u_2(fragment, view, this.binding, publicSearch, 2);
            Ad.INSTANCE.showInterAd(
                    fragment.getBaseActivity(), 1776878376423264256L,
                    () -> {
                        openPage.invoke();
                        return Unit.INSTANCE;
                    },
                    new SearchBrowserLambda(fragment, 4)
            );
            // This is logged as soon as showInterAd returns, so it records each submitted search
            // whether or not the ad callbacks have run yet.
            Ad.INSTANCE.logAdEvent("browser_search_success");
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
