/*
 * Acts as a property delegate backed by a Compose MutableState, and separately derives keys with
 * an HMAC; the two roles share the state and onChanged fields with different types. Built with a
 * callback and a value, it reads through MutableState and notifies only on change. Built with a
 * MapProvider, state starts null, deriveKey fills it with an HmacSha1 that later calls reuse, and
 * the salt comes from the provider. Each role works only with its own constructor, because the
 * casts fail otherwise.
 */
package com.gardebex.free_diy.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateDelegate : ReadWriteProperty<Any?, Any?> {
    @JvmField
    var state: Any? = null

    @JvmField
    val onChanged: Any

    constructor(provider: MapProvider<*, *, *>) {
        onChanged = provider
    }

    constructor(onChanged: (Any?) -> Unit, value: Any?) {
        this.onChanged = onChanged
        this.state = mutableStateOf(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (state as MutableState<*>).value
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val state = state as MutableState<Any?>
        // Equal values skip both the write and the callback, so setting 3 twice in a row notifies
        // only once.
        if (state.value != value) {
            state.value = value
            (onChanged as (Any?) -> Unit).invoke(value)
        }
    }

    /**
     * Derives a key of [count] bytes from [password] with PBKDF2-HMAC-SHA1 (1000 rounds);
     * a [count] of 0 uses the MAC length.
     */
    fun deriveKey(count: Int, password: CharArray): ByteArray {

        // Each char keeps only its low 8 bits as a key byte.
        val key = ByteArray(password.size) { password[it].code.toByte() }
        var count = count
        val provider = onChanged as MapProvider<*, *, *>
        if (state == null) {
            state = HmacSha1()
        }

        (state as HmacSha1).setKey(key)
        if (count == 0) {
            count = (state as HmacSha1).macLength /* default key length */
        }
        val hMacSHA1 = state as HmacSha1
        // A null salt is treated as empty.
        var salt = provider.providers as ByteArray?
        if (null == salt) {
            salt = byteArrayOf()
        }
        val hLen = hMacSHA1.macLength
        // l is the number of MAC blocks, rounded up, and r is the number of bytes used from the
        // last block. For example, count 25 with hLen 20 gives l = 2 and r = 5, so 40 bytes are
        // built and then cut to 25. Count 20 gives l = 1 and r = 20, with no cut.
        val l = if (count % hLen > 0) count / hLen + 1 else count / hLen
        val r = count - (l - 1) * hLen

        var generatedKey = ByteArray(l * hLen)
        var outPos = 0

        for (i in 1..l) {
            val U1 = ByteArray(hLen)
            var newSalt = ByteArray(salt.size + 4)
            System.arraycopy(salt, 0, newSalt, 0, salt.size)
            // The block index i is appended to the salt as four big-endian bytes.
            newSalt[salt.size] = (i / 16777216).toByte()
            newSalt[salt.size + 1] = (i / 65536).toByte()
            newSalt[salt.size + 2] = (i / 256).toByte()
            newSalt[salt.size + 3] = i.toByte()
            for (j in 0 until 1000) {
                // Each round MACs the previous output, starting from salt plus index, and XORs the
                // result into U1.
                newSalt = hMacSHA1.mac.doFinal(newSalt)
                for (k in 0 until hLen) {
                    U1[k] = (U1[k].toInt() xor newSalt[k].toInt()).toByte()
                }
            }

            System.arraycopy(U1, 0, generatedKey, outPos, hLen)
            outPos += hLen
        }
        if (r < hLen) {
            val decreasedKey = ByteArray(count)
            System.arraycopy(generatedKey, 0, decreasedKey, 0, count)
            generatedKey = decreasedKey
        }
        return generatedKey
    }
}
