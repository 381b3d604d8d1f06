/*
 * Drives a two-stage flow: the first dialog's positive button opens a CustomInputDialog that
 * collects four numeric values and checks each against its bounds. A bad value gets one error
 * toast and leaves the input dialog open. Valid values go to the UVC camera as command words, with
 * a 100 ms pause after each command. HomeFragment then switches into a cursor-touch state with
 * clicks and orientation locked, until another listener such as DismissDialogClickListener
 * restores it.
 */
package com.zalrania.adas.ui

import android.text.InputType
import android.view.View
import com.zalrania.adas.R
import com.zalrania.adas.tools.CustomInputDialog
import com.zalrania.adas.tools.YOFCustomDialog
import com.zalrania.adas.util.ToastUtil
import com.zalrania.adas.weight.hideSoftKeyboard
import com.jiangdg.ausbc.camera.CameraUVC
import java.lang.Thread.sleep
import kotlin.math.abs

/**
 * cameraUVC may be null; every send goes through a ?. call, so with no camera no command goes out,
 * but the toast and UI changes still happen.
 */
class PositiveDialogClickListener(private val bcd: YOFCustomDialog, private val homeFragment: HomeFragment,private val cameraUVC: CameraUVC?) : YOFCustomDialog.OnClickBottomListener{
    /**
     * Unlike DismissDialogClickListener, this resets the fragment before dismissing the dialog;
     * the state changes are the same.
     */
    override fun onCheckNext(isNoNext: Boolean) {
        if (isNoNext) {
            homeFragment.clickSTab = 0
            homeFragment.orientationListener?.enable()
            homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
        }
        bcd.dismiss()
    }

    /**
     * The first dialog closes before the input dialog opens, so only one of them is on screen at a
     * time.
     */
    override fun onPositiveClick() {
        bcd.dismiss()
        val dialog = CustomInputDialog(homeFragment.requireContext())
        // Hides the soft keyboard whichever way the input dialog closes, since its fields take
        // typed numbers.
        dialog.setOnDismissListener {
            hideSoftKeyboard(homeFragment.activity)
        }
        // The messageName field accepts signed whole numbers through Android's number input type
        // with the signed flag, which matches the negative values allowed for it below.
        dialog.setTitle(homeFragment.resources.getString(R.string.dig_tips))
            .setSingle(false)
            .setNoNext(true)
            .setMessageNameVisibility(1)
            .setMessageTips(homeFragment.resources.getString(R.string.check_measure_location))
            .setMessageOneTips(homeFragment.resources.getString(R.string.check_car_distance))
            .setMessageTwoTips(homeFragment.resources.getString(R.string.check_measure_height))
            .setMessageThreeTips(homeFragment.resources.getString(R.string.check_center_distance))
            .setMessageFourTips(homeFragment.resources.getString(R.string.check_camera_distance))
            .setPositive(homeFragment.resources.getString(R.string.check_next))
            .setNegtive(homeFragment.resources.getString(R.string.dig_no))
            .setinputTypeName(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
            .setNumeric(2)
            .setinputThreeTypeName(2)
            .setinputFourTypeName(2)
            .setOnClickBottomListener(object : CustomInputDialog.OnClickBottomListener {

                // Leaves the input dialog open; it only resets HomeFragment when isNoNext is true.
                override fun onCheckNext(isNoNext: Boolean) {
                    if (isNoNext) {
                        homeFragment.clickSTab = 0
                        homeFragment.orientationListener?.enable()
                        homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_bai)
                    }
                }

                // Receives all four field texts at once and either shows one error toast and
                // returns, leaving the dialog open, or sends every value and closes it.
                override fun onPositiveClick(
                    message: String,
                    messageName: String,
                    messageThree: String,
                    messageFour: String
                ) {
                    // 0 = missing input, -1 = above the limit, 1 = valid
                    var nameErrorType = 0
                    var messageErrorType = 0
                    var threeErrorType = 0
                    var fourErrorType = 0
                    // Copies that the checks below may blank; the send step parses these copies.
                    var messageNameS = messageName
                    var messageS = message
                    var messageThreeS = messageThree
                    var messageFourS = messageFour
                    // Empty text and a lone sign or point count as missing input, since
                    // Integer.parseInt throws on them. The limit of 2000 holds on either side of
                    // the centre line.
                    if ((messageName != "") && (messageName != "-") && (messageName != "+") && (messageName != ".") && (messageName != "-.") && (messageName != "+.")) {
                        // abs lets the name value be negative: -2000 through 2000 pass, while
                        // -2001 gives -1.
                        if (abs(Integer.parseInt(messageName)) > 2000) {
                            nameErrorType = -1
                        } else {
                            nameErrorType = 1
                        }
                    } else {
                        messageNameS=""
                    }

                    if ((message != "") && (message != "-") && (message != "+") && (message != ".") && (message != "-.") && (message != "+.")
                    ) {
                        // Only an upper bound applies here: 3000 passes, 3001 gives -1.
                        if (Integer.parseInt(message) > 3000) {
                            messageErrorType = -1
                        } else {
                            messageErrorType = 1
                        }
                    } else {
                        messageS=""
                    }
                    if ((messageThree != "") && (messageThree != "-") && (messageThree != "+") && (messageThree != ".") && (messageThree != "-.") && (messageThree != "+.")) {
                        // Like message, only values above 2000 are rejected here.
                        if (Integer.parseInt(messageThree) > 2000) {
                            threeErrorType = -1
                        } else {
                            threeErrorType = 1
                        }
                    } else {
                        messageThreeS=""
                    }
                    // Same rule for messageFour, with a limit of 4095, the most that three hex
                    // digits carry.
                    if ((messageFour != "") && (messageFour != "-") && (messageFour != "+") && (messageFour != ".") && (messageFour != "-.") && (messageFour != "+.")) {
                        if (Integer.parseInt(messageFour) > 4095) {
                            fourErrorType = -1
                        } else {
                            fourErrorType = 1
                        }
                    } else {
                        messageFourS=""
                    }
                    // Each check returns early, so only the first failing field, in the order
                    // messageName, message, messageThree, messageFour, gets a toast.
                    if (nameErrorType == 0) {
                        // The toast gets the hand-set rotation angle when isHandMove is true,
                        // otherwise the value from getScreenDegree.
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_input_error),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    if (nameErrorType == -1) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_h_distance),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }

                    if (messageErrorType == 0) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_height_input_error),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    if (messageErrorType == -1) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_max),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    if (threeErrorType == 0) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_no_input_error),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    if (threeErrorType == -1) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_input_max_value),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    // Both fourErrorType failures show the same check_camera_input_max_value
                    // message, unlike the other fields.
                    if (fourErrorType == 0) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_input_max_value),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }
                    if (fourErrorType == -1) {
                        ToastUtil.errorToast(
                            homeFragment.resources.getString(R.string.check_camera_input_max_value),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        return
                    }

                    // All four types are 1 whenever this is reached, because every 0 or -1
                    // returned earlier, so none of the S copies was blanked and toInt below always
                    // sees a number.
                    if (nameErrorType == 1 && messageErrorType == 1 && threeErrorType == 1 && fourErrorType == 1) {
                        dialog.dismiss()
                        // Each value is preceded by its own fixed command word: 0xfffc before
                        // messageName, 0xfffB before message, 0xfffa before messageThree, 0xfff7
                        // before messageFour, and 0x8400 ends the series; the commands go out in
                        // this order.
                        cameraUVC?.sendCameraCommand(0xfffc)
                        // Each sleep blocks the thread running this callback for 100 ms; the nine
                        // pauses add up to about 900 ms before the success toast.
                        sleep(100)
                        // Each value is sent as a sign digit (0 positive, 1 otherwise) followed by three hex digits of its magnitude
                        var nameHex = Integer.toHexString(abs(messageNameS.toInt()))
                        // Padding to three digits keeps the sign digit in the top hex place;
                        // values up to 2000 never exceed three hex digits (2000 is 7d0).
                        if (nameHex.length == 1) {
                            nameHex = "00$nameHex"
                        } else if (nameHex.length == 2) {
                            nameHex = "0$nameHex"
                        }
                        // Only values above zero get sign digit 0, so an input of 0 becomes 1000
                        // and is sent as 0x1000 (4096).
                        nameHex = if (messageNameS.toInt() > 0) {
                            "0$nameHex"
                        } else {
                            "1$nameHex"
                        }
                        cameraUVC?.sendCameraCommand(Integer.parseInt(nameHex, 16))
                        sleep(100)

                        cameraUVC?.sendCameraCommand(0xfffB)
                        sleep(100)
                        // message goes through the same padding and sign-digit steps as
                        // messageName.
                        var messageHex = Integer.toHexString(abs(messageS.toInt()))
                        if (messageHex.length == 1) {
                            messageHex = "00$messageHex"
                        } else if (messageHex.length == 2) {
                            messageHex = "0$messageHex"
                        }
                        messageHex = if (messageS.toInt() > 0) {
                            "0$messageHex"
                        } else {
                            "1$messageHex"
                        }
                        cameraUVC?.sendCameraCommand(Integer.parseInt(messageHex, 16))
                        sleep(100)

                        cameraUVC?.sendCameraCommand(0xfffa)
                        sleep(100)
                        var messageThreeHex = Integer.toHexString(abs(messageThreeS.toInt()))
                        if (messageThreeHex.length == 1) {
                            messageThreeHex = "00$messageThreeHex"
                        } else if (messageThreeHex.length == 2) {
                            messageThreeHex = "0$messageThreeHex"
                        }
                        messageThreeHex = if (messageThreeS.toInt() > 0) {
                            "0$messageThreeHex"
                        } else {
                            "1$messageThreeHex"
                        }
                        cameraUVC?.sendCameraCommand(Integer.parseInt(messageThreeHex, 16))
                        sleep(100)

                        cameraUVC?.sendCameraCommand(0xfff7)
                        sleep(100)
                        var messageFourHex = Integer.toHexString(abs(messageFourS.toInt()))
                        if (messageFourHex.length == 1) {
                            messageFourHex = "00$messageFourHex"
                        } else if (messageFourHex.length == 2) {
                            messageFourHex = "0$messageFourHex"
                        }
                        messageFourHex = if (messageFourS.toInt() > 0) {
                            "0$messageFourHex"
                        } else {
                            "1$messageFourHex"
                        }
                        cameraUVC?.sendCameraCommand(Integer.parseInt(messageFourHex, 16))
                        sleep(100)

                        cameraUVC?.sendCameraCommand(0x8400)
                        sleep(100)
                        ToastUtil.successToast(
                            homeFragment.resources.getString(R.string.upload_success),
                            if (homeFragment.isHandMove) homeFragment.mHandRotationAngle else homeFragment.getScreenDegree()
                        )
                        bcd.dismiss()
                        // Enters the state that CheckCountDownTimer.onFinish and
                        // DismissDialogClickListener.onPositiveClick later undo: cursor visible
                        // with mOnTouchListener, image tb1_hong, clickSTab 1, other clicks
                        // blocked, UI orientation set to 0 and the orientation listener off.
                        homeFragment.mViewBinding.ivCursor.visibility = View.VISIBLE
                        homeFragment.mViewBinding.ivCursor.setOnTouchListener(homeFragment.mOnTouchListener)
                        homeFragment.mViewBinding.ivCursor.setImageResource(R.mipmap.tb1_hong)
                        homeFragment.clickSTab = 1
                        homeFragment.prohibitClickEvents()
                        homeFragment.setUiOrientation(0)
                        homeFragment.orientationListener?.disable()
                    }
                }

                // Cancel closes only the input dialog; HomeFragment state is left as it was.
                override fun onNegtiveClick() {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Closes only the first dialog; no input dialog is opened and nothing in HomeFragment changes.
     */
    override fun onNegtiveClick() {
        bcd.dismiss()
    }
}
