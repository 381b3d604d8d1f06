/*
 * Hosts HomeFragment in fragment_container as the main screen. It closes itself when a true
 * message arrives on the main-finish bus. initData asks for storage and audio permissions when
 * write access is missing. A wake lock is held between onStart and onStop. The back key must be
 * pressed twice within 2000 ms to finish the activity.
 */
package com.zalrania.adas.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.PowerManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.zalrania.adas.R
import com.zalrania.adas.databinding.ActivityMainBinding
import com.zalrania.adas.util.ToastUtil
import com.jiangdg.ausbc.base.BaseActivity
import com.jiangdg.ausbc.utils.CrashUtils
import com.jiangdg.ausbc.utils.Utils
import com.jiangdg.ausbc.utils.bus.EventBus

class MainActivity : BaseActivity() {

    private lateinit var mViewBinding: ActivityMainBinding
    private var mWakeLock: PowerManager.WakeLock? = null
    /**
     * This reference is kept so that back presses can reset the fragment's clickSTab.
     */
    private var homeFragment: HomeFragment? = null
    /**
     * This holds the time of the last back press. It starts at 0, so the first press always
     * exceeds 2000 ms and only shows the toast.
     */
    private var mExitTime: Long = 0
    override fun getRootView(layoutInflater: LayoutInflater): View {
        mViewBinding = ActivityMainBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView() {
        homeFragment = HomeFragment()
        replaceDemoFragment(homeFragment!!)
        // A false message is ignored; only true finishes the activity.
        EventBus.with<Boolean>("main-finish").observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun initData() {
        val hasWriteStoragePermission =
            PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hasReadStoragePermission =
            PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

        // Only the write-permission status decides whether to ask. The request also covers read
        // storage and RECORD_AUDIO.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), REQUEST_STORAGE
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // A new lock is taken on every start. onStop releases it, and its null check covers the
        // case where onStart never ran.
        mWakeLock = Utils.wakeLock(this)
        CrashUtils.createPath()
    }

    override fun onStop() {
        super.onStop()
        mWakeLock?.apply {
            Utils.wakeUnLock(this)
        }
    }

    private fun replaceDemoFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        // The commit is allowed even after the state is saved, at the cost that the replacement
        // may not survive a restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result arrays are not read. Write access is checked again, and only a denial shows
        // the tip.
        if (requestCode == REQUEST_STORAGE) {
            val hasWriteStoragePermission = PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (hasWriteStoragePermission == PackageManager.PERMISSION_DENIED) {
                ToastUtil.infoToast(getString(R.string.permission_tip))
            }
        }
    }

    /**
     *按两次返回键退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 ms with mExitTime 0 only toasts and records 10000. A
            // press at 11500 ms is within 2000 ms, so the activity sleeps 300 ms and finishes.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //大于2000ms则认为是误操作，使用Toast进行提示
                ToastUtil.infoToast(resources.getString(R.string.app_out))
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                mExitTime = System.currentTimeMillis()
            } else {
                Thread.sleep(300)
                finish()
            }
            // clickSTab is reset on every back press, whichever branch ran.
            homeFragment?. apply {
                clickSTab = 0
            }
            // Returning true consumes the key, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val REQUEST_CAMERA = 0
        private const val REQUEST_STORAGE = 1
    }
}
