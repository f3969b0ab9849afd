/*
 * Describes an available update: version code and name, APK location, optional SHA-256 and size.
 */
package com.talnevo.musicplayer.data

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val sha256: String?,
    val size: Long?,
)
