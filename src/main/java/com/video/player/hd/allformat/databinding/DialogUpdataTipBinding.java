package com.video.player.hd.allformat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.player.hd.allformat.R;
import net.torrilor.roundview.RoundConstraintLayout;

/** View binding for res/layout/dialog_updata_tip.xml, in the shape the ViewBinding generator writes. */
public final class DialogUpdataTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  public DialogUpdataTipBinding(@NonNull RoundConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_updata_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogUpdataTipBinding((RoundConstraintLayout) rootView);
  }
}
