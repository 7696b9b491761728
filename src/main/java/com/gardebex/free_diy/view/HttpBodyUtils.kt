/*
 * Decides from an OkHttp media type whether a body is textual, and reads a buffered response body
 * into a string according to its Content-Encoding. readDecodedBody takes the charset from the
 * body's content type, with UTF-8 as the default. It then inflates gzip data itself, passes zlib
 * data to ByteStrings.decompressZlib, and reads any other body straight from the okio buffer.
 */
@file:JvmName("HttpBodyUtils")

package com.gardebex.free_diy.view

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer

/*
 * HTTP 响应体解码工具（gzip / zlib / 普通 body 解码）
 */
fun extractCharsetName(charset: Charset): String {
    // Returns the text between the first '[' and the final character of the charset's toString, or
    // the whole string when there is no '['; for example, "x[UTF-8]" yields "UTF-8".
    val s = charset.toString()
    val i = s.indexOf("[")
    return if (i == -1) s else s.substring(i + 1, s.length - 1)
}

fun isJsonType(type: MediaType?): Boolean = type?.subtype?.lowercase(Locale.getDefault())?.contains("json") == true

fun isTextType(type: MediaType?): Boolean {
    if (type == null) return false
    // Any top-level text type matches. Otherwise the lowercased subtype is searched for plain,
    // json, x-www-form-urlencoded, html or xml, so application/ld+json also counts.
    if ("text" == type.type) return true
    val sub = type.subtype.lowercase(Locale.getDefault())
    return sub.contains("plain") ||
            isJsonType(type) ||
            sub.contains("x-www-form-urlencoded") ||
            sub.contains("html") ||
            isXmlType(type)
}

fun isXmlType(type: MediaType?): Boolean = type?.subtype?.lowercase(Locale.getDefault())?.contains("xml") == true

fun readDecodedBody(body: ResponseBody, contentEncoding: String?, source: Buffer): String? {
    var charset: Charset = Charset.forName("UTF-8")
    val ct = body.contentType()
    if (ct != null) {
        // charset(default) returns the declared charset or the given default; the elvis keeps
        // UTF-8 if null comes back anyway.
        charset = ct.charset(charset) ?: charset
    }
    // The encoding is compared ignoring case, so GZIP and gzip both take this branch; a null
    // encoding falls through to the plain read.
    if ("gzip".equals(contentEncoding, ignoreCase = true)) {
        // The whole buffer is drained into a byte array before inflating.
        val bytes: ByteArray = source.readByteArray(source.size)
        val charsetName = extractCharsetName(charset)
        var result: String? = null
        var bis: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        try {
            bis = ByteArrayInputStream(bytes)
            // The compressed length doubles as the stream's buffer size, with a floor of 1 since
            // GZIPInputStream rejects a size of 0.
            gzipInputStream = GZIPInputStream(bis, maxOf(bytes.size, 1))
            val sb = StringBuilder()
            val out = ByteArrayOutputStream()
            // Each read chunk is as large as the compressed input.
            val buffer = ByteArray(bytes.size)
            var n: Int
            // Chunks are collected as bytes and decoded once, so multi-byte characters stay whole.
            while (gzipInputStream.read(buffer).also { n = it } != -1) {
                out.write(buffer, 0, n)
            }
            sb.append(out.toString(charsetName))
            result = sb.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // 关闭流时忽略受检异常，运行时异常继续抛出
            try {
                gzipInputStream?.close()
            } catch (rethrown: RuntimeException) {
                throw rethrown
            } catch (ignored: Exception) {
            }
            try {
                bis?.close()
            } catch (rethrown: RuntimeException) {
                throw rethrown
            } catch (ignored: Exception) {
            }
        }
        return result
    } else if ("zlib".equals(contentEncoding, ignoreCase = true)) {
        val bytes: ByteArray = source.readByteArray(source.size)
        val charsetName = extractCharsetName(charset)
        return ByteStrings.decompressZlib(charsetName, bytes)
    } else {
        // Uncompressed bodies are decoded directly with the resolved charset.
        return source.readString(charset)
    }
}
