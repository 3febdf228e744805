package com.tortero.http.converter

/**
 * 解析返回结果为String
 */
class StringConverter : Converter<String>
