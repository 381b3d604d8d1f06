/*
 * Builds and shows the app's modal dialogs and sends their confirm actions through one shared
 * listener. Each method inflates a layout into a Dialog, wires its buttons, sizes the window to
 * full width with wrap-content height, and shows it. The two wheel pickers read the stored setting
 * from CacheUtil to preselect a row and write the choice back on confirm. Confirm handlers read
 * mOnDialogConfirm at click time, so the listener set last through setOnDialogConfirmCallBack
 * receives every later confirm. With no listener set, the cache is still written but no one is
 * told.
 */
package com.zalrania.adas.util

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zalrania.adas.R
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.weight.WheelView

object DialogUtil {

    /**
     * 送工厂模式
     */
    fun setExFactoryDialog(context: Context) {
        // Its only button just dismisses; nothing is saved or reported.
        val mCameraDialog = Dialog(context, R.style.NormalDialogStyle)
        val root = View.inflate(context, R.layout.dialog_ex_factory, null)
        val btnExitFactory = root.findViewById<TextView>(R.id.tv_ex_factory_dialog)
        //取消
        btnExitFactory.setOnClickListener { mCameraDialog.dismiss() }
        mCameraDialog.setContentView(root)
        mCameraDialog.setCanceledOnTouchOutside(true)
        //得到当前显示设备的宽度，单位像素
        val dialogWindow = mCameraDialog.window
        // The attributes are edited and then assigned back so that the window applies the new size
        // and centring.
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp
        mCameraDialog.show()
    }

    /**
     * 提示将本地文件拷贝到设备
     */
    fun setCopyLocalFileDialog(context: Context) {
        val mCameraDialog = Dialog(context, R.style.NormalDialogStyle)
        val root = View.inflate(context, R.layout.dialog_copy_file_to_devices, null)
        //确定
        root.findViewById<TextView>(R.id.yes).setOnClickListener {
            mCameraDialog.dismiss()
            mOnDialogConfirm?.onConfirmCallback("updateDevice")
        }
        mCameraDialog.setContentView(root)
        // Touching outside does not close this dialog, so it normally ends through the yes button,
        // which sends the "updateDevice" confirm; this setting does not cover the back key.
        mCameraDialog.setCanceledOnTouchOutside(false)
        //得到当前显示设备的宽度，单位像素
        val dialogWindow = mCameraDialog.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialogWindow.attributes = lp
        mCameraDialog.show()
    }

    /**
     * Receives confirm events. Type names the dialog or setting ("1" to "7", "BRIGHTNESS" or
     * "updateDevice"), and content carries the chosen index as text when there is one.
     */
    interface OnDialogConfirm {
        fun onConfirmCallback(type: String? = null, content: String? = null)
    }

    /**
     * 确认回调
     */
    private var mOnDialogConfirm: OnDialogConfirm? = null

    /**
     * adas灵敏度设置dialog统一
     * @param context 上下文
     * @param type 1-全部 2-车道偏离 3-防碰撞 4-后车启动 5-前车距离 6-行人提醒 7-前车启动
     */
    fun sensitivityDialog(context: Context, type: Int) {
        // Holds the index into dataList that will be saved; the listeners below capture it, and it
        // is also set from the cache before the dialog shows.
        var position = 0
        val dataList = ArrayList<String>()
        dataList.add(context.resources.getString(R.string.low))
        dataList.add(context.resources.getString(R.string.middle))
        dataList.add(context.resources.getString(R.string.high))
        val languageDialog = Dialog(context, R.style.sensitivityDialogStyle)
        val root = View.inflate(context, R.layout.dialog_sensitivity, null)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val ivCancel = root.findViewById<ImageView>(R.id.ivCancel)
        val ivFinish = root.findViewById<ImageView>(R.id.ivFinish)
        val wheelView = root.findViewById<WheelView>(R.id.wheelView)
        tvTitle.text = context.resources.getString(R.string.text_select_sensitivity)
        wheelView.setItems(dataList)
        wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                // The wheel's reported index is taken as one above the dataList index, so a report
                // of 2 stores position 1, the middle level.
                position = selectedIndex - 1
            }
        })
        //取消
        ivCancel.setOnClickListener { languageDialog.dismiss() }
        //确定
        ivFinish.setOnClickListener {
            // Saves position as text, so levels are "0", "1" or "2", the same form the preselect
            // loop below compares against. A type outside 1 to 7 saves nothing and sends no
            // callback, but the dialog still closes.
            when (type) {
                1 -> {
                    // Type 1 writes the same level to the overall key and to all six individual
                    // keys, so a later single-feature dialog opens on that level too.
                    CacheUtil.setSensitivity(position.toString())
                    CacheUtil.setLaneDeparture(position.toString())
                    CacheUtil.setCollisionAvoidance(position.toString())
                    CacheUtil.setAfterCarType(position.toString())
                    CacheUtil.setDistanceReminder(position.toString())
                    CacheUtil.setDistancePeople(position.toString())
                    CacheUtil.setFrontCarStarts(position.toString())

                    mOnDialogConfirm?.onConfirmCallback("1", position.toString())
                }
                2 -> {
                    CacheUtil.setLaneDeparture(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("2", position.toString())
                }
                3 -> {
                    CacheUtil.setCollisionAvoidance(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("3", position.toString())
                }
                4 -> {
                    CacheUtil.setAfterCarType(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("4", position.toString())
                }
                5 -> {
                    CacheUtil.setDistanceReminder(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("5", position.toString())
                }
                6 -> {
                    CacheUtil.setDistancePeople(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("6", position.toString())
                }
                7 -> {
                    CacheUtil.setFrontCarStarts(position.toString())
                    mOnDialogConfirm?.onConfirmCallback("7", position.toString())
                }
            }
            languageDialog.dismiss()
        }
        // The start position comes from the value that this type stores. A cached value outside
        // "0" to "2" leaves position at 0.
        val cached = when (type) {
            2 -> CacheUtil.laneDeparture
            3 -> CacheUtil.collisionAvoidance
            4 -> CacheUtil.afterCarType
            5 -> CacheUtil.distanceReminder
            6 -> CacheUtil.distancePeople
            7 -> CacheUtil.frontCarStarts
            else -> CacheUtil.sensitivity
        }
        // An empty cache skips the loop, so no row is preselected here and position stays 0; at
        // most one k can match because the index strings differ.
        if (!TextUtils.isEmpty(cached)) {
            for (k in dataList.indices) {
                if (TextUtils.equals(cached, k.toString())) {
                    position = k
                    wheelView.setSeletion(k)
                }
            }
        }
        languageDialog.setContentView(root)
        languageDialog.setCanceledOnTouchOutside(true)
        val dialogWindow = languageDialog.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Full width at the bottom of the screen, unlike the centred notice dialogs above.
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        languageDialog.show()
    }

    /**
     * 亮度
     * @param context 上下文
     */
    fun brightnessDialog(context: Context) {
        // Index 0 to 4 into the five brightness labels below, starting on the first.
        var position = 0
        val dataList = ArrayList<String>()
        dataList.add(context.resources.getString(R.string.text_automatic))
        dataList.add(context.resources.getString(R.string.text_highest))
        dataList.add(context.resources.getString(R.string.text_height))
        dataList.add(context.resources.getString(R.string.text_middle))
        dataList.add(context.resources.getString(R.string.text_low))
        val languageDialog = Dialog(context, R.style.sensitivityDialogStyle)
        val root = View.inflate(context, R.layout.dialog_sensitivity, null)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val ivCancel = root.findViewById<ImageView>(R.id.ivCancel)
        val ivFinish = root.findViewById<ImageView>(R.id.ivFinish)
        val wheelView = root.findViewById<WheelView>(R.id.wheelView)
        tvTitle.text = context.resources.getString(R.string.text_brightness)
        wheelView.setItems(dataList)
        wheelView.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String) {
                position = selectedIndex - 1
            }
        })
        //取消
        ivCancel.setOnClickListener { languageDialog.dismiss() }
        //确定
        ivFinish.setOnClickListener {
            // Stores the label text itself, while the callback sends the index. Since the labels
            // come from the current resources, a value saved under another language will not match
            // on reopen, and position stays 0.
            CacheUtil.setBrightness(dataList[position])
            mOnDialogConfirm?.onConfirmCallback("BRIGHTNESS", position.toString())
            languageDialog.dismiss()
        }
        // Preselects by comparing the stored text with each label; a match sets both position and
        // the wheel row.
        if (!TextUtils.isEmpty(CacheUtil.brightness)) {
            for (k in dataList.indices) {
                if (TextUtils.equals(CacheUtil.brightness, dataList[k])) {
                    position = k
                    wheelView.setSeletion(k)
                }
            }
        }
        languageDialog.setContentView(root)
        languageDialog.setCanceledOnTouchOutside(true)
        val dialogWindow = languageDialog.window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        dialogWindow.attributes = lp
        languageDialog.show()
    }

    /**
     * 设置确认按钮回调函数
     * @param onDialogConfirm 自定义回调接口
     */
    fun setOnDialogConfirmCallBack(onDialogConfirm: OnDialogConfirm?) {
        // Passing null stops notifications; only one listener is kept.
        mOnDialogConfirm = onDialogConfirm
    }

}
