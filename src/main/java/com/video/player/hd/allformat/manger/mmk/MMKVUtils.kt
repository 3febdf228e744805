/*
 * Stores and reads Int, Long, Float, Boolean and String values under string keys in SPUtils'
 * default SharedPreferences instance, choosing the typed call from the runtime type of the value
 * or default.
 */
package com.video.player.hd.allformat.manger.mmk

import com.blankj.utilcode.util.SPUtils

object MMKVUtils {

    /**
     * Created on first use and then shared by every call.
     */
    private val utilsLazy by lazy {
        SPUtils.getInstance()
    }

    /**
     * Any other type, null included, matches no branch and leaves storage unchanged.
     */
    fun put(value: Any?, key: String) {
        when (value) {
            is Int -> getSpUtils().put(key, value)
            is Long -> getSpUtils().put(key, value)
            is Float -> getSpUtils().put(key, value)
            is Boolean -> getSpUtils().put(key, value)
            is String -> getSpUtils().put(key, value)
        }
    }

    /**
     * The default's type picks the getter, so it must match what was stored; a default of 0 reads
     * with getInt, and any other default is returned unchanged without a lookup.
     */
    fun get(defaultValue: Any?, key: String): Any? {
        return when(defaultValue) {
            is Int -> getSpUtils().getInt(key, defaultValue)
            is Long -> getSpUtils().getLong(key, defaultValue)
            is Float -> getSpUtils().getFloat(key, defaultValue)
            is Boolean -> getSpUtils().getBoolean(key, defaultValue)
            is String -> getSpUtils().getString(key, defaultValue)
            else -> defaultValue
        }
    }

    private fun getSpUtils() = utilsLazy
}
