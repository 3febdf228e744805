/*
 * Property delegate that stores a property under one fixed key through MMKVUtils; reads pick their
 * storage type from defaultValue, not from T.
 */
package com.video.player.hd.allformat.manger.mmk

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVDelegate<T>(private val key: String, private val defaultValue: Any?) :
    ReadWriteProperty<Any?, T> {

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // A value whose type MMKVUtils.put does not handle, null included, is dropped without
        // writing anything.
        MMKVUtils.put(value, key)
    }
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return MMKVUtils.get(defaultValue, key) as T
    }
}
