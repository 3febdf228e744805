/*
 * Lazily builds one of two view bindings for AddPrivacyActivity when invoked as a Kotlin
 * Function0. Mode 0 inflates the activity layout without a parent and resolves each required child
 * view by ID in a fixed order. It fails on the first ID that is missing. Any other mode inflates
 * the empty-list binding and hides its nodataAddPrivacy view. Each invoke call inflates a fresh
 * view tree.
 */
package com.video.player.hd.allformat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.video.player.hd.allformat.databinding.ActivityAddPrivacyBinding;
import com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding;

import kotlin.jvm.functions.Function0;

import net.torrilor.roundview.RoundButton;

public final class LazyActivityInitializer implements Function0 {
    // 0 builds the activity binding, anything else the empty-list binding
    public final int actionId;
    public final AddPrivacyActivity activity;

    public LazyActivityInitializer(AddPrivacyActivity addPrivacyActivity, int i) {
        this.actionId = i;
        this.activity = addPrivacyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity owner = this.activity;
        if (this.actionId != 0) {
            ListNoPrivateDataBinding inflate = ListNoPrivateDataBinding.inflate(owner.getLayoutInflater());
            inflate.nodataAddPrivacy.setVisibility(8);
            return inflate;
        }
        // Inflated with a null parent and attachToRoot false, so the root comes back detached; it
        // is later cast to ConstraintLayout.
        View view = owner.getLayoutInflater()
                .inflate(com.video.player.hd.allformat.R.layout.activity_add_privacy, null, false);
        // id always holds the last ID looked up, so when a lookup returns null the throw below
        // names that exact view; for example, a missing btn_back leaves id at R.id.btn_back.
        int id = com.video.player.hd.allformat.R.id.add_privacy_recyclerView;
        RecyclerView addPrivacyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (addPrivacyRecyclerView != null) {
            id = com.video.player.hd.allformat.R.id.bottom_view;
            FrameLayout bottomView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bottomView != null) {
                id = com.video.player.hd.allformat.R.id.btn_back;
                ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnBack != null) {
                    id = com.video.player.hd.allformat.R.id.h_view;
                    // h_view must be present, but it is not passed to the binding constructor.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = com.video.player.hd.allformat.R.id.nodata_add_privacy;
                        RoundButton nodataAddPrivacy = (RoundButton) ViewBindings.findChildViewById(view, id);
                        if (nodataAddPrivacy != null) {
                            id = com.video.player.hd.allformat.R.id.selected_number;
                            TextView selectedNumber = (TextView) ViewBindings.findChildViewById(view, id);
                            if (selectedNumber != null) {
                                id = com.video.player.hd.allformat.R.id.status_bar_view;
                                View statusBarView = ViewBindings.findChildViewById(view, id);
                                if (statusBarView != null) {
                                    return new ActivityAddPrivacyBinding((ConstraintLayout) view, addPrivacyRecyclerView,
                                            bottomView, btnBack, nodataAddPrivacy, selectedNumber, statusBarView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/selected_number".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
