package com.video.player.hd.rxhttp

/**
 * A POST request whose params are sent as one JSON object.
 */
class RxHttpJsonParam(url: String) : RxVideoPlayHttp<RxHttpJsonParam>("POST", url)
