/*
 * Builds the set of DSL tasks to load from the configs that NeoConfigService serves. It keeps only
 * complete entries whose minimum SDK version is supported and that pass a random sampling draw.
 * The result maps task key to task value and is rebuilt from scratch on every call.
 */
package com.kwai.network.alliance

import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.framework.adCommon.model.config.NeoDslConfig
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * 读取neo dsl配置，按sdk版本和采样率筛选出需要加载的任务
 */
object NeoKSwitchHelper {

    private val cacheMap = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getNeoKSwitchTasks(): HashMap<String, String> {
        val tasks = HashMap<String, String>()
        val list: List<NeoDslConfig>? = ServiceManager.get(NeoConfigService::class.java)?.getNeoDslConfigs()
        list?.forEach { config ->
            try {
                // Configs lacking a key, value or minimum SDK version are skipped without any log
                // line.
                if (!config.key.isNullOrEmpty() && !config.value.isNullOrEmpty() && !config.min_sdk_version.isNullOrEmpty()) {
                    if (CommonUtils.isSdkVersionSupported(config.min_sdk_version)) {
                        // A config with sampling_rate 0.25 is kept only when the draw is at most
                        // 0.25.
                        if (RandomProvider.random.nextFloat() <= config.sampling_rate) {
                            // When two configs share a key, the later one overwrites the earlier.
                            tasks[config.key] = config.value
                            Logger.log("NeoKSwitchHelper", "get NeoTask:${config.key}=${config.value}")
                        } else {
                            Logger.log("NeoKSwitchHelper", "skip NeoTask by rate: ${config.key}")
                        }
                    } else {
                        Logger.log("NeoKSwitchHelper", "skip NeoTask by version: ${config.key}")
                    }
                }
            } catch (e: Throwable) {
                Logger.log("NeoKSwitchHelper", "getNeoKSwitchTasks: ", e)
            }
        }

        Logger.log("NeoKSwitchHelper", "getNeoKSwitchTasks: ${tasks.size}")
        return tasks
    }
}
