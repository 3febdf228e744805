/*
 * Callbacks keyed by position id for a load's start, its success with a T, or its failure with a
 * KwaiError.
 */
package com.kwai.network.sdk.loader.common.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface AdLoadListener<T> {

    void onAdLoadStart(String positionID);

    /**
     * 广告 加载成功
     */
    void onAdLoadSuccess(String positionID, T t);

    /**
     * 广告 加载失败
     */
    void onAdLoadFailed(String positionID, KwaiError error);

}
