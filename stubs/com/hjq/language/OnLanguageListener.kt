// Stand-in for MultiLanguages' OnLanguageListener: told when the app's or the system's locale changes.
package com.hjq.language

import java.util.Locale

interface OnLanguageListener {
    fun onAppLocaleChange(oldLocale: Locale, newLocale: Locale)
    fun onSystemLocaleChange(oldLocale: Locale, newLocale: Locale)
}
