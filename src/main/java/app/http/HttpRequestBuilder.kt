package app.http

import app.http.a
import app.http.d_2
import i.a0
import i.b0
import i.c0
import i.e0
import i.f0
import i.`h0$a$a`
import i.n0.g.e_2
import i.y

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

/**
 * Gathers the method, URL, query parameters, headers and an optional multipart form, then execute
 * makes one blocking call.
 */
class HttpRequestBuilder(
    val method: a,
    val url: String,
    val queryParams: MutableMap<String, String>
) {
    val headers: MutableMap<String, String> = HashMap()

    var formBuilder: b0.a? = null

    /**
     * One client is shared by every builder and is created only once.
     */
    companion object {
        val CLIENT: c0

        init {
            // Client with a 10 second timeout
            val builder = c0().c()
            // 10000 ms is the 10 second timeout.
            builder.w = i.n0.c_2.b("timeout", 10000L, TimeUnit.MILLISECONDS)
            CLIENT = c0(builder)
        }
    }

    @Throws(IOException::class)
    fun execute(): d_2 {
        val reqBuilder = e0.a()
        // "no-cache" cache control
        val cacheControl =
            i.d_2(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null, null)
                .toString()
        // Empty directive text removes the header instead of sending an empty value.
        if (cacheControl.isEmpty()) {
            reqBuilder.d("Cache-Control")
        } else {
            reqBuilder.b("Cache-Control", cacheControl)
        }
        val urlBuilder = y.h(url).f()
        queryParams.forEach { (key, value) ->
            urlBuilder.a(key, value)
        }
        reqBuilder.e(urlBuilder.b())
        headers.forEach { (key, headerValue) ->
            reqBuilder.b(key, headerValue)
        }
        // The body is null when no form field or file part was added.
        reqBuilder.c(method.name, formBuilder?.b())

        val req = reqBuilder.a()
        val res = e_2(CLIENT, req, false).f()
        val body = res.j
        var resBody: String? = null
        // resBody stays null when the response carries no body.
        body?.let {
            body.l().use { source ->
                val contentType = body.g()
                // Falls back to UTF-8 when there is no content type or it gives no charset.
                val charset = contentType?.a(Charsets.UTF_8) ?: Charsets.UTF_8
                resBody = source.q0(i.n0.c_2.r(source, charset))
            }
        }
        return d_2(res.g, resBody, res.i)
    }

    fun addFormField(key: String, value: String): HttpRequestBuilder {
        // Whichever add method runs first creates the form, and later parts join it.
        if (formBuilder == null) {
            formBuilder =
                b0.a().apply { c(b0.h) }
        }
        // Length counts UTF-8 bytes, not characters: "é" is 2.
        val bytes = value.toByteArray(Charsets.UTF_8)
        val length = bytes.size
        i.n0.c_2.c(bytes.size.toLong(), 0L, length.toLong())
        formBuilder!!.a(
            b0.c_2.b(
                key,
                null,
                `h0$a$a`(bytes, null, length, 0)
            )
        )
        return this
    }

    fun addFilePart(
        key: String,
        fileName: String?,
        mimeType: String,
        file: File
    ): HttpRequestBuilder {
        val mediaType = a0.b(mimeType)
        val fileBody = f0(file, mediaType)
        if (formBuilder == null) {
            formBuilder =
                b0.a().apply { c(b0.h) }
        }
        formBuilder!!.a(
            b0.c_2.b(
                key,
                fileName,
                fileBody
            )
        )
        return this
    }
}
