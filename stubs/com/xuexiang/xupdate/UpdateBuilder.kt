// Stand-in for XUpdate's update builder: check the descriptor, ask, download, verify, install.
package com.xuexiang.xupdate

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.utils.Md5Utils
import com.xuexiang.xupdate.utils.UpdateUtils
import org.json.JSONObject
import java.io.File

class UpdateBuilder(private val context: Context) {
    private var updateUrl = ""
    private val main = Handler(Looper.getMainLooper())

    fun updateUrl(url: String) = apply { updateUrl = url }

    /** Kept only: the download always runs in the background. */
    fun supportBackgroundUpdate(support: Boolean) = this

    /** Fetches the descriptor through the registered service and offers a newer version. */
    fun update() {
        val xUpdate = XUpdate.get()
        xUpdate.httpService!!.asyncGet(updateUrl, xUpdate.params, object : IUpdateHttpService.Callback<String> {
            override fun onSuccess(result: String) {
                main.post { check(result) }
            }
            override fun onError(error: Throwable) = fail(UpdateError.ERROR.CHECK_NET_REQUEST, error)
        })
    }

    private fun check(json: String) {
        val descriptor = try {
            JSONObject(json)
        } catch (e: Exception) {
            return fail(UpdateError.ERROR.CHECK_PARSE, e)
        }
        if (descriptor.optInt("VersionCode") <= UpdateUtils.getVersionCode(context)) {
            return fail(UpdateError.ERROR.CHECK_NO_NEW_VERSION, null)
        }
        // The prompt here is a plain AlertDialog with no download progress, unlike XUpdate's own
        // update dialog, which shows a progress bar while downloading.
        AlertDialog.Builder(context)
            .setTitle(descriptor.optString("VersionName"))
            .setMessage(descriptor.optString("ModifyContent"))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                download(descriptor.optString("DownloadUrl"), descriptor.optString("ApkMd5"))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun download(url: String, md5: String) {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "xupdate").path
        XUpdate.get().httpService!!.download(url, dir, url.substringAfterLast('/'), object : IUpdateHttpService.Callback<File> {
            override fun onSuccess(result: File) {
                main.post { install(result, md5) }
            }
            override fun onError(error: Throwable) = fail(UpdateError.ERROR.DOWNLOAD_FAILED, error)
        })
    }

    private fun install(apk: File, md5: String) {
        if (md5.isNotEmpty() && !md5.equals(Md5Utils.getFileMD5(apk), ignoreCase = true)) {
            return fail(UpdateError.ERROR.DOWNLOAD_MD5, null)
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /** Reports [code] to the failure listener on the main thread. */
    private fun fail(code: Int, cause: Throwable?) {
        main.post { XUpdate.get().failureListener?.onFailure(UpdateError(code, cause)) }
    }
}
