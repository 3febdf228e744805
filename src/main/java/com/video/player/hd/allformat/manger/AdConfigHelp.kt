/*
 * Builds the signed request headers and the parameter map for tracker events sent to the path
 * recordedUrl returns. buildHeaders hashes the app key, package name, secret and current time with
 * MD5, and sends the same timestamp so the signature and header match. buildEventParams gathers
 * device, screen, carrier, network, session and advertising identifiers under short fixed keys.
 * When an AdBuriedPointEvent is given, it also adds one JSON string of ad fields, using
 * getCountryCode for the country. Neither function keeps state; both read Ad and VideoApplication
 * values at call time.
 */
package com.video.player.hd.allformat.manger

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.video.player.hd.allformat.VideoApplication
import com.video.player.hd.allformat.data.AdBuriedPointEvent
import com.video.player.hd.allformat.manger.advertising.Ad
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

object AdConfigHelp {
    /**
     * Path of the server endpoint that records tracker events (10001 ad, 10003 install, 10005
     * launch, 10006/10007 config); relative, like the app's other endpoints, so it goes to the
     * server the app's base URL names.
     */
    fun recordedUrl(): String = "/center/roof/apps/vers/recorded"

    /**
     * Keys come out in insertion order. The clock is read once, so the "timestamp" header and the
     * signed string carry the same value.
     */
    fun buildHeaders(): LinkedHashMap<String, String> {
        return linkedMapOf<String, String>().apply {
            val timestamp = System.currentTimeMillis()

            val pName = "com.video.player.hd.allformat"
            val verSign = 101
            put("pName", pName)
            put("verSign", verSign.toString())
            put("timestamp", timestamp.toString())

            val appKey = "YOUR_APP_ID"
            val appSecret = "YOUR_APP_SECRET"
            // The parts are joined with no separators, so their order is part of the signature;
            // for example key "K", package "p", secret "S" and time 1000 give "KpS1000".
            val signStr = "$appKey$pName$appSecret$timestamp"
            // BigInteger(1, digest) reads the 16 bytes as a positive number, and its hex form
            // drops leading zeros; padStart restores the fixed 32 characters, so a digest starting
            // with byte 0x0a gives a leading "0" instead of 31 characters.
            val authorization = MessageDigest.getInstance("MD5")
                .digest(signStr.toByteArray())
                .let { BigInteger(1, it).toString(16) }
                .padStart(32, '0')
            put("Authorization", authorization)
            put("Content-Type", "application/json")
        }
    }

    /**
     * eventId always goes under "glf", and param goes under "leavs" only when it is not null.
     * eventInfo adds the "kpgz" JSON only when not null. isHaveAppsFlyer.first decides whether the
     * ad_ex_* fields are written, and second picks between the two platform labels and the name of
     * the value field.
     */
    fun buildEventParams(
        context: Context, eventId: String,

        param: String?,
        isHaveAppsFlyer: Pair<Boolean, Boolean>,
        eventInfo: AdBuriedPointEvent?, ): LinkedHashMap<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("txyyek", "YOUR_APP_ID")
            val appId = "com.video.player.hd.allformat"
            put("iexje", "HD Video Player - All Format - Android")
            put("zosm", "v1.3.9")
            put("lgrur", Ad.devicesMac)
            val vendor = android.os.Build.MANUFACTURER
            put("wyhgt", vendor)
            // The regex strips all whitespace, so "Pixel 7 Pro" is sent as "Pixel7Pro"; a null
            // model is sent as "".
            val deviceName = android.os.Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""
            put("apjh", deviceName)
            // getRealSize gives the full display size, including system bars. Each side falls back
            // to -1 when no WindowManager is returned, so a missing service sends "-1 * -1".
            val screenWidth =
                (Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.run {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    point.x
                } ?: -1
            val screenHeight =
                (Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.run {
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    point.y
                } ?: -1
            put("xpghk", "$screenWidth * $screenHeight")
            put("uus", "Android")
            val systemVersion = "Android ${android.os.Build.VERSION.RELEASE}"
            put("jhu", systemVersion)
            // A missing telephony service gives an empty carrier name instead of failing.
            val carrierName = (Utils.getApp()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName
                ?: ""
            put("zzw", carrierName)
            put("pcgia", NetworkUtils.getNetworkType().toString())
            val sessionId = VideoApplication.sessionId
            put("oozm", sessionId)

            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the top task is asked for; an empty list, or a task with no top activity, sends
            // the literal "Activity".
            val runningTasks = activityManager.getRunningTasks(1)
            val currentActivityName = if (runningTasks.isNotEmpty()) {
                runningTasks[0].topActivity?.className ?: "Activity"
            } else "Activity"
            put("euih", currentActivityName)
            put("kkjmjw", Ad.gaid)
            put("zbn", Ad.limitAdTracking)
            put("ftvzgx", Ad.installReferrer)
            //如果是广告埋点事件类型
            eventInfo?.let { adInfo ->
                val adDataJsonObject = JSONObject()
                // Each ad field is added only when it is not null, so a missing field is left out
                // of the JSON instead of written as null.
                adInfo?.unit?.let { adDataJsonObject.put("foixg", it) }
                adInfo?.network?.let { adDataJsonObject.put("lbdgyw", it) }
                adInfo?.format?.let { adDataJsonObject.put("nogbxk", it) }
                adInfo?.version?.let { adDataJsonObject.put("gyfrdw", it) }
                if (isHaveAppsFlyer.first) {
                    if (isHaveAppsFlyer.second) {
                        //上报包名
                        adDataJsonObject.put("ad_ex_app_id", "com.video.player.hd.allformat")
                        //上报gid
                        adDataJsonObject.put("ad_ex_gaid", Ad.gaid)
                        //useragent
                        adInfo?.agent?.let { adDataJsonObject.put("ad_ex_user_agent", it) }
                        //品牌 华为
                        adDataJsonObject.put("ad_ex_brand", Build.BRAND)
                        //型号 mate60
                        adDataJsonObject.put("ad_ex_model", Build.MODEL)
                        //广告平台
                        adDataJsonObject.put("ad_ex_platform", "topon")
                        //渠道
                        adInfo?.network?.let { adDataJsonObject.put("ad_ex_network_name", it) }
                        //值为空或为 null 时不上报
                        adInfo?.value?.let {
                            // A value that is empty or reads "null" in any case, such as "NULL",
                            // is not sent as ad_ex_ecpm.
                            if (it.isNotEmpty() && !it.equals("null", ignoreCase = true)) {
                                adDataJsonObject.put("ad_ex_ecpm", it)
                            }
                        }
                        //币种
                        adInfo?.currency?.let { adDataJsonObject.put("ad_ex_currency", it) }
                        // Country comes from the SIM, or from the default locale when that fails.
                        val location = getCountryCode(context)
                        adDataJsonObject.put("ad_ex_country", location)
                    } else {
                        //上报包名
                        adDataJsonObject.put("ad_ex_app_id", "com.video.player.hd.allformat")
                        //上报gid
                        adDataJsonObject.put("ad_ex_gaid", Ad.gaid)
                        //useragent
                        adInfo?.agent?.let { adDataJsonObject.put("ad_ex_user_agent", it) }
                        //品牌 华为
                        adDataJsonObject.put("ad_ex_brand", Build.BRAND)
                        //型号 mate60
                        adDataJsonObject.put("ad_ex_model", Build.MODEL)
                        //广告平台
                        adDataJsonObject.put("ad_ex_platform", "admob")
                        //渠道
                        adInfo?.network?.let { adDataJsonObject.put("ad_ex_network_name", it) }
                        //值为空或为 null 时不上报
                        adInfo?.value?.let {
                            if (it.isNotEmpty() && !it.equals("null", ignoreCase = true)) {
                                // This branch sends the same value under ad_ex_value instead of
                                // ad_ex_ecpm, with the same empty and "null" filtering.
                                adDataJsonObject.put("ad_ex_value", it)
                            }
                        }
                        //，币种
                        adInfo?.currency?.let { adDataJsonObject.put("ad_ex_currency", it) }
                        val location = getCountryCode(context)
                        adDataJsonObject.put("ad_ex_country", location)
                    }
                }
                // These keys are written whatever the isHaveAppsFlyer flags are. Here value is
                // copied without the empty or "null" check used above.
                adInfo?.value?.let { adDataJsonObject.put("hwf", it) }
                adInfo?.currency?.let { adDataJsonObject.put("ubuscy", it) }
                adInfo?.agent?.let { adDataJsonObject.put("sbrhub", it) }
                adInfo?.action?.let { adDataJsonObject.put("eim", it) }
                adInfo?.advertise?.let { adDataJsonObject.put("vlfmj", it) }
                // Two fixed pairs of advertise values are labelled "Cold" or "Warm"; any other
                // value leaves "cqddrc" out.
                if (adInfo?.advertise == "1776878376365461504" || adInfo?.advertise == "1776877473160761344") {
                    adDataJsonObject.put("cqddrc", "Cold")
                } else if (adInfo?.advertise == "1776878376395476992" || adInfo?.advertise == "1776877473189990400") {
                    adDataJsonObject.put("cqddrc", "Warm")
                }
                adInfo?.errorMessage?.let { adDataJsonObject.put("ogisor", it) }
                adInfo?.source?.let { adDataJsonObject.put("nhrnux", it) }


                // The ad data is stored as a JSON string, not a nested object, so the map value is
                // a String.
                put("kpgz", adDataJsonObject.toString())

            }
            // mkbybr and fdtcp each read the clock separately, so they can differ by the time
            // spent building the map in between.
            put("mkbybr", System.currentTimeMillis())
            put("glf", eventId)
            param?.let { put("leavs", it) }
            put("jmou", appId)
            put("zrgrt", Ad.devicesMac)
            // The millisecond count is followed directly by a 36-character UUID with no separator,
            // so each call gets a new value.
            put("jyhogb", "${System.currentTimeMillis()}${UUID.randomUUID()}")
            put("vdgbm", "3")
            put("mhax", "client")
            put("lzecg", "prod")
            // displayName is the long, human-readable name in the default locale, such as "Central
            // European Standard Time", not a zone ID.
            val timeZoneName = TimeZone.getDefault().displayName
            // 时区
            put("bbilrv", timeZoneName)

            put("fdtcp", System.currentTimeMillis())

        }
    }


    /**
     * Upper-cases the SIM's ISO country code. It falls back to the default locale's country when
     * that code is null or when any exception is thrown, such as a failed cast of the telephony
     * service.
     */
    fun getCountryCode(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.simCountryIso
                ?.uppercase(Locale.ROOT)
                ?: Locale.getDefault().country.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            // The same locale fallback is used here, so the caller never sees the exception.
            Locale.getDefault().country.uppercase(Locale.ROOT)
        }
    }


}
