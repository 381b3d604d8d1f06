package com.zalrania.adas.bean

/**
 * The firmware descriptor: the file's name, its Chinese and English download addresses and MD5s,
 * and the product ids they are for. Fields missing from the JSON stay null.
 */
class ResultBean(
    var fileName: String? = null,
    var downloadUrl: String? = null,
    var downloadEnUrl: String? = null,
    var md5Value: String? = null,
    var md5EnValue: String? = null,
    var productId: Int? = null,
    var productEnId: Int? = null
)
