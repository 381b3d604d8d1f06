// Stand-in for RxEasyHttp's DownloadProgressCallBack: the steps of a file download.
package com.zhouyou.http.callback

import com.zhouyou.http.exception.ApiException

abstract class DownloadProgressCallBack<T> {
    abstract fun onStart()
    abstract fun onError(e: ApiException?)
    abstract fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    abstract fun onComplete(path: String)
}
