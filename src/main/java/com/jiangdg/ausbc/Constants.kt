/*
 * Defines the integer command codes for the app control settings, kept as compile-time constants
 * so callers can pass or compare them without creating an object. The high byte of each value
 * sorts the commands into families: 0x82 for brightness, 0x83 for the driver-assist levels, and
 * 0x81, 0x85, 0x86, 0x87, 0x88, 0x89 and 0x90 for the single actions. Most driver-assist features
 * have four codes in the order high, middle, low and close. For example, lane departure runs from
 * 0x8304 to 0x8307. Brightness has five codes, and its numeric order (high 0x8200, middle 0x8201,
 * low 0x8202, brightest 0x8203, auto 0x8204) differs from the order in which they are declared.
 */
package com.jiangdg.ausbc

/**
 * app control定义的相关命令
 * */
class Constants {
    /**
     * Each const val here is compiled into a static field on Constants, so Kotlin and Java both
     * read it as Constants.COMMAND_X. Its value is copied into every call site, so changing a
     * number only takes effect in code that is recompiled. All values are Int. This lets 0xFFFF
     * stay 65535 instead of wrapping negative as it would in a Short. The values should stay
     * unique, because any code that matches these commands in a when or switch would go to the
     * first branch that matches.
     */
    companion object {
        /**
         * 自适应
         */
        const val COMMAND_BRIGHTNESS_AUTO = 0x8204

        /**
         * 最亮
         */
        const val COMMAND_BRIGHTNESS_BRIGHTEST = 0x8203

        /**
         * 高
         */
        const val COMMAND_BRIGHTNESS_HIGH = 0x8200

        /**
         * 低
         */
        const val COMMAND_BRIGHTNESS_LOW = 0x8202

        /**
         * 中
         */
        const val COMMAND_BRIGHTNESS_MIDDLE = 0x8201

        /**
         * AfterCar
         * 高
         */
        const val COMMAND_AFTER_CAR_HIGH = 0x8308

        /**
         * 中
         */
        const val COMMAND_AFTER_CAR_MIDDLE = 0x8309

        /**
         * 低
         */
        const val COMMAND_AFTER_CAR_LOW = 0x8310

        /**
         * 关闭
         */
        const val COMMAND_AFTER_CAR_CLOSE = 0x8311

        /**
         * SensitivityType 灵敏度
         * 高
         */
        const val COMMAND_SENSITIVITY_TYPE_HIGH = 0x8300

        /**
         * 中
         */
        const val COMMAND_SENSITIVITY_TYPE_MIDDLE = 0x8301

        /**
         * 低
         */
        const val COMMAND_SENSITIVITY_TYPE_LOW = 0x8302

        /**
         * 关闭
         */
        const val COMMAND_SENSITIVITY_TYPE_CLOSE = 0x8303

        /**
         * 车道偏离
         * 高
         */
        const val COMMAND_LANE_DEPARTURE_HIGH = 0x8304

        /**
         * 中
         */
        const val COMMAND_LANE_DEPARTURE_MIDDLE = 0x8305

        /**
         * 低
         */
        const val COMMAND_LANE_DEPARTURE_LOW = 0x8306

        /**
         * 关闭
         */
        const val COMMAND_LANE_DEPARTURE_CLOSE = 0x8307

        /**
         * CollisionAvoidance 前车碰撞
         * 高
         */
        const val COMMAND_COLLISION_AVOIDANCE_HIGH = 0x8312

        /**
         * 中
         */
        const val COMMAND_COLLISION_AVOIDANCE_MIDDLE = 0x8313

        /**
         * 低
         */
        const val COMMAND_COLLISION_AVOIDANCE_LOW = 0x8314

        /**
         * 关闭
         */
        const val COMMAND_COLLISION_AVOIDANCE_CLOSE = 0x8315

        /**
         * DistanceReminder 距离提示
         * 高
         */
        const val COMMAND_DISTANCE_REMINDER_HIGH = 0x8316

        /**
         * 中
         */
        const val COMMAND_DISTANCE_REMINDER_MIDDLE = 0x8317

        /**
         * 低
         */
        const val COMMAND_DISTANCE_REMINDER_LOW = 0x8318

        /**
         * 关闭
         */
        const val COMMAND_DISTANCE_REMINDER_CLOSE = 0x8319

        /**
         * 前车起步
         * 高
         */
        const val COMMAND_FRONT_CAR_STARTS_HIGH = 0x8324

        /**
         * 中
         */
        const val COMMAND_FRONT_CAR_STARTS_MIDDLE = 0x8325

        /**
         * 低
         */
        const val COMMAND_FRONT_CAR_STARTS_LOW = 0x8326

        /**
         * 关闭
         */
        const val COMMAND_FRONT_CAR_STARTS_CLOSE = 0x8327


         /**
         * 车距人
         * 高
         */
        const val COMMAND_DISTANCE_PEOPLE_HIGH = 0x8320

        /**
         * 中
         */
        const val COMMAND_DISTANCE_PEOPLE_MIDDLE = 0x8321

        /**
         * 低
         */
        const val COMMAND_DISTANCE_PEOPLE_LOW = 0x8322

        /**
         * 关闭
         */
        const val COMMAND_DISTANCE_PEOPLE_CLOSE = 0x8323


        /**
         * time Synchronization 时间同步
         */
        const val COMMAND_TIME_SYNCHRONIZATION = 0x8700

        /**
         * Y M
         */
        const val COMMAND_TIME_SYNCHRONIZATION_YM = 0xFFFF
        /**
         * D H
         */
        const val COMMAND_TIME_SYNCHRONIZATION_DH = 0xFFFE

        /**
         * M M
         */
        const val COMMAND_TIME_SYNCHRONIZATION_MM = 0xFFFD

        /**
         * shutter correction 快门校正
         */
        const val COMMAND_SHUTTER_CORRECTION = 0x8100
        /**
         * charging switch
         * OPEN
         */
        const val COMMAND_CHARGING_SWITCH_OPEN  = 0x8500
        /**
         * CLOSE
         */
        const val COMMAND_CHARGING_SWITCH_CLOSE  = 0x8501

        /**
         * firmware update 固件更新
         */
        const val COMMAND_FIRMWARE_UPDATE  = 0x8900

        /**
         * application exit 应用退出
         */
        const val COMMAND_APP_EXIT  = 0x9000

        /**
         * Obtain information of all cameras
         */
        const val COMMAND_FRONT_GET_CAMERA  = 0x8600

        /**
         * Synchronization of USB disk status
         */
        const val COMMAND_FRONT_CHANGE_U_DISK = 0x8800
    }
}
