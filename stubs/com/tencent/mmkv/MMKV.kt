// Stand-in for MMKV (com.tencent.mmkv.MMKV), whose native library is not served here: the default
// instance keeps its key-value pairs in a properties file below the root directory that
// initialize() sets up in the app's files directory.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use(::load) }

    fun decodeString(key: String, defaultValue: String?): String? =
        synchronized(values) { values.getProperty(key) } ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = decodeString(key, null)?.toLong() ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = decodeString(key, null)?.toBoolean() ?: defaultValue

    fun encode(key: String, value: String): Boolean {
        synchronized(values) {
            values.setProperty(key, value)
            file.outputStream().use { values.store(it, null) }
        }
        return true
    }

    fun encode(key: String, value: Long) = encode(key, value.toString())

    fun encode(key: String, value: Boolean) = encode(key, value.toString())

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String = synchronized(this) {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            default = null
            dir.path
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = synchronized(this) {
            default ?: MMKV(File(checkNotNull(rootDir) { "MMKV is not initialised" }, "mmkv.default"))
                .also { default = it }
        }
    }
}
