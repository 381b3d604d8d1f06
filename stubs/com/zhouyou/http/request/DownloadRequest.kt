// Stand-in for RxEasyHttp's DownloadRequest: streams a file to disk, reporting progress.
package com.zhouyou.http.request

import android.os.Handler
import android.os.Looper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import kotlin.concurrent.thread

class DownloadRequest(private val url: String?) {
    private var savePath: String? = null
    private var saveName: String? = null

    fun savePath(path: String?) = apply { savePath = path }
    fun saveName(name: String?) = apply { saveName = name }

    /** Downloads on a worker thread; every callback runs on the main thread, in order. */
    fun execute(callBack: DownloadProgressCallBack<*>) {
        val main = Handler(Looper.getMainLooper())
        main.post { callBack.onStart() }
        thread {
            try {
                EasyHttp.getInstance().call(url!!).use { response ->
                    if (!response.isSuccessful) throw ApiException.of(response)
                    val dir = File(savePath ?: EasyHttp.context.cacheDir.path).apply { mkdirs() }
                    val file = File(dir, saveName ?: response.request.url.pathSegments.last())
                    val body = response.body!!
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                val soFar = read
                                main.post { callBack.update(soFar, total, soFar == total) }
                            }
                        }
                    }
                    // With an unknown length (-1) the last update comes here.
                    if (read != total) main.post { callBack.update(read, total, true) }
                    main.post { callBack.onComplete(file.path) }
                }
            } catch (e: Exception) {
                main.post { callBack.onError(ApiException.of(e)) }
            }
        }
    }
}
