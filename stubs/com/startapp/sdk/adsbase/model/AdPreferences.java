/* Stand-in for the Start.io SDK (com.startapp.sdk), which no registry serves: only the members the Start.io TopOn adapter calls. Loads placeholder native ads at once and earns nothing. */
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
    private String placementId;
    private String adTag;

    public AdPreferences setPlacementId(String id) {
        placementId = id;
        return this;
    }

    public String getPlacementId() { return placementId; }

    public AdPreferences setAdTag(String tag) {
        adTag = tag;
        return this;
    }

    public String getAdTag() { return adTag; }
}
