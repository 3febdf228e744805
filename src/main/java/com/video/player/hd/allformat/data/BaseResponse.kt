/*
 * Generic serializable response holder; Gson maps the listed JSON keys onto the fields and keeps
 * the defaults when a key is absent.
 */
package com.video.player.hd.allformat.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * agobckoubj has no SerializedName, so Gson matches it by its own name.
 */
data class BaseResponse<T> constructor(
    var agobckoubj: List<T>? = null,
    @SerializedName("awpjubvn") var ffmzvhktp: Int = 0,
    @SerializedName("zquamdezhzsp") var kmcuwyjumcq: String? = null,
    @SerializedName("sshgwnzqgxo") var isPefcmwzvhcz: Boolean = false,
) : Serializable
