/*
 * Abstract base that holds one final load listener set at construction; T goes unused here.
 */
package com.kwai.network.sdk.loader.common;

import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public abstract class KwaiAdConfig<T> {

    public final AdLoadListener listener;

    public KwaiAdConfig(AdLoadListener listener) {
        this.listener = listener;
    }
}
