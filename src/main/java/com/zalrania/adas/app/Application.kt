/*
 * Sets up process-wide libraries at startup: MMKV storage, update checking, the EasyHttp client,
 * toasts, crash handling and the UI language. MMKV is initialised first because the language step
 * reads the saved language through CacheUtil, which uses MMKV. The update library gets the app
 * context before initAppUpdate sets its request parameters and failure handling. The class also
 * holds one CameraUVC reference that other code reaches through obj.
 */
package com.zalrania.adas.app

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.multidex.MultiDex

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.hjq.language.MultiLanguages
import com.hjq.language.OnLanguageListener
import com.hjq.toast.Toaster
import com.zalrania.adas.Constants
import com.zalrania.adas.ui.ErrorActivity
import com.zalrania.adas.ui.SplashActivity
import com.zalrania.adas.util.ToastUtil
import com.zalrania.adas.weight.OKHttpUpdateHttpService
import com.jiangdg.ausbc.base.BaseApplication
import com.jiangdg.ausbc.camera.CameraUVC
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.SerializableDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

import java.util.Locale

class Application : BaseApplication() {

    var cameraUVC: CameraUVC? = null

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
     * during startup on older Android versions.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    override fun onCreate() {
        super.onCreate()
        // MMKV 初始化
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        //升级
        initUpdate()
        //网络
        initNetWork()
        //弹窗
        initToast()
        //崩溃日志
        crashConfig()
        //App升级
        initAppUpdate()
        //切换多语言
        initLanguages()
    }

    /**
     * 切换多语言
     */
    private fun initLanguages(){
        MultiLanguages.init(this)
        // The stored value is a Constants code. "auto" clears any override so the app follows the
        // system locale, while a code such as "en" becomes Locale("en"). With nothing saved,
        // CacheUtil returns "zh".
        if (TextUtils.equals(CacheUtil.appLanguage,Constants.APP_LANGUAGE_AUTO)){
            //清除APP语言
            MultiLanguages.clearAppLanguage(this)
        }else{
            MultiLanguages.setAppLanguage(this, Locale(CacheUtil.appLanguage))
        }
        MultiLanguages.setOnLanguageListener(object : OnLanguageListener {
            override fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale) {
                Log.d("MultiLanguages", "监听到应用切换了语种，旧语种：$oldLocale，新语种：$newLocale")
            }
            override fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale) {}
        })
    }

    /**
     * 初始化升级组件
     */
    private fun initUpdate() {
        XUpdate.get().init(this)
    }

    /**
     * app 更新
     */
    private fun initAppUpdate() {
        // Checks are manual rather than automatic and use GET on any network. Each request sends
        // the installed versionCode and the package name, and OKHttpUpdateHttpService performs the
        // HTTP calls.
        XUpdate.get()
            .debug(false)
            .isWifiOnly(false) //不限于只在wifi下检查版本更新
            .isGet(true) //使用get请求检查版本
            .isAutoMode(false) //非自动模式
            .param("versionCode", UpdateUtils.getVersionCode(this)) //设置公共请求参数
            .param("appKey", this.packageName)
            .setOnUpdateFailureListener { error ->
                error.printStackTrace()
                // 设置更新失败的监听
                if (error.code != UpdateError.ERROR.CHECK_NO_NEW_VERSION) {
                    // The no-new-version code is filtered out above, so a routine check shows no
                    // toast. Any other failure shows the error's text.
                    val s = error.toString()
                    ToastUtil.errorToast(s)
                }

            }
            .supportSilentInstall(true)//设置是否支持静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService()) // 实现网络请求功能
            .init(this)
    }
    /**
     * toast
     */
    private fun initToast(){
        Toaster.init(this)
    }
    /**
     * 崩溃处理配置
     */
    private fun crashConfig(){
        // Background crashes are silent. In the foreground, ErrorActivity is shown without details
        // or a restart button, and SplashActivity is the restart target.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()
    }
    private fun initNetWork(){
        EasyHttp.init(this)
        //全局的请求头信息
        val headers = HttpHeaders()
        //全局的请求参数
        val params = HttpParams()
        // Timeouts are in milliseconds: 60 s to read, 6 s to write and to connect. Failed requests
        // retry up to 3 times, with a delay starting at 500 ms that grows by 500 ms per retry. The
        // cache cap is 1024*1024*100 bytes (100 MB), but NO_CACHE mode stores nothing. The common
        // headers and params are empty.
        EasyHttp.getInstance()
            .setBaseUrl(Constants.BASE_URL)
            //打开调试日志
            .debug("EasyHttp", true)
            .setReadTimeOut(1000L * 60)
            .setWriteTimeOut(1000L * 6)
            .setConnectTimeout(1000L * 6)
            .setRetryCount(3)
            .setRetryDelay(500)
            .setRetryIncreaseDelay(500)
            //无缓存的请求模式
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1)
            .setCacheDiskConverter(SerializableDiskConverter()) //缓存使用序列化转化
            .setCacheMaxSize((1024 * 1024 * 100).toLong()) //设置缓存大小
            .setCacheVersion(1) //设置缓存版本
            //添加公共请求头
            .addCommonHeaders(headers)
            //添加公共请求参数
            .addCommonParams(params)
    }

    /**
     * Reading obj returns cameraUVC. Each write stores the camera and logs it at error level.
     */
    var obj: CameraUVC?
        get() = cameraUVC
        set(obj) {
            cameraUVC = obj
            Log.e("Wx998877", "Application======$obj")
        }

}
