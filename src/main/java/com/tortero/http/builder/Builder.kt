package com.tortero.http.builder

/**
 * 标签接口类
 */
interface Builder<T>
