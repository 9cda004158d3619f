/*
 * Mutable data class holding a version code, download URL, info text and force-update flag.
 */
package com.evrato.kmvvm.bean

data class AppVersionBean(var code: Int,
                          var downloadUrl: String,
                          var versionInfo: String,
                          var forceUpdate: Boolean)
