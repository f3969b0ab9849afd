package app.artist;

import P.g0_2;

import P1.w0_2;

import app.prefs.AppSettings;
import app.settings.SettingsHolder;
import app.streamer.PlaylistItem;
import app.streamer.SendTracksJob;
import app.streamer.StreamerDevice;
import app.streamer.TitleSanitizer;
import app.util.LibraryHeaders;

import app.compose.util.ComposeHelpers;

import m5.n0_2;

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

public final class ActivityHolder implements S1.b_2 {
    public Object source;
    public Object cache;

    public ActivityHolder(V1.j_2 source) {
        this.source = source;
    }

    public ActivityHolder(c3.B_2 source) {
        this.source = source;
        M2.a_2 flags = new M2.a_2();
        flags.a = 0;
        cache = flags;
    }

    public ActivityHolder(Object source, Object cache) {
        this.source = source;
        this.cache = cache;
    }

    public ActivityHolder() {
    }

    // Without append the first item opens a new playlist; the rest is sent in batches of 20.
    public static final List buildPlaylistCommands(ActivityHolder holder, List items, boolean append) {
        holder.getClass();
        List commands;
        if (items.isEmpty()) {
            // An empty list yields no commands at all, not even the open command, even when append
            // is false.
            commands = M4.x_2.t;
        } else {
            ArrayList result = new ArrayList<>();
            commands = result;
            // When a new playlist is opened the first item already went into the open command, so
            // batching starts at the second item.
            int skip = !append ? 1 : 0;
            if (!append) {
                PlaylistItem first = (PlaylistItem) M4.n_2.k0(items);
                String title = TitleSanitizer.sanitize(first.title);
                result.add("bopen:" + first.type + ":" + first.id + ":\"" + first.host + "\":\"" + title + "\"");
            }
            List rest = M4.n_2.h0(items, skip);
            if (!rest.isEmpty()) {
                ArrayList batches = new ArrayList<>();
                int lastIndex = rest.size() - 1;
                int start = 0;
                // The loop below stops when start equals lastStart, so this has to be the start of
                // the final batch. With 45 remaining items the batches are 0–19, 20–39 and 40–44.
                int lastStart = LibraryHeaders.progressionLastElement(0, lastIndex, 20);
                if (lastStart >= 0) {
                    while (true) {
                        int next = start + 20;
                        int end = rest.size();
                        // Only the final batch can be shorter than 20, so end is clamped to the
                        // list size.
                        if (next <= end) {
                            end = next;
                        }
                        Iterable batch = rest.subList(start, end);
                        StringBuilder builder = new StringBuilder("badd_pl_multi");
                        for (PlaylistItem item : (Iterable<PlaylistItem>) batch) {
                            String title = TitleSanitizer.sanitize(item.title);
                            // Each item becomes ":type:id:"host":"title"", so a batch reads
                            // badd_pl_multi:…;:…;:… with items separated by semicolons.
                            builder.append(":" + item.type + ":" + item.id + ":\"" + item.host + "\":\"" + title + "\"");
                            builder.append(";");
                        }
                        // This drops the semicolon after the last item. The prefix means the
                        // builder is never empty here.
                        if (builder.length() > 0) {
                            builder.setLength(builder.length() - 1);
                        }
                        batches.add(builder.toString());
                        if (start == lastStart) {
                            break;
                        }
                        start = next;
                    }
                }
                // The batches are appended after the open command, so on the device the open
                // always runs before any additional items are added.
                M4.t_2.f0(commands, batches);
            }
        }
        return commands;
    }

    // Returns true only if every command was answered with "ack".
    public static boolean sendTcpCommands(ActivityHolder holder, String ip, final List<String> commands) throws IOException {
        holder.getClass();
        // Each reply may take up to 5 s before the read times out. Connecting may take up to 2 s
        // on port 20000.
        Socket socket = new Socket();
        socket.setSoTimeout(5000);
        socket.setTcpNoDelay(true);
        boolean acknowledged = true;
        try {
            socket.connect(new InetSocketAddress(ip, 20000), 2000);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), h5.a_2.a);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            for (String command : commands) {
                Log.d("StreamerPlayback", "Sending (TCP): " + command);
                outputStreamWriter.write(command);
                outputStreamWriter.write("\n");
                outputStreamWriter.flush();
                // Each command waits for its own reply before the next one is written. After the
                // first reply that is not "ack", no further commands are sent.
                String response = readResponseLine(bufferedReader);
                Log.d("StreamerPlayback", "Received (TCP): " + response);
                if (!Z4.j_2.a(response, "ack")) {
                    acknowledged = false;
                    break;
                }
            }
        } catch (Throwable e) {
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

    public static P3.d_2 createErrorResult(P3.h r, Throwable e) {
        Drawable error;
        Drawable fallback;
        if (e instanceof P3.k) {
            Drawable errorDrawable = r.M.l;
            Drawable resolved = T3.d_2.b(r, r.K, r.J, errorDrawable);
            if (resolved != null) {
                fallback = resolved;
            } else {
                Drawable fallbackDrawable = r.M.k;
                fallback = T3.d_2.b(r, r.I, r.H, fallbackDrawable);
            }
            error = fallback;
        } else {
            Drawable fallbackDrawable2 = r.M.k;
            error = T3.d_2.b(r, r.I, r.H, fallbackDrawable2);
        }
        return new P3.d_2(error, r, e);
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
            // Filler characters that come before any content are skipped, so leftovers from the
            // previous reply cannot end this reply early.
            if (sb.length() == 0 && (Z4.j_2.g(c, 32) <= 0 || c == 0)) {
                continue;
            }
            if (c == '{') {
                bracketCount++;
                inJson = true;
            } else if (c == '}') {
                bracketCount--;
            }
            sb.append(c);
            // A JSON reply ends as soon as its braces balance, without waiting for a line end.
            if (inJson && bracketCount <= 0 && sb.length() > 0) break;
            // Outside JSON, a line break or NUL ends the reply. If nothing has been collected yet,
            // reading continues.
            if (!inJson && (c == '\n' || c == '\r' || c == 0)) {
                if (sb.length() > 0) break;
                continue;
            }
            if (!inJson) {
                String currentStr = h5.e_2.D0(sb.toString()).toString();
                // A bare ack or nack token returns immediately, so a device that sends no line
                // terminator still gets an answer. A reply that begins with "nack" also stops
                // here.
                if (Z4.j_2.a(currentStr, "ack") || Z4.j_2.a(currentStr, "nack") || h5.l_2.e0(currentStr, "nack", false)) {
                    break;
                }
            }
            // This caps a reply at about 4 KB, so a stream that never terminates cannot grow the
            // buffer without limit.
            if (sb.length() > 4096) break;
        }
        String res = h5.e_2.D0(sb.toString()).toString();
        // The result is null when the stream ended or held only filler.
        if (res.length() == 0) return null;
        return res;
    }

    /**
     * Single-entry memo shared with b(). Only the most recent request is remembered, so
     * alternating between two inputs always misses, and a byte request evicts a URI entry.
     */
    @Override
    public J4.u_2 a(byte[] bArr) {
        A3.m_2 lastRequest = (A3.m_2) cache;
        if (lastRequest != null) {
            byte[] lastData = (byte[]) lastRequest.u;
            if (lastData != null && Arrays.equals(lastData, bArr)) {
                J4.u_2 cached = (J4.u_2) ((A3.m_2) cache).w;
                S1.c_2.m(cached);
                return cached;
            }
        }
        // On a miss the previous entry is replaced, even if it belonged to a URI request.
        J4.u_2 result = ((S1.b_2) source).a(bArr);
        cache = new A3.m_2(bArr, result);
        return result;
    }

    @Override
    public J4.u_2 b(Uri uri) {
        A3.m_2 lastRequest = (A3.m_2) cache;
        if (lastRequest != null) {
            Uri lastUri = (Uri) lastRequest.v;
            if (lastUri != null && lastUri.equals(uri)) {
                J4.u_2 cached = (J4.u_2) ((A3.m_2) cache).w;
                S1.c_2.m(cached);
                return cached;
            }
        }
        J4.u_2 result = ((S1.b_2) source).b(uri);
        cache = new A3.m_2(uri, result);
        return result;
    }

    @Override
    public J4.u_2 c(P1.O_2 itemMetadata) {
        byte[] bArr = itemMetadata.C;
        J4.u_2 result;
        if (bArr != null) {
            result = a(bArr);
        } else {
            Uri uri = itemMetadata.E;
            result = uri != null ? b(uri) : null;
        }
        return result;
    }

    public void postUpdate(Z1.e_2 updateTarget) {
        synchronized (updateTarget) {
        }
        // With no handler the update is dropped silently.
        Handler handler = (Handler) source;
        if (handler != null) {
            handler.post(new k2.w_2(this, updateTarget, 1));
        }
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in either direction. A view matching
     * preferredFlags is returned at once. Otherwise the last view matching acceptableFlags is
     * returned, or null. Passing 0 disables that check.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        c3.B_2 callback = (c3.B_2) source;
        int rangeStart = callback.e();
        int rangeEnd = callback.d();
        int step = toIndex > fromIndex ? 1 : -1;
        View found = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View view = callback.a(fromIndex);
            int viewStart = callback.c(view);
            int viewEnd = callback.b(view);
            // The same flags object is overwritten for every view, so this method must not run
            // concurrently with checkViewPosition on this holder.
            M2.a_2 flags = (M2.a_2) cache;
            flags.b = rangeStart;
            flags.c = rangeEnd;
            flags.d = viewStart;
            flags.e = viewEnd;
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return view;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    found = view;
                }
            }
        }
        return found;
    }

    public Object getGenreById(int genreId, P4.d_2 continuation) {
        TreeMap queries = d3.x_2.B;
        d3.x_2 obtainQuery = ComposeHelpers.obtainQuery(1, "SELECT * FROM genres WHERE id = ?");
        // Binds genreId to the single placeholder at index 1.
        obtainQuery.y(genreId, 1);
        CancellationSignal signal = new CancellationSignal();
        ArtistLookupCallable callable = new ArtistLookupCallable(this, obtainQuery, 2);
        // Suspends through the continuation; the lookup can be cancelled via signal.
        return LibraryHeaders.execute((d3.u_2) source, false, signal, callable, continuation);
    }

    public boolean checkViewPosition(View view) {
        c3.B_2 callback = (c3.B_2) source;
        int rangeStart = callback.e();
        int rangeEnd = callback.d();
        int viewStart = callback.c(view);
        int viewEnd = callback.b(view);
        M2.a_2 flags = (M2.a_2) cache;
        flags.b = rangeStart;
        flags.c = rangeEnd;
        flags.d = viewStart;
        flags.e = viewEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * Linear scan. The first change with a matching id decides the result; with no match the
     * result is false.
     */
    public boolean containsItemId(long j) {
        List items = (List) ((MediaLookupService) cache).target;
        int size = items.size();
        boolean result = false;
        int i = 0;
        Object item;
        while (true) {
            if (i >= size) {
                item = null;
                break;
            }
            item = items.get(i);
            if (q0.r_2.a(((q0.u_2) item).a, j)) {
                break;
            }
            i++;
        }
        q0.u_2 change = (q0.u_2) item;
        return change != null ? change.h : result;
    }

    public t0.H_2 getIntrinsicSize() {
        t0.H_2 value = (t0.H_2) ((g0_2) cache).getValue();
        // Calling this before a measure policy has supplied a size is a usage error.
        if (value == null) {
            throw new IllegalStateException("Intrinsic size is queried but there is no measure policy in place."
                    .toString());
        }
        return value;
    }

    public AutofillId getAutofillId(long j) {
        // Content capture sessions exist only from API 29, so older devices get null.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) source;
            C4.f_2 idHolder = q.d_2.f((View) cache);
            // Fails with NullPointerException if the view has no autofill id.
            Objects.requireNonNull(idHolder);
            return z0.b_2.a(session, (AutofillId) idHolder.a, j);
        }
        return null;
    }

    public P3.l_2 buildLoadOptions(P3.h r, Q3.h targetSize) {
        boolean empty = r.l.isEmpty();
        Bitmap.Config config = r.g;
        // The bitmap config falls back to ARGB_8888 when transformations need a config outside the
        // allowed set, or when a hardware config is requested but not allowed or not usable at
        // this size.
        if (!empty && !M4.l_2.b0(T3.e_2.a, config) || ComposeHelpers.isHardwareConfig(config)
                && (ComposeHelpers.isHardwareConfig(config) && !r.q || !((T3.h) cache).b(targetSize))) {
            config = Bitmap.Config.ARGB_8888;
        }
        q3.a_2 width = targetSize.a;
        Q3.b_2 undefined = Q3.b_2.e;
        // If either target dimension is undefined the image is scaled with FIT, whatever scale the
        // request asked for.
        Q3.g_2 scale = !Z4.j_2.a(width, undefined) && !Z4.j_2.a(targetSize.b, undefined) ? r.C : Q3.g_2.FIT;
        // This flag stays false whenever transformations are present or the config is ALPHA_8.
        boolean z2 = r.r && r.l.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new P3.l_2(r.a, config, r.h, targetSize, scale, T3.d_2.a(r), z2, r.s, r.f, r.n, r.o, r.D, r.t, r.u, r.v);
    }

    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        Y0.m_2 constraintSet = new Y0.m_2();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Only the first "id" attribute is used. If there is no id attribute, nothing is
            // stored.
            if ("id".equals(parser.getAttributeName(i))) {
                String attributeValue = parser.getAttributeValue(i);
                int id;
                if (attributeValue.contains("/")) {
                    // A value such as "@+id/name" is resolved by its part after "/". If the name
                    // is unknown, the value is tried as a number.
                    id = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                } else {
                    id = -1;
                }
                if (id == -1) {
                    if (attributeValue.length() > 1) {
                        // Non-numeric text here throws NumberFormatException.
                        id = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    Y0.h constraint = null;
                    // These are the XmlPullParser event types: 1 is end of document, 0 is start of
                    // document, 2 is a start tag and 3 is an end tag.
                    while (eventType != 1) {
                        if (eventType == 0) {
                            parser.getName();
                        }
                        else if (eventType == 2) {
                            String name = parser.getName();
                            switch (name) {
                                case "Constraint":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Barrier":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    constraint.d.c0 = 1;
                                    break;
                                case "Guideline":
                                    constraint = Y0.m_2.d(context, Xml.asAttributeSet(parser));
                                    constraint.d.a = true;
                                    break;
                                case "CustomAttribute":
                                    // Nested tags are only valid inside an open Constraint.
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    Y0.b_2.a(context, parser, constraint.f);
                                    break;
                                case "Transform":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.e.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Motion":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.c.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "Layout":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.d.a(context, Xml.asAttributeSet(parser));
                                    break;
                                case "PropertySet":
                                    if (constraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                    }
                                    constraint.b.a(context, Xml.asAttributeSet(parser));
                                    break;
                                default:
                                    break;
                            }
                        }
                        else if (eventType == 3) {
                            String name2 = parser.getName();
                            if ("ConstraintSet".equals(name2)) {
                                // Leaves the loop at the end of this ConstraintSet, so elements
                                // after it are not consumed.
                                break;
                            } else if (name2.equalsIgnoreCase("Constraint")) {
                                constraintSet.c.put(constraint.a, constraint);
                                constraint = null;
                            }
                        }
                        eventType = parser.next();
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) cache).put(id, constraintSet);
                return;
            }
        }
    }

    public Object sendTracks(StreamerDevice device, List tracks, boolean append, P4.d_2 continuation) {
        // The host is read from the settings as they are at call time.
        String host = LibraryHeaders.resolveAddress((AppSettings) ((n0_2) ((SettingsHolder) cache).settingsFlow).getValue());
        ArrayList items = new ArrayList<>(M4.p_2.d0(tracks));
        for (Track track : (List<Track>) tracks) {
            // Every track is sent with item type "a".
            items.add(new PlaylistItem(track.id, "a", host, track.title));
        }
        Object result = j5.E_2.E(j5.M_2.b, new SendTracksJob(this, items, append, device, null), continuation);
        Q4.a_2 suspended = Q4.a_2.COROUTINE_SUSPENDED;
        L4.k unit = L4.k.a;
        // Returns COROUTINE_SUSPENDED while the job is still running, and Unit once it has
        // finished.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public P3.l_2 adjustRequestConfig(P3.l_2 r4) {
        Bitmap.Config config = r4.b;
        P3.a_2 diskPolicy = r4.o;
        boolean changed;
        // Hardware bitmaps are downgraded to ARGB_8888 when they are not currently allowed.
        if (ComposeHelpers.isHardwareConfig(config) && !((T3.h) cache).a()) {
            config = Bitmap.Config.ARGB_8888;
            changed = true;
        } else {
            changed = false;
        }
        if (r4.o.t) {
            T3.k service = (T3.k) source;
            boolean available;
            // The service's availability is read under its lock, after a() has refreshed it.
            synchronized (service) {
                service.a();
                available = service.x;
            }
            if (!available) {
                diskPolicy = P3.a_2.DISABLED;
                changed = true;
            }
        }
        // A copy is made only when something changed; otherwise the same request instance is
        // returned.
        if (changed) {
            return new P3.l_2(r4.a, config, r4.c, r4.d, r4.e, r4.f, r4.g, r4.h, r4.i, r4.j, r4.k, r4.l, r4.m, r4.n, diskPolicy);
        }
        return r4;
    }

    public void postEvent(final w0_2 updateEvent) {
        Handler handler = (Handler) source;
        // With no handler the event is dropped silently.
        if (handler != null) {
            handler.post(new B3.v_2(this, 25, updateEvent));
        }
    }
}
