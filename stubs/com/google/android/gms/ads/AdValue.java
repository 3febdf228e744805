/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve: only the members the app calls. It loads a placeholder ad at once and earns nothing. */
package com.google.android.gms.ads;

/** The value of one paid event. The stand-in's ads report 0. */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() { return valueMicros; }

    public String getCurrencyCode() { return currencyCode; }
}
