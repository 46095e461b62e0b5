/*
 * Groups app-wide constants: server URLs formed by appending fixed paths to one base address,
 * verification-code types, contact text, picture limits, video bit-rate levels, publish keys,
 * RongIM notification ids and the runtime permission list.
 */
package com.eb.socialfinance.config

import android.Manifest

/**
 * App constants. Every host comes from the "socialfinance.host" setting (default: this machine);
 * keys and app ids are placeholders that only reach the stand-ins.
 */
object AppDataConfig {
    /**
     * Read once, when the object is first used. Every URL below is plain concatenation, so the
     * base must end with a slash or the host and path run together.
     */
    val HOST_API: String = System.getProperty("socialfinance.host", "http://127.0.0.1:8090/")
    /**
     * Image and video files share one path, so both resolve to the same directory.
     */
    val HOST_IMAGE_API = HOST_API + "files/"
    val HOST_VIDEO_API = HOST_API + "files/"
    val HOST_H5_API = HOST_API + "h5/news/"
    val HOST_H5_VIDEO_API = HOST_API + "h5/video/"
    val HOST_USER_PROTOCOL_API = HOST_API + "h5/userProtocol.html"
    val HOST_GROUP_PROTOCOL_API = HOST_API + "h5/groupProtocol.html"

    const val APP_VERSION = "1.0.0"
    const val PRIVATE_KEY = "socialfinance-private-key"

    const val WECHAR_APP_ID = "wechat-app-id"
    const val WECHAR_APP_SECRET = "wechat-app-secret"
    const val QQ_APP_ID = "qq-app-id"

    const val CODE_REGISTER = "1"
    const val CODE_FORGET_PWD = "2"

    const val CONTACT_US_SHOW_CALL = "4000000000"
    const val CONTACT_US_SHOW_VALUE = "客服电话：4000000000"

    const val SELECT_PIC_NUM_3 = 3
    const val SELECT_PIC_NUM_9 = 9

    /**
     * Nine ascending bit rates in bits per second, from 500000 up to 8000000.
     */
    val ENCODING_BITRATE_LEVEL_ARRAY = intArrayOf(500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000,
            1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000)

    const val PUBLISH_NEW = "publishNew"
    const val PUBLISH_QUESTION_ANSWER = "publishQuestionAnswer"
    const val PUBLISH_SMALL_VIDEO = "publishSmallVideo"

    const val RONG_GROUPNOTIFYID = "groupNotify"
    const val RONG_FRIENDAPPLYNOTIFYID = "friendApplyNotify"
    const val RONG_FRIENDDELETENOTIFYID = "friendDeleteNotify"
    const val RONG_REWARDNOTIFYID = "rewardNotify"

    val PERMISSION = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO)
    const val PERMISSION_CODE = 100
}
