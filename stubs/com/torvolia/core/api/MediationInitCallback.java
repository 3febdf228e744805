/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
