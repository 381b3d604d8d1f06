/*
 * Holds one language option: its name, its abbreviation and whether it is selected.
 */
package com.zalrania.adas.bean

data class LanguageBean(
    var name: String? = "",
    var abbreviation: String? = "",
    var isSelect: Boolean? = false
)
