/*
 * Keeps one TCP session to a streamer device at the given address on port 1233 and turns playback,
 * playlist and input operations into short text commands. Each operation builds a command string
 * and passes it to sendRequest, which lets one caller in at a time through a mutex and does socket
 * work on the IO dispatcher. sendRequest tries each command three times per cycle and closes the
 * socket once before a second cycle. startConnection reuses the socket while the time since the
 * last read or write stays within timeoutMillis. readResponse takes "ack" as success and, for JSON
 * queries, the line after it as the payload.
 */
package app.streamer

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject

/**
 * context is used only to show toasts on the main thread; ip is the host that startConnection
 * connects to.
 */
class StreamerConnection(private val context: Context, private val ip: String) {

    /**
     * Null whenever there is no connection: disconnect and a failed connect both clear it, and
     * startConnection replaces it.
     */
    @JvmField var socket: Socket? = null
    /**
     * Read on IO threads and set elsewhere; once true, sendRequest returns null before and between
     * attempts and startConnection refuses to connect.
     */
    @Volatile var disconnected = false
    /**
     * When true, sendRequest shows no toast for rejected or failed commands.
     */
    @Volatile private var quiet = false
    /**
     * Last input seen in a status reply or set by enableBmusic; lets enableBmusic skip the request
     * when no input is passed in.
     */
    @Volatile private var currentInput: String? = null

    /**
     * startConnection measures idle time from the later of these two; sendRequest zeroes
     * lastReadTime after an empty reply, so only the last write then counts.
     */
    var lastReadTime = 0L
    var lastWriteTime = 0L
    /**
     * Idle limit for reusing the socket, overwritten by sendRequest with each request's own
     * timeout before every attempt.
     */
    var timeoutMillis = 0L
        private set

    /**
     * Serialises whole request/reply exchanges so two coroutines never interleave commands on the
     * socket.
     */
    private val requestLock = Mutex()
    var pendingReply: String = ""

    /** Reads the reply to [command]; JSON commands send their data on the line after "ack". */
    fun readResponse(command: String): String? {
        // Throws if there is no socket; a new reader is made on each call over the same input
        // stream.
        val reader = BufferedReader(InputStreamReader(socket!!.inputStream, StandardCharsets.UTF_8))

        // Only the text before the first ':' is compared, so "jpl_items:0:19:" counts as a JSON
        // query.
        val isJsonCommand = command.substringBefore(':') in setOf("jstatus", "jpl_items", "jpacmaninfo", "jdiscover", "sysinfo", "info")
        val isHelpCommand = command == "help"

        // Help text arrives as many lines with no terminator, so reading stops only at end of
        // stream or when the socket read timeout fires.
        if (isHelpCommand) {
            // Read until end of stream or a timeout to collect all help lines
            val sb = StringBuilder()
            try {
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line).append('\n')
                }
            } catch (e: SocketTimeoutException) {
            }
            val helpText = sb.toString().trim()
            // Null when nothing arrived before the stream ended or timed out.
            return if (helpText.isNotEmpty()) helpText else null
        }

        // Read the first line (Ack/Nack)
        val status = (reader.readLine() ?: return null).trim()

        // Example: "play" answered by "ack" returns "ack"; "jstatus" answered by "ack" returns the
        // next line; "nack" is returned unchanged and a blank line yields null.
        if (status == "ack") {
            if (isJsonCommand) {
                // If JSON is requested, wait for the actual data line
                val data = (reader.readLine() ?: return null).trim()
                return if (data.isNotEmpty()) data else null
            } else {
                return status
            }
        } else {
            // Any other reply is returned as is
            return if (status.isNotEmpty()) status else null
        }
    }


    /**
     * Returns the reply text, or null after a rejection or after up to six failed sends (two
     * cycles of three attempts).
     */
    private suspend fun sendRequest(
        command: String,
        addNewlineToCommand: Boolean = true,
        timeoutMillis: Int = 2000
    ): String? {
        val startAt = System.currentTimeMillis()

        // Locked before the try so unlock in finally runs only for a lock actually held.
        requestLock.lock()

        try {
            // A released connection sends nothing and shows no toast.
            if(disconnected) return null

            for (cycle in 1..2) { // reconnect once if needed
                // Initiate attempts in each cycle
                for (attempt in 0..2) {
                    if(disconnected) return null

                    // The stale-byte flush must come before the send, or a late reply to an
                    // earlier command could be taken for this one.
                    val response = withContext(Dispatchers.IO) { // socket work runs off the main thread
                        this@StreamerConnection.timeoutMillis = timeoutMillis.toLong()
                        flushBuffer()
                        sendCommand(command, true, timeoutMillis)
                    }

                    // An empty reply is retried after 200 ms; the third failure in a cycle ends it
                    // with no extra wait.
                    if (response == null) {
                        if (attempt < 2) {
                            withContext(Dispatchers.IO) { lastReadTime = 0 }
                            delay(200)
                        }
                        continue
                    } else if (response.startsWith("nack")) {
                        if(!quiet) withContext(Dispatchers.Main) { context.showToasterToast("Command rejected: $command") }
                        return null
                    }
                    return response
                }

                // Closing the socket makes the second cycle start on a fresh connection after a
                // 300 ms pause.
                if (cycle == 1) {
                    Log.w("TalnevoConnection", "First cycle failed, reconnecting...")
                    disconnect()
                    delay(300)
                }
            }

            // Reached only after all six attempts gave no reply.
            if(!quiet) withContext(Dispatchers.Main) { context.showToasterToast("Command failed: $command") }
            return null
        } finally {
            requestLock.unlock()
        }
    }


    suspend fun fetchStatus(): StreamerStatus? {
        // Status replies get five seconds instead of the default two.
        val jsonResponse = sendRequest("jstatus", timeoutMillis = 5000) ?: return null

        return try {
            // Drops a leading "ack" so the text parses as a JSON object.
            val jsonString = if (jsonResponse.startsWith("ack")) jsonResponse.substring(3) else jsonResponse
            val json = JSONObject(jsonString)
            // Missing fields take defaults; an id of -1 and empty name or id type become null.
            val newResolved = StreamerStatus(
                state = json.optString("state", "UNKNOWN"),
                input = json.optString("input", ""),
                plSize = json.optInt("plSize", 0),
                pos = json.optInt("pos", 0),
                posBuf = json.optInt("posBuf", 0),
                posMax = json.optInt("posMax", 0),
                plPos = json.optInt("plPos", 0),
                curName = json.optString("curName").takeIf { it.isNotEmpty() },
                currentId = json.optInt("id", -1).takeIf { it != -1 },
                currentIdType = json.optString("idType").takeIf { it.isNotEmpty() },
                uuid = json.optString("uuid", ""),
                rawjson = jsonResponse
            )
            // Cached for enableBmusic.
            currentInput = newResolved.input
            newResolved
        } catch (e: Exception) {
            // Any parse error yields null and logs the raw reply.
            Log.e("StreamerStatus", "Failed to parse Status JSON: $jsonResponse", e)
            null
        }
    }

    /**
     * Requests tracks in pages of 20 with an inclusive end index; e.g. totalTracks 45 gives 0:19,
     * 20:39 and 40:45.
     */
    suspend fun fetchPlaylist(totalTracks: Int): StreamerPlaylist? {
        val allTracks = mutableListOf<StreamerTrack>()
        var finalResolved: StreamerPlaylist? = null

        var start = 0
        while (start <= totalTracks) {
            // Clamps the last page to totalTracks.
            val end = (start + 20 - 1).let { if (it > totalTracks) totalTracks else it }
            val command = "jpl_items:${start}:$end:"
            // One failed page discards everything fetched so far.
            val jsonResponse = sendRequest(command) ?: return null

            val jsonString = if (jsonResponse.startsWith("ack")) jsonResponse.substring(3) else jsonResponse

            val sub = try {
                val json = JSONObject(jsonString)
                val jsonArray = json.optJSONArray("tracks") ?: JSONArray()
                val batch = mutableListOf<StreamerTrack>()
                for (i in 0 until jsonArray.length()) {
                    val trackObj = jsonArray.getJSONObject(i)
                    val fallbackpos = trackObj.optInt("pos")
                    val fallbackname = trackObj.optString("name")
                    val fallbackid = trackObj.optInt("id")
                    val fallbackidType = trackObj.optString("idType")
                    val fallbackurl = trackObj.optString("url").takeIf { it.isNotEmpty() }
                    batch.add(
                        StreamerTrack(
                            pos = fallbackpos,
                            name = fallbackname,
                            id = fallbackid,
                            idType = fallbackidType,
                            url = fallbackurl
                        )
                    )
                }
                // Playlist name (from "uuid") and timestamp are taken from the first page only.
                val firstResolved = if (finalResolved == null) StreamerPlaylist(
                    name = json.optString("uuid"),
                    timestamp = json.optLong("timestamp"),
                    tracks = emptyList()
                ) else null
                Pair(firstResolved, batch)
            } catch (e: Exception) {
                Log.e("StreamerPlaylist", "Failed to parse Playlist JSON: $jsonResponse", e)
                return null
            }

            if (finalResolved == null) finalResolved = sub.first ?: return null
            allTracks.addAll(sub.second)

            val batch = sub.second
            // Example: asking for 0:19 (20 tracks) and getting 12 means the list has ended.
            if (batch.size < end - start + 1) break // fewer than requested means we're at the end

            start += 20
        }

        // Header from the first page with every collected track attached.
        return finalResolved?.copy(tracks = allTracks)
    }

    suspend fun clearPlaylist(): Boolean {
        val response = sendRequest("pl_clear")
        // Only an exact "ack" counts as success.
        return response == "ack"
    }

    suspend fun openPlaylist(items: ArrayList<StreamerMediaItem>): Boolean {
        // An empty list succeeds without sending anything.
        if (items.isEmpty()) return true

        val first = items[0]
        val titlee = TitleSanitizer.sanitize(first.name)
        val bopen="bopen"

        // Opens the first item as type:id:"url":"title", the title passed through TitleSanitizer
        // first.
        val cmd = "${bopen}:${first.type}:${first.id}:\"${first.url}\":\"${titlee}\""
        val ack = sendRequest(cmd, timeoutMillis = 5000)
        if (ack != "ack") return false

        return if (items.size > 1) {
            // Remaining items are appended; the result is false if any chunk is not acknowledged.
            addPlaylistItems(items.subList(1, items.size))
        } else true
    }

    suspend fun addPlaylistItems(items: List<StreamerMediaItem>): Boolean {
        if (items.isEmpty()) return true

        // Chunking logic: 20 items per request
        val chunkSize = 20

        // Chunk starts: 0, 20, 40, ... up to the last index
        for (i in 0..(items.lastIndex / chunkSize) * chunkSize step chunkSize) {
            // Example: 45 items give starts 0, 20 and 40, the last chunk holding items 40 to 44.
            val end = (i + chunkSize).coerceAtMost(items.size)
            val chunk = items.subList(i, end)

            // Build the command for the current chunk
            val sb = StringBuilder("badd_pl_multi")

            for (item in chunk) {
                val titlee = TitleSanitizer.sanitize(item.name)
                val addItem = "${item.type}:${item.id}:\"${item.url}\":\"${titlee}\""
                // Each item adds ":type:id:\"url\":\"title\";", so two items become
                // "badd_pl_multi:a;:b" once the final ';' is removed.
                sb.append(":$addItem;")
            }

            // Clean up trailing separators
            if (sb.isNotEmpty()) sb.setLength(sb.length - 1)

            // Chunks are sent in order and sending stops at the first chunk without "ack".
            val cmd = sb.toString()
            // Send current batch; return false immediately if any chunk fails
            sendRequest(cmd).let { if (it != "ack") return false }
        }

        return true // All chunks successful
    }

    /**
     * Resume, play, previous and next wait five seconds; pause and stop use the two-second
     * default.
     */
    suspend fun resumeTrack(): Boolean =
        sendRequest("resume", timeoutMillis = 5000) == "ack"

    suspend fun pauseTrack(): Boolean = sendRequest("pause") == "ack"

    suspend fun playTrack(): Boolean = sendRequest("play", timeoutMillis = 5000) == "ack"

    suspend fun stopTrack(): Boolean = sendRequest("stop") == "ack"

    suspend fun previousTrack(): Boolean = sendRequest("prev", timeoutMillis = 5000) == "ack"

    suspend fun nextTrack(): Boolean = sendRequest("next", timeoutMillis = 5000) == "ack"

    /**
     * Indices are sent as given with no range check.
     */
    suspend fun movePlaylistItem(from: Int, to: Int): Boolean {
        val response = sendRequest("pl_move:${from}:${to}")
        return response == "ack"
    }

    suspend fun removePlaylistItem(index: Int): Boolean {
        val response = sendRequest("pl_rm:${index}")
        return response == "ack"
    }

    suspend fun sendSeekTrackState(percent: Double? = null, trackNum: Int? = null, state: PlaybackCommand? = null): Boolean {
        // Percent is clamped to 0..100, e.g. 150 becomes 100; a track number with no percent seeks
        // to 0.
        val safePercent = percent?.coerceIn(0.0, 100.0) ?: if (trackNum != null) 0.0 else null // a track number alone seeks to 0
        val safeTrackNum = trackNum?.let { if(it < 0) 0 else it }
        // With nothing to set, no request is made.
        if (safeTrackNum == null && safePercent == null && state == null) return false

        val cmdBuilder = StringBuilder("{")
        var first = true

        fun appendPart(key: String, value: Any?) {
            if (!first) cmdBuilder.append(",")
            // Doubles are formatted locale-independently without trailing zeros
            val formatted = if (value is Double) String.format(Locale.US, "%.3f", value).trimEnd('0').trimEnd('.').ifEmpty{"0"} else value
            cmdBuilder.append("\"$key\":$formatted")
            first = false
        }

        safePercent?.let { appendPart("seek_percent", it) }
        safeTrackNum?.let { appendPart("track_num", it) }
        // State is written as a quoted string, after seek_percent and track_num when present.
        state?.let {
            if (!first) cmdBuilder.append(",")
            cmdBuilder.append("\"state\":\"${it.command}\"")
            first = false
        }

        cmdBuilder.append("}")
        // The JSON object follows the "jcmd:" prefix on the same line.
        val cmd = "jcmd:${cmdBuilder}"

        return sendRequest(cmd, timeoutMillis = 5000) == "ack"
    }

    suspend fun reboot(): Boolean {
        val cmd = "reboot"
        return sendRequest(cmd, timeoutMillis = 5000) == "ack"
    }

    suspend fun sendAction(action: RemoteCommand): Boolean {
        val cmd = "action:${action.command}"
        return sendRequest(cmd, timeoutMillis = 5000) == "ack"
    }

    /**
     * Does not set disconnected, so the next startConnection opens a fresh socket; errors while
     * closing are ignored.
     */
    fun disconnect() {
        try {
            socket?.close()
        } catch (_: Exception) {}
        socket = null
    }

    suspend fun enableBmusic(input: String?): Boolean {
        // Prefers the given input, then the cached one; the check ignores case.
        val inputToCheck = input ?: currentInput ?: ""
        if (inputToCheck.equals("BMUSIC", ignoreCase = true)) return true

        val ack = sendRequest("input_bmusic") == "ack"
        if(ack) {
            // Caching the new input lets later calls skip the request.
            currentInput = "BMUSIC"
            return true
        }
        return false
    }

    /** Reuses a live socket or opens a new one; runs on the IO dispatcher. */
    private fun startConnection(): Boolean {
        if(disconnected) return false
        val currentSocket = socket
        // Example: timeoutMillis 2000 and the last write 3500 ms ago means the socket is closed
        // and a new one opened.
        val alive = if (currentSocket != null && currentSocket.isConnected && !currentSocket.isClosed) {
            val now = System.currentTimeMillis()
            val lastActivity = max(lastReadTime, lastWriteTime)
            val idleTime = now - lastActivity
            if (idleTime > timeoutMillis) {
                Log.w("Streamer", "Connection was idle for ${idleTime}ms (timeout was ${timeoutMillis}ms)")
                disconnect()
                false
            } else true // Reuse connection while it is alive
        } else false.also { disconnect() }

        if (alive) return true

        return try {
            val newSocket = Socket()
            // Reads time out after five seconds whatever the request timeout; no-delay sends short
            // commands at once.
            newSocket.soTimeout = 5000
            newSocket.tcpNoDelay = true
            Log.d("Streamer", "Connecting to $ip:1233")
            newSocket.connect(InetSocketAddress(ip, 1233), 7000) // 7 seconds timeout
            socket = newSocket

            // If the session was released during the connect, this reports failure though the new
            // socket stays stored.
            !disconnected
        } catch (e: Exception) {
            // A failed connect leaves no socket behind.
            socket = null
            Log.e("Streamer", "Can not connect to $ip", e)
            false
        }
    }

    /** Set once the session is let go; it then sends nothing more (the same flag as [disconnected]). */
    var released: Boolean
        get() = disconnected
        set(value) { disconnected = value }

    /** While reconnecting, failed and rejected commands show no toast. */
    var reconnecting: Boolean
        get() = quiet
        set(value) { quiet = value }

    /** Switches the device to the BMUSIC input unless [source] already is it. */
    suspend fun switchSource(source: String?): Boolean = enableBmusic(source)

    /** Jumps to playlist entry [index] from its start and applies [command]. */
    suspend fun playTrack(index: Int, command: PlaybackCommand?): Boolean =
        sendSeekTrackState(trackNum = index, state = command)

    // The connection's second form (SendCommand.kt, FlushBufferAction): one command paced and sent, stale bytes skipped

    /** When the last command of the spin window (allowedCommands) was written. */
    var lastSpinWriteTime = 0L

    /** Reuses a live socket or opens a new one; runs on the IO dispatcher. */
    fun isAlive(): Boolean = startConnection()

    /** Skips what an earlier, timed-out command left unread on the socket. */
    suspend fun flushBuffer() = withContext(Dispatchers.IO, FlushBufferAction(this, null) as suspend CoroutineScope.() -> Unit)

    companion object {
        // Sets of command names only; jpl_items is in playlistCommands but not allowedCommands,
        // and neither set holds the JSON status queries.
        val playlistCommands = setOf(
            "bopen", "badd_pl", "badd_pl_multi",
            "pl_clear", "pl_move", "pl_rm", "jpl_items"
        )

        val allowedCommands = setOf(
            "bopen", "badd_pl", "badd_pl_multi",
            "input_bmusic", "play", "stop", "pause", "resume",
            "pl_clear", "pl_move", "pl_rm",
            "next", "prev", "jcmd", "reboot"
        )
    }
}
