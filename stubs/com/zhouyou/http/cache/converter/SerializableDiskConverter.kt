// Stand-in for RxEasyHttp's SerializableDiskConverter: a cache converter setting, kept but unused (no cache).
package com.zhouyou.http.cache.converter

class SerializableDiskConverter
