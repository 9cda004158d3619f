/*
 * Generic response wrapper pairing ret and msg strings with a payload of type T.
 */
package com.evrato.kmvvm.bean

data class BaseBean<T>(var ret: String,
                       var msg: String,
                       var data: T)
