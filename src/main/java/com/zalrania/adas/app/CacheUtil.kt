/*
 * Stores and reads device settings and app preferences as key/value pairs in the MMKV instance
 * with ID "app". Each setter encodes under a fixed key and the matching getter decodes that same
 * key, so a key renamed on only one side silently falls back to the getter's default. MMKV must
 * already be initialised, which Application.onCreate does before the language setup reads from
 * here.
 */
package com.zalrania.adas.app

import com.zalrania.adas.Constants
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * 设备状态 汽车灵敏度设置
     */
    fun setSensitivity(sensitivity: String) {
        MMKV.mmkvWithID("app").encode("sensitivity", sensitivity)
    }

    /**
     * 设备状态 车道偏离
     */
    fun setLaneDeparture(laneDeparture: String) {
        MMKV.mmkvWithID("app").encode("laneDeparture", laneDeparture)
    }

    /**
     * 设备状态 车辆碰撞避让
     */
    fun setCollisionAvoidance(collisionAvoidance: String) {
        MMKV.mmkvWithID("app").encode("collisionAvoidance", collisionAvoidance)
    }

    /**
     * 设备状态  后车用车
     */
    fun setAfterCarType(afterCarType: String) {
        MMKV.mmkvWithID("app").encode("afterCarType", afterCarType)
    }

    /**
     * 设备状态  前车距离提醒
     */
    fun setDistanceReminder(distanceReminder: String) {
        MMKV.mmkvWithID("app").encode("distanceReminder", distanceReminder)
    }

    /**
     * 设备状态  行人距离提醒
     */
    fun setDistancePeople(distancePeople: String) {
        MMKV.mmkvWithID("app").encode("distancePeople", distancePeople)
    }

    /**
     * 设备状态   前车起步提醒
     */
    fun setFrontCarStarts(frontCarStarts: String) {
        MMKV.mmkvWithID("app").encode("frontCarStarts", frontCarStarts)
    }

    /**
     * 补光亮度
     */
    fun setBrightness(brightness: String) {
        MMKV.mmkvWithID("app").encode("brightness", brightness)
    }

    /**
     * 按下休眠的充电开关开关
     */
    fun setChargingSwitch(chargingSwitch: Boolean) {
        // Unset, this switch reads back as false through chargingSwitch.
        MMKV.mmkvWithID("app").encode("chargingSwitch", chargingSwitch)
    }

    /**
     * 当前是否为线上版本
     */
    fun setIsRelease(isRelease: Boolean) {
        MMKV.mmkvWithID("app").encode("isRelease", isRelease)
    }
    /**
     * Holds a Constants language code. It defaults to "zh", so a fresh install starts in Chinese
     * rather than following the system.
     */
    var appLanguage: String
        /**
         * 获取当前app的多语言
         */
        get() = MMKV.mmkvWithID("app").decodeString("appLanguage", Constants.APP_LANGUAGE_ZH)
        /**
         * 设置当前app的多语言
         */
        set(language) {
            MMKV.mmkvWithID("app").encode("appLanguage", language)
        }
    /**
     * Device settings are kept as strings and read back as "1" when unset. Brightness is the
     * exception, with its own default below.
     */
    val sensitivity: String
        get() = MMKV.mmkvWithID("app").decodeString("sensitivity", "1")
    val laneDeparture: String
        get() = MMKV.mmkvWithID("app").decodeString("laneDeparture", "1")
    val collisionAvoidance: String
        get() = MMKV.mmkvWithID("app").decodeString("collisionAvoidance", "1")
    val afterCarType: String
        get() = MMKV.mmkvWithID("app").decodeString("afterCarType", "1")
    val distanceReminder: String
        get() = MMKV.mmkvWithID("app").decodeString("distanceReminder", "1")
    val distancePeople: String
        get() = MMKV.mmkvWithID("app").decodeString("distancePeople", "1")
    val frontCarStarts: String
        get() = MMKV.mmkvWithID("app").decodeString("frontCarStarts", "1")
    val brightness: String
        get() = MMKV.mmkvWithID("app").decodeString("brightness", "高")

    /**
     * 按下休眠的充电开关开关
     */
    val chargingSwitch: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("chargingSwitch", false)
    /**
     * JvmName names the Java getter getIsRelease, matching setIsRelease; without it, an
     * is-prefixed property gets a getter named isRelease(). Unset, it returns true.
     */
    val isRelease: Boolean
        @JvmName("getIsRelease")
        get() = MMKV.mmkvWithID("app").decodeBool("isRelease", true)
}
