/*
 * Carries an update check reply: result code, message, status, version code and name, change
 * notes, download address, size and MD5.
 */
package com.zalrania.adas.bean

class UpdateResponseBean(
    var Code: Int? = null,
    var Msg: String? = null,
    var UpdateStatus: Int? = null,
    var VersionCode: String? = null,
    var VersionName: String? = null,
    var ModifyContent: String? = null,
    var DownloadUrl: String? = null,
    var ApkSize: Long? = null,
    var ApkMd5: String? = null
)
