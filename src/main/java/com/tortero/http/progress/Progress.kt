package com.tortero.http.progress

/**
 * 下载进度: progress in percent (0-100), bytes read so far and the body's total length (-1 when
 * the server sends none).
 */
data class Progress(
    val progress: Int,
    val currentSize: Long,
    val totalSize: Long
)
