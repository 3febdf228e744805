/*
 * Builds the JSON sent with a StartApp bid request. It holds the app id, the ad tag as the unit id
 * and the bid token, plus width and height for creative type 2. Any exception while building is
 * swallowed, so the object may hold only part of the JSON, and isValid checks only the token.
 */
package com.torvolia.network.startapp;

import android.content.Context;
import android.text.TextUtils;

import com.torvolia.core.api.TUBidRequestInfo;
import com.torvolia.core.api.TUInitMediation;

import java.util.Map;

import org.json.JSONObject;

public class StartAppBidRequestInfo extends TUBidRequestInfo {
    String bidToken;
    JSONObject requestJson = new JSONObject();

    public StartAppBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras, String token, int creativeType) {
        super();

        try {
            String appId = TUInitMediation.getStringFromMap(serverExtra, "app_id");

            String aid = TUInitMediation.getStringFromMap(serverExtra, "ad_tag");
            bidToken = token;
            requestJson.put("app_id", appId);
            requestJson.put("unit_id", aid);
            requestJson.put("bid_token", token);

            // Width and height are added only for creative type 2.
            if (creativeType == 2) {
                // size is given as "<width>x<height>"
                String bannerSize = TUInitMediation.getStringFromMap(serverExtra, "size");
                if (!TextUtils.isEmpty(bannerSize)) {
                    // For example, "320x50" gives an ad_width of 320 and an ad_height of 50. A
                    // non-numeric part throws, the throwable is caught, and the JSON keeps only
                    // the fields already set.
                    String[] sizeSplit = bannerSize.split("x");
                    if (sizeSplit != null && sizeSplit.length >= 2) {
                        int width = Integer.valueOf(sizeSplit[0]);
                        int height = Integer.valueOf(sizeSplit[1]);
                        requestJson.put("ad_width", width);
                        requestJson.put("ad_height", height);
                    }
                }
            }

        } catch (Throwable e) {
        }

    }

    /**
     * Valid only when a non-empty token was stored; if an earlier map read threw, the token is
     * still null.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(bidToken);
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestJson;
    }
}
