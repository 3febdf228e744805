/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.torvolia.core.api.TUBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends TUBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    /** TopOn's show: hand the adapter the listener for this show's events, then show. */
    public void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        mImpressionListener = listener;
        show(activity);
    }
}
