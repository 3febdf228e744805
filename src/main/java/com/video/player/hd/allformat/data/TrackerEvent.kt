/*
 * Mutable record of nullable timestamps and an error message attached to one event id and
 * ResultAdConfig, with equality, hashing and text covering every field.
 */
package com.video.player.hd.allformat.data

class TrackerEvent(val eventId: Long, val resultAdConfig: ResultAdConfig) {
    /**
     * All seven timestamps start null and are set by callers; this class enforces no ordering
     * between them.
     */
    var startRequestTime: Long? = null

    var requestSuccessTime: Long? = null

    var requestFailTime: Long? = null

    var displaySuccessTime: Long? = null

    var displayFailTime: Long? = null

    var clickSuccessTime: Long? = null

    var paidTime: Long? = null

    var errorMessage: String? = null

    /**
     * Equality includes the mutable fields, so changing any timestamp or errorMessage changes
     * equals and hashCode; don't mutate an event while it sits in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerEvent) return false

        if (eventId != other.eventId) return false
        // Whether two configs match depends on ResultAdConfig's own equals implementation.
        if (resultAdConfig != other.resultAdConfig) return false
        if (startRequestTime != other.startRequestTime) return false
        if (requestSuccessTime != other.requestSuccessTime) return false
        if (requestFailTime != other.requestFailTime) return false
        if (displaySuccessTime != other.displaySuccessTime) return false
        if (displayFailTime != other.displayFailTime) return false
        if (clickSuccessTime != other.clickSuccessTime) return false
        if (paidTime != other.paidTime) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Uses the 31-multiplier chain over exactly the fields equals compares, with a null field
     * contributing 0, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + resultAdConfig.hashCode()
        result = 31 * result + (startRequestTime?.hashCode() ?: 0)
        result = 31 * result + (requestSuccessTime?.hashCode() ?: 0)
        result = 31 * result + (requestFailTime?.hashCode() ?: 0)
        result = 31 * result + (displaySuccessTime?.hashCode() ?: 0)
        result = 31 * result + (displayFailTime?.hashCode() ?: 0)
        result = 31 * result + (clickSuccessTime?.hashCode() ?: 0)
        result = 31 * result + (paidTime?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels eventId as id, and prints unset fields as the text null.
     */
    override fun toString(): String =
        buildString {
            append("TrackerEvent(")
            append("id=$eventId, resultAdConfig=$resultAdConfig, ")
            append("startRequestTime=$startRequestTime, requestSuccessTime=$requestSuccessTime, ")
            append("requestFailTime=$requestFailTime, displaySuccessTime=$displaySuccessTime, ")
            append("displayFailTime=$displayFailTime, clickSuccessTime=$clickSuccessTime, ")
            append("paidTime=$paidTime, errorMessage=$errorMessage")
            append(")")
        }
}
