/*
 * stubs/streamer: a plain stand-in for the network streamer device, for tests and local runs.
 * It is not the device's software. It speaks the device's line protocol on TCP 127.0.0.1:1233 (the
 * app's StreamerConnection) and 127.0.0.1:20000 ("play on streamer", ActivityHolder), and answers the
 * UDP discovery messages "search" and "jstatus" on 127.0.0.1:20000. It keeps one playlist and one
 * player state, so that what the app reads back (jstatus, jpl_items) follows what it sent: bopen,
 * badd_pl(_multi), pl_clear, pl_move, pl_rm, play, pause, resume, stop, next, prev, jcmd, action:*,
 * input_bmusic, reboot. Each command is answered "ack" (JSON replies follow on the next line), or
 * "nack" when the device could not do it (unknown command, index out of range, empty playlist,
 * powered off).
 * Point the app at it with the setting selected_streamer_ip = 127.0.0.1; discovery reaches it with
 * -Dstreamer.discovery.host=127.0.0.1.
 * Run alone: the class streamer.StreamerStubKt on the test class path, optional argument: the name.
 */
package streamer

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StreamerStub(
    val name: String = "Stub Streamer",
    private val host: String = "127.0.0.1",
    private val tcpPorts: List<Int> = listOf(1233, 20000),
    private val discoveryPort: Int = 20000,
) : Closeable {
    data class Item(val type: String, val id: Int, val url: String, val title: String)

    val playlist = mutableListOf<Item>()
    var state = "STOPPED"
    var input = "AUX"
    var plPos = 0
    var pos = 0
    val posMax = 1000
    var volume = 50
    var power = true
    private var uuid = UUID.randomUUID().toString()
    private var timestamp = System.currentTimeMillis()

    /** Every command line received over TCP, in order. */
    val received = CopyOnWriteArrayList<String>()

    private val servers = mutableListOf<ServerSocket>()
    private val clients = CopyOnWriteArrayList<Socket>()
    private var udp: DatagramSocket? = null

    fun start(): StreamerStub {
        val address = InetAddress.getByName(host)
        for (port in tcpPorts) {
            val server = ServerSocket()
            server.reuseAddress = true
            server.bind(InetSocketAddress(address, port))
            servers += server
            thread("accept-$port") {
                while (!server.isClosed) {
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    clients += socket
                    thread("client-$port") { serve(socket) }
                }
            }
        }
        val socket = DatagramSocket(null)
        socket.reuseAddress = true
        socket.bind(InetSocketAddress(address, discoveryPort))
        udp = socket
        thread("discovery") {
            val buffer = ByteArray(1024)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                if (runCatching { socket.receive(packet) }.isFailure) break
                val reply = when (String(packet.data, 0, packet.length).trim()) {
                    "search" -> name
                    "jstatus" -> statusJson()
                    else -> continue
                }.toByteArray()
                runCatching { socket.send(DatagramPacket(reply, reply.size, packet.socketAddress)) }
            }
        }
        return this
    }

    override fun close() {
        servers.forEach { runCatching { it.close() } }
        clients.forEach { runCatching { it.close() } }
        udp?.close()
    }

    private fun serve(socket: Socket) {
        socket.use {
            val reader = it.getInputStream().bufferedReader()
            val out = it.getOutputStream()
            while (true) {
                val line = runCatching { reader.readLine() }.getOrNull() ?: break
                if (line.isBlank()) continue
                received += line
                out.write(handle(line.trim()).toByteArray())
                out.flush()
            }
        }
    }

    /** The reply to one command line, with its line ends. */
    @Synchronized
    fun handle(line: String): String {
        val command = line.substringBefore(':')
        val arg = line.substringAfter(':', "")
        // while powered off the device takes nothing but its status and the power actions
        if (!power && command != "jstatus" && !line.startsWith("action:pow")) return "nack\n"
        val ok = when (command) {
            "jstatus" -> return "ack\n${statusJson()}\n"
            "jpl_items" -> return "ack\n${playlistJson(arg)}\n"
            "bopen" -> parseItems(arg).let { items ->
                if (items.size != 1) false else {
                    playlist.clear(); playlist += items; newPlaylist(); plPos = 0; pos = 0; state = "RUNNING"; true
                }
            }
            "badd_pl", "badd_pl_multi" -> parseItems(arg).let { items ->
                if (items.isEmpty()) false else { playlist += items; timestamp = System.currentTimeMillis(); true }
            }
            "pl_clear" -> { playlist.clear(); newPlaylist(); plPos = 0; pos = 0; state = "STOPPED"; true }
            "pl_move" -> move(arg)
            "pl_rm" -> remove(arg)
            "play", "resume" -> playlist.isNotEmpty().also { if (it) state = "RUNNING" }
            "pause" -> playlist.isNotEmpty().also { if (it) state = "PAUSED" }
            "stop" -> { state = "STOPPED"; pos = 0; true }
            "next" -> (plPos < playlist.size - 1).also { if (it) { plPos++; pos = 0 } }
            "prev" -> (plPos > 0).also { if (it) { plPos--; pos = 0 } }
            "jcmd" -> jcmd(arg)
            "action" -> action(arg)
            "input_bmusic" -> { input = "BMUSIC"; true }
            "reboot" -> { state = "STOPPED"; pos = 0; true }
            else -> false
        }
        return if (ok) "ack\n" else "nack\n"
    }

    private fun newPlaylist() {
        uuid = UUID.randomUUID().toString()
        timestamp = System.currentTimeMillis()
    }

    // items read ":type:id:"url":"title"" and are separated by ";" (titles hold no quotes)
    private fun parseItems(arg: String): List<Item> =
        Regex(""":?([a-z]+):(\d+):"([^"]*)":"([^"]*)"""").findAll(arg)
            .map { Item(it.groupValues[1], it.groupValues[2].toInt(), it.groupValues[3], it.groupValues[4]) }
            .toList()

    private fun move(arg: String): Boolean {
        val (from, to) = arg.split(':').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 } ?: return false
        if (from !in playlist.indices || to !in playlist.indices) return false
        val current = playlist.getOrNull(plPos)
        playlist.add(to, playlist.removeAt(from))
        if (current != null) plPos = playlist.indexOf(current)
        return true
    }

    private fun remove(arg: String): Boolean {
        val index = arg.toIntOrNull() ?: return false
        if (index !in playlist.indices) return false
        playlist.removeAt(index)
        if (index < plPos || plPos >= playlist.size) plPos = (plPos - 1).coerceAtLeast(0)
        return true
    }

    private fun jcmd(arg: String): Boolean {
        fun field(key: String) = Regex("\"$key\"\\s*:\\s*\"?([A-Za-z0-9.]+)\"?").find(arg)?.groupValues?.get(1)
        val percent = field("seek_percent")?.toDoubleOrNull()
        val track = field("track_num")?.toIntOrNull()
        val newState = when (field("state")) {
            null -> null
            "play" -> "RUNNING"
            "pause" -> "PAUSED"
            "stop" -> "STOPPED"
            else -> return false
        }
        if (track != null) {
            if (track !in playlist.indices) return false
            plPos = track
        }
        if (percent != null) pos = (percent * posMax / 100).toInt()
        if (newState != null) state = newState
        return true
    }

    private fun action(arg: String): Boolean {
        when (arg) {
            "volp" -> volume = (volume + 1).coerceAtMost(100)
            "volm" -> volume = (volume - 1).coerceAtLeast(0)
            "pow_on" -> power = true
            "pow_off" -> power = false
            "pow_tgl" -> power = !power
            "sel_input" -> input = if (input == "BMUSIC") "AUX" else "BMUSIC"
            else -> return false
        }
        return true
    }

    @Synchronized
    fun statusJson(): String {
        val current = playlist.getOrNull(plPos)
        val id = if (current != null) "\"id\":${current.id},\"idType\":\"${current.type}\",\"curName\":${quote(current.title)}," else ""
        return "{\"name\":${quote(name)},\"state\":\"$state\",\"input\":\"$input\",\"plSize\":${playlist.size}," +
            "\"pos\":$pos,\"posBuf\":$posMax,\"posMax\":$posMax,\"plPos\":$plPos,$id\"uuid\":\"$uuid\"," +
            "\"volume\":$volume,\"power\":$power}"
    }

    private fun playlistJson(arg: String): String {
        val bounds = arg.split(':').mapNotNull { it.toIntOrNull() }
        val start = bounds.getOrElse(0) { 0 }.coerceAtLeast(0)
        val end = bounds.getOrElse(1) { playlist.size - 1 }.coerceAtMost(playlist.size - 1)
        val tracks = (start..end).joinToString(",") { i ->
            val item = playlist[i]
            "{\"pos\":$i,\"name\":${quote(item.title)},\"id\":${item.id},\"idType\":\"${item.type}\",\"url\":${quote(item.url)}}"
        }
        return "{\"uuid\":\"$uuid\",\"timestamp\":$timestamp,\"tracks\":[$tracks]}"
    }

    private fun quote(text: String) = "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun thread(name: String, body: () -> Unit) =
        Thread(body, "streamer-stub-$name").apply { isDaemon = true; start() }
}

fun main(args: Array<String>) {
    val stub = StreamerStub(name = args.firstOrNull() ?: "Stub Streamer").start()
    println("streamer stub '${stub.name}' on 127.0.0.1: TCP 1233 and 20000, UDP 20000")
    Thread.currentThread().join()
}
