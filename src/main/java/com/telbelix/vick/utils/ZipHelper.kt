/*
 * Compresses and decompresses byte arrays in memory, using zlib through Deflater and Inflater, or
 * gzip through GZIPInputStream. Each zlib method makes its own Deflater or Inflater, pumps it
 * through a fixed-size buffer into a ByteArrayOutputStream and returns the collected bytes. The
 * String overloads add UTF-8 or named-charset conversion on top. No state is shared between calls.
 * Some methods print the stack trace and return null on failure, while others let the exception
 * reach the caller.
 */
package com.telbelix.vick.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

object ZipHelper {

    @Throws(IOException::class)
    fun decompressToStringForZLib(bytesToDecompress: ByteArray): String? {
        return decompressToStringForZLib(bytesToDecompress, "UTF-8")
    }

    @Throws(IOException::class)
    fun decompressToStringForZLib(bytesToDecompress: ByteArray, charsetName: String): String? {
        val decompressForZlib = decompressForZlib(bytesToDecompress)
        try {
            // The whole inflated array is decoded in one go, so a multi-byte character is never
            // split across reads.
            return String(decompressForZlib!!, 0, decompressForZlib.size, Charset.forName(charsetName))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(IOException::class)
    fun decompressForZlib(bytesToDecompress: ByteArray?): ByteArray? {
        val decompresser = Inflater()
        decompresser.setInput(bytesToDecompress)
        try {
            ByteArrayOutputStream().use { bos ->
                val buffer = ByteArray(1024)
                // The loop stops at the end of the zlib stream, or when inflate yields zero bytes
                // because input ran out or a dictionary is needed; in that case the bytes inflated
                // so far are returned.
                while (!decompresser.finished()) {
                    val count = decompresser.inflate(buffer)
                    if (count == 0) {
                        break
                    }
                    bos.write(buffer, 0, count)
                }
                return bos.toByteArray()
            }
        } finally {
            // end() releases the native zlib memory, and the finally block runs it even when
            // inflate throws.
            decompresser.end()
        }
    }


    @Throws(IOException::class)
    fun compressForZlib(bytesToCompress: ByteArray?): ByteArray {
        val compresser = Deflater()
        compresser.setInput(bytesToCompress)
        // finish() must come before the loop; without it finished() never turns true and the loop
        // would not end.
        compresser.finish()
        ByteArrayOutputStream().use { bos ->
            val buffer = ByteArray(1024)
            while (!compresser.finished()) {
                val compressedDataLength = compresser.deflate(buffer)
                bos.write(buffer, 0, compressedDataLength)
            }
            compresser.end()
            return bos.toByteArray()
        }
    }

    fun compressForZLib(stringToCompress: String): ByteArray? {
        try {
            // Any exception, including the IOException declared by compressForZlib, becomes a null
            // return.
            return compressForZlib(stringToCompress.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    fun decompressForGzip(compressed: ByteArray, charset: String?): String? {
        // Empty input gives null, unlike a valid stream with no content, which gives "".
        if (compressed.isEmpty()) {
            return null
        }
        var byteArrayInputStream: ByteArrayInputStream? = null
        var inputStream: GZIPInputStream? = null
        try {
            val decompressed = ByteArrayOutputStream()
            byteArrayInputStream = ByteArrayInputStream(compressed)
            inputStream = GZIPInputStream(byteArrayInputStream, compressed.size)
            // The read buffer is as large as the compressed input, so 40 compressed bytes are read
            // back 40 decompressed bytes at a time.
            val buf = ByteArray(compressed.size)
            while (true) {
                val read = inputStream.read(buf)
                if (read == -1) {
                    break
                }
                decompressed.write(buf, 0, read)
            }
            // Decode once at the end so multi-byte characters split between reads stay whole
            if (decompressed.size() == 0) {
                return ""
            }
            return String(decompressed.toByteArray(), Charset.forName(charset))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            closeQuietly(inputStream)
            closeQuietly(byteArrayInputStream)
        }
    }

    /**
     * RuntimeExceptions from close() still propagate, while checked exceptions are swallowed.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }

    }

    /**
     * This works like compressForZlib, but with a 2048-byte buffer, an exit when deflate yields
     * nothing, and end() in a finally block.
     */
    fun compress(input: ByteArray): ByteArray {
        val bos = ByteArrayOutputStream()
        val compressor = Deflater()
        try {
            compressor.setInput(input)
            compressor.finish()

            // Compress the data
            val buf = ByteArray(2048)
            while (!compressor.finished()) {
                val count = compressor.deflate(buf)
                if (count == 0) {
                    break
                }
                bos.write(buf, 0, count)
            }
        } finally {
            compressor.end()
        }
        return bos.toByteArray()
    }

    /**
     * Any failure is printed and then rethrown, so callers still see it, and the Inflater is ended
     * either way.
     */
    fun uncompress(input: ByteArray): ByteArray {
        val bos = ByteArrayOutputStream()
        val decompressor = Inflater()

        try {
            decompressor.setInput(input)
            // Decompress the data
            val buffer = ByteArray(2048)
            while (!decompressor.finished()) {
                val count = decompressor.inflate(buffer)
                if (count == 0) {
                    break
                }
                bos.write(buffer, 0, count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            decompressor.end()
        }
        return bos.toByteArray()
    }
}
