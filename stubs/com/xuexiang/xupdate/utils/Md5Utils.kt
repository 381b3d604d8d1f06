// Stand-in for XUpdate's Md5Utils: the MD5 of a file as lowercase hex.
package com.xuexiang.xupdate.utils

import java.io.File
import java.security.MessageDigest

object Md5Utils {
    @JvmStatic
    fun getFileMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.forEachBlock { buffer, bytesRead -> digest.update(buffer, 0, bytesRead) }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
