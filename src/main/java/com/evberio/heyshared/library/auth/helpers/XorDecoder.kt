package com.evberio.heyshared.library.auth.helpers

import android.util.Base64

internal object XorDecoder {

    // XORs the Base64-decoded input with the repeated UTF-8 bytes of the key.
    fun decodeXor(input: String, key: String): String {
        val decodeInput = Base64.decode(input, Base64.DEFAULT)
        val decodeKey = key.toByteArray()

        // The key repeats: with a 4-byte key, input byte 5 is XORed with key byte 1.
        return decodeInput.mapIndexed { index, byte ->
            val keyByte = decodeKey[index % decodeKey.size].toInt()
            (byte.toInt().xor(keyByte)).toByte()
        }.toByteArray().decodeToString()
    }
}
