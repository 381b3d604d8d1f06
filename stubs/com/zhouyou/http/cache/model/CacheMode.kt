// Stand-in for RxEasyHttp's CacheMode: the app only asks for no cache.
package com.zhouyou.http.cache.model

enum class CacheMode { NO_CACHE }
