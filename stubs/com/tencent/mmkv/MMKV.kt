// Stand-in for MMKV: a key-value store kept as one Properties file per id under the root directory.
package com.tencent.mmkv

import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    fun encode(key: String, value: String) = put(key, value)

    fun encode(key: String, value: Boolean) = put(key, value.toString())

    fun decodeString(key: String, defaultValue: String): String = load().getProperty(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean) = load().getProperty(key)?.toBoolean() ?: defaultValue

    private fun load() = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    /** Reads the file, sets [key] and writes it back, so every write lands on disk at once. */
    private fun put(key: String, value: String) {
        val properties = load()
        properties.setProperty(key, value)
        file.parentFile?.mkdirs()
        file.outputStream().use { properties.store(it, null) }
    }

    companion object {
        private lateinit var rootDir: String

        @JvmStatic
        fun initialize(rootDir: String) {
            this.rootDir = rootDir
        }

        @JvmStatic
        fun mmkvWithID(id: String) = MMKV(File(rootDir, "$id.properties"))
    }
}
