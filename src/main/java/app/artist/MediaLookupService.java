/*
 * Holds two untyped fields, target and helper, whose contents depend on which constructor built
 * the instance. Each method casts them to the types it expects, so a method works only on an
 * instance built by the matching constructor and otherwise throws ClassCastException. The methods
 * run a single-radio lookup through RadioQueryCallable, load an extractor constructor and remember
 * when its class is missing, clear or remove per-holder records in two keyed collections, and post
 * a Message to a Messenger. The largest method parses WebVTT-style text: it reads the header,
 * skips NOTE blocks, turns ::cue rules in STYLE blocks into style objects, and passes those styles
 * to each later cue parse.
 */
package app.artist;

import P1.T_2;

import U2.e0_2;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import c3.X_2;

import com.talnevo.musicplayer.data.db.MusicDatabase;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaLookupService implements I2.m_2 {

    /**
     * The constructor used fixes this field's type, and every method casts it without checking.
     */
    public final Object target;

    /**
     * Companion to target. Its type is likewise fixed by the constructor, and each method reads it
     * under its own assumption.
     */
    public final Object helper;

    /**
     * Picks one of three target/helper pairs. Value 2 builds the pair the text parser o casts to,
     * 6 builds the pair that clearPinned and removeFromCache cast to, and any other value falls to
     * the default pair.
     */
    public MediaLookupService(int i) {
        switch (i) {
            case 2:
                this.target = new S1.u_2();
                this.helper = new Q2.b_2();
                break;
            case 6:
                this.target = new s.u_2();
                this.helper = new s.j_2();
                break;
            default:
                this.target = new z1.a_2();
                this.helper = new H0.b_2();
                break;
        }
    }

    /**
     * Builds a query with one placeholder and passes radioId to it via y. It then hands the query
     * to a.a_2.x with a fresh CancellationSignal and a RadioQueryCallable in mode 2. Mode 2 is the
     * callable's single-row branch, so the result is one RadioEntity or null, and the query gets
     * d() once the cursor closes. Target must be a d3.u_2.
     */
    public Object loadRadio(int radioId, P4.d_2 continuation) {
        TreeMap queryPool = d3.x_2.B;
        d3.x_2 query = app.compose.util.B_2.h(1, "SELECT * FROM radios WHERE id = ?");
        query.y(radioId, 1);
        return a.a_2.x(
                (d3.u_2) this.target,
                false,
                new CancellationSignal(),
                new RadioQueryCallable(this, query, 2),
                continuation
        );
    }

    /**
     * Probes for the extension constructor while locked on the helper flag, so only one thread
     * probes at a time. The lookup runs again on every call while the flag is false. Once a
     * missing class sets the flag, later calls skip the lookup and return null. Any other lookup
     * failure is rethrown unchecked with a message.
     */
    public m2.n_2 createExtractor(Object... args) {
        Constructor constructor = null;
        synchronized (((AtomicBoolean) this.helper)) {
            if (!((AtomicBoolean) this.helper).get()) {
                try {
                    constructor = ((i0.d_2) this.target).c();
                } catch (ClassNotFoundException e) {
                    // remember that the extension is missing
                    ((AtomicBoolean) this.helper).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        // Null covers the missing-class case, whether found on this call or an earlier one, so the
        // caller gets no extractor rather than an exception.
        if (constructor == null) {
            return null;
        }
        try {
            // The varargs go straight to the constructor. A wrong argument count or type surfaces
            // as the IllegalStateException below.
            return (m2.n_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Overrides the interface method with no action.
     */
    @Override
    public void c() {
    }

    /**
     * Clears only bit 0 of the holder's record flags and leaves the other bits and the map entry
     * in place. A holder with no record is ignored.
     */
    public void clearPinned(c3.P_2 holder) {
        X_2 record = (X_2) ((s.u_2) this.target).get(holder);
        if (record == null) {
            return;
        }
        // For example, a = 5 (binary 101) becomes 4 (binary 100).
        record.a &= ~1;
    }

    @Override
    public void e(byte[] data, I2.l_2 outputOptions, D4.l_2 output) {
        // Passes the whole array, with this instance, to A.w_2.b.
        A.w_2.b(this, data, outputOptions, output);
    }

    @Override
    public I2.d_2 f(byte[] data, int offset, int length) {
        // Copies only data[offset, offset + length), so the receiver gets a fresh array starting
        // at index 0; for example, offset 2 and length 3 copies indices 2 to 4. Per
        // Arrays.copyOfRange, an end past the array is padded with zeros, and a negative length
        // throws.
        return A.w_2.c(this, Arrays.copyOfRange(data, offset, offset + length), length);
    }

    /**
     * Drops a holder from both collections. The last matching slot in the helper list is
     * overwritten with the shared deleted marker. The target map entry is removed, its flags are
     * zeroed, and it goes to X_2.b.c.
     */
    public void removeFromCache(c3.P_2 holder) {
        s.j_2 records = (s.j_2) this.helper;
        // mark the last entry holding this item as deleted
        for (int i = records.i() - 1; i >= 0; i--) {
            if (holder == records.j(i)) {
                Object[] values = records.v;
                Object deleted = s.k.a;
                // The t_3 flag is set only when the slot actually changes, so a slot that already
                // holds the marker leaves the flag as it was.
                if (values[i] != deleted) {
                    values[i] = deleted;
                    records.t_3 = true;
                }
                // Stops at the first match from the end, so earlier slots holding the same holder
                // are untouched.
                break;
            }
        }
        X_2 record = (X_2) ((s.u_2) this.target).remove(holder);
        if (record != null) {
            // Flags are zeroed before the record is handed to X_2.b.c, so it arrives blank.
            record.a = 0;
            X_2.b.c(record);
        }
    }

    /**
     * Takes a Message from the global pool via Message.obtain, always sets arg1 to 1, and sends it
     * through the Messenger that the IBinder constructor built. Replies go to replyTo. A
     * RemoteException from send propagates to the caller.
     */
    public void sendMessage(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        ((Messenger) this.target).send(message);
    }

    @Override
    public int l() {
        // Always 1, however the instance was built.
        return 1;
    }

    @Override
    public void o(byte[] data, int offset, int length, I2.l_2 outputOptions, S1.e_2 output) {
        S1.u_2 buffer = (S1.u_2) this.target;
        // The end passed to E is offset + length, so reading stops at the caller's range rather
        // than at the array's end.
        buffer.E(offset + length, data);
        buffer.G(offset);
        ArrayList styles = new ArrayList<>();
        try {
            Q2.j_2.c(buffer);
        } catch (T_2 e) {
            throw new IllegalArgumentException(e);
        }
        // skip the rest of the header block
        while (!TextUtils.isEmpty(buffer.h(F4.d_2.c))) {
        }
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int position = 0;
            int blockType = -1;
            // A non-null line always sets a type, so this loop runs once per block; the -1 only
            // seeds it.
            while (blockType == -1) {
                // The position before the classifying line is saved and later passed back to G, so
                // each branch starts at its block's first line.
                position = buffer.b;
                String line = buffer.h(F4.d_2.c);
                if (line == null) {
                    blockType = 0;
                } else {
                    // "STYLE" must match exactly, while "NOTE" and "NOTE x" both count as
                    // comments. A line such as "STYLES" falls through to cue.
                    blockType = "STYLE".equals(line) ? 2 : line.startsWith("NOTE") ? 1 : 3;
                }
            }
            buffer.G(position);
            if (blockType == 0) {
                // At end of input the collected cues are wrapped in A3.m_2 and handed to o0.c_2.T
                // with the caller's options and output, which ends parsing.
                o0.c_2.T(new A3.m_2(cues), outputOptions, output);
                return;
            }
            if (blockType == 1) {
                while (!TextUtils.isEmpty(buffer.h(F4.d_2.c))) {
                }
            } else if (blockType == 2) {
                // Style blocks are accepted only while no cue has been added. A cue block that
                // yielded no cue does not count.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                buffer.h(F4.d_2.c);
                Q2.b_2 cssParser = (Q2.b_2) this.helper;
                StringBuilder sb = cssParser.b;
                sb.setLength(0);
                // styleStart is taken after the STYLE line, and styleEnd once the empty-line scan
                // stops. The style parser's own buffer is set to that slice of the same array, so
                // CSS parsing cannot run past this block.
                int styleStart = buffer.b;
                while (!TextUtils.isEmpty(buffer.h(F4.d_2.c))) {
                }

                byte[] styleData = buffer.a;
                int styleEnd = buffer.b;
                S1.u_2 styleBuffer = cssParser.a;
                styleBuffer.E(styleEnd, styleData);
                styleBuffer.G(styleStart);
                ArrayList blockStyles = new ArrayList<>();
                // Each pass parses one ::cue rule. A token out of place ends the whole block, but
                // rules already completed are kept.
                while (true) {
                    Q2.b_2.c(styleBuffer);
                    String selector = null;
                    // Fewer than five bytes left, or five characters other than "::cue", ends the
                    // block.
                    if (styleBuffer.a() < 5 || !"::cue".equals(styleBuffer.s(5, F4.d_2.c))) {
                        break;
                    }
                    int selectorPosition = styleBuffer.b;
                    String token = Q2.b_2.b(styleBuffer, sb);
                    if (token == null) {
                        break;
                    }
                    if ("{".equals(token)) {
                        // A "{" directly after ::cue gives an empty selector. The position is
                        // passed back to G so that the brace check below reads the "{" again.
                        styleBuffer.G(selectorPosition);
                        selector = "";
                    } else {
                        if ("(".equals(token)) {
                            // Scans raw bytes for ")". The end++ runs once past the ")", hence end
                            // - 1. For example, with "c.x)" from the current position, end stops
                            // at 4 and the selector length is 3, giving "c.x".
                            int end = styleBuffer.b;
                            int limit = styleBuffer.c;
                            for (boolean closed = false; end < limit && !closed; end++) {
                                closed = (char) styleBuffer.a[end] == ')';
                            }

                            int selectorLength = (end - 1) - styleBuffer.b;
                            selector = styleBuffer.s(selectorLength, F4.d_2.c).trim();
                        }
                        if (!")".equals(Q2.b_2.b(styleBuffer, sb))) {
                            break;
                        }
                    }
                    // Any token other than "{" or "(" leaves the selector null, which ends the
                    // block.
                    if (selector == null) {
                        break;
                    }
                    if (!"{".equals(Q2.b_2.b(styleBuffer, sb))) {
                        break;
                    }
                    Q2.c_2 cssStyle = new Q2.c_2();
                    cssStyle.a = "";
                    cssStyle.b = "";
                    cssStyle.c = Collections.emptySet();
                    cssStyle.d = "";
                    cssStyle.e = null;
                    cssStyle.g = false;
                    cssStyle.i = false;
                    // -1 is the starting value for each numeric attribute, so a declaration
                    // changes only what it names.
                    cssStyle.j = -1;
                    cssStyle.k = -1;
                    cssStyle.l = -1;
                    cssStyle.m = -1;
                    cssStyle.n = -1;
                    cssStyle.p = -1;
                    cssStyle.q = false;
                    // An empty selector leaves tag, id and classes empty. For example,
                    // "span#x.a.b" gives tag b = "span", id a = "x" and classes {"a", "b"}.
                    if (!"".equals(selector)) {
                        // '[' starts a voice filter
                        int bracketIndex = selector.indexOf(91);
                        if (bracketIndex != -1) {
                            Matcher voiceMatcher = Q2.b_2.c.matcher(selector.substring(bracketIndex));
                            if (voiceMatcher.matches()) {
                                String voice = voiceMatcher.group(1);
                                Objects.requireNonNull(voice);
                                cssStyle.d = voice;
                            }
                            // The bracket part is cut off whether or not Q2.b_2.c matched it.
                            selector = selector.substring(0, bracketIndex);
                        }
                        int utilConstant = S1.C_2.a;
                        // The limit of -1 keeps trailing empty strings, so "c." yields one empty
                        // class name.
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        // '#' separates the tag from the id
                        int hashIndex = tagAndId.indexOf(35);
                        if (hashIndex != -1) {
                            cssStyle.b = tagAndId.substring(0, hashIndex);
                            cssStyle.a = tagAndId.substring(hashIndex + 1);
                        } else {
                            cssStyle.b = tagAndId;
                        }
                        if (parts.length > 1) {
                            int partCount = parts.length;
                            S1.c_2.e(partCount <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            cssStyle.c = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    String declarationToken = null;
                    boolean blockEnd = false;
                    // Reads declarations until "}" or end of input. The peeked token's position is
                    // passed back to G so the property reader starts at the declaration.
                    while (!blockEnd) {
                        int declarationPosition = styleBuffer.b;
                        declarationToken = Q2.b_2.b(styleBuffer, sb);
                        if (declarationToken == null || "}".equals(declarationToken)) {
                            blockEnd = true;
                        }
                        if (!blockEnd) {
                            styleBuffer.G(declarationPosition);
                            Q2.b_2.c(styleBuffer);
                            String property = Q2.b_2.a(styleBuffer, sb);
                            if (!"".equals(property) && ":".equals(Q2.b_2.b(styleBuffer, sb))) {
                                Q2.b_2.c(styleBuffer);
                                StringBuilder valueBuilder = new StringBuilder();
                                String value = null;
                                boolean valueEnd = false;
                                while (!valueEnd) {
                                    int valuePosition = styleBuffer.b;
                                    String valueToken = Q2.b_2.b(styleBuffer, sb);
                                    if (valueToken == null) {
                                        break;
                                    }
                                    // Value tokens are appended with no separator until ";" or
                                    // "}". That terminator's position is passed back to G so the
                                    // check below sees it.
                                    if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                        styleBuffer.G(valuePosition);
                                        valueEnd = true;
                                        value = valueBuilder.toString();
                                    } else {
                                        valueBuilder.append(valueToken);
                                    }
                                }
                                // An empty value, or end of input, skips the declaration. At end
                                // of input the next token is null, which closes the rule, and the
                                // rule is then dropped at the "}" check.
                                if (value == null || "".equals(value)) {
                                    continue;
                                }
                                int terminatorPosition = styleBuffer.b;
                                String terminator = Q2.b_2.b(styleBuffer, sb);
                                // A ";" is consumed, and a "}" is put back for the outer loop to
                                // close the rule. Any other terminator skips the declaration.
                                if (!";".equals(terminator)) {
                                    if (!"}".equals(terminator)) {
                                        continue;
                                    }
                                    styleBuffer.G(terminatorPosition);
                                }
                                // Only these properties are stored. For enumerated ones, unmatched
                                // values keep -1; for example, "font-weight: 700" stays unset
                                // because only "bold" matches.
                                if ("color".equals(property)) {
                                    cssStyle.f = S1.d_2.a(value, true);
                                    cssStyle.g = true;
                                } else if ("background-color".equals(property)) {
                                    cssStyle.h = S1.d_2.a(value, true);
                                    cssStyle.i = true;
                                } else if ("ruby-position".equals(property)) {
                                    if ("over".equals(value)) {
                                        // ruby-position maps "over" to 1 and "under" to 2. Any
                                        // other value keeps -1.
                                        cssStyle.p = 1;
                                    } else if ("under".equals(value)) {
                                        cssStyle.p = 2;
                                    }
                                } else if ("text-combine-upright".equals(property)) {
                                    // True for "all" or for any value starting with "digits", such
                                    // as "digits 2".
                                    cssStyle.q = "all".equals(value) || value.startsWith("digits");
                                } else if ("text-decoration".equals(property)) {
                                    if ("underline".equals(value)) {
                                        cssStyle.k = 1;
                                    }
                                } else if ("font-family".equals(property)) {
                                    cssStyle.e = app.compose.util.B_2.Z(value);
                                } else if ("font-weight".equals(property)) {
                                    if ("bold".equals(value)) {
                                        cssStyle.l = 1;
                                    }
                                } else if ("font-style".equals(property)) {
                                    if ("italic".equals(value)) {
                                        cssStyle.m = 1;
                                    }
                                } else if ("font-size".equals(property)) {
                                    // The value is passed through B_2.Z before Q2.b_2.d is tried.
                                    // Group 2 must be %, em or px, mapped to n = 3, 2 or 1, and
                                    // anything else throws. Group 1 becomes the float size, so
                                    // groups "1.5" and "em" give n = 2 and o = 1.5.
                                    String lowerValue = app.compose.util.B_2.Z(value);
                                    Matcher sizeMatcher = Q2.b_2.d.matcher(lowerValue);
                                    if (!sizeMatcher.matches()) {
                                        S1.c_2.E("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                        continue;
                                    }
                                    String unit = sizeMatcher.group(2);
                                    Objects.requireNonNull(unit);
                                    switch (unit) {
                                        case "%":
                                            cssStyle.n = 3;
                                            break;
                                        case "em":
                                            cssStyle.n = 2;
                                            break;
                                        case "px":
                                            cssStyle.n = 1;
                                            break;
                                        default:
                                            throw new IllegalStateException();
                                    }
                                    String size = sizeMatcher.group(1);
                                    Objects.requireNonNull(size);
                                    cssStyle.o = Float.parseFloat(size);
                                }
                            }
                        }
                    }
                    // Only a rule closed by "}" is kept.
                    if ("}".equals(declarationToken)) {
                        blockStyles.add(cssStyle);
                    }
                }
                // Rules join those from earlier blocks, so each later cue parse gets every style
                // seen so far.
                styles.addAll(blockStyles);
            } else if (blockType == 3) {
                Pattern pattern = Q2.i_2.a;
                Charset charset = F4.d_2.c;
                // If the first line matches Q2.i_2.a, the cue has a null identifier. Otherwise the
                // second line is tried, with the trimmed first line as the identifier.
                String firstLine = buffer.h(charset);
                Q2.d_2 cue = null;
                if (firstLine != null) {
                    Matcher matcher = pattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cue = Q2.i_2.d(null, matcher, buffer, styles);
                    } else {
                        // the first line may be a cue identifier
                        String secondLine = buffer.h(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = pattern.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cue = Q2.i_2.d(firstLine.trim(), secondMatcher, buffer, styles);
                            }
                        }
                    }
                }
                // A block that matches neither way adds no cue and raises no error.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }

    /**
     * Keeps the callback in helper. Target becomes a Handler on the given looper, whose callback
     * is an S1.k built with this instance.
     */
    public MediaLookupService(e0_2 connectionCallback, Looper looper) {
        this.helper = connectionCallback;
        this.target = new Handler(looper, new S1.k(1, this));
    }

    /**
     * Keeps the crypto info in target and the result of A5.a_2.d() in helper.
     */
    public MediaLookupService(MediaCodec.CryptoInfo cryptoInfo) {
        this.target = cryptoInfo;
        this.helper = A5.a_2.d();
    }

    /**
     * Wraps the binder in the Messenger that sendMessage uses and keeps the bundle in helper.
     */
    public MediaLookupService(IBinder iBinder, Bundle bundle) {
        this.target = new Messenger(iBinder);
        this.helper = bundle;
    }

    /**
     * Keeps the database in target and builds an A3.b_2 from it, with 12, as helper.
     */
    public MediaLookupService(MusicDatabase musicDatabase) {
        this.target = musicDatabase;
        this.helper = new A3.b_2(musicDatabase, 12);
    }

    /**
     * Pairs the loader with a fresh false flag, which is the state createExtractor expects.
     */
    public MediaLookupService(i0.d_2 extensionLoader) {
        this.target = extensionLoader;
        this.helper = new AtomicBoolean(false);
    }

    /**
     * Stores both objects as given. The caller must pick types that match the methods it will
     * call.
     */
    public MediaLookupService(Object obj, Object obj2) {
        this.target = obj;
        this.helper = obj2;
    }
}
