package app.http

import okhttp3.Headers

/**
 * What HttpRequestBuilder.execute returns: the status code, the body read as text (null when the
 * response has none) and the response headers.
 */
class HttpResponse(
    val code: Int,
    val body: String?,
    val headers: Headers
)

typealias d_2 = HttpResponse
