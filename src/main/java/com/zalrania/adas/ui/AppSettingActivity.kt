/*
 * Shows the app settings screen, with rows for album, language and app update and a label that
 * toggles the firmware-update environment flag kept in CacheUtil. initData requests the remote
 * update descriptor once, and its answer sets isUpdate. The update row's click handler later reads
 * isUpdate to choose between starting XUpdate and showing an up-to-date toast. Each row click
 * first repaints every row to its unselected look, then highlights the clicked row. The screen
 * also closes itself when a camera-status event with code 2 arrives.
 */
package com.zalrania.adas.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zalrania.adas.R
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.bean.UpdateResponseBean
import com.zalrania.adas.databinding.ActivityAppSettingBinding
import com.zalrania.adas.util.ToastUtil
import com.zalrania.adas.util.UiUtil
import com.jiangdg.ausbc.base.BaseActivity
import com.jiangdg.ausbc.camera.CameraUVC
import com.jiangdg.ausbc.camera.bean.CameraStatus
import com.jiangdg.ausbc.utils.bus.EventBus
import com.xuexiang.xupdate.XUpdate
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.ProgressDialogCallBack
import com.zhouyou.http.exception.ApiException

class AppSettingActivity : BaseActivity(), View.OnClickListener  {
    private lateinit var viewBinding: ActivityAppSettingBinding
    /**
     * Stays false until checkAppVersion succeeds with a differing version name, so tapping update
     * before the response arrives, or after a failed request, only shows the up-to-date toast.
     */
    private var isUpdate = false
    override fun getRootView(layoutInflater: LayoutInflater): View {
        viewBinding = ActivityAppSettingBinding.inflate(layoutInflater)
        return viewBinding.root
    }
    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this)
            .titleBar(R.id.rlTitle)
            .statusBarColor(R.color.statusBarColor)
            .navigationBarColor(R.color.navigationBarColor)
            .init()
        // Every listener is this activity, and onClick dispatches on the clicked view's id.
        viewBinding.rlBack.setOnClickListener(this@AppSettingActivity)
        viewBinding.llAppUpdate.setOnClickListener(this@AppSettingActivity)
        viewBinding.llAlbum.setOnClickListener(this@AppSettingActivity)
        viewBinding.llLanguage.setOnClickListener(this@AppSettingActivity)
        viewBinding.tvTest.setOnClickListener(this@AppSettingActivity)
    }
    override fun initData() {
        viewBinding.tvAppUpdate.text = resources.getString(R.string.text_app_app_update, UiUtil.getVersionName(this))
        // Registered against this activity; a status with code 2 finishes the screen and all other
        // codes are ignored.
        EventBus.with<CameraStatus>("camera-status")
            .observe(this, {
                if (it.code == 2){
                    finish()
                }
            })
        checkAppVersion()
        //测试环境动态调整
        if (CacheUtil.isRelease){
            viewBinding.tvTest.text = "当前正式，固件升级地址正式(点击切换测试)"
        }else {
            viewBinding.tvTest.text = "当前测试，固件升级地址测试(点击切换正式)"
        }
    }
    override fun onClick(view: View) {
        when(view.id){
            R.id.tvTest -> {
                // Flips the persisted flag; the label is then chosen from the re-read value rather
                // than from a local copy.
                CacheUtil.setIsRelease(!CacheUtil.isRelease)
                if (CacheUtil.isRelease){
                    viewBinding.tvTest.text = "当前正式，固件升级地址正式(点击切换测试)"
                }else {
                    viewBinding.tvTest.text = "当前测试，固件升级地址测试(点击切换正式)"
                }
            }
            R.id.ll_album -> {
                setAppSettingSelectUi(1)
                UiUtil.goToGalley(this)
            }
            R.id.llLanguage -> {
                setAppSettingSelectUi(2)
                startActivity(LanguageActivity.getStartIntent(this))
            }
            R.id.ll_app_update -> {
                setAppSettingSelectUi(3)
                // isUpdate reflects only the last completed version check made in initData.
                if (isUpdate) {
                    XUpdate.newBuild(this)
                        .updateUrl("https://www.adas-update.example/adas/app_update.json")
                        .supportBackgroundUpdate(true)
                        .update()
                } else {
                    ToastUtil.infoToast(resources.getString(R.string.current_version_new))
                }
            }
            R.id.rl_back -> {
                finish()
            }
        }
    }
    /**
     * 判断当前版本是否为最新版本
     */
    private fun checkAppVersion() {
        // The relative path is resolved against EasyHttp's base URL, and the body arrives as a raw
        // string that onSuccess parses.
        EasyHttp.get("/adas/app_update.json").execute(object :
            ProgressDialogCallBack<String>(null, false, true) {
            override fun onError(e: ApiException) {
                super.onError(e)
            }
            override fun onSuccess(t: String) {
                val updateResponseBean: UpdateResponseBean = Gson().fromJson(t, UpdateResponseBean::class.java)
                // Versions are compared as plain strings, not ordered. A remote "1.2.0" against a
                // local "1.1.9" differs, and so does a remote "1.0.0", so both set isUpdate and
                // show the badge. Only an exact match hides the badge.
                if (!TextUtils.equals(updateResponseBean.VersionName,UiUtil.getVersionName(this@AppSettingActivity))) {
                    isUpdate = true
                    viewBinding.ivNewVersion.visibility = View.VISIBLE
                } else {
                    isUpdate = false
                    viewBinding.ivNewVersion.visibility = View.GONE
                }
            }
        })
    }
    /**
     * Resets the album, language and update rows to unselected icons and normal text color. The
     * update row has no arrow icon to reset.
     */
    private fun setAppSettingDefaultUi(){
        viewBinding.ivLanguage.background = resources.getDrawable(R.mipmap.ic_language_uncheck)
        viewBinding.tvLanguage.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivRightLanguage.background = resources.getDrawable(R.mipmap.ic_right_unselect)

        viewBinding.ivAlbum.background = resources.getDrawable(R.mipmap.ic_album_unselect)
        viewBinding.tvAlbum.setTextColor(resources.getColor(R.color.text_normal))
        viewBinding.ivAlbumController.background = resources.getDrawable(R.mipmap.ic_right_unselect)

        viewBinding.ivUpdate.background = resources.getDrawable(R.mipmap.ic_app_updata_unselect)
        viewBinding.tvAppUpdate.setTextColor(resources.getColor(R.color.text_normal))
    }

    /**
     * Selection is exclusive because the defaults are applied first. A tye of 1, 2 or 3 highlights
     * only that row, and any other value leaves every row unselected.
     */
    private fun setAppSettingSelectUi(tye:Int){
        setAppSettingDefaultUi()
        when(tye){
            1 ->{//Album
                viewBinding.ivAlbum.background = resources.getDrawable(R.mipmap.ic_album_select)
                viewBinding.tvAlbum.setTextColor(resources.getColor(R.color.text_select))
                viewBinding.ivAlbumController.background = resources.getDrawable(R.mipmap.ic_right_select)
            }
            2 ->{//Language
                viewBinding.ivLanguage.background = resources.getDrawable(R.mipmap.ic_language_check)
                viewBinding.tvLanguage.setTextColor(resources.getColor(R.color.text_select))
                viewBinding.ivRightLanguage.background = resources.getDrawable(R.mipmap.ic_right_select)
            }
            3 ->{//Update
                viewBinding.ivUpdate.background = resources.getDrawable(R.mipmap.ic_app_updata_select)
                viewBinding.tvAppUpdate.setTextColor(resources.getColor(R.color.text_select))
            }

        }
    }
    companion object{
        private var cameraUVC: CameraUVC? = null
        /**
         * Keeps the given camera in a companion field that all instances share, then returns a
         * plain intent with no extras.
         */
        fun getStartIntent(mContext: Context?, cameraUVC: CameraUVC?):Intent{
            Companion.cameraUVC =  cameraUVC
            return Intent(mContext, AppSettingActivity::class.java)
        }
    }
}
