/*
 * Builds a popup with a close option and four timer options, and reports the user's choice to a
 * listener. The constructor inflates the layout, wires the same click handler to all five buttons,
 * then applies an initial selection. onClick maps the clicked view's id to an index, and
 * selectTime turns that index into the highlighted button plus a listener callback. onDismiss
 * drops the listeners and view references, so selectTime must not run after dismissal.
 */
package com.video.player.hd.allformat.widget;

import android.content.Context;
import android.view.View;

import com.video.player.hd.allformat.R;

import razerdp.basepopup.BasePopupWindow;

public class ClosePop extends BasePopupWindow implements View.OnClickListener {
    public View closeButton;
    public View fiveMinButton;
    public View fifteenMinButton;
    public View thirtyMinButton;

    public View sixtyMinButton;
    /**
     * Set from the constructor before any selection is applied, and cleared in onDismiss. Each
     * callback checks it for null first.
     */
    public ClosePop.TimeListenter timeListener;

    public interface TimeListenter {
        /**
         * Receives the minute count (5, 15, 30 or 60, or -1 for the close option) together with
         * the label shown for that choice.
         */
        void onTimeSelected(int time,String name);
    }

    public ClosePop(Context context, TimeListenter listenter) {
        super(context);
        this.timeListener = listenter;
        setContentView(createPopupById(R.layout.popup_close));
        closeButton = findViewById(R.id.mine_close);
        closeButton.setOnClickListener(this);
        fiveMinButton = findViewById(R.id.mine_5);
        fiveMinButton.setOnClickListener(this);
        fifteenMinButton = findViewById(R.id.mine_15);
        fifteenMinButton.setOnClickListener(this);
        thirtyMinButton = findViewById(R.id.mine_30);
        thirtyMinButton.setOnClickListener(this);
        sixtyMinButton = findViewById(R.id.mine_60);
        sixtyMinButton.setOnClickListener(this);
        // The value is fixed at 0, so the chain below yields -1. That index matches no branch of
        // selectTime, so no button starts activated and the listener is not called during
        // construction.
        float previousSpeed = 0;
        selectTime(previousSpeed == 0 ? -1 :previousSpeed == 5 ? 2 :previousSpeed == 15 ? 3  :previousSpeed == 30 ? 4 :previousSpeed == 60 ? 5 : -1);
    }

    @Override
    public final void onClick(View view) {
        // Each id maps to the same index that selectTime uses, for example mine_30 → 4 → 30
        // minutes. Clicks on other views are ignored. The popup stays open after a choice.
        if (view.getId() == R.id.mine_close) {
            selectTime(1);
        } else if (view.getId() == R.id.mine_5) {
            selectTime(2);
        } else if (view.getId() == R.id.mine_15) {
            selectTime(3);
        } else if (view.getId() == R.id.mine_30) {
            selectTime(4);
        } else if (view.getId() == R.id.mine_60) {
            selectTime(5);
        }
    }

    @Override
    public final void onDismiss() {
        // The click handlers are detached before the fields are nulled. A late click can then no
        // longer reach onClick, which would otherwise use the now-null views.
        closeButton.setOnClickListener(null);
        fiveMinButton.setOnClickListener(null);
        fifteenMinButton.setOnClickListener(null);
        thirtyMinButton.setOnClickListener(null);
        sixtyMinButton.setOnClickListener(null);
        closeButton = null;
        fiveMinButton = null;
        fifteenMinButton = null;
        thirtyMinButton = null;
        sixtyMinButton = null;
        timeListener = null;
        super.onDismiss();
    }

    /**
     * Accepts indexes 1 to 5: 1 is close, and 2 to 5 are 5, 15, 30 and 60 minutes. Each branch
     * activates exactly one button and deactivates the other four, so at most one option looks
     * selected. Any other index, such as -1, changes nothing and sends no callback.
     */
    public final void selectTime(int number) {
        if (number == 1) {
            closeButton.setActivated(true);
            fiveMinButton.setActivated(false);
            fifteenMinButton.setActivated(false);
            thirtyMinButton.setActivated(false);
            sixtyMinButton.setActivated(false);
            if (timeListener != null) timeListener.onTimeSelected(-1,"Close");
        } else if (number == 2) {
            closeButton.setActivated(false);
            fiveMinButton.setActivated(true);
            fifteenMinButton.setActivated(false);
            thirtyMinButton.setActivated(false);
            sixtyMinButton.setActivated(false);
            if (timeListener != null) timeListener.onTimeSelected(5,"5min");
        } else if (number == 3) {
            closeButton.setActivated(false);
            fiveMinButton.setActivated(false);
            fifteenMinButton.setActivated(true);
            thirtyMinButton.setActivated(false);
            sixtyMinButton.setActivated(false);
            if (timeListener != null) timeListener.onTimeSelected(15,"15min");
        } else if (number == 4) {
            closeButton.setActivated(false);
            fiveMinButton.setActivated(false);
            fifteenMinButton.setActivated(false);
            thirtyMinButton.setActivated(true);
            sixtyMinButton.setActivated(false);
            if (timeListener != null) timeListener.onTimeSelected(30,"30mine");
        } else if (number == 5) {
            closeButton.setActivated(false);
            fiveMinButton.setActivated(false);
            fifteenMinButton.setActivated(false);
            thirtyMinButton.setActivated(false);
            sixtyMinButton.setActivated(true);
            if (timeListener != null) timeListener.onTimeSelected(60,"60min");
        }
    }
}
