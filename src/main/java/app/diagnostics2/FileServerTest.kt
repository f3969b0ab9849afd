/*
 * Tests a media server in two stages and returns the outcome as a ServerTestResult. A one-item
 * backend page fetch runs first, and any failure there returns at once with the error sorted by
 * its message text. Otherwise a HEAD request is sent to the first track's stream URL through a
 * copy of the API client that has an AuthInterceptor added, and the HTTP status or exception is
 * mapped onto an ErrorType.
 */
package app.diagnostics2

import app.media.CoverApi
import app.prefs.AuthInterceptor
import okhttp3.Request

/**
 * Status codes are checked before "password", so a message such as "401 wrong password" becomes
 * BACKEND_USER, not API_PASSWORD.
 */
private fun classifyError(message: String): ErrorType = when {
    message.contains("401") || message.contains("403") -> ErrorType.BACKEND_USER
    message.contains("password", ignoreCase = true) -> ErrorType.API_PASSWORD
    else -> ErrorType.SERVER_URL
}

suspend fun fileServerTest(api: CoverApi): ServerTestResult {
    var backendPassed = false
    var filePassed = false
    var errorType: ErrorType? = null
    var errorMsg: String? = null

    // Backend test
    try {
        api.fetchPage(offset = 0, count = 1)
        backendPassed = true
    } catch (e: Exception) {
        val msg = e.message ?: e::class.java.simpleName
        errorMsg = msg
        errorType = classifyError(msg)
        return ServerTestResult(false, false, errorType, errorMsg)
    }

    // File server test: HEAD request on first track's stream URL
    try {
        val response = api.fetchTracks(0, 1)
        // An empty track list counts as a pass because there is no file to request.
        if (response.res.isEmpty()) {
            // No tracks to test file server against — consider it passed
            filePassed = true
            return ServerTestResult(backendPassed, filePassed, errorType, errorMsg)
        }

        val fileUrl = api.streamUrl(response.res.first().id)
        // HEAD asks only for headers, so the stream body is not downloaded.
        val request = Request.Builder().url(fileUrl).head().build()

        // newBuilder copies the API client's settings, so the extra interceptor and retry flag
        // apply only to this probe.
        val fileClient = api.client.newBuilder()
            .addInterceptor(AuthInterceptor(api.authHeaders, 2))
            .retryOnConnectionFailure(true)
            .build()

        fileClient.newCall(request).await().use { resp ->
            if (resp.isSuccessful) {
                filePassed = true
            } else {
                filePassed = false
                // Only 401 and 403 blame file-server credentials; a 404 or 500 becomes SERVER_URL.
                errorType = if (resp.code == 401 || resp.code == 403)
                    ErrorType.FILE_SERVER_USER else ErrorType.SERVER_URL
                errorMsg = "File server returned HTTP ${resp.code}"
            }
        }
    } catch (e: Exception) {
        // Any exception here, including a failed fetchTracks call, is reported as
        // FILE_SERVER_USER.
        filePassed = false
        errorMsg = "File server test failed: ${e.message}"
        errorType = ErrorType.FILE_SERVER_USER
    }

    return ServerTestResult(backendPassed, filePassed, errorType, errorMsg)
}
