package com.tortero.http.converter

/**
 * 转换器接口类
 */
interface Converter<T>
