/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a load with an empty ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
