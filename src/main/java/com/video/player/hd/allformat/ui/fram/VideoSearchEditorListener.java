package com.video.player.hd.allformat.ui.fram;

import android.view.KeyEvent;
import android.widget.TextView;

import com.video.player.hd.allformat.databinding.FragmentVideoSearchBinding;

import razerdp.util.KeyboardUtils;

public final class VideoSearchEditorListener implements TextView.OnEditorActionListener {
    public final FragmentVideoSearchBinding binding;
    public final VideoSearchFragment fragment;

    public VideoSearchEditorListener(VideoSearchFragment videoSearchFragment, FragmentVideoSearchBinding fragmentVideoSearchBinding) {
        this.fragment = videoSearchFragment;
        this.binding = fragmentVideoSearchBinding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (actionId == 3) {
            String keyword = String.valueOf(this.binding.searchEdit.getText());
            // Each submit registers a new observer bound to the view lifecycle, and results go to
            // VideoSearchResultLambda with id 1.
            VideoSearchResultLambda showResults = new VideoSearchResultLambda(this.fragment, 1);
            this.fragment.getSlideshowViewModel().searchVideosByName(keyword).observe(this.fragment.getViewLifecycleOwner(), showResults::invoke);
            KeyboardUtils.close(v);
        }
        // Returning false keeps the default IME handling.
        return false;
    }
}
