/*
 * Produces a binding for PrivacyActivity on each call to invoke, with the kind set at construction
 * choosing which. Kind 0 inflates activity_privacy, resolves its 24 required child views one by
 * one in a fixed order and returns them in an ActivityPrivacyBinding. If a view cannot be found,
 * it throws with the resource name of the first missing one. Every other kind inflates a
 * ListNoPrivateDataBinding through that class's own inflate method and makes its nodataAddPrivacy
 * view visible before returning it. Nothing is cached, so each call builds new views.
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

import com.mukeshsolanki.OtpView;
import com.video.player.hd.allformat.R;
import com.video.player.hd.allformat.databinding.ActivityPrivacyBinding;
import com.video.player.hd.allformat.databinding.ListNoPrivateDataBinding;

import kotlin.jvm.functions.Function0;

import net.torrilor.roundview.RoundButton;
import net.torrilor.roundview.RoundFrameLayout;
import net.torrilor.roundview.RoundImageView;

/**
 * Implements Kotlin's Function0, so invoke takes no arguments and returns Object. The result is an
 * ActivityPrivacyBinding for kind 0 and a ListNoPrivateDataBinding for any other value, and the
 * consumer must cast it to match.
 */
public final class PrivacyBindingProvider implements Function0 {
    // Selects which binding invoke() supplies: 0 = activity layout, else the empty-list layout.
    public final int kind;
    /**
     * Supplies the layout inflater, which is read at each call rather than stored separately.
     */
    public final PrivacyActivity activity;

    /**
     * The activity comes first and the kind second. Kind is not range-checked, so every value
     * other than 0 takes the default branch.
     */
    public PrivacyBindingProvider(PrivacyActivity privacyActivity, int i) {
        this.kind = i;
        this.activity = privacyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Inflated detached, with no parent and attachToRoot false, so layout_ attributes
                // on the root are ignored and the caller must attach the views itself.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
                // missingId is set to each id immediately before its lookup, so when a lookup
                // yields null and control drops out of every enclosing if, it names that view. For
                // example, with ad_view1 and ad_view2 present but add_new_privacy absent, the
                // throw reports add_new_privacy.
                int missingId = R.id.ad_view1;
                // ad_view1 must be a RoundFrameLayout from the roundview library, while ad_view2
                // below is cast to the plain FrameLayout, so the two ad views have different type
                // requirements.
                RoundFrameLayout adView1 = (RoundFrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_view1);
                if (adView1 != null) {
                    missingId = R.id.ad_view2;
                    FrameLayout adView2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_view2);
                    if (adView2 != null) {
                        missingId = R.id.add_new_privacy;
                        // A wrong view class under an existing id throws ClassCastException from
                        // the cast rather than the missing-view error, since only null results
                        // reach the throw.
                        RoundButton addNewPrivacy = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.add_new_privacy);
                        if (addNewPrivacy != null) {
                            missingId = R.id.btn_back;
                            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_back);
                            if (btnBack != null) {
                                missingId = R.id.button_next;
                                RoundButton buttonNext = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.button_next);
                                if (buttonNext != null) {
                                    missingId = R.id.content_view;
                                    ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.content_view);
                                    if (contentView != null) {
                                        missingId = R.id.h_view;
                                        // h_view is used as named; it is a FrameLayout and is
                                        // passed to the binding right after content_view.
                                        FrameLayout hView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.h_view);
                                        if (hView != null) {
                                            missingId = R.id.key_button0;
                                            // The ten digit keys, key_button0 to key_button9, are
                                            // each a RoundButton resolved in numeric order, so if
                                            // several are missing the lowest-numbered one is
                                            // reported. They are passed to the binding in the same
                                            // order.
                                            RoundButton keyButton0 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button0);
                                            if (keyButton0 != null) {
                                                missingId = R.id.key_button1;
                                                RoundButton keyButton1 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button1);
                                                if (keyButton1 != null) {
                                                    missingId = R.id.key_button2;
                                                    RoundButton keyButton2 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button2);
                                                    if (keyButton2 != null) {
                                                        missingId = R.id.key_button3;
                                                        RoundButton keyButton3 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button3);
                                                        if (keyButton3 != null) {
                                                            missingId = R.id.key_button4;
                                                            RoundButton keyButton4 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button4);
                                                            if (keyButton4 != null) {
                                                                missingId = R.id.key_button5;
                                                                RoundButton keyButton5 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button5);
                                                                if (keyButton5 != null) {
                                                                    missingId = R.id.key_button6;
                                                                    RoundButton keyButton6 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button6);
                                                                    if (keyButton6 != null) {
                                                                        missingId = R.id.key_button7;
                                                                        RoundButton keyButton7 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button7);
                                                                        if (keyButton7 != null) {
                                                                            missingId = R.id.key_button8;
                                                                            RoundButton keyButton8 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button8);
                                                                            if (keyButton8 != null) {
                                                                                missingId = R.id.key_button9;
                                                                                RoundButton keyButton9 = (RoundButton) ViewBindings.findChildViewById(inflate, R.id.key_button9);
                                                                                if (keyButton9 != null) {
                                                                                    missingId = R.id.key_button_delete;
                                                                                    // Unlike the digit keys, key_button_delete is a
                                                                                    // RoundImageView, so declaring it as a RoundButton
                                                                                    // in the XML would fail this cast.
                                                                                    RoundImageView keyButtonDelete = (RoundImageView) ViewBindings.findChildViewById(inflate, R.id.key_button_delete);
                                                                                    if (keyButtonDelete != null) {
                                                                                        missingId = R.id.otp_view;
                                                                                        // OtpView comes from the com.mukeshsolanki library,
                                                                                        // and the XML must declare that class or a subclass
                                                                                        // under otp_view.
                                                                                        OtpView otpView = (OtpView) ViewBindings.findChildViewById(inflate, R.id.otp_view);
                                                                                        if (otpView != null) {
                                                                                            missingId = R.id.password_view;
                                                                                            LinearLayout passwordView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.password_view);
                                                                                            if (passwordView != null) {
                                                                                                missingId = R.id.privacy_list;
                                                                                                // privacy_list must be an androidx RecyclerView or a
                                                                                                // subclass; the framework's other list widgets would
                                                                                                // not pass this cast.
                                                                                                RecyclerView privacyList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.privacy_list);
                                                                                                if (privacyList != null) {
                                                                                                    missingId = R.id.status_bar_view;
                                                                                                    // status_bar_view is taken as a plain View with no
                                                                                                    // cast, so any widget type passes and only its
                                                                                                    // absence fails.
                                                                                                    View statusBarView = ViewBindings.findChildViewById(inflate, R.id.status_bar_view);
                                                                                                    if (statusBarView != null) {
                                                                                                        missingId = R.id.tip_title;
                                                                                                        TextView tipTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tip_title);
                                                                                                        if (tipTitle != null) {
                                                                                                            missingId = R.id.tip_title_describe;
                                                                                                            TextView tipTitleDescribe = (TextView) ViewBindings.findChildViewById(inflate, R.id.tip_title_describe);
                                                                                                            if (tipTitleDescribe != null) {
                                                                                                                // Reached only when all 24 lookups succeed, and all
                                                                                                                // 24 views are passed. The inflated root must itself
                                                                                                                // be a ConstraintLayout or this cast throws.
                                                                                                                // Arguments of the same type, such as the ten
                                                                                                                // RoundButton keys, could be swapped and still
                                                                                                                // compile, so their order must follow the
                                                                                                                // constructor's parameters exactly.
                                                                                                                return new ActivityPrivacyBinding((ConstraintLayout) inflate, adView1, adView2, addNewPrivacy, btnBack, buttonNext, contentView, hView, keyButton0, keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8, keyButton9, keyButtonDelete, otpView, passwordView, privacyList, statusBarView, tipTitle, tipTitleDescribe);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup. getResourceName turns missingId into its full
                // package:type/entry name and throws Resources.NotFoundException if it cannot
                // resolve it.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // Throwing rather than returning null keeps a partly resolved binding from ever
                // reaching the caller, and the message is the fixed prefix followed by that name.
                // Because this throw ends case 0, control never falls through into default.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Uses the binding class's generated inflate that takes only a LayoutInflater, so
                // the layout is inflated without a parent and no manual lookups are done in this
                // branch.
                ListNoPrivateDataBinding noDataBinding = ListNoPrivateDataBinding.inflate(activity.getLayoutInflater());
                // 0 is View.VISIBLE, so nodataAddPrivacy is shown on every call whatever
                // visibility the XML gives it.
                noDataBinding.nodataAddPrivacy.setVisibility(0);
                return noDataBinding;
        }
    }
}
