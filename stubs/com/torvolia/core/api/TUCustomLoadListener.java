/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

public interface TUCustomLoadListener {
    void onAdCacheLoaded(Object... ads);

    void onAdLoadError(String errorCode, String errorMsg);
}
