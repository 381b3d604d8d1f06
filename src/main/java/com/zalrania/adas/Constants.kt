/*
 * Holds shared constants: the update server base, the update-check paths and the language codes
 * saved as the app language.
 */
package com.zalrania.adas

class Constants {
    companion object{
        const val BASE_URL="https://www.update-server.example"
        const val FIRMWARE_UPDATE_UEL="/adas/firmware_update.json"
        const val FIRMWARE_UPDATE_TEST_UEL="/adas/firmware_update_test.json"
        const val APP_UPDATE_UEL="/adas/app_update.json"
        /**
         * Repeats the base host literally rather than using BASE_URL, so both must be changed
         * together.
         */
        const val APP_UPDATE_ALL_UEL="https://www.update-server.example$APP_UPDATE_UEL"

        /**
         * 语言--跟随系统
         */
        const val APP_LANGUAGE_AUTO="auto"
        const val APP_LANGUAGE_ZH="zh"
        const val APP_LANGUAGE_EN="en"
    }



}
