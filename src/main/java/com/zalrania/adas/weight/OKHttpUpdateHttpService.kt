/*
 * asyncGet and download differ only in how they read a successful body: as text, or streamed into
 * a file. Both go through enqueue, which sends a GET and reports the outcome through XUpdate's
 * callback on OkHttp's dispatcher threads, not the main thread. Network failures, non-2xx codes
 * and exceptions from reading all end in onError.
 */
package com.zalrania.adas.weight

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/**
 * XUpdate's network calls on OkHttp: the descriptor GET and the APK download.
 */
class OKHttpUpdateHttpService(private val client: OkHttpClient = OkHttpClient()) : IUpdateHttpService {

    override fun asyncGet(url: String, params: Map<String, Any>, callback: IUpdateHttpService.Callback<String>) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Each value is added as a query parameter via toString. A malformed url makes toHttpUrl
        // throw here, before any call is queued.
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
        enqueue(httpUrl.build(), callback) { it.string() }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.Callback<File>) {
        enqueue(url.toHttpUrl(), callback) { body ->
            val file = File(path, fileName)
            file.parentFile?.mkdirs()
            file.outputStream().use { body.byteStream().copyTo(it) }
            file
        }
    }

    /** Runs the GET on OkHttp's threads; [read] turns a successful body into the result. */
    private fun <T> enqueue(url: HttpUrl, callback: IUpdateHttpService.Callback<T>, read: (ResponseBody) -> T) {
        client.newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onError(e)

            override fun onResponse(call: Call, response: Response) {
                // runCatching turns both the HTTP-status IOException and any read failure into
                // onError, and use closes the response either way. fold runs outside that catch.
                runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message}")
                        read(it.body!!)
                    }
                }.fold(callback::onSuccess, callback::onError)
            }
        })
    }
}
