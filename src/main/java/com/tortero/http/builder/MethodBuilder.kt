/*
 * Declares the request-method builder, which has an empty companion object.
 */
package com.tortero.http.builder

/**
 * 请求方式构造器
 */
class MethodBuilder : Builder<String> {

    companion object
}
