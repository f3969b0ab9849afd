package app.util

import app.prefs.AppSettings

object LibraryHeaders {
    /** The server address that items sent to a streamer name (their "host"): the library server's URL. */
    @JvmStatic
    fun resolveAddress(settings: AppSettings): String = settings.serverUrl ?: ""
}
