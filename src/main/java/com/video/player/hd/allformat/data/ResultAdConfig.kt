/*
 * Mutable, Serializable data class holding a flat set of string, integer and long values, so one
 * instance can travel whole through Java serialization.
 */
package com.video.player.hd.allformat.data

import java.io.Serializable

/**
 * Seven properties have defaults, and the other eight must be given at construction; mcduzyswabyzj
 * and mgltgxbz alone reject null.
 */
data class ResultAdConfig(

    var adsyjo: String? = "0",
    var cjxvqidbzsqu: Long = 0L,
    var fetiquxhz: String? = null,
    var hwcbrqukjgms: Int = 0,
    var ijwnwcyn: String?,
    var lnnbxdulqnjvd: String?,
    var mcduzyswabyzj: String,
    var mgltgxbz: String,
    var mhmqujcfuvmkt: String?,
    var opulqsc: String?,
    var qdytntigdmhkj: String?,
    var qhgxenhls: Int = 0,
    var rbivdxq: String?,
    var sisruoek: Long = 0,
    var zyieybwswexea: Int = 0

) : Serializable
