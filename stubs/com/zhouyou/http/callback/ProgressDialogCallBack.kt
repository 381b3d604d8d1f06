// Stand-in for RxEasyHttp's ProgressDialogCallBack: a result callback that shows a progress dialog meanwhile.
package com.zhouyou.http.callback

import android.app.Dialog
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.subsciber.IProgressDialog

abstract class ProgressDialogCallBack<T>(
    private val progressDialog: IProgressDialog?,
    private val isShowProgress: Boolean,
    private val isCancel: Boolean
) {
    private var dialog: Dialog? = null

    abstract fun onSuccess(t: T)

    open fun onError(e: ApiException) {}

    internal fun showProgress() {
        if (!isShowProgress || progressDialog == null) return
        // A cancelled dialog here only closes and the request runs on to onSuccess, unlike
        // RxEasyHttp, which disposes the request on cancel.
        dialog = progressDialog.getDialog().apply {
            setCancelable(isCancel)
            show()
        }
    }

    internal fun dismissProgress() {
        dialog?.dismiss()
        dialog = null
    }
}
