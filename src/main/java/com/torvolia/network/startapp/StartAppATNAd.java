/*
 * Wraps one StartApp native ad so the mediation layer can render it as a custom native ad. The
 * constructor copies the title, description, rating, image URLs and call-to-action into the base
 * class. prepare registers the container and click views with StartApp and turns its display and
 * click callbacks into impression and click notices. clear and destroy both unregister the view
 * before the base class cleans up.
 */
package com.torvolia.network.startapp;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdDisplayListener;
import com.startapp.sdk.ads.nativead.NativeAdInterface;
import com.torvolia.nativead.api.TUNativePrepareInfo;
import com.torvolia.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class StartAppATNAd extends CustomNativeAd {

    /**
     * initData and unregisterAdView do nothing when this is null.
     */
    NativeAdDetails nativeAdDetails;

    public StartAppATNAd(NativeAdDetails nad) {
        nativeAdDetails = nad;
        initData();
    }

    public void initData() {

        if (nativeAdDetails != null) {
            setTitle(nativeAdDetails.getTitle());

            setDescriptionText(nativeAdDetails.getDescription());

            setStarRating((double) nativeAdDetails.getRating());

            // Main image width and height come from the bitmap, so they are set only when one is
            // present; otherwise only the URL is set.
            if (nativeAdDetails.getImageBitmap() != null) {
                setMainImageUrl(nativeAdDetails.getImageUrl());
                setMainImageWidth(nativeAdDetails.getImageBitmap().getWidth());
                setMainImageHeight(nativeAdDetails.getImageBitmap().getHeight());
            } else {
                setMainImageUrl(nativeAdDetails.getImageUrl());
            }

            // StartApp's secondary image is used as the icon.
            setIconImageUrl(nativeAdDetails.getSecondaryImageUrl());

            setCallToActionText(nativeAdDetails.getCallToAction());
        }
    }

    @Override
    public void prepare(View container, final TUNativePrepareInfo tuNativePrepareInfo) {

        List<View> clickViewList = tuNativePrepareInfo.getClickViewList();
        // A null click list is replaced with an empty list, so registration still receives a list.
        if (clickViewList == null) {
            clickViewList = new ArrayList<>(1);
        }

        nativeAdDetails.registerViewForInteraction(container, clickViewList, new NativeAdDisplayListener() {
            @Override
            public void adHidden(NativeAdInterface nativeAdInterface) {
            }

            @Override
            public void adDisplayed(NativeAdInterface nativeAdInterface) {
                // Only display and click are forwarded; hidden and not-displayed events are
                // ignored.
                notifyAdImpression();
            }

            @Override
            public void adNotDisplayed(NativeAdInterface nativeAdInterface) {
            }

            @Override
            public void adClicked(NativeAdInterface nativeAdInterface) {
                notifyAdClicked();
            }
        });
    }

    @Override
    public void clear(View view) {
        // The view is unregistered from StartApp before the base class clears its own state.
        unregisterAdView();
        super.clear(view);
    }

    @Override
    public void destroy() {
        unregisterAdView();
        super.destroy();
    }

    private void unregisterAdView() {
        if (nativeAdDetails != null) {
            nativeAdDetails.unregisterView();
        }
    }
}
