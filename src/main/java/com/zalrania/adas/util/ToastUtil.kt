/*
 * Each public function differs only in the pair of bindings it can inflate, and hands show a
 * lambda that inflates the layout and fills its message view. show calls that lambda inside the
 * same Runnable that builds the Toast, so the view and the toast are made together on the main
 * thread. The inflater comes from Toaster.application, so Toaster.init must have run before the
 * first toast.
 */
package com.zalrania.adas.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.hjq.toast.Toaster
import com.zalrania.adas.databinding.LayoutToastErrorBinding
import com.zalrania.adas.databinding.LayoutToastErrorHBinding
import com.zalrania.adas.databinding.LayoutToastInfoBinding
import com.zalrania.adas.databinding.LayoutToastInfoHBinding
import com.zalrania.adas.databinding.LayoutToastSuccessBinding
import com.zalrania.adas.databinding.LayoutToastSuccessHBinding

/**
 * Toasts in the app's own layouts. A rotation of 90 picks the horizontal (_h) layout; any other
 * value the upright one. They show from the application that Toaster.init keeps, on the main
 * thread, whatever thread calls.
 */
object ToastUtil {

    fun infoToast(message: String, rotation: Int = 0) = show { inflater ->
        if (rotation == 90) LayoutToastInfoHBinding.inflate(inflater).also { it.message.text = message }.root
        else LayoutToastInfoBinding.inflate(inflater).also { it.message.text = message }.root
    }

    fun successToast(message: String, rotation: Int = 0) = show { inflater ->
        if (rotation == 90) LayoutToastSuccessHBinding.inflate(inflater).also { it.message.text = message }.root
        else LayoutToastSuccessBinding.inflate(inflater).also { it.message.text = message }.root
    }

    fun errorToast(message: String, rotation: Int = 0) = show { inflater ->
        if (rotation == 90) LayoutToastErrorHBinding.inflate(inflater).also { it.message.text = message }.root
        else LayoutToastErrorBinding.inflate(inflater).also { it.message.text = message }.root
    }

    /**
     * The view is built inside the task rather than by the caller, so that inflation happens on
     * the main thread like the toast itself.
     */
    private fun show(makeView: (LayoutInflater) -> View) {
        val task = Runnable {
            val context = Toaster.application
            val toast = Toast(context)
            toast.view = makeView(LayoutInflater.from(context))
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
        // On the main thread the toast is built and shown before show returns. From any other
        // thread, a new Handler on the main looper queues the task, so the toast appears after the
        // main thread's current work.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run()
        else Handler(Looper.getMainLooper()).post(task)
    }
}
