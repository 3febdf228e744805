/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.ads.nativead;

public interface NativeAdInterface {
    String getTitle();
}
