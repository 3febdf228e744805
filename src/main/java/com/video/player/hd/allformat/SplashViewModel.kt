/*
 * Runs the splash-screen startup work: it loads the ad configuration, the install referrer, the
 * advertising ID and a generated device identifier, and it fetches the short-video cover and
 * episode lists. Requests go through RxVideoPlayHttp with headers from AdConfigHelp. Results land
 * in the shared Ad fields, in MMKV-backed storage, or in LiveData passed in by the caller. The two
 * AtomicBoolean flags let the splash poll for the referrer and advertising-ID lookups, and every
 * path those lookups handle sets its flag. The companion parsers walk a fixed nested JSON path and
 * report the extracted array text through a callback.
 */
package com.video.player.hd.allformat

import android.content.Context
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.reflect.TypeToken
import com.video.player.hd.allformat.data.ResultAdConfig
import com.video.player.hd.allformat.data.VideoContent
import com.video.player.hd.allformat.data.VideoCover
import com.video.player.hd.allformat.manger.AdConfigHelp
import com.video.player.hd.allformat.manger.advertising.Ad
import com.video.player.hd.allformat.manger.advertising.AdmobTracker
import com.video.player.hd.allformat.manger.mmk.MMKVDelegate
import com.video.player.hd.rxhttp.RxHttpNoBodyParam
import com.video.player.hd.rxhttp.RxVideoPlayHttp
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import rxhttp.awaitResult
import rxhttp.toAwait

/**
 * Coroutines started here run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared. Requests that send Ad.gaid send whatever value it holds at that moment, so calling
 * getAdvertisingId first lets them carry the fetched ID.
 */
@Singleton
class SplashViewModel(private val context: Context) : ViewModel() {

    /**
     * 广告ID获取完成标志。
     */
    val advertisingIdLoaded = AtomicBoolean(false)

    /**
     * 安装来源信息获取完成标志。
     */
    val installInfoLoaded = AtomicBoolean(false)

    /**
     * 短视频封面列表缓存（MMKV）。
     */
    var shortVideoCoverList: String by MMKVDelegate("com.video.player.hd.allformat_SORT_VIDEO_COVER_LIST_V5", "")

    /**
     * 短视频封面列表。
     */
    val shortVideoCoversLiveData = MutableLiveData<List<VideoCover>>()

    /**
     * True until the cached cover list has been shown once.
     */
    private var firstAction = true

    /**
     * 加载广告配置并完成初始化。
     *
     */
    fun loadAds(activity: SplashActivity, onInitLitenter: () -> Unit) {
        // Every path reports through onInitLitenter: request success, parse exception, the Rx
        // error handler, and an exception thrown while building or subscribing. The splash
        // therefore moves on even without an ad configuration.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                AdmobTracker.eventTrackerGet(activity, activity.localClassName)
                // The request carries a fixed parameter plus Ad.gaid, which may still be empty if
                // the advertising-ID lookup has not finished.
                RxVideoPlayHttp.createGetParam("/center/roof/apps/vers/adsList").apply {
                    addHeaders(AdConfigHelp.buildHeaders())
                    addAll(mapOf(
                        "kphvjdcuxujvw" to "31512037",
                        "ggkgtn" to Ad.gaid,
                    ))
                }.toObservable(String::class.java).subscribe({
                    // If analysis throws, for example a JSONException on malformed text, the catch
                    // still calls onInitLitenter. The previously stored ad configs stay in place
                    // because setConfigs is never reached.
                    try {
                        // 保存广告配置
                        analysis(it)
                        onInitLitenter.invoke()
                    } catch (_: Exception) {
                        onInitLitenter.invoke()
                    }
                    // The second tracking event is sent only after a successful response; the
                    // error lambda below skips it.
                    AdmobTracker.eventTrackerSet(activity, activity.localClassName)
                }, {
                    onInitLitenter.invoke()
                })
            } catch (_: Exception) {
                onInitLitenter.invoke()
            }
        }
    }

    /**
     * 加载短视频封面内容。
     *
     */
    fun analysisShort(sampleResponse: String) {
        // There are three cases. If a cached list exists and this is the first call, the cache is
        // shown and the response is not parsed. If a cached list exists on a later call, the
        // response is parsed with callback mode 0. If the cache is empty, the response is parsed
        // with callback mode 1.
        if (shortVideoCoverList.isNotEmpty()) {
            if (firstAction) {
                // The flag is cleared before the Gson parse, so even if that parse throws, later
                // calls take the parsing branch.
                firstAction = false
                // 处理封面列表
                val listVideoCover = GsonUtils.fromJson<List<VideoCover>>(
                    shortVideoCoverList, object : TypeToken<List<VideoCover>>() {}.type
                )
                // setValue must run on the main thread. getShortList calls this from
                // viewModelScope, which dispatches on the main thread by default.
                shortVideoCoversLiveData.value = listVideoCover
            } else {
                // 解析封面列表
                parseVideoCovers(sampleResponse, AnalysisShortCallback(this, 0))
            }
        } else {
            parseVideoCovers(sampleResponse, AnalysisShortCallback(this, 1))
        }
    }

    /**
     * 获取安装来源信息。
     *
     */
    fun getInstallInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // A stored referrer is reused unless it is empty or equals the placeholder in which
            // both utm values are "(not%20set)". The placeholder case triggers a fresh lookup.
            if (Ad.installReferrer.isNotEmpty() && Ad.installReferrer.trim() != "utm_source=(not%20set)&utm_medium=(not%20set)") {
                installInfoLoaded.set(true)
                return@launch
            }
            val client = InstallReferrerClient.newBuilder(context).build()
            try {
                // startConnection returns at once and the listener runs later. The launched block
                // ends before installInfoLoaded is set, so callers must poll the flag rather than
                // wait for the coroutine.
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        when (responseCode) {
                            InstallReferrerClient.InstallReferrerResponse.OK -> {
                                try {
                                    // If reading the details throws, Ad.installReferrer keeps its
                                    // old value; the finally block still ends the connection and
                                    // marks loading done.
                                    val response = client.installReferrer
                                    response?.let {
                                        val referrerUrl = it.installReferrer
                                        Ad.installReferrer = referrerUrl
                                    }
                                } catch (_: Exception) {
                                } finally {
                                    // The flag is set in the inner finally, so it becomes true
                                    // even when endConnection itself throws.
                                    try {
                                        client.endConnection()
                                    } catch (_: Exception) {
                                    } finally {
                                        installInfoLoaded.set(true)
                                    }
                                }
                            }

                            else -> {
                                // Any response code other than OK leaves Ad.installReferrer
                                // untouched. The connection is closed and the lookup still counts
                                // as finished.
                                println("InstallReferrerClient setup failed with response code: $responseCode")
                                try {
                                    client.endConnection()
                                } catch (_: Exception) {
                                } finally {
                                    installInfoLoaded.set(true)
                                }
                            }
                        }
                    }

                    // A disconnect is treated as the end of the lookup, so the splash does not
                    // wait on a service that will not answer.
                    override fun onInstallReferrerServiceDisconnected() {
                        println("InstallReferrerClient service disconnected")
                        try {
                            client.endConnection()
                        } catch (_: Exception) {
                        } finally {
                            installInfoLoaded.set(true)
                        }
                    }
                })
            } catch (_: Exception) {
                // This catch covers startConnection throwing synchronously, in which case no
                // listener callback will ever set the flag.
                installInfoLoaded.set(true)
            }
        }
    }

    /**
     * 获取广告ID。
     *
     */
    fun getAdvertisingId(context: Context) {
        // The coroutine runs on the main dispatcher. Only getAdvertisingIdInfo is moved to IO,
        // because that call blocks and may not run on the main thread.
        viewModelScope.launch {
            // A cached gaid skips the lookup. saveDeviceId is still called but returns at once
            // once Ad.devicesMac is set.
            if(Ad.gaid.isNotEmpty()) {
                saveDeviceId(context, Ad.gaid)
                advertisingIdLoaded.set(true)
                return@launch
            }
            try {
                val adInfo = withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                }
                Ad.limitAdTracking = adInfo.isLimitAdTrackingEnabled
                // A null ID becomes "", so saveDeviceId then builds the device ID from the Android
                // ID or the Firebase installation ID instead.
                val gaid = adInfo.id ?: ""
                Ad.gaid = gaid
                saveDeviceId(context, gaid)
            } catch (e: Exception) {
                println("Error retrieving advertising ID: ${e.message}")
            } finally {
                // The flag is set on both success and failure, so the splash never waits on a
                // lookup that threw.
                advertisingIdLoaded.set(true)
            }
        }
    }

    /**
     * 获取短视频封面列表。
     *
     */
    fun getShortList() {
        // The response, or sampleResponse when the request or JSON parsing fails, always ends in
        // analysisShort. With a cached list on the first call, neither of them is parsed.
        viewModelScope.launch {
            RxVideoPlayHttp.createGetParam("/zek/case/v1-1/cont/essay").apply {
                addHeaders(AdConfigHelp.buildHeaders())
                addAll(mapOf(
                    "kphvjdcuxujvw" to "31512037",
                    "ggkgtn" to Ad.gaid,
                ))
            }.toAwait<String>().awaitResult().onSuccess {
                // Only JSONException falls back to the bundled sample; JSONObject throws it for
                // malformed or mistyped content. Other exceptions from analysisShort are not
                // caught here.
                try {
                    analysisShort(it)
                } catch (_: JSONException) {
                    analysisShort(sampleResponse)
                }
            }.onFailure {
                it.toString()
                // A network failure uses the bundled sampleResponse, so the cover list can still
                // be filled offline.
                analysisShort(sampleResponse)
            }
        }
    }

    /**
     * 获取短视频剧集内容。
     *
     */
    fun getShortVideo(pid: String, videoContentList: MutableLiveData<Pair<String, List<VideoContent>>>) {
        // The result is posted as Pair(pid, list) so an observer can tell which pid it belongs to.
        // Failures post an empty list for that same pid instead of posting nothing.
        viewModelScope.launch {
            RxVideoPlayHttp.createGetParam("/zek/case/vdot/subs/thing").apply {
                addHeaders(AdConfigHelp.buildHeaders())
                addDefaultParam(pid)
            }.toAwait<String>().awaitResult().onSuccess {
                try {
                    analysisEp(it, pid, videoContentList)
                } catch (_: JSONException) {
                    // Malformed or mistyped JSON is reported as an empty list for this pid, the
                    // same as a network failure.
                    videoContentList.value = Pair(pid, emptyList())
                }
            }.onFailure {
                videoContentList.value = Pair(pid, emptyList())
            }
        }
    }

    /**
     * 获取默认视频内容列表。
     *
     */
    fun getVideoList(videoContentList: MutableLiveData<Pair<String, List<VideoContent>>>) {
        viewModelScope.launch {
            // The fixed pid is written as an unsigned literal and turned into its decimal string.
            // The same value is repeated in the failure branch below.
            val pid = 1821453253758947328U.toString()
            RxVideoPlayHttp.createGetParam("/zek/case/vdot/subs/thing").apply {
                addHeaders(AdConfigHelp.buildHeaders())
                addDefaultParam(pid)
            }.toAwait<String>().awaitResult().onSuccess {
                try {
                    analysisEp(it, pid, videoContentList)
                } catch (_: JSONException) {
                    videoContentList.value = Pair(pid, emptyList())
                }
            }.onFailure {
                videoContentList.value = Pair((1821453253758947328U).toString(), emptyList())
            }
        }
    }

    /**
     * The parsers and saveDeviceId live here so they can run without a ViewModel instance.
     * analysis and saveDeviceId write only to shared objects such as Ad and AdmobTracker.
     */
    companion object {

        /**
         * 请求失败时使用的默认封面数据。
         */
        const val sampleResponse = "{\"aorzfkbpzjiz\":[{\"bolsnlakbwy\":\"zxfjdyggqmzrgb\",\"jbhtefwczo\":\"oscoxnmshb\",\"jwgxer\":{\"awpjubvn\":200,\"sshgwnzqgxo\":true,\"zquamdezhzsp\":\"操作成功\",\"zshuwart\":{\"current\":1,\"dhkbmstddjqe\":100,\"jsqkieftahxdy\":7,\"lfzaalm\":[{\"alpruld\":\"English\",\"avrwesoki\":\"1805170407832031232\",\"bdjeoozcw\":3,\"ctysdaeugu\":94,\"dqjiby\":0,\"gtfumfhhsfqs\":\"\",\"jlbntmwsjj\":0,\"mxdahk\":\"Queen‘s Revenge\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c1ce04f63c13f9e7729.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170408010813440\",\"bdjeoozcw\":4,\"ctysdaeugu\":60,\"dqjiby\":0,\"gtfumfhhsfqs\":\"\",\"jlbntmwsjj\":0,\"mxdahk\":\"X-Ray eyes\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c615593b27398ce36d1.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170408250675200\",\"bdjeoozcw\":5,\"ctysdaeugu\":80,\"dqjiby\":0,\"gtfumfhhsfqs\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66793b92b5781cf350becb95.jpg\",\"jlbntmwsjj\":0,\"mxdahk\":\"Love Me Kill Me\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c71e04f63c13f9e772a.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170408397869056\",\"bdjeoozcw\":6,\"ctysdaeugu\":80,\"dqjiby\":0,\"gtfumfhhsfqs\":\"\",\"jlbntmwsjj\":0,\"mxdahk\":\"Heiress Turned Maid\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c7fe04f63c13f9e772b.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170408650313728\",\"bdjeoozcw\":7,\"ctysdaeugu\":116,\"dqjiby\":0,\"gtfumfhhsfqs\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66793b92b5781cf350becb98.jpg\",\"jlbntmwsjj\":0,\"mxdahk\":\"Mafia Bodyguard\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c8de04f63c13f9e772c.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170408887554048\",\"bdjeoozcw\":8,\"ctysdaeugu\":93,\"dqjiby\":0,\"gtfumfhhsfqs\":\"\",\"jlbntmwsjj\":0,\"mxdahk\":\"Married to a Billionaire\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852c9d5593b27398ce36d2.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":1},{\"alpruld\":\"English\",\"avrwesoki\":\"1805170409023082496\",\"bdjeoozcw\":11,\"ctysdaeugu\":60,\"dqjiby\":0,\"gtfumfhhsfqs\":\"\",\"jlbntmwsjj\":0,\"mxdahk\":\"Miracle Doctor\",\"njbjbbonamw\":\"video\",\"psrvmb\":1,\"pujkfupep\":\"\",\"qycykawrf\":0,\"qzlazxdk\":\"https://media.example/ac425ef1c93d38a6431d0a57c5b7d1cf/66852cbc5593b27398ce36d3.png\",\"tlblbbk\":\"\",\"wqkxwb\":0,\"yerhepdor\":0,\"yirnnavz\":0}],\"znbldfvmtz\":1}},\"pnxukzkeakks\":\"luytclwguftnqu\",\"zlxiwrsjfif\":\"ctelqejxnawziu\"}],\"pnnbznxgtem\":\"vqndufndvwqrui\",\"vrghtgbciju\":\"gdsrxgongrz\"}"

        /**
         * The path is top-level array, then its first element, then jwgxer, then agobckoubj. A
         * missing key or an empty array returns silently and keeps the existing configs. Malformed
         * text throws JSONException to the caller. sampleResponse has no agobckoubj key, so
         * passing it here changes nothing.
         */
        fun analysis(json: String) {
            if(json.isEmpty())
                return
            val jsonObject = JSONObject(json)
            if(jsonObject.has("aorzfkbpzjiz")) {
                val jsonArray = jsonObject.getJSONArray("aorzfkbpzjiz")
                if (jsonArray.length() > 0) {
                    // Only the first element of the top-level array is read; any further elements
                    // are ignored.
                    val jsonObject1 = jsonArray.getJSONObject(0)
                    if (jsonObject1.has("jwgxer")) {
                        val jsonObject2 = jsonObject1.getJSONObject("jwgxer")
                        if (jsonObject2.has("agobckoubj")) {
                            val jsonArray = jsonObject2.getJSONArray("agobckoubj")
                            if (jsonArray.length() > 0) {
                                // The JSONArray is turned back into text because Gson parses from
                                // a string into List<ResultAdConfig>.
                                val restList = jsonArray.toString()
                                val adConfigs: List<ResultAdConfig> = GsonUtils.fromJson(
                                    restList, object : TypeToken<List<ResultAdConfig>>() {}.type
                                )
                                AdmobTracker.adCheckProduct.setConfigs(adConfigs)
                            }
                        }
                    }
                }
            }
        }

        /**
         * This walks the same path as parseVideoCovers but ends at aekotzsj then iuentgq. Each
         * missing key or empty array reports (false, message, "") once and returns. Success
         * reports (true, "complete", arrayText) to AnalysisEpCallback for this pid and LiveData.
         * Wrong value types throw JSONException, which the callers catch.
         */
        fun analysisEp(json: String, pid: String, videoContentList: MutableLiveData<Pair<String, List<VideoContent>>>) {
            val resultCallback = AnalysisEpCallback(videoContentList, pid)
            if(json.isEmpty()) {
                resultCallback.invoke(false, "analysis Request is null", "")
                return
            }
            val jsonObj = JSONObject(json)
            if(!jsonObj.has("aorzfkbpzjiz")) {
                resultCallback.invoke(false, "not find aorzfkbpzjiz", "")
                return
            }
            val jsonObj1 = jsonObj.getJSONArray("aorzfkbpzjiz")
            if(jsonObj1.length() <= 0) {
                resultCallback.invoke(false, "aorzfkbpzjiz length is zezo", "")
                return
            }
            val jsonObj2 = jsonObj1.getJSONObject(0)
            if(!jsonObj2.has("jwgxer")) {
                resultCallback.invoke(false, "not find jwgxer", "")
                return
            }
            val jsonObj3 = jsonObj2.getJSONObject("jwgxer")
            if(!jsonObj3.has("aekotzsj")) {
                resultCallback.invoke(false, "not find aekotzsj", "")
                return
            }
            val jsonObj4 = jsonObj3.getJSONObject("aekotzsj")
            if(!jsonObj4.has("iuentgq")) {
                resultCallback.invoke(false, "not find iuentgq", "")
                return
            }
            val jsonObj5 = jsonObj4.getJSONArray("iuentgq")
            if (jsonObj5.length() <= 0) {
                resultCallback.invoke(false, "lfzaalm length is zezo", "")
                return
            }
            // The episode array is passed on as raw JSON text; converting it into VideoContent
            // items is left to the callback.
            resultCallback.invoke(true, "complete", jsonObj5.toString())
        }

        /**
         * Worked example with sampleResponse: the path runs from the top-level array to element 0,
         * then jwgxer, then zshuwart, then lfzaalm. That array holds 7 cover objects, so the
         * callback receives (true, "complete", text of those 7 objects). The message strings only
         * label which step failed.
         */
        fun parseVideoCovers(json: String, resultCallback: (isSuccess: Boolean, message: String, list: String) -> Unit) {
            if(json.isEmpty()) {
                resultCallback.invoke(false, "analysis Request is null", "")
                return
            }
            val jsonObj = JSONObject(json)
            if(!jsonObj.has("aorzfkbpzjiz")) {
                resultCallback.invoke(false, "not find aorzfkbpzjiz", "")
                return
            }
            val jsonObj1 = jsonObj.getJSONArray("aorzfkbpzjiz")
            if(jsonObj1.length() <= 0) {
                resultCallback.invoke(false, "aorzfkbpzjiz length is zezo", "")
                return
            }
            val jsonObj2 = jsonObj1.getJSONObject(0)
            if(!jsonObj2.has("jwgxer")) {
                resultCallback.invoke(false, "not find jwgxer", "")
                return
            }
            val jsonObj3 = jsonObj2.getJSONObject("jwgxer")
            if(!jsonObj3.has("zshuwart")) {
                resultCallback.invoke(false, "not find zshuwart", "")
                return
            }
            val jsonObj4 = jsonObj3.getJSONObject("zshuwart")
            if(!jsonObj4.has("lfzaalm")) {
                resultCallback.invoke(false, "not find lfzaalm", "")
                return
            }
            val jsonObj5 = jsonObj4.getJSONArray("lfzaalm")
            if (jsonObj5.length() <= 0) {
                resultCallback.invoke(false, "lfzaalm length is zezo", "")
                return
            }
            // Only the innermost array text is passed on; sibling fields such as current or the
            // page counters under zshuwart are dropped.
            resultCallback.invoke(true, "complete", jsonObj5.toString())
        }

        /**
         * The ID is generated at most once; while Ad.devicesMac is non-empty, every call returns
         * at once. It is a random suffix with an identifier prefix chosen by availability: first
         * the Android ID, then the gaid, then the Firebase installation ID.
         */
        fun saveDeviceId(context: Context, gaid: String) {
            if(Ad.devicesMac.isNotEmpty()) return
            val uuid = UUID.randomUUID().toString().replace("-", "").replace("_", "")
            val nowTime = System.nanoTime()
            // The buffer holds 16 bytes: 8 from nanoTime and 8 from SecureRandom. URL-safe Base64
            // with padding turns them into 24 characters, and the dashless UUID adds 32 hex
            // characters, making a 56-character suffix before '-' and '_' are stripped.
            val buffer: ByteBuffer = ByteBuffer.allocate(Long.SIZE_BYTES * 2)
                .putLong(nowTime)
                .putLong(SecureRandom().nextLong())
            val randomUUID = Base64.encodeToString(buffer.array(), Base64.NO_WRAP or Base64.URL_SAFE).lowercase(Locale.ROOT)
            val uniqueId = (randomUUID + uuid).lowercase(Locale.ROOT)
            val androidId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // The Android ID is used only when it is non-empty and differs from the one excluded
            // value written here. Otherwise the gaid or the Firebase ID serves as the prefix.
            if(!androidId.isNullOrEmpty() && androidId.isNotEmpty() && androidId != "9774d56d682e549c") {
                Ad.devicesMac = (androidId + uniqueId).lowercase(Locale.ROOT).replace("-", "").replace("_", "")
            } else if (gaid.isNotEmpty()) {
                Ad.devicesMac = (gaid + uniqueId).lowercase(Locale.ROOT).replace("-", "").replace("_", "")
            } else {
                // This branch is asynchronous. Ad.devicesMac stays empty until the Firebase task
                // completes, so code reading it right after this call still sees "".
                FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val id = task.result
                        Ad.devicesMac = (id + uniqueId).lowercase(Locale.ROOT).replace("-", "").replace("_", "")
                    } else {
                        // If the Firebase lookup fails, the random suffix alone becomes the device
                        // ID, with no prefix.
                        Ad.devicesMac = uniqueId
                    }
                }
            }
        }

    }

    /**
     * 封面列表解析类型。
     *
     */
    class AnalysisShortTypeToken1 : TypeToken<List<VideoCover>>()

    /**
     * 封面列表解析类型。
     *
     */
    class AnalysisShortTypeToken2 : TypeToken<List<VideoCover>>()

    /**
     * 剧集内容列表解析类型。
     *
     */
    class AnalysisEpTypeToken : TypeToken<List<VideoContent>>()

    class InstallInfoListener : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            try {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    throw NullPointerException()
                }
                Ad.installReferrer = ""
                throw NullPointerException()
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            throw NullPointerException()
        }
        override fun onInstallReferrerServiceDisconnected() {
            throw NullPointerException()
        }
    }

}
