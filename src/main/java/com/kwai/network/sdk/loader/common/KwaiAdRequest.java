/*
 * Describes a request for one position id. Params is prefilled with bidfloor "0", bidfloorcur
 * "USD" and knMediationType "0", and callers can overwrite these in the mutable map.
 */
package com.kwai.network.sdk.loader.common;

import java.util.HashMap;

public class KwaiAdRequest {

    public final HashMap<String, String> params = new HashMap<>();
    public final String positionId;

    public KwaiAdRequest(String positionId) {
        this.positionId = positionId;
        params.put("bidfloor", "0");
        params.put("bidfloorcur", "USD");
        params.put("knMediationType", "0");
    }

}
