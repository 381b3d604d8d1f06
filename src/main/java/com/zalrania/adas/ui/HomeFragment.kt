/*
 * Drives the main camera screen: it hosts a UVC camera preview from CameraFragment and lets the
 * user pick one of three display sources. For the visible-light and infra-red sources, it cuts a
 * fixed region out of each NV21 preview frame, converts it to a bitmap and shows it in its own
 * image view. The switches swVisibleLight, swInfraRed and swInPicture hold the chosen source;
 * defaultBgPhoto, the camera state handlers and onPreviewData read or write them, and
 * setZoomLayout sizes whichever view they select. Orientation comes from OrientationDetector or
 * from the full-screen button, and setUiOrientation rotates the views and then runs the portrait
 * or landscape layout, which refreshes the screen-size fields the zoom and cursor code rely on.
 * Recording time is counted on a Timer thread and posted to a main-thread Handler, and isCloseApp
 * decides in onStop whether the host activity is finished.
 */
package com.zalrania.adas.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zalrania.adas.R
import com.zalrania.adas.databinding.FragmentHomeBinding
import com.zalrania.adas.tools.YOFCustomDialog
import com.zalrania.adas.util.FastYUVtoRGB
import com.zalrania.adas.util.NV21Utils
import com.zalrania.adas.util.ToastUtil
import com.zalrania.adas.util.UiUtil
import com.zalrania.adas.weight.OrientationDetector
import com.jiangdg.ausbc.Constants
import com.jiangdg.ausbc.MultiCameraClient
import com.jiangdg.ausbc.base.CameraFragment
import com.jiangdg.ausbc.callback.ICameraStateCallBack
import com.jiangdg.ausbc.callback.ICaptureCallBack
import com.jiangdg.ausbc.callback.IPreviewDataCallBack
import com.jiangdg.ausbc.camera.CameraUVC
import com.jiangdg.ausbc.utils.bus.EventBus
import com.jiangdg.ausbc.widget.AspectRatioTextureView
import com.jiangdg.ausbc.widget.IAspectRatio
import com.xuexiang.xutil.XUtil
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as click listener for the controls and, once the camera opens, as preview-data
 * callback on the current CameraUVC, so onClick and onPreviewData are entry points alongside the
 * lifecycle overrides.
 */
class HomeFragment : CameraFragment(), View.OnClickListener, IPreviewDataCallBack {
    /**
     * Time of the last click that reached the end of onClick; compared with CLICK_TIME to drop
     * taps that come too fast.
     */
    private var lastClickTime = 0L
    /**
     * True from the capture callback's onBegin until onComplete or onError; captureVideo uses it
     * to decide whether a tap starts or stops recording.
     */
    private var isCapturingVideoOrAudio = false
    // 时分秒
    private var mRecHours = 0
    /**
     * Written by the Timer thread in startMediaTimer and read on the main thread by mMainHandler;
     * stopMediaTimer zeroes all three counters.
     */
    private var mRecMinute = 0
    private var mRecSeconds = 0
    // 记录录制视频和录制音频的计时器
    private var mRecTimer: Timer? = null
    /**
     * Angle chosen with the full-screen button, 0 or 90. It is also copied from getScreenDegree
     * when the detector callback sees a change, and it replaces the detector value for toasts and
     * zoom while isHandMove is true.
     */
    var mHandRotationAngle=0
    /**
     * Set by the full-screen button and cleared when the detector callback reports a new degree,
     * so the latest orientation source wins; onResume skips its delayed re-layout while it is set.
     */
    var isHandMove=false
    //手机的宽
    var mScreenWidth=0
    //手机的高
    var mScreenHeight=0
    /**
     * Half of the container height left over after sjPG; the cursor drag code recomputes it on
     * every touch event and uses it as the top offset of the allowed area. Example: container 1500
     * and sjPG 607 give (1500 - 607) / 2 = 446.
     */
    var scBlackHeight=0
    /**
     * Computed only in portraitLayoutParams as 1080 * mScreenWidth / 1920 in integer maths, e.g.
     * width 1080 gives 607; the cursor code uses it as the height of the allowed area.
     */
    var sjPG=0
    /**
     * Last raw touch position during a drag, then the clamped cursor position after ACTION_UP;
     * shared between successive touch events.
     */
    var fhx=0
    var fhy=0
    companion object {
        /**
         * Milliseconds within which a further click is ignored by onClick.
         */
        private const val CLICK_TIME = 350
        /**
         * Message codes for mMainHandler: show and update the recording label, or hide it and
         * reset it to 00:00.
         */
        private const val WHAT_START_TIMER = 0
        private const val WHAT_STOP_TIMER = 1
    }

    /**
     * Assigned in getRootView; every other method reads views through it, so none of them may run
     * before the root is inflated or the lateinit access throws.
     */
    lateinit var mViewBinding: FragmentHomeBinding
    /**
     * Two separate converters, so the visible-light and infra-red paths in onPreviewData each use
     * their own instance; both are created in initData.
     */
    private var fastYUVtoRGB: FastYUVtoRGB? = null
    private var fastYUVtoRedRGB: FastYUVtoRGB? = null

    /**
     * Reset to 0 when the camera closes. When it equals 1, the cursor button asks for confirmation
     * instead of hiding the cursor directly.
     */
    var clickSTab=0
    /**
     * Created and enabled in initView, disabled in onDestroyView; getScreenDegree falls back to 0
     * while it is null.
     */
    var orientationListener:OrientationDetector?=null
    /**
     * Latest height of cameraViewContainer in pixels, read during portrait layout and at each
     * touch event; it is 0 if the view has not been laid out yet.
     */
    private var sjContainer=0


    /**
     * Created lazily on the main looper, so messages sent from the Timer thread touch the views
     * only on the UI thread. The label shows minutes and seconds only, since calculateTime is
     * called here without an hour.
     */
    private val mMainHandler: Handler by lazy {
        Handler(Looper.getMainLooper()) {
            when (it.what) {
                WHAT_START_TIMER -> {
                    mViewBinding.recTimeTv.visibility = View.VISIBLE
                    val text = calculateTime(mRecSeconds, mRecMinute)
                    mViewBinding.recTimeTv.text = text
                }
                WHAT_STOP_TIMER -> {
                    mViewBinding.recTimeTv.visibility = View.GONE
                    mViewBinding.recTimeTv.text = calculateTime(seconds = 0, minute = 0)
                }
                else -> {
                    // do nothing
                }
            }
            // Returning true marks the message as handled by this callback.
            return@Handler true
        }
    }




    /**
     * Inflated with attachToParent false; the root is only handed back to the caller here.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mViewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun getCameraView(): IAspectRatio {
        return AspectRatioTextureView(requireContext())
    }

    override fun getCameraViewContainer(): ViewGroup {
        return mViewBinding.cameraViewContainer
    }

    /**
     * All clickable controls share this fragment as listener, so onClick branches on view id. The
     * radio group swaps between the device and me panels, and any other checked id leaves both as
     * they are.
     */
    override fun initView() {
        super.initView()
        mViewBinding.ivHorizontalVisibleLight.setOnClickListener(this)
        mViewBinding.ivHorizontalInfraRed.setOnClickListener(this)
        mViewBinding.ivHorizontalInPicture.setOnClickListener(this)
        mViewBinding.llVisibleLight.setOnClickListener(this)
        mViewBinding.llInfraRed.setOnClickListener(this)
        mViewBinding.llAdas.setOnClickListener(this)
        mViewBinding.llApp.setOnClickListener(this)
        mViewBinding.llScreenCalibration.setOnClickListener(this)
        mViewBinding.ivAlbum.setOnClickListener(this)
        mViewBinding.ivFullScreen.setOnClickListener(this)
        mViewBinding.ivTakePhoto.setOnClickListener(this)
        mViewBinding.ivTakeVideo.setOnClickListener(this)
        mViewBinding.ivTakeCursor.setOnClickListener(this)
        mViewBinding.llInPicture.setOnClickListener(this)
        mViewBinding.rgGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_device -> {
                    mViewBinding.llDevice.visibility = View.VISIBLE
                    mViewBinding.llMe.visibility = View.GONE
                }
                R.id.rb_me -> {
                    mViewBinding.llDevice.visibility = View.GONE
                    mViewBinding.llMe.visibility = View.VISIBLE
                }
            }
        }
        // Acts only when the detector's current degree differs from the last applied angle, so
        // repeated reports of the same orientation do nothing. A detector change clears
        // isHandMove, overriding an earlier manual toggle. The lambda always returns 0.
        orientationListener = OrientationDetector(requireContext()) {
            if (mHandRotationAngle!=getScreenDegree()){
                //获取屏幕方向
                isHandMove=false
                setUiOrientation(it)
                mHandRotationAngle=getScreenDegree()
            }
            0
        }
        orientationListener?.enable()
    }


    /**
     * Both converters are built before preview frames can be requested, since the callback is
     * added only in handleCameraOpened. The frame-rate observer has an empty body. The in-picture
     * switch starts checked and its tab highlighted, matching what handleCameraOpened sets later.
     */
    override fun initData() {
        super.initData()
        fastYUVtoRGB = FastYUVtoRGB(context)
        fastYUVtoRedRGB = FastYUVtoRGB(context)
        EventBus.with<Int>("frame-rate").observe(this, Observer {
        })
        mViewBinding.swInPicture.isChecked=true
        setDeviceSelectUi(3)
    }

    /**
     * Returns the detector's normalised orientation, or 0 when no detector exists yet, e.g. before
     * initView.
     */
    fun getScreenDegree():Int{
        return if (orientationListener != null) {
            orientationListener?.getCurrentNormalizedOrientation()!!
        } else 0
    }

    /**
     * Angles 180 and 270 are ignored entirely, so the UI only turns to 0 or 90. Any other value
     * rotates the listed views by animation. Then 0 applies the portrait layout and 90 the
     * landscape one, while other values rotate without a layout change.
     */
    fun setUiOrientation(orientationAngle: Int) {
        if (orientationAngle != 180 && orientationAngle != 270) {
            mViewBinding.cameraViewContainer.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ttvLightVisible.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ttvInfraRed.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivAlbum.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivTakePhoto.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivTakeCursor.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivTakeVideo.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivFullScreen.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivHorizontalInPicture.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivHorizontalInfraRed.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivHorizontalVisibleLight.animate().rotation(orientationAngle.toFloat())
            mViewBinding.ivDefaultBg.animate().rotation(orientationAngle.toFloat())
            mViewBinding.recTimeTv.animate().rotation(orientationAngle.toFloat())
            when (orientationAngle) {
                0 -> {
                    portraitLayoutParams()
                }
                90 -> {
                    landscapeLayoutParams()
                }
            }
        }
    }


    /**
     * Each resume sets isCloseApp back to true, so any stop not preceded by a marked navigation in
     * onClick finishes the activity.
     */
    override fun onResume() {
        super.onResume()
        isCloseApp=true
        // Without a manual orientation, the layout is reapplied 200 ms later from the detector's
        // degree, read again at that moment; a degree other than 0 or 90 changes nothing. The
        // no-argument Handler uses the calling thread's looper, the main one in onResume.
        if (!isHandMove){
            Handler().postDelayed(Runnable {
                if (getScreenDegree()==0){
                    portraitLayoutParams()
                }else if (getScreenDegree()==90){
                    landscapeLayoutParams()
                }
            }, 200)

        }
    }

    /**
     * Portrait mode shows the system bars with dark status text, reads the display size, shows the
     * bottom controls and hides the side source buttons. It also derives sjPG and scBlackHeight
     * for the cursor; if the container is not laid out, sjContainer is 0 and scBlackHeight goes
     * negative, e.g. (0 - 607) / 2 = -303.
     */
    private fun portraitLayoutParams() {
        if (isAdded) {
            ImmersionBar.with(requireActivity())
                .titleBar(R.id.tvTitle)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.navigationBarColor)
                .navigationBarColor(R.color.navigationBarColor)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
            // Screen size fields keep their previous values when the fragment is not added,
            // because the metrics are read only inside this block.
            val metric = DisplayMetrics()
            (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                metric
            )
            mScreenWidth = metric.widthPixels
            mScreenHeight = metric.heightPixels
            Log.e("tag66666","竖屏屏："+mScreenWidth+"----------"+mScreenHeight)
        }

        mViewBinding.rlController.visibility = View.VISIBLE
        mViewBinding.rgGroup.visibility = View.VISIBLE
        mViewBinding.tvTitle.visibility = View.VISIBLE
        mViewBinding.ivAlbum.visibility = View.VISIBLE
        mViewBinding.ivHorizontalVisibleLight.visibility = View.GONE
        mViewBinding.ivHorizontalInfraRed.visibility = View.GONE
        mViewBinding.ivHorizontalInPicture.visibility = View.GONE
        setOrientationInfraRedRatio()
        // Multiplying before dividing keeps integer precision, e.g. 1080 * 1080 / 1920 = 607,
        // whereas 1080 / 1920 * 1080 would give 0.
        sjPG=1080*mScreenWidth/1920
        sjContainer=mViewBinding.cameraViewContainer.height
        scBlackHeight=(sjContainer-sjPG)/2

    }
    /**
     * Landscape mode hides the system bars, hides the bottom controls, title and album button, and
     * shows the side source buttons in their place. Unlike portrait, it leaves sjPG and
     * scBlackHeight untouched.
     */
    private fun landscapeLayoutParams() {
        if (isAdded) {
            ImmersionBar.with(requireActivity())
                .titleBar(R.id.tvTitle)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.black)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
            val metric = DisplayMetrics()
            (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                metric
            )
             // Width and height are swapped relative to portrait, so mScreenWidth holds the
             // display height here; the 90-degree branch of setZoomLayout scales against it.
             mScreenWidth = metric.heightPixels
             mScreenHeight = metric.widthPixels
            Log.e("tag66666","横屏："+mScreenWidth+"----------"+mScreenHeight)
        }
        mViewBinding.rlController.visibility = View.GONE
        mViewBinding.rgGroup.visibility = View.GONE
        mViewBinding.tvTitle.visibility = View.GONE
        mViewBinding.ivAlbum.visibility = View.GONE
        mViewBinding.ivHorizontalVisibleLight.visibility = View.VISIBLE
        mViewBinding.ivHorizontalInfraRed.visibility = View.VISIBLE
        mViewBinding.ivHorizontalInPicture.visibility = View.VISIBLE
        setOrientationInfraRedRatio()

    }

    /**
     * Picks the angle zoom should follow: the button-chosen angle while isHandMove is set,
     * otherwise the detector's.
     */
    private fun setOrientationInfraRedRatio() {
        if (isHandMove){
            setZoomLayout(mHandRotationAngle)
        }else{
            //获取屏幕方向
            setZoomLayout(getScreenDegree())
        }
    }

    /**
     * Only 0 and 90 do anything. At 90, the selected view is stretched through view scaling. At 0,
     * scaling is reset to 1, and the two bitmap views get the screen width and a height from a
     * fixed ratio. The view touched depends on the switches, so callers must set the switches
     * first.
     */
    private fun setZoomLayout(degree: Int) {
        when (degree) {
            90 -> {
                if (mViewBinding.swInPicture.isChecked) {
                    if (mViewBinding.cameraViewContainer.width != 0) {
                        // Scale to fill the screen width, rounded half-up to three decimals: e.g.
                        // 2340 / 1080 = 2.1666... becomes 2.167. The width check above avoids a
                        // BigDecimal division by zero before layout; the vertical scale is a fixed
                        // 1.8.
                        val containerScaleX=(BigDecimal(mScreenWidth.toString()).divide(BigDecimal(mViewBinding
                            .cameraViewContainer.width.toString()), 3, BigDecimal.ROUND_HALF_UP)).toFloat()

                        mViewBinding.cameraViewContainer.scaleX = containerScaleX
                        mViewBinding.cameraViewContainer.scaleY = 1.8f
                    }
                } else {
                    if (mViewBinding.swInfraRed.isChecked) {
                        // Infra-red uses a fixed 1.4 on both axes instead of a measured ratio.
                        mViewBinding.ttvInfraRed.scaleX = 1.4f
                        mViewBinding.ttvInfraRed.scaleY = 1.4f
                    } else if (mViewBinding.swVisibleLight.isChecked) {
                        // Each axis is scaled separately, so the view fills both screen
                        // dimensions; an axis whose size is still 0 keeps its previous scale.
                        if (mViewBinding.ttvLightVisible.width != 0) {
                            val lightScaleX=(BigDecimal(mScreenWidth.toString())).divide(BigDecimal(mViewBinding
                                .ttvLightVisible.width.toString()),3, BigDecimal.ROUND_HALF_UP).toFloat()
                            mViewBinding.ttvLightVisible.scaleX = lightScaleX
                        }
                        if (mViewBinding.ttvLightVisible.height != 0) {
                            val lightScaleY=(BigDecimal(mScreenHeight.toString())).divide(BigDecimal(mViewBinding
                                .ttvLightVisible.height.toString()),3, BigDecimal.ROUND_HALF_UP).toFloat()
                            mViewBinding.ttvLightVisible.scaleY = lightScaleY
                        }
                    }
                }
            }
            0 -> {
                if (mViewBinding.swInPicture.isChecked) {
                    mViewBinding.cameraViewContainer.scaleX = 1f
                    mViewBinding.cameraViewContainer.scaleY = 1f
                } else {
                    if (mViewBinding.swInfraRed.isChecked) {
                        mViewBinding.ttvInfraRed.scaleX = 1f
                        mViewBinding.ttvInfraRed.scaleY = 1f
                        // Height keeps the 256 by 192 shape of the bitmap converted in
                        // loadByteRed, e.g. width 1080 gives 1080 * 192 / 256 = 810.
                        val layoutParams1 = mViewBinding.ttvInfraRed.layoutParams
                        layoutParams1.width = mScreenWidth
                        layoutParams1.height = mScreenWidth*192/256
                        mViewBinding.ttvInfraRed.layoutParams = layoutParams1
                    } else if (mViewBinding.swVisibleLight.isChecked) {
                        mViewBinding.ttvLightVisible.scaleX = 1f
                        mViewBinding.ttvLightVisible.scaleY = 1f
                        // Height follows the 1920 by 884 size used in loadByteLight, e.g. width
                        // 1080 gives 1080 * 884 / 1920 = 497.
                        val layoutParams = mViewBinding.ttvLightVisible.layoutParams
                        layoutParams.width = mScreenWidth
                        layoutParams.height = mScreenWidth*884/1920
                        mViewBinding.ttvLightVisible.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    // 拖动光标，抬起时限制在画面范围内
    var mOnTouchListener = View.OnTouchListener { v, event ->
        sjContainer=mViewBinding.cameraViewContainer.height
        // Both bounds are refreshed on every event because the container height can change with
        // layout. sjPG is not refreshed, so it keeps the value from the last portrait layout.
        scBlackHeight=(sjContainer-sjPG)/2
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used, so moving the view during the drag does not
                // shift the reference point.
                fhx = event.rawX.toInt() // 获取触摸事件触摸位置的原始X坐标
                fhy = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves the view by the finger's delta since the last event and advances the
                // reference point, so the cursor follows the finger one to one.
                val dx = event.rawX.toInt() - fhx
                val dy = event.rawY.toInt() - fhy
                v.x = v.x+dx
                v.y = v.y+dy
                fhx = event.rawX.toInt()
                fhy = event.rawY.toInt()
            }

            // On release, the view is clamped so its centre stays between x = 0 and mScreenWidth
            // and between y = scBlackHeight and scBlackHeight + sjPG. A horizontal overrun is
            // checked first and also corrects y, while a vertical overrun alone only corrects y.
            // Example: a 60-wide cursor released at x = -50 ends at x = -30.
            MotionEvent.ACTION_UP -> {
                // 抬起手指时的处理逻辑
                fhx = v.x.toInt()
                fhy = v.y.toInt()
                if (fhx<-(mViewBinding.ivCursor.width/2)){
                    v.x=-(mViewBinding.ivCursor.width/2).toFloat()
                    v.y=fhy.toFloat()
                    fhx=-(mViewBinding.ivCursor.width/2)
                    if (fhy<-(mViewBinding.ivCursor.height/2)+scBlackHeight){
                        v.y=-(mViewBinding.ivCursor.height/2)+scBlackHeight.toFloat()
                        fhy=-(mViewBinding.ivCursor.height/2)+scBlackHeight
                    }
                    if (fhy>sjPG+scBlackHeight-mViewBinding.ivCursor.height/2){
                        v.y=(sjPG+scBlackHeight-mViewBinding.ivCursor.height/2).toFloat()
                        fhy=sjPG+scBlackHeight-mViewBinding.ivCursor.height/2
                    }
                }else if (fhx>mScreenWidth-mViewBinding.ivCursor.width/2){
                    v.x=(mScreenWidth-mViewBinding.ivCursor.width/2).toFloat()
                    v.y=fhy.toFloat()
                    fhx=mScreenWidth-mViewBinding.ivCursor.width/2
                    if (fhy<-(mViewBinding.ivCursor.height/2)+scBlackHeight){
                        v.y=-(mViewBinding.ivCursor.height/2)+scBlackHeight.toFloat()
                        fhy=-(mViewBinding.ivCursor.height/2)+scBlackHeight
                    }
                    if (fhy>sjPG+scBlackHeight-mViewBinding.ivCursor.height/2){
                        v.y=(sjPG+scBlackHeight-mViewBinding.ivCursor.height/2).toFloat()
                        fhy=sjPG+scBlackHeight-mViewBinding.ivCursor.height/2
                    }
                }else if (fhy<-(mViewBinding.ivCursor.height/2)+scBlackHeight){
                    v.x=fhx.toFloat()
                    v.y=-(mViewBinding.ivCursor.height/2)+scBlackHeight.toFloat()
                    fhy=-(mViewBinding.ivCursor.height/2)+scBlackHeight
                }else if (fhy>sjPG+scBlackHeight-mViewBinding.ivCursor.height/2){
                    v.x=fhx.toFloat()
                    v.y=(sjPG+scBlackHeight-mViewBinding.ivCursor.height/2).toFloat()
                    fhy=sjPG+scBlackHeight-mViewBinding.ivCursor.height/2
                }
                // Every release, clamped or not, asks the user to confirm the point through a
                // dialog.
                setLayout()
            }
        }
        // Consuming every event keeps MOVE and UP arriving at this listener during the drag.
        true
    }




    override fun onClick(v: View) {
        //点击事件防抖，时间判断内的点击视为二次点击
        val currentTimeMillis = System.currentTimeMillis()
        // A click is handled only if more than CLICK_TIME ms passed since lastClickTime.
        // lastClickTime is updated after every click that reaches the end, including ignored ones,
        // but not when the camera check below returns early.
        if (currentTimeMillis - lastClickTime > CLICK_TIME) {
            // Only the app settings and orientation buttons work without an opened camera; any
            // other control shows a toast rotated to the current angle and stops.
            if (v.id != R.id.ll_app && v.id!=R.id.ivFullScreen){
                if (!isCameraOpened()) {
                    val string = resources.getString(R.string.check_connect_device)
                    ToastUtil.infoToast(string,if (isHandMove){
                        mHandRotationAngle
                    }else{
                    getScreenDegree()
                    })
                    return
                }
            }
            when (v.id) {
                //底部可见光
                R.id.ll_visible_light, R.id.ivHorizontalVisibleLight -> {
                    defaultBgPhoto(1)
                }
                //底部红外光
                R.id.ll_infra_red,R.id.ivHorizontalInfraRed -> {
                    defaultBgPhoto(2)
                }
                //底部图传
                R.id.ll_in_picture,R.id.ivHorizontalInPicture -> {
                    defaultBgPhoto(3)
                }
                //adas设置
                R.id.ll_adas -> {
                    // Cleared so onStop does not finish the activity while the settings screen
                    // covers it.
                    isCloseApp=false
                    setMeSelectUi(1)
                    startActivity(AdasSettingActivity.getStartIntent(context, getCurrentCamera() as? CameraUVC))
                }
                //app设置
                R.id.ll_app -> {
                    // Cleared for the same reason as the adas entry before starting the app
                    // settings screen.
                    isCloseApp=false
                    setMeSelectUi(2)
                    startActivity(AppSettingActivity.getStartIntent(context, getCurrentCamera() as? CameraUVC))
                }
                //屏幕校正
                R.id.ll_screen_calibration -> {
                    // Calibration needs the in-picture source. defaultBgPhoto(3) toggles that
                    // switch, so it is called only when the switch is off; calling it when on
                    // would turn it off.
                    if (!mViewBinding.swInPicture.isChecked){
                        defaultBgPhoto(3)
                    }
                    // Null reaches the dialog listener when the current camera is not a CameraUVC.
                    val camera = getCurrentCamera() as? CameraUVC
                    setMeSelectUi(3)
                    val dialog = YOFCustomDialog(requireContext())
                    dialog.setMessage(resources.getString(R.string.check_go_calibration))
                        .setTitle(resources.getString(R.string.dig_tips))
                        .setSingle(false)
                        .setNoNext(false)
                        .setOnClickBottomListener(PositiveDialogClickListener(dialog,this,camera)).show()
                }
                //相册
                R.id.ivAlbum -> {
                    // Cleared so leaving for the gallery does not finish the activity in onStop.
                    isCloseApp=false
                    if (isAdded) {
                        activity?.let { UiUtil.goToGalley(it) }
                    }
                }
                //切换横竖屏
                R.id.ivFullScreen -> {
                    // Flips between 0 and 90 only; any other stored angle, such as one copied from
                    // the detector, leaves the button without effect. While isHandMove is set,
                    // toasts and zoom use this angle until the detector reports a change.
                    isHandMove = true
                    if (mHandRotationAngle==0){
                        mHandRotationAngle=90
                        setUiOrientation(90)
                    }else if (mHandRotationAngle==90){
                        mHandRotationAngle=0
                        setUiOrientation(0)
                    }
                }
                //拍照
                R.id.ivTakePhoto -> {
                    captureImage()
                }
                //录制视频
                R.id.ivTakeVideo ->{
                    captureVideo()
                }
                R.id.ivTakeCursor->{
                    // Toggles the cursor overlay. While clickSTab is 1, hiding first asks for
                    // confirmation through DismissDialogClickListener; otherwise it hides at once.
                    // Both branches clear the cursor's touch listener.
                    if (mViewBinding.ivCursor.visibility==View.VISIBLE){
                        if (clickSTab==1){
                            val dialog = YOFCustomDialog(requireContext())
                            dialog.setMessage(resources.getString(R.string.exit_calibration_mode))
                                .setTitle(resources.getString(R.string.dig_tips))
                                .setTipsColor(resources.getColor(R.color.colorRed))
                                .setSingle(false)
                                .setNoNext(false)
                                .setPositive(resources.getString(R.string.dig_sure))
                                .setNegtive(resources.getString(R.string.dig_no))
                                .setOnClickBottomListener(DismissDialogClickListener(dialog,this)).show()
                        }else{
                            mViewBinding.ivCursor.visibility=View.GONE
                            mViewBinding.ivCursor.setOnTouchListener(null)
                        }
                    }else{
                        mViewBinding.ivCursor.visibility=View.VISIBLE
                        mViewBinding.ivCursor.setOnTouchListener(null)
                    }
                }
            }
        }
        lastClickTime = currentTimeMillis
    }

    /**
     * Flips the chosen source's switch and switches the other two off, so tapping the active
     * source again leaves none selected. All three views are hidden first and only the chosen one
     * shown; if every switch ends off, the placeholder image replaces them. The tab highlight
     * follows tye even when the source was just switched off.
     */
    private fun defaultBgPhoto(tye:Int){

        mViewBinding.ttvLightVisible.visibility=View.INVISIBLE
        mViewBinding.ttvInfraRed.visibility=View.INVISIBLE
        mViewBinding.cameraViewContainer.visibility=View.INVISIBLE
       when(tye){
           1->{
               mViewBinding.swVisibleLight.isChecked=!mViewBinding.swVisibleLight.isChecked
               mViewBinding.swInfraRed.isChecked=false
               mViewBinding.swInPicture.isChecked=false
               mViewBinding.ttvLightVisible.visibility=View.VISIBLE
           }
           2->{
               mViewBinding.swVisibleLight.isChecked=false
               mViewBinding.swInfraRed.isChecked=!mViewBinding.swInfraRed.isChecked
               mViewBinding.swInPicture.isChecked=false
               mViewBinding.ttvInfraRed.visibility=View.VISIBLE
           }
           3->{
               mViewBinding.swVisibleLight.isChecked=false
               mViewBinding.swInfraRed.isChecked=false
               mViewBinding.swInPicture.isChecked=!mViewBinding.swInPicture.isChecked
               mViewBinding.cameraViewContainer.visibility=View.VISIBLE

           }

       }

        // Runs after the switches are set because setZoomLayout picks the view to size from them.
        setDeviceSelectUi(tye)
        setOrientationInfraRedRatio()


        //底部显示摄像头未连接时背景图片
        if (mViewBinding.swVisibleLight.isChecked || mViewBinding.swInfraRed.isChecked
            || mViewBinding.swInPicture.isChecked){
            mViewBinding.ivDefaultBg.visibility = View.INVISIBLE
        }else{
            mViewBinding.ttvLightVisible.visibility=View.INVISIBLE
            mViewBinding.ttvInfraRed.visibility=View.INVISIBLE
            mViewBinding.cameraViewContainer.visibility=View.INVISIBLE
            mViewBinding.ivDefaultBg.visibility = View.VISIBLE
        }
    }

    /**
     * Result toasts are rotated to the button-chosen angle while isHandMove is true, otherwise to
     * the detector's.
     */
    private fun captureImage() {
        captureImage(object : ICaptureCallBack {
            override fun onBegin() {
            }

            override fun onError(error: String?) {
                val string = resources.getString(R.string.save_fail)
                ToastUtil.errorToast(string,if (isHandMove){
                    mHandRotationAngle
                }else{
                    getScreenDegree()
                })
            }

            override fun onComplete(path: String?) {
                val string = resources.getString(R.string.save_success)
                ToastUtil.successToast(string,if (isHandMove){
                    mHandRotationAngle
                }else{
                    getScreenDegree()
                })
            }
        })
    }

    /**
     * The same button starts and stops recording. State changes happen in the callbacks, so
     * isCapturingVideoOrAudio becomes true only once onBegin is reported.
     */
    private fun captureVideo() {
        if (isCapturingVideoOrAudio) {
            captureVideoStop()
            return
        }

        captureVideoStart(object : ICaptureCallBack {
            override fun onBegin() {
                isCapturingVideoOrAudio = true
                startMediaTimer()
                mViewBinding.ivTakeVideo.setImageDrawable(
                    requireContext().resources.getDrawable(R.mipmap.ic_videotape_select)
                )
            }

            // An error resets the flag, timer and icon exactly as completion does, so the next tap
            // starts a new recording.
            override fun onError(error: String?) {
                val string = resources.getString(R.string.save_fail)
                ToastUtil.errorToast(string,if (isHandMove){
                    mHandRotationAngle
                }else{
                    getScreenDegree()
                })
                isCapturingVideoOrAudio = false
                stopMediaTimer()
                mViewBinding.ivTakeVideo.setImageDrawable(
                    requireContext().resources.getDrawable(R.mipmap.ic_videotape_unselect)
                )
            }

            override fun onComplete(path: String?) {
                isCapturingVideoOrAudio = false
                stopMediaTimer()
                mViewBinding.ivTakeVideo.setImageDrawable(
                    requireContext().resources.getDrawable(R.mipmap.ic_videotape_unselect)
                )
                val string = resources.getString(R.string.save_success)
                ToastUtil.successToast(string,if (isHandMove){
                    mHandRotationAngle
                }else{
                    getScreenDegree()
                })
            }
        }, null, 300L)
    }

    /**
     * Pads each part to two digits and joins them with colons; the hour appears only when given.
     * Example: (5, 3) gives 03:05, and (5, 3, 1) gives 01:03:05.
     */
    private fun calculateTime(
        seconds: Int,
        minute: Int,
        hour: Int? = null
    ): String {
        val mTempTimeStr = StringBuilder()
        if (hour != null) {
            if (hour < 10) {
                mTempTimeStr.append("0").append(hour)
            } else {
                mTempTimeStr.append(hour)
            }
            mTempTimeStr.append(":")
        }
        if (minute < 10) {
            mTempTimeStr.append("0").append(minute)
        } else {
            mTempTimeStr.append(minute)
        }
        mTempTimeStr.append(":")
        if (seconds < 10) {
            mTempTimeStr.append("0").append(seconds)
        } else {
            mTempTimeStr.append(seconds)
        }
        return mTempTimeStr.toString()
    }
    /**
     * The first tick comes after one second, then every second, on the Timer's own thread. Seconds
     * carry into minutes at 60 and minutes into hours at 60, and at 24 hours everything returns to
     * zero; e.g. 0:59 becomes 1:00. Each tick posts WHAT_START_TIMER, so the label updates on the
     * main thread.
     */
    private fun startMediaTimer() {
        val updateTImeTask = object : TimerTask() {
            override fun run() {
                mRecSeconds++
                if (mRecSeconds >= 60) {
                    mRecSeconds = 0
                    mRecMinute++
                }
                if (mRecMinute >= 60) {
                    mRecMinute = 0
                    mRecHours++
                    if (mRecHours >= 24) {
                        mRecHours = 0
                        mRecMinute = 0
                        mRecSeconds = 0
                    }
                }
                mMainHandler.sendEmptyMessage(WHAT_START_TIMER)
            }
        }
        // Stopping an existing timer first also zeroes the counters and hides the label, so at
        // most one timer runs and counting restarts from 00:00.
        mRecTimer?.let { stopMediaTimer() }
        mRecTimer = Timer()
        mRecTimer?.schedule(updateTImeTask, 1000, 1000)
    }
    /**
     * With no timer running, only the counters are reset and the label hidden.
     */
    private fun stopMediaTimer() {
        mRecTimer?.let {
            it.cancel()
            mRecTimer = null
        }
        mRecHours = 0
        mRecMinute = 0
        mRecSeconds = 0
        mMainHandler.sendEmptyMessage(WHAT_STOP_TIMER)
    }

    /**
     * Resets all three source tabs to unselected, then highlights one: 1 visible light, 2
     * infra-red, 3 in-picture. Any other value leaves all three unselected.
     */
    private fun setDeviceSelectUi(tye: Int) {
        mViewBinding.ivVisibleLight.background=requireContext().resources.getDrawable(R.mipmap.ic_visible_light_unselect)
        mViewBinding.tvVisibleLight.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        mViewBinding.ivInfraRed.background=requireContext().resources.getDrawable(R.mipmap.ic_infra_red_unselect)
        mViewBinding.tvIvInfraRed.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        mViewBinding.ivInPicture.background=requireContext().resources.getDrawable(R.mipmap.ic_in_picture_unselect)
        mViewBinding.tvInPicture.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        when(tye){
            1->{
                mViewBinding.ivVisibleLight.background=requireContext().resources.getDrawable(R.mipmap.ic_visible_light_select)
                mViewBinding.tvVisibleLight.setTextColor(requireContext().resources.getColor(R.color.text_select))
            }
            2->{
                mViewBinding.ivInfraRed.background=requireContext().resources.getDrawable(R.mipmap.ic_infra_red_select)
                mViewBinding.tvIvInfraRed.setTextColor(requireContext().resources.getColor(R.color.text_select))
            }
            3->{
                mViewBinding.ivInPicture.background=requireContext().resources.getDrawable(R.mipmap.ic_in_picture_select)
                mViewBinding.tvInPicture.setTextColor(requireContext().resources.getColor(R.color.text_select))
            }
        }
    }

    /**
     * Same pattern for the settings rows: 1 the adas row, 2 the app row, 3 the screen calibration
     * row, each with its arrow icon.
     */
    private fun setMeSelectUi(tye: Int) {
        mViewBinding.ivAdas.background=requireContext().resources.getDrawable(R.mipmap.ic_adas_unselect)
        mViewBinding.tvAdas.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        mViewBinding.ivAdasRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_unselect)
        mViewBinding.ivApp.background=requireContext().resources.getDrawable(R.mipmap.ic_app_unselect)
        mViewBinding.tvApp.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        mViewBinding.ivAppRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_unselect)
        mViewBinding.ivScreenCalibration.background=requireContext().resources.getDrawable(R.mipmap.ic_screen_calibration_unselect)
        mViewBinding.tvScreenCalibration.setTextColor(requireContext().resources.getColor(R.color.text_normal))
        mViewBinding.ivScreenCalibrationRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_unselect)
        when(tye){
            1->{
                mViewBinding.ivAdas.background=requireContext().resources.getDrawable(R.mipmap.ic_adas_select)
                mViewBinding.tvAdas.setTextColor(requireContext().resources.getColor(R.color.text_select))
                mViewBinding.ivAdasRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_select)
            }
            2->{
                mViewBinding.ivApp.background=requireContext().resources.getDrawable(R.mipmap.ic_app_select)
                mViewBinding.tvApp.setTextColor(requireContext().resources.getColor(R.color.text_select))
                mViewBinding.ivAppRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_select)
            }
            3->{
                mViewBinding.ivScreenCalibration.background=requireContext().resources.getDrawable(R.mipmap.ic_screen_calibration_select)
                mViewBinding.tvScreenCalibration.setTextColor(requireContext().resources.getColor(R.color.text_select))
                mViewBinding.ivScreenCalibrationRight.background=requireContext().resources.getDrawable(R.mipmap.ic_right_select)
            }
        }
    }


    /**
     * Routes camera state reports to the three handlers, one for each of the three states named.
     */
    override fun onCameraState(
        self: MultiCameraClient.ICamera,
        code: ICameraStateCallBack.State,
        msg: String?
    ) {
        when (code) {
            ICameraStateCallBack.State.OPENED -> handleCameraOpened()
            ICameraStateCallBack.State.CLOSED -> handleCameraClosed()
            ICameraStateCallBack.State.ERROR -> handleCameraError(msg)
        }
    }

    /**
     * The error message is appended to the toast text, where a null msg appears as the text null.
     * Hiding every source view, showing the placeholder and clearing the switches means preview
     * frames arriving afterwards are no longer drawn.
     */
    private fun handleCameraError(msg: String?) {
        val string = resources.getString(R.string.device_connect_error)
        ToastUtil.infoToast(string + msg,if (isHandMove){
            mHandRotationAngle
        }else{
            getScreenDegree()
        })
        mViewBinding.ivDefaultBg.visibility=View.VISIBLE
        mViewBinding.ttvLightVisible.visibility=View.INVISIBLE
        mViewBinding.ttvInfraRed.visibility=View.INVISIBLE
        mViewBinding.cameraViewContainer.visibility=View.INVISIBLE
        mViewBinding.swVisibleLight.isChecked=false
        mViewBinding.swInfraRed.isChecked=false
        mViewBinding.swInPicture.isChecked=false
    }

    /**
     * Performs the same reset as an error, and also hides the cursor, resets clickSTab and
     * re-registers click listeners, undoing prohibitClickEvents. The toast is skipped when the
     * fragment is detached, but the view updates still run.
     */
    private fun handleCameraClosed() {
        if (isAdded) {
            val string = resources.getString(R.string.device_disconnect)
            ToastUtil.infoToast(string,if (isHandMove){
                mHandRotationAngle
            }else{
            getScreenDegree()
            })
        }
        mViewBinding.ivDefaultBg.visibility=View.VISIBLE
        mViewBinding.ttvLightVisible.visibility=View.INVISIBLE
        mViewBinding.ttvInfraRed.visibility=View.INVISIBLE
        mViewBinding.cameraViewContainer.visibility=View.INVISIBLE
        mViewBinding.swVisibleLight.isChecked=false
        mViewBinding.swInfraRed.isChecked=false
        mViewBinding.swInPicture.isChecked=false
        clickSTab=0
        if (mViewBinding.ivCursor.visibility==View.VISIBLE){
            mViewBinding.ivCursor.visibility=View.GONE
        }
        mViewBinding.ivCursor.setOnTouchListener(null)
        openClickEvents()
    }

    /**
     * Selects the in-picture source by default and registers this fragment for preview frames;
     * from then on, onPreviewData converts frames whenever the visible-light or infra-red switch
     * is on.
     */
    private fun handleCameraOpened() {
        if (isAdded) {
            val string = resources.getString(R.string.device_connect_success)
            ToastUtil.successToast(string,if (isHandMove){
                mHandRotationAngle
            }else{
            getScreenDegree()
            })
        }

        mViewBinding.ivDefaultBg.visibility=View.GONE
        mViewBinding.swVisibleLight.isChecked=false
        mViewBinding.swInfraRed.isChecked=false
        mViewBinding.swInPicture.isChecked=true
        setDeviceSelectUi(3)
        mViewBinding.ttvLightVisible.visibility=View.INVISIBLE
        mViewBinding.ttvInfraRed.visibility=View.INVISIBLE
        mViewBinding.cameraViewContainer.visibility=View.VISIBLE
        (getCurrentCamera() as? CameraUVC)?.addPreviewDataCallBack(this)
        //设置操作旋转
        setOrientationInfraRedRatio()

    }

    /**
     * Stops orientation callbacks and sends the exit command to the camera when it is a CameraUVC.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orientationListener?.disable()
        (getCurrentCamera() as? CameraUVC)?.sendCameraCommand(Constants.COMMAND_APP_EXIT)
    }

    override fun onPreviewData(
        data: ByteArray?,
        width: Int,
        height: Int,
        format: IPreviewDataCallBack.DataFormat
    ) {
        // Only NV21 frames are accepted, and any other format throws. The two switches are checked
        // independently, so both conversions run on a frame if both are on.
        when(format) {
            IPreviewDataCallBack.DataFormat.NV21 -> {
                if (mViewBinding.swVisibleLight.isChecked){
                    loadByteLight(data)
                }
                if (mViewBinding.swInfraRed.isChecked){
                    loadByteRed(data)
                }
            }
            else -> throw IllegalArgumentException("Unsupported format")
        }
    }

    /**
     * Cuts a fixed region from the 1920 by 1080 frame with NV21Utils, converts it at 1920 by 884
     * and posts the bitmap to the UI thread. Any exception is printed and that frame is dropped.
     */
    private fun loadByteLight(data: ByteArray?){
        try {
            val lightData = NV21Utils.clipNV21(data, 1920, 1080, 0, 196, 1920, 884)
            val bitmap1: Bitmap? = fastYUVtoRGB?.convertYUVtoRGB(lightData, 1920, 884)
            if (bitmap1!=null){
                XUtil.runOnUiThread {
                    mViewBinding.ttvLightVisible.setImageBitmap(bitmap1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
     /**
      * Glide loads the bitmap center-cropped with memory and disk caching off, so each call shows
      * the given bitmap rather than a cached one. setDefaultRequestOptions changes the defaults of
      * the activity's RequestManager, not only this request.
      */
     fun loadBitmapImage(target: ImageView, bitmap: Bitmap) {
        // 创建Glide请求选项
        val options = RequestOptions()
            .centerCrop()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        // 执行Glide加载
        Glide.with(requireActivity())
            .setDefaultRequestOptions(options)
            .load(bitmap)
            .into(target)
    }
    /**
     * Same path as loadByteLight, using the 256 by 192 region and its own converter, shown in
     * ttvInfraRed.
     */
    private fun loadByteRed(data: ByteArray?) {
        try {
            val redData = NV21Utils.clipNV21(data, 1920, 1080, 1664, 0, 256, 192)
            val bitmap2 = fastYUVtoRedRGB?.convertYUVtoRGB(redData, 256, 192)
            if (bitmap2 != null) {
                XUtil.runOnUiThread {
                    mViewBinding.ttvInfraRed.setImageBitmap(bitmap2)
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Posted to the UI thread; the dialog's listener receives this fragment and the dialog to act
     * on the chosen cursor point.
     */
    private fun setLayout(){
        XUtil.runOnUiThread {
            val dialog = YOFCustomDialog(requireContext())
            dialog.setMessage(resources.getString(R.string.is_select_current_location))
                .setTitle(resources.getString(R.string.dig_tips))
                .setSingle(false)
                .setNoNext(false)
                .setPositive(resources.getString(R.string.check_next))
                .setNegtive(resources.getString(R.string.re_select_points))
                .setOnClickBottomListener(CursorDialogListener(this,dialog)).show()
        }
    }

    /**
     * Detaches the click listener from every control except ivTakeCursor and llInfraRed's siblings
     * listed below. ivTakeCursor keeps its listener, and openClickEvents reattaches exactly this
     * set.
     */
    fun prohibitClickEvents(){
        //底部可见光
        mViewBinding.llVisibleLight.setOnClickListener(null)
        //底部红外光
        mViewBinding.llInfraRed.setOnClickListener(null)
        //底部图传
        mViewBinding.llInPicture.setOnClickListener(null)
        //adas设置
        mViewBinding.llAdas.setOnClickListener(null)
        //app设置
        mViewBinding.llApp.setOnClickListener(null)
        //屏幕校正
        mViewBinding.llScreenCalibration.setOnClickListener(null)
        //相册
        mViewBinding.ivAlbum.setOnClickListener(null)
        //切换横竖屏
        mViewBinding.ivFullScreen.setOnClickListener(null)
        //拍照
        mViewBinding.ivTakePhoto.setOnClickListener(null)
        //录制视频
        mViewBinding.ivTakeVideo.setOnClickListener(null)

        mViewBinding.ivHorizontalVisibleLight.setOnClickListener(null)
        mViewBinding.ivHorizontalInfraRed.setOnClickListener(null)
        mViewBinding.ivHorizontalInPicture.setOnClickListener(null)
    }

    /**
     * Restores the listeners removed by prohibitClickEvents; handleCameraClosed calls it when the
     * camera goes away.
     */
    fun openClickEvents(){
        //底部可见光
        mViewBinding.llVisibleLight.setOnClickListener(this)
        //底部红外光
        mViewBinding.llInfraRed.setOnClickListener(this)
        //底部图传
        mViewBinding.llInPicture.setOnClickListener(this)
        //adas设置
        mViewBinding.llAdas.setOnClickListener(this)
        //app设置
        mViewBinding.llApp.setOnClickListener(this)
        //屏幕校正
        mViewBinding.llScreenCalibration.setOnClickListener(this)
        //相册
        mViewBinding.ivAlbum.setOnClickListener(this)
        //切换横竖屏
        mViewBinding.ivFullScreen.setOnClickListener(this)
        //拍照
        mViewBinding.ivTakePhoto.setOnClickListener(this)
        //录制视频
        mViewBinding.ivTakeVideo.setOnClickListener(this)

        mViewBinding.ivHorizontalVisibleLight.setOnClickListener(this)
        mViewBinding.ivHorizontalInfraRed.setOnClickListener(this)
        mViewBinding.ivHorizontalInPicture.setOnClickListener(this)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
    /**
     * Set true on each resume and false just before opening a settings screen or the gallery.
     */
    private var isCloseApp=true
    /**
     * Any stop not preceded by one of those marked navigations finishes the host activity when the
     * fragment is still added.
     */
    override fun onStop() {
        super.onStop()
        if (isCloseApp){
            if (isAdded){
                activity?.finish()
            }
        }
    }
}
