// Stand-in for RxEasyHttp's ApiException: a failed request with its HTTP status or an error code.
package com.zhouyou.http.exception

import okhttp3.Response

class ApiException(message: String, val code: Int, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        /** Code of a request that got no HTTP response (connection, timeout, I/O). */
        const val ERROR_NETWORK = 1002

        internal fun of(response: Response) = ApiException("HTTP ${response.code} ${response.message}", response.code)

        internal fun of(e: Throwable) = e as? ApiException ?: ApiException(e.toString(), ERROR_NETWORK, e)
    }
}
