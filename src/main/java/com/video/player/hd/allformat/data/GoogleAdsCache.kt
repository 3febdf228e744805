/*
 * Holds one ad object together with its request and display listeners. Equality, hashing and text
 * form are written out by hand over all three fields, so it behaves like a data class.
 */
package com.video.player.hd.allformat.data

import com.video.player.hd.allformat.manger.advertising.AdDisplayListener
import com.video.player.hd.allformat.manger.advertising.AdRequestListener

class GoogleAdsCache(
    var admobAny: Any? = null,
    var admobRequestListener: AdRequestListener? = null,
    var admobDisplayListener: AdDisplayListener? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleAdsCache) return false
        // Uses == on each field, so each field's own equals decides; a null pair counts as equal.
        return admobAny == other.admobAny && admobRequestListener == other.admobRequestListener && admobDisplayListener == other.admobDisplayListener
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a cache with all three fields null hashes to 0.
        var result = admobAny?.hashCode() ?: 0
        result = 31 * result + (admobRequestListener?.hashCode() ?: 0)
        result = 31 * result + (admobDisplayListener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoogleAdsCache(admobAny=$admobAny, admobRequestListener=$admobRequestListener, admobDisplayListener=$admobDisplayListener)"
    }

}
