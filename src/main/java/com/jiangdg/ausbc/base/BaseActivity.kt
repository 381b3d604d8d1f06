/*
 * Base activity that fixes the startup order for subclasses: it inflates the root view, then runs
 * initView and initData, then records the activity in ActivityStackUtils. On destroy it runs clear
 * and then removes the activity from that stack.
 */
package com.jiangdg.ausbc.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.hjq.language.MultiLanguages
import com.jiangdg.ausbc.utils.ActivityStackUtils

abstract class BaseActivity: AppCompatActivity() {

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRootView runs before initView, so subclasses can look up views there.
        setContentView(getRootView(layoutInflater))
        initView()
        initData()
        // The activity is pushed only after setup, so it joins the stack only if setup returned.
        ActivityStackUtils.pushActivity(this)
    }

    /**
     * Get root view
     *
     * @param layoutInflater
     * @return
     */
    protected abstract fun getRootView(layoutInflater: LayoutInflater): View

    /**
     * Init view
     *
     */
    protected open fun initView() {}

    /**
     * Init data
     *
     */
    protected open fun initData() {}

    /**
     * Clear
     *
     */
    protected open fun clear() {}

    /**
     * On destroy
     *
     */
    override fun onDestroy() {
        super.onDestroy()
        // clear runs after super.onDestroy, so the framework teardown has already happened.
        clear()
        ActivityStackUtils.removeActivity(this)
    }

    /**
     * 绑定Activity与语种
     *
     * @param newBase
     */
    override fun attachBaseContext(newBase: Context?) {
        // The context is wrapped by MultiLanguages before the activity uses it, so later resource
        // lookups go through that wrapper.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

}
