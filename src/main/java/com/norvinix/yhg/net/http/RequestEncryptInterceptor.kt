/*
 * Intercepts every HTTP exchange after it proceeds; for a successful response with a body it reads
 * the whole body as text, runs it through RSATool.RSAEncode, and returns a copy of the response
 * whose body is the trimmed result. A failed status, a null body or any exception during that work
 * leaves the original response returned unchanged.
 */
package com.norvinix.yhg.net.http

import android.util.Log

import com.norvinix.yhg.rsa.RSATool

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class RequestEncryptInterceptor : Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //获取接口响应/请求
        val response = chain.proceed(request)
        if (response.isSuccessful){
            val responseBody = response.body()
            if (responseBody!=null){
                try {
                    val source = responseBody.source()
                    // Asking for Long.MAX_VALUE bytes makes the source buffer the complete body,
                    // so the buffer read below holds all of it.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer()

                    var charset = Charset.forName("UTF-8")

                    var contentType = responseBody.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(charset)
                    }
                    // Reading from a clone leaves the original buffer unconsumed, so the untouched
                    // response can still be returned if a later step throws.
                    var resultString = buffer.clone().readString(charset)
                    //对返回的数据进行操作
                    var resultJson = RSATool.RSAEncode(resultString)

                    val newResponse = response.newBuilder()
                        .body(ResponseBody.create(contentType,resultJson.trim()))
                        .build()
                    return newResponse

                }catch (e:Exception){
                    // After logging, control falls through to return the original response.
                    Log.e("解密异常====》",e.toString())
                }
            }else{
                Log.e("响应体为空","响应体为空")
            }
        }
        return response
    }
}
