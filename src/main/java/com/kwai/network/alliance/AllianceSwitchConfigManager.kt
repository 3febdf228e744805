/*
 * Keeps switch configuration for the alliance SDK: it stores the switch groups and the config
 * object in SpStore, and it keeps an in-memory map of switch items. refreshFromNetwork schedules a
 * delayed call to sendRequest. The response is parsed into an AllianceSwitchModel and handed to
 * updateConfig. updateConfig queues two background writes: one stores the switch groups under
 * "alliance_sp_switch" and the other stores the config under "alliance_sp_config". The in-memory
 * map is filled only through updateCacheMap, so updateConfig does not change it.
 */
package com.kwai.network.alliance

import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.library.switchconfig.model.AllianceSwitchModel
import org.json.JSONArray
import org.json.JSONObject

class AllianceSwitchConfigManager {
  /**
   * Maps each item's key to its item. When a key repeats, the last item written wins, both within
   * one wrap and across calls.
   */
  var switchItems: MutableMap<String, AllianceSwitchModel.SwitchItemModel> = HashMap()

  /**
   * Returns once both writes are queued, so the lock covers only the queuing. It does not cover
   * the SpStore writes, which run later on the async threads.
   */
  @WorkerThread
  @Synchronized
  fun updateConfig(allianceSwitchModel: AllianceSwitchModel?) {
    postUpdate(allianceSwitchModel)
    saveSwitchModelAsync(allianceSwitchModel)
  }

  /**
   * Merges the items into switchItems and never removes entries. A null wrap or null values list
   * leaves the map unchanged. An exception stops the loop partway, so only the items before it are
   * merged.
   */
  fun updateCacheMap(itemWrap: AllianceSwitchModel.SwitchItemWrap?) {
    if (itemWrap == null || itemWrap.values == null) {
      return
    }
    try {
      AllianceLog.debug(TAG, "updateCacheMap")
      for (switchItem in itemWrap.values) {
        switchItems[switchItem.key] = switchItem
      }
    } catch (e: Exception) {
      AllianceLog.error(TAG, "updateCacheMap error", e)
    }
  }

  fun saveSwitchModelAsync(allianceSwitchModel: AllianceSwitchModel?) {
    CommonUtils.runAsync(Runnable { writeConfig(this, allianceSwitchModel) })
  }

  fun refreshFromNetwork() {
    AllianceLog.debug(TAG, "refreshFromNetWork")
    val callback = Runnable { requestSwitchConfig(this) }
    val configService: ConfigService? = ServiceManager.get(ConfigService::class.java)
    // If ConfigService is not registered, delayTime is null. The post then falls back to 5000, the
    // same default the config lookup uses.
    val delayTime: Long? = configService?.getLong(SwitchKey.SWITCH_UPDATE_DELAY_TIME, 5000L)
    AllianceLog.debug("SwitchKeyHelper", "getSwitchUpdateDelayTime:$delayTime")
    ServiceManager.get(DelayScheduler::class.java)?.postDelayed(
        callback,
        delayTime ?: 5000L
    )
  }

  /**
   * Reached only through requestSwitchConfig. If no NetworkService is registered, no request is
   * sent and updateConfig is never called.
   */
  private fun sendRequest() {
    val fetcher = SwitchDataFetcher()
    val requestCallback = { model: AllianceSwitchModel? -> updateConfig(model) }
    AllianceLog.debug("SwitchDataFetcher", "sendRequest")
    val request = fetcher.buildRequest()
    ServiceManager.get(NetworkService::class.java)?.sendRequest(
        request,
        SwitchResponseCallback(requestCallback, AllianceSwitchModel::class.java)
    )
  }

  fun postUpdate(allianceSwitchModel: AllianceSwitchModel?) {
    CommonUtils.runAsync(Runnable { writeSwitchToSp(allianceSwitchModel) })
  }

  /**
   * Two independent writes. A failure while saving the whole config is logged and does not stop
   * the cdn_domains_config write.
   */
  private fun saveConfigToSp(allianceSwitchModel: AllianceSwitchModel?) {
    AllianceLog.debug(TAG, "writeConfigToSP")
    if (allianceSwitchModel == null || allianceSwitchModel.config == null) {
      AllianceLog.debug(TAG, "allianceSwitchModel.config is empty")
      return
    }
    try {
      val allianceColdConfig = allianceSwitchModel.config
      AllianceLog.debug("AllianceSwitchConfigManager", "NetIdcStore saveWholeConfig :" + allianceColdConfig.toJson().toString())
      SpStore.putString("alliance_sp_config", "key_alliance_sp_config", allianceColdConfig.toJson().toString())
      AllianceLog.debug("AllianceSwitchConfigManager", "NetIdcStore saveWholeConfig success")
    } catch (e: Exception) {
      AllianceLog.error("AllianceSwitchConfigManager", "NetIdcStore saveWholeConfig error", e)
    }
    // The domains entry is written only when it has at least one item. With a null or empty list
    // no put is made, so this call leaves that key as it was.
    val cdnDomainsConfig = allianceSwitchModel.config.cdn_domains_config
    val list = cdnDomainsConfig?.items
    if (cdnDomainsConfig != null && list != null && list.size > 0) {
      try {
        AllianceLog.debug(
            "AllianceSwitchConfigManager",
            "NetIdcStore updateCdnDomainsConfig :" + cdnDomainsConfig.toJson().toString()
        )
        SpStore.putString(
            "alliance_sp_config",
            "key_alliance_sp_cdn_domains_config",
            cdnDomainsConfig.toJson().toString()
        )
        AllianceLog.debug("AllianceSwitchConfigManager", "NetIdcStore updateCdnDomainsConfig success")
      } catch (e: java.lang.Exception) {
        AllianceLog.error("AllianceSwitchConfigManager", "NetIdcStore updateCdnDomainsConfig error", e)
      }
    } else {
      AllianceLog.debug("AllianceSwitchConfigManager", "NetIdcStore updateCdnDomainsConfig cdnDomainsConfig is empty")
    }
  }

  companion object {
    /**
     * Shared instance. Any other instance created elsewhere has its own switchItems map.
     */
    @JvmField
    val instance = AllianceSwitchConfigManager()

    /**
     * Static bridge that lets the Runnable in saveSwitchModelAsync reach the private
     * saveConfigToSp.
     */
    @JvmStatic
    fun writeConfig(f: AllianceSwitchConfigManager, model: AllianceSwitchModel?) {
      f.saveConfigToSp(model)
    }

    /**
     * Static bridge that lets the delayed Runnable reach the private sendRequest.
     */
    @JvmStatic
    fun requestSwitchConfig(f: AllianceSwitchConfigManager) {
      f.sendRequest()
    }

    /**
     * 将全量数据存入sp
     *
     */
    @JvmStatic
    fun writeSwitchToSp(
        allianceSwitchModel: AllianceSwitchModel?) {
      AllianceLog.debug(TAG, "writeSwitchToSP")
      try {
        if (allianceSwitchModel == null || allianceSwitchModel.items == null) {
          AllianceLog.debug(TAG, "allianceSwitchModel is empty")
          return
        }
        // Holds the biz names in the order they were written. It becomes the index stored under
        // key_alliance_sp_switch_biz.
        val keySet: MutableList<String> = ArrayList()
        // Each wrap is stored as JSON under its own biz key. For wraps with biz "a", "" and "b",
        // keys "a" and "b" are written, the "" wrap is skipped and the index is ["a","b"]. A
        // repeated biz overwrites its key but appears twice in the index.
        for (switchItemWrap in allianceSwitchModel.items) {
          if (switchItemWrap == null || TextUtils.isEmpty(switchItemWrap.biz)) {
            AllianceLog.warn(TAG, "saveAll: itemWrap为空，或者biz为空")
            continue
          }
          val switchJsonObject = JSONObject()
          if (switchItemWrap.biz != null && switchItemWrap.biz != "") {
            CommonUtils.putString(switchJsonObject, "biz", switchItemWrap.biz)
          }
          CommonUtils.putList(switchJsonObject, "values", switchItemWrap.values)
          val itemJson = switchJsonObject.toString()
          keySet.add(switchItemWrap.biz)
          SpStore.putString(
              "alliance_sp_switch", switchItemWrap.biz,
              itemJson
          )
        }
        //存储biz标 签组
        val pkgKeyArray = JSONArray()
        // The index is written only after every group. If an exception occurs earlier, the groups
        // already written stay, but the index is not updated.
        for (biz in keySet) {
          pkgKeyArray.put(biz)
        }
        SpStore.putString(
            "alliance_sp_switch",
            "key_alliance_sp_switch_biz", pkgKeyArray.toString()
        )
      } catch (e: Exception) {
        AllianceLog.error(TAG, "writeSwitchToSP error", e)
      }
    }

    private const val TAG = "AllianceSwitchConfigManager"
  }
}
