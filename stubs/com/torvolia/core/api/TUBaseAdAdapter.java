/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

import android.content.Context;

import java.util.Map;

/** What TopOn does with every network adapter: hand it the load listener, then let it load. */
public abstract class TUBaseAdAdapter {
    protected TUCustomLoadListener mLoadListener;
    public TUBiddingListener mBiddingListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract void destory();

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEU) { return false; }

    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, TUBidRequestInfoListener listener) {
        if (listener != null) listener.onFailed("not supported");
    }

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, TUBiddingListener biddingListener) {
        return false;
    }

    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, TUCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    public void internalBid(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, TUCustomLoadListener listener, TUBiddingListener biddingListener) {
        mLoadListener = listener;
        mBiddingListener = biddingListener;
        startBiddingRequest(context, serverExtra, localExtra, biddingListener);
    }

    public void notifyATLoadFail(String code, String msg) {
        if (mLoadListener != null) mLoadListener.onAdLoadError(code, msg);
    }
}
