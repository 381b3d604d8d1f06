// Stand-in for RxEasyHttp's GetRequest: a GET whose body reaches a ProgressDialogCallBack.
package com.zhouyou.http.request

import android.os.Handler
import android.os.Looper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException
import kotlin.concurrent.thread

class GetRequest(private val url: String) {

    /** Fetches on a worker thread; the dialog and the callback run on the main thread. */
    fun execute(callBack: ProgressDialogCallBack<String>) {
        val main = Handler(Looper.getMainLooper())
        main.post { callBack.showProgress() }
        thread {
            val result = runCatching {
                EasyHttp.getInstance().call(url).use { response ->
                    if (!response.isSuccessful) throw ApiException.of(response)
                    response.body!!.string()
                }
            }
            main.post {
                callBack.dismissProgress()
                result.fold({ callBack.onSuccess(it) }, { callBack.onError(ApiException.of(it)) })
            }
        }
    }
}
