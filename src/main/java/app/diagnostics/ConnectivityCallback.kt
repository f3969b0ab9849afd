package app.diagnostics

import android.net.ConnectivityManager
import android.net.Network
import app.cover.CoverCache

/** CoverCache's network callback (kind 1): a network that comes up starts a cover refresh. */
class ConnectivityCallback(private val kind: Int, private val cache: CoverCache) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cache.startPeriodicRefresh()
    }
}
