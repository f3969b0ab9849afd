package app.diagnostics2

/** Which setting a failed connection test points at. */
enum class ErrorType { SERVER_URL, API_PASSWORD, BACKEND_USER, FILE_SERVER_USER }

/** The connection test's result: the backend check, the file-server check and the first error. */
data class ServerTestResult(
    val firstCheckPassed: Boolean,
    val secondCheckPassed: Boolean,
    val errorType: ErrorType?,
    val errorMsg: String?
)
