/*
 * Draws NV21 frames onto this TextureView. setBitmap stores a frame, the target size and the
 * orientation flag, then draws at once on the caller's thread. draw locks the canvas and crops a
 * fixed 1920x1080 frame to a 1920x888 band. It converts that band to a bitmap, scales it for
 * portrait or landscape and posts it. CustomThreadA keeps redrawing the stored frame while
 * isRunning is true. setBitmap sets that flag, and onSurfaceTextureDestroyed clears it.
 */
package com.zalrania.adas.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.TextureView
import com.zalrania.adas.util.FastYUVtoRGB
import com.zalrania.adas.util.NV21Utils

class TextureViewLightVisibleShow : TextureView, TextureView.SurfaceTextureListener {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    ) {
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        init()
    }

    private val fps = 1
    /**
     * This is the loop flag for CustomThreadA. It starts false, so the thread exits at once unless
     * setBitmap ran first.
     */
    private var isRunning = false
    private var screenWidth = 0
    private var screenHeight = 0
    private var nv21Yuv: ByteArray? = null
    private var bytes: ByteArray? = null
    private var canvas: Canvas? = null
    private var paint: Paint? = null
    private var fastYUVtoRGB: FastYUVtoRGB? = null
    private var mAspectRatio = -1.0 //默认

    //横竖屏标志位
    private var isLanScape = false
    private fun init() {
        fastYUVtoRGB = FastYUVtoRGB(context)
        // The view registers itself so that surface destruction stops the redraw loop.
        surfaceTextureListener = this
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * width and height are the size the frame is scaled to, not the size of the frame. The frame
     * itself must be 1920x1080.
     */
    fun setBitmap(nv21Yuv: ByteArray?, isLanScape: Boolean, width: Int, height: Int) {
        this.nv21Yuv = nv21Yuv
        screenWidth = width
        screenHeight = height
        isRunning = true
        this.isLanScape = isLanScape
        draw()
    }

    /**
     * Nothing is drawn here, so the first frame appears only on the next setBitmap or loop pass.
     */
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        Log.e("tag", "执行了onSurfaceTextureAvailable")
    }

    private fun draw() {
        try {
            canvas = lockCanvas()

            // lockCanvas gives null while the surface is unavailable. The return still runs
            // finally, which skips the unlock because canvas is null.
            if (null == canvas) return
            if (null == nv21Yuv) return
            // The crop keeps the full width and 888 rows starting at row 192 (120 + 72). The
            // conversion below must use the same 1920x888.
            if (nv21Yuv!!.isNotEmpty()) {
                //NV21裁剪
                bytes = NV21Utils.clipNV21(nv21Yuv, 1920, 1080, 0, 120 + 72, 1920, 888)
                if (bytes != null) {
                    if (bytes!!.isNotEmpty()) {
                        val bitmap = fastYUVtoRGB!!.convertYUVtoRGB(bytes, 1920, 888)
                        if (bitmap != null && canvas != null) {
                            Log.e(
                                "tag246",
                                "开始绘制,图片原宽高" + bitmap.width + "---" + bitmap.height
                            )
                            //竖屏则宽度铺满屏幕,高度按比例缩放
                            if (!isLanScape) {
                                //缩放比例
                                val ratio = bitmap.width.toFloat() / bitmap.height
                                //根据比例对图片宽度缩小,高度缩小成同等比例
                                val bitmap1 =
                                    FastYUVtoRGB.zoomimg(bitmap, screenWidth, (screenWidth / ratio).toInt())
                                // In portrait the width fills the screen. With screenWidth 1080
                                // and a ratio of 1920/888 ≈ 2.162, the scaled height is about 499.
                                if (canvas != null && null != bitmap1) {
                                    canvas!!.drawBitmap(bitmap1, 1f, 1f, paint)
                                    bitmap1.recycle()
                                }
                                //横屏按比例缩放
                            } else {
                                // In landscape, ratio is screenWidth over 888. With screenWidth
                                // 1776 the ratio is 2.0, so screenHeight 1080 gives zoomimg 540
                                // and 1776.
                                val ratioHeight = bitmap.height
                                //缩放比例
                                val ratio = screenWidth.toFloat() / ratioHeight
                                val bitmap1 =
                                    FastYUVtoRGB.zoomimg(bitmap, (screenHeight / ratio).toInt(), screenWidth)
                                if (canvas != null && null != bitmap1) {
                                    canvas!!.drawBitmap(bitmap1, 1f, 1f, paint)
                                    bitmap1.recycle()
                                }
                            }
                            // Each pass converts a new bitmap, so the source bitmap is recycled
                            // once its scaled copy is drawn.
                            bitmap.recycle()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and finally still posts whatever was drawn.
            e.printStackTrace()
        } finally {
            // Every non-null lockCanvas must be paired with this unlock, including on early
            // returns, or the surface stays locked.
            if (null != canvas) unlockCanvasAndPost(canvas!!)
        }
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        isRunning = false
        // Returning true lets the view release the SurfaceTexture, and clearing isRunning ends the
        // redraw loop.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    /**
     * The thread redraws the same stored frame without pausing until onSurfaceTextureDestroyed
     * clears isRunning.
     */
    inner class CustomThreadA : Thread() {
        override fun run() {
            Log.e("tag3", "执行了run")
            //UI绘制
            while (isRunning) {
                draw()
            }
        }
    }
}
