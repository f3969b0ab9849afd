/*
 * Turns media items into streamer playlist command lines and sends them one at a time over TCP
 * port 20000, waiting for a reply to each. buildPlaylistCommands produces the "bopen" and
 * "badd_pl_multi" lines, sendTcpCommands writes them and reads each reply with readResponseLine,
 * stopping at the first reply other than "ack". sendTracks maps track entities to
 * StreamerMediaItem objects using the host address from the current settings and hands them to
 * sendTracksJob with a Continuation.
 */
package app.artist;



import app.prefs.AppSettings;
import app.storage.ActionViewModel;
import app.streamer.StreamerMediaItem;
import app.streamer.SendTracksJobKt;
import app.streamer.StreamerDevice;
import app.streamer.TitleSanitizer;
import app.util.LibraryHeaders;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;


import kotlinx.coroutines.flow.StateFlow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import org.xmlpull.v1.XmlPullParserException;

public final class ActivityHolder {
    public Object source;
    /**
     * sendTracks casts this field to ActionViewModel, so it must hold one before that call.
     */
    public Object cache;


    public ActivityHolder(Object source, Object cache) {
        this.source = source;
        this.cache = cache;
    }

    public ActivityHolder() {
    }

    // Without append the first item opens a new playlist; the rest is sent in batches of 20.
    public static final List buildPlaylistCommands(ActivityHolder holder, List items, boolean append) {
        // Throws NullPointerException when holder is null, before any work is done.
        holder.getClass();
        List commands;
        if (items.isEmpty()) {
            commands = CollectionsKt.emptyList();
        } else {
            ArrayList result = new ArrayList<>();
            commands = result;
            // When not appending, the first item goes into the "bopen" line, so it is skipped when
            // batching.
            int skip = !append ? 1 : 0;
            if (!append) {
                StreamerMediaItem first = (StreamerMediaItem) CollectionsKt.first(items);
                String title = TitleSanitizer.sanitize(first.name);
                // Produces bopen:type:id:"url":"title", with the title passed through
                // TitleSanitizer first.
                result.add("bopen:" + first.type + ":" + first.id + ":\"" + first.url + "\":\"" + title + "\"");
            }
            List rest = CollectionsKt.drop(items, skip);
            if (!rest.isEmpty()) {
                ArrayList batches = new ArrayList<>();
                int lastIndex = rest.size() - 1;
                int start = 0;
                // Gives the largest multiple of 20 not above lastIndex; for 45 remaining items
                // lastIndex is 44 and lastStart is 40, so batches start at 0, 20 and 40 and hold
                // 20, 20 and 5 items.
                int lastStart = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, 20);
                if (lastStart >= 0) {
                    while (true) {
                        int next = start + 20;
                        int end = rest.size();
                        // Clamps the end so that the final batch can be shorter than 20.
                        if (next <= end) {
                            end = next;
                        }
                        Iterable batch = rest.subList(start, end);
                        StringBuilder builder = new StringBuilder("badd_pl_multi");
                        for (StreamerMediaItem item : (Iterable<StreamerMediaItem>) batch) {
                            String title = TitleSanitizer.sanitize(item.name);
                            builder.append(":" + item.type + ":" + item.id + ":\"" + item.url + "\":\"" + title + "\"");
                            // Separates items inside one batch; the separator after the last item
                            // is removed below.
                            builder.append(";");
                        }
                        if (builder.length() > 0) {
                            builder.setLength(builder.length() - 1);
                        }
                        batches.add(builder.toString());
                        // Equality works as the stop test because start steps by 20 from 0, which
                        // is the progression lastStart was taken from.
                        if (start == lastStart) {
                            break;
                        }
                        start = next;
                    }
                }
                CollectionsKt.addAll(commands, batches);
            }
        }
        return commands;
    }

    // Returns true only if every command was answered with "ack".
    public static boolean sendTcpCommands(ActivityHolder holder, String ip, final List<String> commands) throws IOException {
        holder.getClass();
        Socket socket = new Socket();
        // A 5 second read timeout applies to each reply; TCP_NODELAY sends each short line without
        // delay.
        socket.setSoTimeout(5000);
        socket.setTcpNoDelay(true);
        boolean acknowledged = true;
        try {
            socket.connect(new InetSocketAddress(ip, 20000), 2000);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String command : commands) {
                Log.d("StreamerPlayback", "Sending (TCP): " + command);
                outputStreamWriter.write(command);
                outputStreamWriter.write("\n");
                outputStreamWriter.flush();
                String response = readResponseLine(bufferedReader);
                Log.d("StreamerPlayback", "Received (TCP): " + response);
                // A null reply, meaning the stream ended, also counts as not acknowledged and
                // stops further sends.
                if (!Intrinsics.areEqual(response, "ack")) {
                    acknowledged = false;
                    break;
                }
            }
        } catch (Throwable e) {
            // On any failure, including connect or read timeouts, the socket is closed and the
            // exception is rethrown, so the caller gets an exception rather than false.
            try {
                socket.close();
            } catch (Exception ignored) {
            }
            throw e;
        }
        try {
            socket.close();
        } catch (Exception ignored) {
        }
        return acknowledged;
    }

    // Reads one reply: a brace-balanced JSON object, a single line, or an ack/nack token.
    public static String readResponseLine(BufferedReader br) throws IOException {
        StringBuilder sb = new StringBuilder();
        int bracketCount = 0;
        boolean inJson = false;
        while (true) {
            int rI = br.read();
            if (rI == -1) break;
            char c = (char) rI;
            // Characters with code 32 or below are skipped until the first visible character, so
            // leftover line breaks from a previous reply are ignored.
            if (sb.length() == 0 && (Intrinsics.compare(c, 32) <= 0 || c == 0)) {
                continue;
            }
            if (c == '{') {
                bracketCount++;
                inJson = true;
            } else if (c == '}') {
                bracketCount--;
            }
            sb.append(c);
            // Once a '{' has been seen, line breaks no longer end the reply; reading stops when
            // the braces balance again.
            if (inJson && bracketCount <= 0 && sb.length() > 0) break;
            if (!inJson && (c == '\n' || c == '\r' || c == 0)) {
                if (sb.length() > 0) break;
                continue;
            }
            if (!inJson) {
                String currentStr = StringsKt.trim((CharSequence) sb.toString()).toString();
                // Stops as soon as the trimmed text is "ack" or begins with "nack", without
                // waiting for a line break; any later characters stay unread in the reader.
                if (Intrinsics.areEqual(currentStr, "ack") || Intrinsics.areEqual(currentStr, "nack") || StringsKt.startsWith(currentStr, "nack", false)) {
                    break;
                }
            }
            // Caps a reply at just over 4096 characters.
            if (sb.length() > 4096) break;
        }
        String res = StringsKt.trim((CharSequence) sb.toString()).toString();
        // An ended stream or whitespace-only input gives null.
        if (res.length() == 0) return null;
        return res;
    }

    public Object sendTracks(StreamerDevice device, List tracks, boolean append, Continuation continuation) {
        // The host comes from the current value of the settings flow, so later settings changes do
        // not affect this call.
        String host = LibraryHeaders.resolveAddress((AppSettings) ((StateFlow) ((ActionViewModel) cache).settingsFlow).getValue());
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        for (TrackEntity track : (List<TrackEntity>) tracks) {
            // Each track becomes an item of type "a" built from its id, the resolved host and its
            // title.
            items.add(new StreamerMediaItem(track.id, "a", host, track.title));
        }
        Object result = SendTracksJobKt.sendTracksJob(this, items, append, device, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        // Any value sendTracksJob returns other than the suspension marker is replaced by Unit, so
        // callers get either COROUTINE_SUSPENDED or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

}
