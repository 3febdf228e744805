/*
 * Runnable that holds a native ad, its ad info and an int selector, and on run passes both objects
 * to one of two static LevelPlayNativeAd methods picked by that selector.
 */
package ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class AdEventRunnable implements Runnable {

    public final int type;

    public final LevelPlayNativeAd nativeAd;

    public final AdInfo adInfo;

    public AdEventRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int type) {
        this.type = type;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                LevelPlayNativeAd.d(this.nativeAd, this.adInfo);
                return;
            // Every selector other than 0 ends here, so both 1 and 7 call f.
            default:
                LevelPlayNativeAd.f(this.nativeAd, this.adInfo);
                return;
        }
    }
}
