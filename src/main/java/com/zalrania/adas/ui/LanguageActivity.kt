/*
 * Lists the app languages from two parallel string arrays, lets the user pick one, and applies it.
 * appLanguage supplies the display names and appLanguageEn the codes at the same index. The code
 * stored in CacheUtil.appLanguage marks the row that starts selected. Tapping a row moves the
 * single selection. The confirm text is enabled only when the pick differs from the stored code.
 * Confirming saves the code, switches the locale through MultiLanguages, and restarts
 * MainActivity.
 */
package com.zalrania.adas.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.zalrania.adas.R
import com.zalrania.adas.adapter.LanguageListAdapter
import com.zalrania.adas.app.CacheUtil
import com.zalrania.adas.bean.LanguageBean
import com.zalrania.adas.databinding.ActivityLanguageBinding
import com.jiangdg.ausbc.base.BaseActivity
import com.jiangdg.ausbc.utils.bus.EventBus
import java.util.Locale

/**
 * 语言设置
 */
class LanguageActivity : BaseActivity(), View.OnClickListener {
    private lateinit var viewBinding: ActivityLanguageBinding
    /**
     * The adapter starts empty and initData fills it through setList. The tap and confirm handlers
     * use its data list as the selection state.
     */
    private val languageListAdapter: LanguageListAdapter by lazy { LanguageListAdapter(ArrayList()) }
    private var languageList: MutableList<LanguageBean> = ArrayList()
    private var restart = false

    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initTheme()
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.tvRightText.setOnClickListener(this)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = languageListAdapter
        languageListAdapter.setOnItemClickListener { _, _, position ->
            if (!TextUtils.equals(CacheUtil.appLanguage, languageListAdapter.data[position].abbreviation)) {
                viewBinding.tvRightText.isEnabled = true
                viewBinding.tvRightText.setTextColor(resources.getColor(R.color.radio_group_bg))
            } else {
                viewBinding.tvRightText.isEnabled = false
                viewBinding.tvRightText.setTextColor(resources.getColor(R.color.text_normal))
            }
            // Clearing every flag before setting the tapped row leaves exactly one row selected.
            // The !! throws on a null entry, and notifyDataSetChanged redraws all rows.
            languageListAdapter.data.forEach {
                it!!.isSelect = false
            }
            languageListAdapter.data[position]!!.isSelect = true
            languageListAdapter.notifyDataSetChanged()
        }
    }

    private fun initTheme() {
        ImmersionBar.with(this)
            .titleBar(R.id.clTitle)
            .statusBarColor(R.color.statusBarColor) //状态栏颜色
            .navigationBarColor(R.color.navigationBarColor)
            .init()
    }

    override fun getRootView(layoutInflater: LayoutInflater): View {
        // viewBinding is lateinit, so it must be assigned here before initView or onClick use it.
        ActivityLanguageBinding.inflate(layoutInflater).apply {
            viewBinding = this
            return root
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvRightText -> {
                // The row whose isSelect is true is applied. zh and en set a fixed Locale and auto
                // clears the override. Any other code is still saved to CacheUtil but makes no
                // locale call.
                languageListAdapter.data.forEach {
                    if (it!!.isSelect == true) {
                        CacheUtil.appLanguage = it.abbreviation!!
                        when (it.abbreviation) {
                            "zh" -> {
                                restart = MultiLanguages.setAppLanguage(this, Locale.CHINA)
                            }
                            "en" -> {
                                restart = MultiLanguages.setAppLanguage(this, Locale.ENGLISH)
                            }
                            "auto" -> {
                                restart = MultiLanguages.clearAppLanguage(this)
                            }
                        }
                        // This closes the running MainActivity through its main-finish observer. A
                        // fresh one then starts with CLEAR_TOP, NEW_TASK and CLEAR_TASK so the
                        // screens are rebuilt under the new language.
                        EventBus.with<Boolean>("main-finish").postMessage(true)
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        overridePendingTransition(R.anim.anim_in,R.anim.anim_out)
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Both arrays are read at the same index, so appLanguageEn needs at least as many entries
        // as appLanguage or this throws. For example, with stored code en, the row whose English
        // entry is en starts selected.
        val languageArray = resources.getStringArray(R.array.appLanguage)
        val languageArrayEn = resources.getStringArray(R.array.appLanguageEn)

        languageArray.forEachIndexed { index, _ ->
            languageList.add(
                LanguageBean(
                    languageArray[index],
                    languageArrayEn[index],
                    TextUtils.equals(CacheUtil.appLanguage, languageArrayEn[index])
                )
            )
        }
        languageListAdapter.setList(languageList)
    }

    companion object {
        /**
         * 打开语言设置界面
         */
        fun getStartIntent(mContext: Context): Intent {
            // This is a plain explicit intent with no extras; the caller starts it.
            return Intent(mContext, LanguageActivity::class.java)
        }
    }
}
