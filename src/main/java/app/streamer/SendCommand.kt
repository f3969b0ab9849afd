package app.streamer

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Send a command to talnevo and return the response.
 * expectReply: if true, read a reply. Use false only for fire-and-forget
 * commands that Talnevo never replies to.
 */
suspend fun StreamerConnection.sendCommand(command: String, expectReply: Boolean, timeout: Int): String? {
        if (disconnected) return null
        val alive = withContext(Dispatchers.IO) { isAlive() }
        if (!alive) return null

        // Apply the requested read timeout to the socket if it differs
        try {
            if (socket?.soTimeout != timeout) {
                socket?.soTimeout = timeout
            }
        } catch (_: Exception) {}

        val cmdName = command.substringBefore(":")
        val isPlaylistCmd = cmdName in StreamerConnection.playlistCommands
        val isInSpinWindow = StreamerConnection.allowedCommands.contains(cmdName)

        // Enforce a minimum interval of 100 ms after the previous command;
        // spin-window commands also wait on the last spin-window write unless
        // both it and this one are playlist commands
        val now = System.currentTimeMillis()
        val earliestReadFromWrite = if (lastReadTime > 0) lastReadTime + 100L else 0L
        val earliestRead = if (isInSpinWindow && lastSpinWriteTime > 0 &&
            !(isPlaylistCmd && pendingReply in StreamerConnection.playlistCommands)) {
            lastSpinWriteTime + 100L
        } else {
            0L
        }
        val earliest = maxOf(now, earliestReadFromWrite, earliestRead)
        val waitMs = earliest - now
        if (waitMs > 0) delay(waitMs)

        try {
            val output = socket!!.getOutputStream()
            lastWriteTime = System.currentTimeMillis()
            output.write("$command\n".toByteArray())
            output.flush()

            lastReadTime = lastWriteTime

            // Remember the spin-window command and when it was written
            if (isInSpinWindow) {
                lastSpinWriteTime = lastReadTime
                pendingReply = cmdName
            }

            if (!expectReply) return "queued"

            Log.d("TalnevoConnection", "> $command")
            val result = readResponse(cmdName)
            Log.d("TalnevoConnection", when {
                cmdName == "jstatus" -> "< ${result ?: ""}"
                else -> "< (${result?.length ?: 0} chars) ${result?.take(200)}"
            })
            return result
        } catch (e: Exception) {
            Log.e("TalnevoConnection", "CommandInternal $command failed: ${e.message}")
            return null
        }
    }
