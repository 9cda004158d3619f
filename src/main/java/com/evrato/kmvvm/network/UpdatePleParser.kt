/*
 * RxHttp parser that unwraps the server's BaseBean envelope. It returns the envelope's data when
 * ret is "0"; otherwise it shows msg as a toast and throws IOException.
 */
package com.evrato.kmvvm.network

import com.blankj.utilcode.util.ToastUtils
import com.evrato.kmvvm.bean.BaseBean
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.AbstractParser

open class UpdatePleParser<T>: AbstractParser<T> {
    constructor()  {
    }

    constructor(type:Type):super(type)  {

    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Wrapping mType in BaseBean makes the converter read the whole envelope, with data typed
        // as T.
        val result = convert(response, ParameterizedTypeImpl.get(BaseBean::class.java, mType)) as BaseBean<T>
        val data = result.data
        // 这里对服务器返回的ret进行判断,如果不是"0",则证明失败了
        if (result.ret!="0") {
            ToastUtils.showShort(result.msg);
            // The failure goes to the caller's error handling, not on as data.
            throw IOException(result.msg)
        }
        // data is returned as parsed, without a null check.
        return data
    }
}
