// Stand-in for XUpdate's IUpdateHttpService: the network calls the update flow makes.
package com.xuexiang.xupdate.proxy

import java.io.File

interface IUpdateHttpService {
    /** GETs [url] with [params] as query parameters; the body goes to [callback]. */
    fun asyncGet(url: String, params: Map<String, Any>, callback: Callback<String>)

    /** Saves [url] as [fileName] in the folder [path]; the file goes to [callback]. */
    fun download(url: String, path: String, fileName: String, callback: Callback<File>)

    /** Called once, on any thread. */
    interface Callback<T> {
        fun onSuccess(result: T)
        fun onError(error: Throwable)
    }
}
