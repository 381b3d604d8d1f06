// Stand-in for RxEasyHttp's IProgressDialog: supplies the dialog shown while a request runs.
package com.zhouyou.http.subsciber

import android.app.Dialog

fun interface IProgressDialog {
    fun getDialog(): Dialog
}
