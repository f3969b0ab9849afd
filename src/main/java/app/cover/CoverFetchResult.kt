package app.cover

/** A cover request's answer: the HTTP status and the image bytes. */
class CoverFetchResult(val status: Int, val bytes: ByteArray)
