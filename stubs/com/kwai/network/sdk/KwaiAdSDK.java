/* Stand-in for the Kwai ads SDK (com.kwai.network.sdk), which no registry serves: only the members the Kwai TopOn adapter calls (the SDK classes already in src/main/java are used as they are). */
package com.kwai.network.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;

/** Started once with the app id; hands out the loader manager only after that. */
public final class KwaiAdSDK {
    private static KwaiAdLoaderManager loaderManager;

    private KwaiAdSDK() {}

    public static synchronized void init(Context context, String appId, String token, KwaiInitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) callback.onFail(40001, "appId is empty");
            return;
        }
        if (loaderManager == null) loaderManager = new KwaiAdLoaderManager(context.getApplicationContext());
        if (callback != null) callback.onSuccess();
    }

    public static KwaiAdLoaderManager getKwaiAdLoaderManager() { return loaderManager; }

    public static String getSDKVersion() { return "1.2.18"; }
}
