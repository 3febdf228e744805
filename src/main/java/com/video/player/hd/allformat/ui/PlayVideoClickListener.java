/*
 * Routes clicks from the player screen's controls to PlayVideoVideoActivity2 by an action ID fixed
 * at construction. Most IDs call a single activity method. The same six playback actions appear
 * twice, once as IDs 2–7 and again as IDs 10–14 plus the default, in the same order. IDs 1 and 8
 * both refresh control visibility. Only IDs 0 and 9 change views directly.
 */
package com.video.player.hd.allformat.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.video.player.hd.allformat.databinding.FragmentPlayVideo2Binding;

public final class PlayVideoClickListener implements View.OnClickListener {
    // Selects which player control this shared listener handles
    public final int actionId;
    public final PlayVideoVideoActivity2 activity;

    public PlayVideoClickListener(PlayVideoVideoActivity2 playVideoVideoActivity2, int i) {
        this.actionId = i;
        this.activity = playVideoVideoActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayVideoVideoActivity2 owner = this.activity;
        switch (this.actionId) {
            case 0: {
                // The tint follows the current selected state without changing it: selected gives
                // white (-1 is opaque white as a color int), and unselected gives the parsed hex
                // color.
                if (owner.getBinding().backgroundPlayback.isSelected()) {
                    owner.getBinding().backgroundPlayback.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                    return;
                } else {
                    owner.getBinding().backgroundPlayback.setColorFilter(Color.parseColor("#6EEBDF"), PorterDuff.Mode.SRC_IN);
                    return;
                }
            }
            case 1: {
                owner.updateControlsVisibility();
                return;
            }
            case 2: {
                owner.togglePlayPause();
                return;
            }
            case 3: {
                owner.rewind();
                return;
            }
            case 4: {
                owner.fastForward();
                return;
            }
            case 5: {
                owner.toggleResizeMode();
                return;
            }
            case 6: {
                owner.toggleOrientation();
                return;
            }
            case 7: {
                owner.enterPictureInPictureMode();
                return;
            }
            case 8: {
                owner.updateControlsVisibility();
                return;
            }
            case 9: {
                FragmentPlayVideo2Binding binding = owner.getBinding();
                // 8 is View.GONE. Both bottom containers are hidden and controlsShown is reset
                // before the screen either rotates or closes.
                binding.bottomContainer.setVisibility(8);
                binding.bottomContainer2.setVisibility(8);
                owner.setControlsShown(false);
                // 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape, requesting orientation 1
                // (portrait) keeps the activity open; otherwise this back action finishes it.
                if (owner.getResources().getConfiguration().orientation == 2) {
                    owner.setRequestedOrientation(1);
                    return;
                } else {
                    owner.finish();
                    return;
                }
            }
            case 10: {
                owner.togglePlayPause();
                return;
            }
            case 11: {
                owner.rewind();
                return;
            }
            case 12: {
                owner.fastForward();
                return;
            }
            case 13: {
                owner.toggleResizeMode();
                return;
            }
            case 14: {
                owner.toggleOrientation();
                return;
            }
            // The default handles ID 15 and every other unlisted value, so an unexpected ID opens
            // picture-in-picture.
            default: {
                owner.enterPictureInPictureMode();
                return;
            }
        }
    }
}
