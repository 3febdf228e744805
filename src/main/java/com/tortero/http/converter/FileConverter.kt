/*
 * Saves a response body as fileName inside directory, and both must be set before convert runs.
 * The folder is created when it is missing, and an existing file is deleted first, so each call
 * writes a fresh copy. The body is then copied in 1 KB chunks.
 */
package com.tortero.http.converter

import com.tortero.http.util.Utils

import java.io.File
import java.io.IOException

import okhttp3.Response

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * 解析返回结果为File
 */
class FileConverter : Converter<File> {

    var directory: File? = null
    var fileName: String? = null

    override fun convert(response: Response): File {
        // 创建文件夹
        val dir = directory!!
        // mkdirs also returns false when the folder already exists, so checking exists first keeps
        // an existing folder from causing a failure.
        if (!dir.exists() && !dir.mkdirs()) {
            throw Exception("${dir.path} create failed!")
        }
        // 删除文件
        val file = File(dir, fileName)
        if (file.exists() && !file.delete()) {
            throw Exception("${file.path} delete failed!")
        }
        // 写入文件
        var inSource: BufferedSource? = null
        var outSin: BufferedSink? = null
        try {
            inSource = response.body?.byteStream()?.source()?.buffer()
                ?: throw IOException("ResponseBody is null!")
            outSin = file.sink().buffer()
            val buffer = ByteArray(1024)
            var readLength: Int
            // read returns -1 at the end of the stream; each pass writes only readLength bytes, so
            // a short final chunk adds no leftover bytes.
            while (inSource.read(buffer).also { readLength = it } != -1) {
                outSin.write(buffer, 0, readLength)
            }
            outSin.flush()
        } finally {
            // Runs on both success and failure, so both streams are closed even when reading or
            // writing throws.
            Utils.closeAll(inSource, outSin)
        }
        return file
    }

}
