/* Stand-in for the TopOn (ThinkUp) mediation SDK core API, named com.torvolia here, which no registry serves: only the members the app and its network adapters call. */
package com.torvolia.core.api;

/** How an adapter answers a client-side bid: the price it bids with, or why it can't. */
public interface TUBiddingListener {
    void onC2SBiddingResult(double price, String currency, Object ad);

    void onC2SBiddingFail(String errorMsg);
}
