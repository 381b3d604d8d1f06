/*
 * Crash screen opened by CustomActivityOnCrash with its crash data in the launching intent.
 * Restart relaunches the app using the config read from that intent. Send shows the stack trace in
 * a dialog whose send action copies it to the clipboard and tries to open another app's launcher
 * screen. Back simply closes the screen.
 */
package com.zalrania.adas.ui

import android.content.ClipData
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.gyf.immersionbar.ImmersionBar
import com.zalrania.adas.R
import com.zalrania.adas.databinding.ActivityErrorBinding
import com.zalrania.adas.util.ToastUtil
import com.zalrania.adas.weight.clipboardManager
import com.zalrania.adas.weight.showMessage
import com.jiangdg.ausbc.base.BaseActivity

class ErrorActivity : BaseActivity(), View.OnClickListener{
    private lateinit var viewBinding: ActivityErrorBinding
    override fun getRootView(layoutInflater: LayoutInflater): View {
        viewBinding = ActivityErrorBinding.inflate(layoutInflater)
        return viewBinding.root
    }
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this)
        .titleBar(R.id.rlTitle)
        .statusBarColor(R.color.statusBarColor)
        .navigationBarColor(R.color.navigationBarColor)
        .init()
        viewBinding.rlBack.setOnClickListener(this)
        viewBinding.errorRestart.setOnClickListener(this)
        viewBinding.errorSendError.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when(view.id){
            R.id.errorRestart->{
                // The config and the stack trace both come from the intent that launched this
                // activity; if either is null, its button does nothing.
                val config = CustomActivityOnCrash.getConfigFromIntent(intent)
                config?.let { CustomActivityOnCrash.restartApplication(this, it) }
            }
            R.id.errorSendError->{
                val stackTraceString = CustomActivityOnCrash.getStackTraceFromIntent(intent)
                stackTraceString?.let {
                    // The lambda is the send action, so the trace is copied and the external app
                    // opened only when the user picks send.
                    showMessage(it, resources.getString(R.string.is_send), resources.getString(R.string.send),{
                        val clip = ClipData.newPlainText("errorLog",it)
                        // If clipboardManager is null, the copy is skipped silently, but the
                        // copied-log toast is still shown.
                        clipboardManager?.setPrimaryClip(clip)
                        ToastUtil.infoToast(resources.getString(R.string.copy_log))
                        // Starting the hard-coded external activity throws when that package is
                        // absent, and the catch turns this into a toast asking the user to install
                        // it.
                        try {
                            val intent1 = Intent()
                            intent1.action = "Android.intent.action.VIEW"
                            intent1.setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            // Started in a new task so the external app does not run inside this
                            // crash screen's task.
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent1)
                        }catch (e:Exception){
                            ToastUtil.infoToast(resources.getString(R.string.install_vx))
                        }

                    },resources.getString(R.string.no_send))

                }
            }
            R.id.rl_back->{
                finish()
            }
        }
    }
}
