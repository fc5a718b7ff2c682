/*
 * Builds and runs one blocking HTTP call on a shared OkHttp client. The constructor fixes the
 * method, url and query parameters, and the headers map and add methods fill in the rest. execute
 * must come last, since it reads all of them. Form fields and file parts go into a single
 * multipart form body that is created on first use. The response comes back as status code, body
 * text and headers.
 */
package app.http

import app.http.a
import app.http.d_2
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient as c0
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import okhttp3.internal.connection.RealCall as e_2
import okhttp3.internal.readBomAsCharset

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

class HttpRequestBuilder(
    val method: a,
    val url: String,
    val queryParams: MutableMap<String, String>
) {
    val headers: MutableMap<String, String> = HashMap()

    /**
     * Stays null until addFormField or addFilePart runs; a null body reaches OkHttp as no body,
     * which it rejects for methods such as POST and PUT.
     */
    var formBuilder: MultipartBody.Builder? = null

    companion object {
        val CLIENT: c0

        init {
            // Client with a 10 second timeout
            val builder = c0().newBuilder()
            builder.callTimeout(10000L, TimeUnit.MILLISECONDS)
            CLIENT = builder.build()
        }
    }

    @Throws(IOException::class)
    fun execute(): d_2 {
        val reqBuilder = Request.Builder()
        // "no-cache" cache control
        val cacheControl =
            CacheControl.Builder().noCache().build()
                .toString()
        if (cacheControl.isEmpty()) {
            reqBuilder.removeHeader("Cache-Control")
        } else {
            reqBuilder.header("Cache-Control", cacheControl)
        }
        val urlBuilder = url.toHttpUrl().newBuilder()
        queryParams.forEach { (key, value) ->
            urlBuilder.addQueryParameter(key, value)
        }
        reqBuilder.url(urlBuilder.build())
        // Runs after Cache-Control is set, and header() replaces any earlier value, so a caller's
        // Cache-Control entry wins.
        headers.forEach { (key, headerValue) ->
            reqBuilder.header(key, headerValue)
        }
        reqBuilder.method(method.name, formBuilder?.build())

        val req = reqBuilder.build()
        // Blocks the calling thread; a network error or passing the 10 second limit throws
        // IOException.
        val res = e_2(CLIENT, req, false).execute()
        val body = res.body
        var resBody: String? = null
        body?.let {
            body.source().use { source ->
                val contentType = body.contentType()
                // E.g. text/plain; charset=ISO-8859-1 decodes as ISO-8859-1; a missing type or
                // charset falls back to UTF-8, and a leading BOM overrides either.
                val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                resBody = source.readString(source.readBomAsCharset(charset))
            }
        }
        // resBody stays null when the response has no body.
        return d_2(res.code, resBody, res.headers)
    }

    fun addFormField(key: String, value: String): HttpRequestBuilder {
        if (formBuilder == null) {
            formBuilder =
                MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
        }
        val bytes = value.toByteArray(Charsets.UTF_8)
        val length = bytes.size
        checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
        // A null filename makes this a plain text field rather than a file upload.
        formBuilder!!.addPart(
            MultipartBody.Part.createFormData(
                key,
                null,
                bytes.toRequestBody(null, 0, length)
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
        // Throws IllegalArgumentException for a malformed MIME string, before any part is added.
        val mediaType = mimeType.toMediaType()
        val fileBody = file.asRequestBody(mediaType)
        if (formBuilder == null) {
            formBuilder =
                MultipartBody.Builder().apply { setType(MultipartBody.FORM) }
        }
        formBuilder!!.addPart(
            MultipartBody.Part.createFormData(
                key,
                fileName,
                fileBody
            )
        )
        return this
    }
}
