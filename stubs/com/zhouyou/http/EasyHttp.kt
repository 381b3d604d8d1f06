// Stand-in for RxEasyHttp's EasyHttp: global settings and GET / download requests on OkHttp.
package com.zhouyou.http

import android.app.Application
import com.zhouyou.http.cache.converter.SerializableDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.DownloadRequest
import com.zhouyou.http.request.GetRequest
import com.zhouyou.http.utils.HttpLog
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class EasyHttp private constructor() {
    var baseUrl: String? = null
        private set
    private var readTimeOut = 10_000L
    private var writeTimeOut = 10_000L
    private var connectTimeout = 10_000L
    private var retryCount = 0
    private var retryDelay = 0
    private var retryIncreaseDelay = 0

    // Cache settings are kept only: the app uses CacheMode.NO_CACHE.
    private var cacheMode = CacheMode.NO_CACHE
    private var cacheTime = -1L
    private var cacheDiskConverter: SerializableDiskConverter? = null
    private var cacheMaxSize = 0L
    private var cacheVersion = 1

    private val commonHeaders = HttpHeaders()
    private val commonParams = HttpParams()
    private val client = OkHttpClient()

    fun setBaseUrl(url: String) = apply { baseUrl = url }
    fun debug(tag: String, isPrintException: Boolean) = apply {
        HttpLog.tag = tag
        HttpLog.enabled = isPrintException
    }
    fun setReadTimeOut(ms: Long) = apply { readTimeOut = ms }
    fun setWriteTimeOut(ms: Long) = apply { writeTimeOut = ms }
    fun setConnectTimeout(ms: Long) = apply { connectTimeout = ms }
    fun setRetryCount(count: Int) = apply { retryCount = count }
    fun setRetryDelay(ms: Int) = apply { retryDelay = ms }
    fun setRetryIncreaseDelay(ms: Int) = apply { retryIncreaseDelay = ms }
    /**
     * This setter and the four cache setters after it only store their values, and nothing reads
     * them, so responses are never cached whatever is set; in RxEasyHttp these settings configure
     * its disk cache.
     */
    fun setCacheMode(mode: CacheMode) = apply { cacheMode = mode }
    fun setCacheTime(seconds: Long) = apply { cacheTime = seconds }
    fun setCacheDiskConverter(converter: SerializableDiskConverter) = apply { cacheDiskConverter = converter }
    fun setCacheMaxSize(bytes: Long) = apply { cacheMaxSize = bytes }
    fun setCacheVersion(version: Int) = apply { cacheVersion = version }
    fun addCommonHeaders(headers: HttpHeaders) = apply { commonHeaders.putAll(headers) }
    fun addCommonParams(params: HttpParams) = apply { commonParams.putAll(params) }

    /**
     * Runs a GET of [url] (relative ones resolved against the base URL read now) with the common
     * headers and params, retrying failed connections; blocking, so call it off the main thread.
     */
    internal fun call(url: String): Response {
        val httpUrl = (baseUrl ?: url).toHttpUrl().resolve(url)!!.newBuilder()
        commonParams.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
        val request = Request.Builder().url(httpUrl.build())
        commonHeaders.forEach { (k, v) -> request.header(k, v) }
        val timed = client.newBuilder()
            .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .build()
        HttpLog.i("GET ${httpUrl.build()}")
        var attempt = 0
        while (true) {
            try {
                return timed.newCall(request.build()).execute()
            } catch (e: IOException) {
                if (attempt >= retryCount) throw e
                Thread.sleep(retryDelay + retryIncreaseDelay * attempt.toLong())
                attempt++
            }
        }
    }

    companion object {
        private val instance = EasyHttp()
        lateinit var context: Application
            private set

        @JvmStatic
        fun init(app: Application) {
            context = app
        }

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get(url: String) = GetRequest(url)

        @JvmStatic
        fun downLoad(url: String?) = DownloadRequest(url)
    }
}
