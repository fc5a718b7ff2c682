package app.http

/**
 * The request methods HttpRequestBuilder sends; execute passes the constant's name to OkHttp.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}

typealias a = HttpMethod
