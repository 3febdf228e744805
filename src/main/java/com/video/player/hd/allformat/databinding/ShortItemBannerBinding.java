package com.video.player.hd.allformat.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members, so it exposes none of its layout's views.
 */
public final class ShortItemBannerBinding implements ViewBinding {
}
