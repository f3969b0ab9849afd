/*
 * Finds streamer devices on the local network by broadcasting UDP text requests and turning the
 * replies into a StateFlow list. startDiscovery takes a Wi-Fi multicast lock and opens the socket
 * through connect. It then runs a start-up burst, a periodic re-announce loop and an event
 * collector side by side, while receiveLoop parses replies into name and ip events that
 * upsertStreamer merges into the list. Each broadcast advances a request counter and each reply
 * stores that counter for its ip, so pruneStaleStreamers can drop devices that went quiet past the
 * timeout and missed three requests. The list and that map are changed only under the mutex.
 */
package app.streamer

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StreamerDiscovery(
    private val context: Context,
    val scope: CoroutineScope
) {
    /**
     * Replaced with a new list on each change rather than mutated in place.
     */
    private val streamerState = MutableStateFlow<List<StreamerDevice>>(emptyList())
    val streamers = streamerState.asStateFlow()
    /**
     * Name and ip pairs parsed from replies; up to 64 can queue before emit suspends.
     */
    private val events = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)
    private var job: Job? = null
    private var socket: DatagramSocket? = null
    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Blocks a second start while one is running; reset in the finally block when discovery ends.
     */
    private val started = AtomicBoolean(false)
    /**
     * Counts broadcast rounds sent; compared with lastAckRequest to count unanswered requests.
     */
    private val requestCounter = AtomicInteger(0)
    /**
     * Per ip, the counter value at that device's latest reply.
     */
    private val lastAckRequest = mutableMapOf<String, Int>()
    private val mutex = Mutex()
    var refreshJob: Job? = null

    fun releaseMulticastLock() {
        try {
            // Releases only a held lock, then drops it; any failure is logged rather than thrown.
            multicastLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            multicastLock = null
        } catch (e: Exception) {
            Log.e("StreamerDiscovery", "Failed to release multicast lock", e)
        }
    }

    suspend fun sendDiscoveryBroadcast() {
        // Does nothing until connect has opened a socket.
        val socket = this.socket ?: return
        try {
            // One id per round, shared by every message in it.
            val requestId = requestCounter.incrementAndGet()
            // The streamer.discovery.host system property can set the target; otherwise the
            // limited broadcast address is used.
            val address = InetAddress.getByName(System.getProperty("streamer.discovery.host", "255.255.255.255"))
            discoveryMessages.forEach { message ->
                val data = message.toByteArray()
                socket.send(DatagramPacket(data, data.size, address, DISCOVERY_PORT))
                Log.d(
                    "StreamerDiscovery",
                    "Sent $message broadcast to 255.255.255.255:$DISCOVERY_PORT (req=$requestId)"
                )
            }
            pruneStaleStreamers()
        } catch (e: Exception) {
            // Errors are logged and swallowed, so the loops calling this keep running.
            Log.e("StreamerDiscovery", "Failed to send discovery broadcast", e)
        }
    }

    suspend fun upsertStreamer(name: String, ip: String) {
        val now = System.currentTimeMillis()
        mutex.withLock {
            val current = streamerState.value.toMutableList()
            // Devices are keyed by ip, so a repeat reply replaces the entry with a fresh name and
            // lastSeen instead of adding a duplicate.
            val index = current.indexOfFirst { it.ip == ip }
            val updated = StreamerDevice(name, ip, now)
            if (index >= 0) {
                current[index] = updated
            } else {
                current += updated
            }
            // Resets this device's missed-request count to zero.
            lastAckRequest[ip] = requestCounter.get()
            streamerState.value = current
        }
    }

    suspend fun pruneStaleStreamers() {
        val now = System.currentTimeMillis()
        val currentRequest = requestCounter.get()
        mutex.withLock {
            val current = streamerState.value
            val filtered = current.filterNot { device ->
                val lastReq = lastAckRequest[device.ip] ?: 0
                val missedReq = currentRequest - lastReq
                // Stale only when both silent for too long and several requests went unanswered
                val stale = (now - device.lastSeen) > TIMEOUT_MS && missedReq >= 3
                // Example: seen 45 s ago, counter at 7, last reply at 4 gives 3 missed, so it is
                // removed; seen 30 s ago, it stays.
                if (stale) {
                    Log.i(
                        "StreamerDiscovery",
                        "Removing stale streamer ${device.ip} after $missedReq requests and ${now - device.lastSeen}ms"
                    )
                }
                stale
            }
            // Nothing is written when nothing was removed; otherwise the ips of dropped devices
            // also leave lastAckRequest.
            if (filtered.size != current.size) {
                lastAckRequest.keys.removeAll { ip -> filtered.none { it.ip == ip } }
                streamerState.value = filtered
            }
        }
    }

    fun startDiscovery() {
        // Returns at once if discovery is already running.
        if (started.getAndSet(true)) return
        try {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            multicastLock = wifi.createMulticastLock("StreamerDiscoveryLock").apply {
                // Reference counted, so each acquire needs a matching release.
                setReferenceCounted(true)
                acquire()
            }
        } catch (e: Exception) {
            // Discovery carries on without the lock if it cannot be taken.
            Log.e("StreamerDiscovery", "Failed to acquire multicast lock", e)
        }
        scope.launch(Dispatchers.IO) {
            try {
                connect()
                // Collecting a SharedFlow never completes by itself, so this block, and the
                // finally below, end only on cancellation or failure.
                coroutineScope {
                    launch {
                        discoveryLoop()
                    }

                    launch {
                        // Passing the inner scope ties the loop's lifetime to this block.
                        refreshLoop(this)
                    }

                    events.collect { (name, ip) ->
                        upsertStreamer(name, ip)
                    }
                }
            } finally {
                // Closing the socket makes a pending receive throw, which ends receiveLoop.
                socket?.close()
                socket = null
                started.set(false)
            }
        }
    }

    /** Opens the broadcast socket (once) and hears the devices' replies on it. */
    @Synchronized
    fun connect() {
        // An open socket is kept; a missing or closed one is replaced.
        if (socket?.isClosed == false) return
        // Broadcast is enabled so sends to a broadcast address are allowed.
        val opened = DatagramSocket().apply { broadcast = true }
        socket = opened
        scope.launch(Dispatchers.IO) {
            // A second collector runs beside receiveLoop and is cancelled once that loop returns.
            val collector = launch { events.collect { (name, ip) -> upsertStreamer(name, ip) } }
            receiveLoop(opened)
            collector.cancel()
        }
    }

    /** Start-up burst of broadcasts. */
    suspend fun start() = discoveryLoop()

    /** Re-announces while the caller's job is active. */
    suspend fun refresh() = coroutineScope { refreshLoop(this) }

    // A reply is the device's name, or its status JSON with a "name" field; its sender is its ip.
    private suspend fun receiveLoop(socket: DatagramSocket) {
        // One buffer is reused for every packet, and longer datagrams are cut to its 2048 bytes.
        val buffer = ByteArray(2048)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (e: Exception) {
                break
            }
            // Only the received length is decoded.
            val text = String(packet.data, 0, packet.length, Charsets.UTF_8).trim()
            val name = if (text.startsWith("{")) {
                // Bad JSON gives null and a missing name gives an empty string, so either way the
                // reply is dropped.
                runCatching { org.json.JSONObject(text).optString("name") }.getOrNull()
            } else {
                // For plain text the first line is the name, unless it is an ack or a nack.
                text.lineSequence().firstOrNull()?.trim()?.takeUnless { it == "ack" || it.startsWith("nack") }
            }
            if (!name.isNullOrEmpty()) events.emit(name to packet.address.hostAddress)
        }
    }

    companion object {
        val discoveryMessages = listOf("search\n", "jstatus\n")
        private const val DISCOVERY_PORT = 20000
        /**
         * Silence longer than this is required, along with three missed requests, before a device
         * is pruned.
         */
        private const val TIMEOUT_MS = 40_000L
    }
}
