// Stand-in for the USB camera library (com.jiangdg.ausbc): the camera base class, ICamera.
package com.jiangdg.ausbc

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.jiangdg.ausbc.callback.ICaptureCallBack
import com.jiangdg.ausbc.callback.IPreviewDataCallBack
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class MultiCameraClient {

    /**
     * A camera's frames: it keeps the newest, hands each to the preview callbacks and captures
     * them to files. Frames come in through [onFrame].
     */
    abstract class ICamera(protected val ctx: Context) {
        private class Frame(val nv21: ByteArray, val width: Int, val height: Int) {
            /** The frame's pixels as ARGB. */
            fun toBitmap(): Bitmap {
                val argb = IntArray(width * height)
                for (y in 0 until height) for (x in 0 until width) {
                    val lum = nv21[y * width + x].toInt() and 0xff
                    val vu = width * height + (y / 2) * width + (x and 1.inv())
                    val v = (nv21[vu].toInt() and 0xff) - 128
                    val u = (nv21[vu + 1].toInt() and 0xff) - 128
                    val r = (lum + 1.402f * v).toInt().coerceIn(0, 255)
                    val g = (lum - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                    val b = (lum + 1.772f * u).toInt().coerceIn(0, 255)
                    argb[y * width + x] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
                }
                return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
            }
        }

        private class Video(val file: File, val callBack: ICaptureCallBack) {
            val out = FileOutputStream(file)
        }

        private val previewCallBacks = CopyOnWriteArrayList<IPreviewDataCallBack>()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val stopVideo = Runnable { captureVideoStop() }
        @Volatile private var frame: Frame? = null
        @Volatile private var video: Video? = null

        fun addPreviewDataCallBack(callBack: IPreviewDataCallBack) {
            previewCallBacks.addIfAbsent(callBack)
        }

        /**
         * Takes one NV21 frame from the device, on any thread: keeps it as the newest, appends it
         * to a running video and passes it to every preview callback.
         */
        fun onFrame(nv21: ByteArray, width: Int, height: Int) {
            frame = Frame(nv21, width, height)
            video?.let { synchronized(it) { if (video === it) it.out.write(nv21) } }
            previewCallBacks.forEach {
                it.onPreviewData(nv21, width, height, IPreviewDataCallBack.DataFormat.NV21)
            }
        }

        /**
         * Writes the newest frame as a JPEG to [path], or to a new file in the pictures folder.
         */
        fun captureImage(callBack: ICaptureCallBack, path: String?) {
            val f = frame ?: return callBack.onError("no frame yet")
            try {
                val file = path?.let(::File) ?: newFile(Environment.DIRECTORY_PICTURES, "jpg")
                val written = FileOutputStream(file).use {
                    f.toBitmap().compress(Bitmap.CompressFormat.JPEG, 95, it)
                }
                if (written) callBack.onComplete(file.path) else callBack.onError("cannot encode $file")
            } catch (e: IOException) {
                callBack.onError(e.message)
            }
        }

        /**
         * Appends the raw NV21 frames that arrive to [path], or to a new file in the movies
         * folder, until [captureVideoStop] or until [durationInSec] has passed.
         */
        fun captureVideoStart(callBack: ICaptureCallBack, path: String?, durationInSec: Long) {
            try {
                val file = path?.let(::File) ?: newFile(Environment.DIRECTORY_MOVIES, "nv21")
                video = Video(file, callBack)
            } catch (e: IOException) {
                return callBack.onError(e.message)
            }
            callBack.onBegin()
            mainHandler.postDelayed(stopVideo, durationInSec * 1000)
        }

        fun captureVideoStop() {
            val v = video ?: return
            mainHandler.removeCallbacks(stopVideo)
            synchronized(v) {
                video = null
                v.out.close()
            }
            v.callBack.onComplete(v.file.path)
        }

        private fun newFile(type: String, extension: String): File {
            val dir = Environment.getExternalStoragePublicDirectory(type).apply { mkdirs() }
            return File(dir, "${System.currentTimeMillis()}.$extension")
        }
    }
}
