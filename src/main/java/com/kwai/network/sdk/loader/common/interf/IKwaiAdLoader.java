/*
 * Loader contract in which loadAd accepts any KwaiAdRequest rather than only the bound type T.
 */
package com.kwai.network.sdk.loader.common.interf;

import com.kwai.network.sdk.loader.common.KwaiAdRequest;

public interface IKwaiAdLoader<T extends KwaiAdRequest> {

    /**
     * 加载广告
     */
    void loadAd(KwaiAdRequest adRequest);

    /**
     * 释放资源
     */
    void release();

}
