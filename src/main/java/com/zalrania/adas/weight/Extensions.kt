package com.zalrania.adas.weight

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The system clipboard. */
val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

/** A confirm dialog: [positiveAction] runs on the positive button; the negative one only closes. */
fun Activity.showMessage(
    message: String,
    title: String,
    positiveText: String,
    positiveAction: () -> Unit,
    negativeText: String
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> positiveAction() }
        .setNegativeButton(negativeText, null)
        .show()
}

/** Hides the soft keyboard from the activity's window. */
fun hideSoftKeyboard(activity: Activity?) {
    if (activity == null) return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}
