package com.video.player.hd.allformat.manger.mmk

import com.blankj.utilcode.util.SPUtils

object MMKVUtils {

    private val utilsLazy by lazy {
        SPUtils.getInstance()
    }

    /**
     * Values of any type other than Int, Long, Float, Boolean or String, including null, are not
     * written.
     */
    fun put(value: Any?, key: String) {
        when (value) {
            is Int -> getSpUtils().a.edit().putInt(key,value).apply()
            is Long -> getSpUtils().a.edit().putLong(key,value).apply()
            is Float -> getSpUtils().a.edit().putFloat(key,value).apply()
            is Boolean -> getSpUtils().a.edit().putBoolean(key,value).apply()
            is String -> getSpUtils().a.edit().putString(key,value).apply()
        }
    }

    /**
     * The runtime type of defaultValue picks the typed read. A null or other-typed default is
     * returned as is, without a read.
     */
    fun get(defaultValue: Any?, key: String): Any? {
        return when(defaultValue) {
            is Int -> getSpUtils().a.getInt(key,defaultValue)
            is Long -> getSpUtils().a.getLong(key, defaultValue)
            is Float -> getSpUtils().a.getFloat(key, defaultValue)
            is Boolean -> getSpUtils().a.getBoolean(key, defaultValue)
            is String -> getSpUtils().a.getString(key, defaultValue)
            else -> defaultValue
        }
    }

    private fun getSpUtils() = utilsLazy
}
