/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

/** What a shown ad reports: the network that filled it and what it earned (the stand-in earns 0). */
public class TUAdInfo {
    private final String networkName;
    private final double ecpm;
    private final String currency;

    public TUAdInfo(String networkName, double ecpm, String currency) {
        this.networkName = networkName;
        this.ecpm = ecpm;
        this.currency = currency;
    }

    public String getNetworkName() { return networkName; }

    public double getEcpm() { return ecpm; }

    public String getCurrency() { return currency; }
}
