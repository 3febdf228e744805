/*
 * Runs a video name search when the search box fires its search action. It reads the box text,
 * asks the fragment's view model for a LiveData of matches, and observes that LiveData under the
 * fragment's view lifecycle owner. Keeping the latest LiveData in a field is what lets
 * observeSearch detach the previous query before the next one is attached.
 */
package com.video.player.hd.allformat.ui.fram;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.video.player.hd.allformat.databinding.FragmentVideoSearchBinding;

import razerdp.util.KeyboardUtils;

public final class VideoSearchEditorListener implements TextView.OnEditorActionListener {
    public final FragmentVideoSearchBinding binding;
    public final VideoSearchFragment fragment;
    /**
     * Null until the first search. After that it always holds the LiveData most recently passed to
     * observeSearch.
     */
    private LiveData<?> lastSearch;

    public VideoSearchEditorListener(VideoSearchFragment videoSearchFragment, FragmentVideoSearchBinding fragmentVideoSearchBinding) {
        this.fragment = videoSearchFragment;
        this.binding = fragmentVideoSearchBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            // String.valueOf turns a null Editable into the text "null" instead of throwing.
            String keyword = String.valueOf(this.binding.searchEdit.getText());
            // Each submit replaces the previous search observer with a new one bound to the view
            // lifecycle, and results go to VideoSearchResultLambda with id 1.
            VideoSearchResultLambda showResults = new VideoSearchResultLambda(this.fragment, 1);
            observeSearch(this.fragment.getSlideshowViewModel().searchVideosByName(keyword), showResults::invoke);
            KeyboardUtils.close(v);
        }
        return false;
    }

    private <T> void observeSearch(LiveData<T> data, Observer<? super T> observer) {
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        if (this.lastSearch != null) {
            // This removes every observer that this owner registered on the old LiveData, so late
            // results from an earlier query cannot overwrite the new list.
            this.lastSearch.removeObservers(owner);
        }
        this.lastSearch = data;
        data.observe(owner, observer);
    }
}
