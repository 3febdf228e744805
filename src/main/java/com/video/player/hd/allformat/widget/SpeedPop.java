/*
 * Shows a popup of eight playback-speed buttons, from 0.25x to 2x, and reports the chosen speed to
 * a listener. The constructor stores the listener, inflates the layout, attaches this class as the
 * click handler of every button, and then selects the button that matches the caller's current
 * speed. onClick and that initial step both go through selectSpeed, which keeps exactly one button
 * activated and reports the matching float. onDismiss detaches the handlers and nulls every
 * reference, so the popup is not reused after dismissal.
 */
package com.video.player.hd.allformat.widget;

import android.content.Context;
import android.view.View;

import com.video.player.hd.allformat.R;

import razerdp.basepopup.BasePopupWindow;

public class SpeedPop extends BasePopupWindow implements View.OnClickListener {

    public View x025Button;
    public View x05Button;
    public View x075Button;
    public View x1Button;
    public View x125Button;
    public View x15Button;
    public View x175Button;
    public View x2Button;
    /**
     * Assigned before the initial selectSpeed call in the constructor. The listener is therefore
     * notified once during construction with the starting speed, before any user click.
     */
    public SpeedPop.SpeedListenter speedListener;

    public interface SpeedListenter {
        /**
         * Called with one of eight values: 0.25, 0.5, 0.75, 1, 1.25, 1.5, 1.75 or 2.
         */
        void onSpeedSelected(float speed);
    }

    public SpeedPop(Context context, float previousSpeed, SpeedListenter listenter) {
        super(context);
        this.speedListener = listenter;
        setContentView(createPopupById(R.layout.popup_speed));
        x025Button = findViewById(R.id.x_0_25);
        x025Button.setOnClickListener(this);
        x05Button = findViewById(R.id.x_0_5);
        x05Button.setOnClickListener(this);
        x075Button = findViewById(R.id.x_0_75);
        x075Button.setOnClickListener(this);
        x1Button = findViewById(R.id.x_1);
        x1Button.setOnClickListener(this);
        x125Button = findViewById(R.id.x_1_25);
        x125Button.setOnClickListener(this);
        x15Button = findViewById(R.id.x_1_5);
        x15Button.setOnClickListener(this);
        x175Button = findViewById(R.id.x_1_75);
        x175Button.setOnClickListener(this);
        x2Button = findViewById(R.id.x_2);
        x2Button.setOnClickListener(this);
        // Maps the incoming speed to a button index in ascending order, for example 1.5f → 6 and
        // 0.25f → 1. Some comparisons use double literals such as 0.5 and 1.25, which still match
        // because those values are exact in float. Any speed not in the list, such as 3f or 0,
        // falls back to 4, which is 1x, so one button is always selected when the popup opens.
        selectSpeed(previousSpeed == 0.25f ? 1 : previousSpeed == 0.5 ? 2 : previousSpeed == 0.75 ? 3 : previousSpeed == 1 ? 4 :
                previousSpeed == 1.25 ? 5 : previousSpeed == 1.5f ? 6 : previousSpeed == 1.75f ? 7 : previousSpeed == 2f ? 8 : 4);
    }

    @Override
    public final void onClick(View view) {
        // Ids are checked in the same order as the speeds, so index n here is the nth speed. An id
        // that matches no button falls through without a change.
        if (view.getId() == R.id.x_0_25) {
            selectSpeed(1);
        } else if (view.getId() == R.id.x_0_5) {
            selectSpeed(2);
        } else if (view.getId() == R.id.x_0_75) {
            selectSpeed(3);
        } else if (view.getId() == R.id.x_1) {
            selectSpeed(4);
        } else if (view.getId() == R.id.x_1_25) {
            selectSpeed(5);
        } else if (view.getId() == R.id.x_1_5) {
            selectSpeed(6);
        } else if (view.getId() == R.id.x_1_75) {
            selectSpeed(7);
        } else if (view.getId() == R.id.x_2) {
            selectSpeed(8);
        }
    }

    @Override
    public final void onDismiss() {
        // The handlers are removed first so that a queued click cannot call selectSpeed after the
        // view fields become null below.
        x025Button.setOnClickListener(null);
        x05Button.setOnClickListener(null);
        x075Button.setOnClickListener(null);
        x1Button.setOnClickListener(null);
        x125Button.setOnClickListener(null);
        x15Button.setOnClickListener(null);
        x175Button.setOnClickListener(null);
        x2Button.setOnClickListener(null);
        x025Button = null;
        x05Button = null;
        x075Button = null;
        x1Button = null;
        x125Button = null;
        x15Button = null;
        x175Button = null;
        x2Button = null;
        speedListener = null;
        super.onDismiss();
    }


    /**
     * Indexes 1 to 8 correspond to 0.25x up to 2x in steps of 0.25, so the speed equals index ×
     * 0.25, for example 5 → 1.25f. Each branch sets the whole activated state of all eight
     * buttons, which is why only one stays highlighted. Indexes outside 1 to 8 do nothing. The
     * listener is called even when the chosen speed is the one already selected.
     */
    public final void selectSpeed(int number) {
        if (number == 1){
            x025Button.setActivated(true);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(0.25f);
        } else if (number == 2) {
            x025Button.setActivated(false);
            x05Button.setActivated(true);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(0.5f);
        } else if (number == 3) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(true);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(0.75f);
        } else if (number == 4) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(true);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(1f);
        } else if (number == 5) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(true);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(1.25f);
        } else if (number == 6) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(true);
            x175Button.setActivated(false);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(1.5f);
        } else if (number == 7) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(true);
            x2Button.setActivated(false);
            if (speedListener != null) speedListener.onSpeedSelected(1.75f);
        } else if (number ==8) {
            x025Button.setActivated(false);
            x05Button.setActivated(false);
            x075Button.setActivated(false);
            x1Button.setActivated(false);
            x125Button.setActivated(false);
            x15Button.setActivated(false);
            x175Button.setActivated(false);
            x2Button.setActivated(true);
            if (speedListener != null) speedListener.onSpeedSelected(2f);
        }
    }
}
