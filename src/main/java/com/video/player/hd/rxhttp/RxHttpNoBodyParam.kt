package com.video.player.hd.rxhttp

/**
 * A GET request; its params go into the query.
 */
class RxHttpNoBodyParam(url: String) : RxVideoPlayHttp<RxHttpNoBodyParam>("GET", url) {

    /**
     * The id whose episodes (or videos) the list endpoint answers with.
     */
    fun addDefaultParam(pid: String): RxHttpNoBodyParam = add("pid", pid)
}
