// Stand-in for MultiLanguages: an app language kept in SharedPreferences and applied to contexts.
package com.hjq.language

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "multi_languages"
    private const val KEY = "locale"
    private var listener: OnLanguageListener? = null
    private var systemLocale = Locale.getDefault()

    /** Watches the system locale so that the listener hears of its changes. */
    @JvmStatic
    fun init(app: Application) {
        systemLocale = getSystemLanguage(app)
        app.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                val old = systemLocale
                systemLocale = getSystemLanguage(app)
                if (old != systemLocale) listener?.onSystemLocaleChange(old, systemLocale)
            }
            override fun onLowMemory() {}
        })
    }

    /** [context] in the chosen app language, or [context] itself when following the system. */
    @JvmStatic
    fun attach(context: Context?): Context? {
        val locale = savedLocale(context ?: return null) ?: return context
        return context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(locale) })
    }

    /** Saves [locale] as the app language; true when that changed the language. */
    @JvmStatic
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        prefs(context).edit().putString(KEY, locale.toLanguageTag()).apply()
        return apply(context, locale)
    }

    /** Follows the system language again; true when that changed the language. */
    @JvmStatic
    fun clearAppLanguage(context: Context): Boolean {
        prefs(context).edit().remove(KEY).apply()
        return apply(context, getSystemLanguage(context))
    }

    @JvmStatic
    fun getSystemLanguage(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    @JvmStatic
    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun savedLocale(context: Context) = prefs(context).getString(KEY, null)?.let { Locale.forLanguageTag(it) }

    /** Puts [locale] into the application's resources, so that new activities read it; true when it differs. */
    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale): Boolean {
        val resources = context.applicationContext.resources
        val config = Configuration(resources.configuration)
        val old = config.locales[0]
        if (old == locale) return false
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        listener?.onAppLocaleChange(old, locale)
        return true
    }
}
