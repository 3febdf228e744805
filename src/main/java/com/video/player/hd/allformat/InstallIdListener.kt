package com.video.player.hd.allformat

import com.blankj.utilcode.util.GsonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.video.player.hd.allformat.data.ConfigureInfo
import com.video.player.hd.allformat.manger.advertising.Ad
import java.util.Locale

/**
 * flag selects the branch: 0 expects data to be a SplashActivity, and any other value expects data
 * to be a String id.
 */
class InstallIdListener(private val data: Any, private val flag: Int) : OnCompleteListener<Any> {
    companion object {
        /**
         * The remote config key holding the ConfigureInfo JSON.
         */
        const val CONFIG_KEY = "configure_info"
    }

    override fun onComplete(task: Task<Any>) {
        when (flag) {
            // Remote config fetch finished: fall back to loadAds when no usable config is available
            0 -> {
                var configData: ConfigureInfo? = null
                if (task.isSuccessful) {
                    var result: String? = null
                    // Any exception while reading the fetched value leaves result null, which then
                    // leads to loadAds.
                    try {
                        result = FirebaseRemoteConfig.getInstance().getString(CONFIG_KEY)
                    } catch (_: Exception) {

                    }
                    if (!result.isNullOrEmpty()) {
                        try {
                            configData =
                                GsonUtils.getGson().fromJson(result, ConfigureInfo::class.java)
                        } catch (ignore: Exception) {

                        }
                        // A parse failure leaves configData null and falls back to loadAds. A
                        // parsed config goes to the update prompt.
                        if (configData == null) {
                            (data as SplashActivity).loadAds()

                        } else {
                            (data as SplashActivity).showUpdateTip(configData)
                        }
                    } else {
                        (data as SplashActivity).loadAds()
                    }
                } else {
                    (data as SplashActivity).loadAds()
                }
            }

            // Id lookup finished: combine it with the given id and store it
            else -> {
                var deviceId = data as String
                // On a failed task or an empty result, the given id is stored unchanged and is not
                // lowercased.
                if (task.isSuccessful) {
                    val id = task.result as String
                    if (id.isNotEmpty()) {
                        deviceId += id
                        // Example: "AB-12" plus "c_d" becomes "ab12cd".
                        deviceId = deviceId.lowercase(Locale.ROOT).replace("-", "")
                            .replace("_", "")
                    }
                }
                Ad.devicesMac = deviceId
            }
        }
    }
}
