/*
 * Gathers unrelated static helpers that share one class and a set of static caches. Reflection
 * shims reach View internals, media3 builder methods and platform emoji data, and keep lookups or
 * failures in static fields so later calls reuse them; a vector icon and the A3.f_2 mask bitmap
 * are likewise built on first use and reused. Several functions take a P.p_2 composer and follow
 * one pattern: fill per-argument bit groups from composer comparisons, skip through composer.U()
 * when the groups show their false values, otherwise build content, and finally store a block in
 * the scope from composer.x(). Path strings flow from createPathFromData to parsePathData, which
 * splits commands with nextStart and reads numbers with getFloats and extract. The three instance
 * methods use only static fields and their arguments.
 */
package app.util;

import A.D_2;
import A.n0_2;

import B.E_2;
import B.H_2;
import B.K;

import C.J_2;
import C.V_2;
import C.f0_2;

import D0.z_2;

import J.O_2;

import M4.x_2;

import N.B0_2;
import N.z0_2;
import N.z1_2;

import P.T0_2;
import P.T_2;
import P.U0_2;
import P.Y_2;
import P.o0_2;

import W2.C_2;
import W2.L;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.work.impl.WorkDatabase;

import app.playback.p0_2;

import app.ui2.U1_2;
import app.ui2.V1_2;
import app.ui2.y1_2;

import app.canvas.I_2;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import l0.y_2;

import m5.U_2;

import n1.B_2;
import n1.M_2;

import app.util.b_2;
import app.util.d_2;
import app.util.f_2;
import app.util.g_2;
import app.util.r_2;
import app.util.s_2;

import v.P_2;
import v.i0_2;

import w0.J0_2;
import w0.N_2;
import w0.d0_2;

public abstract class AppHelpers {

    /**
     * Maps a strategy code to an implementation: 1 gives A4.d_2, while 0 and every other value,
     * negative ones included, give A4.i_2 built with 0.
     */
    public static app.compose.util.B_2 createStrategy(int strategy) {
        switch (strategy) {
            case 1:
                return new A4.d_2();
            default:
            // The default label shares the case 0 branch, so an unknown code such as 7 falls
            // through to the A4.i_2 result rather than throwing.
            case 0:
                return new A4.i_2(0);
        }
    }

    ///view
    public static boolean viewFlagsFieldFetched;
    /**
     * Reflection handle for View's mViewFlags. viewFlagsFieldFetched records that the lookup was
     * tried, so a failed lookup, which leaves this null, is not repeated on every call.
     */
    public static Field viewFlagsField;
    /**
     * Overwrites bits 0x4 and 0x8 of the view's internal flags with the caller's value. Though an
     * instance method, it reads and writes only static fields, so every instance shares one
     * lookup. Bits of flags outside 0xC are ORed in as given, and when the field is missing or
     * access fails the view is left untouched without an error.
     */
    public void setViewFlagsCompat(View view, int flags) {
        // The hidden "mViewFlags" field is looked up once by reflection
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Marked as fetched even after NoSuchFieldException, so the lookup runs once per
            // process and later calls just see a null field.
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // Example: old flags 0x1004 and flags 0x8 give (0x1004 & ~0xC) | 0x8 = 0x1008; the
                // 0x1000 bit survives and only the 0xC pair changes.
                int oldFlags = viewFlagsField.getInt(view);
                // Replace the visibility bits (0xC) with the given flags
                int newFlags = (oldFlags & ~0xC) | flags;
                viewFlagsField.setInt(view, newFlags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }
    /**
     * Adds up B_2.i over every ancestor that is a View and stores the sum in icc.t.m. It calls
     * icc.n() only when that sum differs from the stored one. Nothing is done while icc.t.b is
     * null or its flag a is false.
     */
    public static void updateParentOffset(View child, A4.g_2 icc) {
        u4.a_2 scrollBar = icc.t.b;
        if (scrollBar == null || !scrollBar.a) {
            return;
        }
        ViewParent parent = child.getParent();
        float parentOffset = 0;
        // The walk stops at the first parent that is not a View; such a parent contributes nothing
        // to the sum.
        while (parent instanceof View) {
            View parentView = (View) parent;
            Field viewCompatField = M_2.a;
            parentOffset += B_2.i(parentView);
            parent = parentView.getParent();
        }
        A4.f_2 a = icc.t;
        // Comparing first skips the icc.n() call when the ancestors' total is unchanged, so a
        // repeat call over the same hierarchy does no further work.
        if (a.m != parentOffset) {
            a.m = parentOffset;
            icc.n();
        }
    }

    public static l0.e_2 cachedPauseIcon;
    /**
     * Builds the vector once and keeps it in cachedPauseIcon; later calls return that same
     * instance.
     */
    public static final l0.e_2 filledPauseIcon() {
        l0.e_2 cached = cachedPauseIcon;
        if (cached != null) {
            return cached;
        }
        l0.d_2 builder = new l0.d_2("Filled.Pause", false);
        int defaultFillType = y_2.a;
        I_2 fill = new I_2(h0.q_2.b);
        // Two subpaths follow, each opened with q and ended with i; both go to the builder as one
        // path filled with h0.q_2.b.
        T0_2 path = new T0_2(2);
        path.q(6.0F, 19.0F);
        path.n(4.0F);
        path.o(10.0F, 5.0F);
        path.o(6.0F, 5.0F);
        path.v(14.0F);
        path.i();
        path.q(14.0F, 5.0F);
        path.v(14.0F);
        path.n(4.0F);
        path.o(18.0F, 5.0F);
        path.n(-4.0F);
        path.i();
        l0.d_2.a(builder, path.t, fill);
        l0.e_2 imageVector = builder.b();
        return cachedPauseIcon = imageVector;
    }

    /**
     * Shared by the getter and setter below: once either hits NoSuchMethodError, both use plain
     * alpha for the rest of the process.
     */
    public static boolean transitionAlphaSupported = true;
    public float getTransitionAlphaCompat(View view) {
        if (transitionAlphaSupported) {
            try {
                // On success this returns at once, so the getAlpha fallback runs only after the
                // flag has turned false.
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }
    public void setTransitionAlphaCompat(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /// Reflection transformation
    public static boolean effectReflectionReady = false;
    /**
     * Reflection handles for media3's ScaleAndRotateTransformation.Builder; each stays null until
     * loadScaleRotateBuilder resolves it.
     */
    public static Constructor builderConstructor;
    public static Method setRotationMethod;
    public static Method buildMethod;

    /**
     * Resolves the builder class, its no-argument constructor, setRotationDegrees(float) and
     * build() by name, and propagates ClassNotFoundException or NoSuchMethodException when they
     * are absent. Once all three handles are set it does nothing, and it does not touch
     * effectReflectionReady.
     */
    public static void loadScaleRotateBuilder()
            throws ClassNotFoundException, NoSuchMethodException {
        // If a lookup fails partway, handles assigned before it keep their values; because this
        // test checks all three, the next call repeats the whole sequence.
        if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
            Class<?> builderClass = Class.forName(
                    "androidx.media3.effect.ScaleAndRotateTransformation$Builder");
            builderConstructor = builderClass.getConstructor();
            setRotationMethod = builderClass.getMethod("setRotationDegrees", float.class);
            buildMethod = builderClass.getMethod("build");
        }
    }

    public static Method transitionMethod;
    /////cache
    public static l0.e_2 cachedIcon;
    public static l0.e_2 cachedIconSecond;
    public static l0.e_2 cachedIconBuffer;

    /**
     * Returns false at once from API 28. Below that, it keeps a per-view n1.L record in a view
     * tag, ignores an event object it has just seen, picks the receiver stored for the event's key
     * code, and returns true whenever a receiver reference is found, even if the referenced view
     * is gone or detached.
     */
    public static boolean handleUnhandledKey(View v, KeyEvent event) {
        Field viewCompatField = M_2.a;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        } else {
            // Below API 28 an event that was already seen for this view is not dispatched again.
            ArrayList viewList = n1.L.d;
            n1.L k = (n1.L) v.getTag(2131362259);
            if (k == null) {
                k = new n1.L();
                k.a = null;
                k.b = null;
                k.c = null;
                v.setTag(2131362259, k);
            }
            Reference prev = k.c;
            // The record holds only a weak reference to the last event, so a second delivery of
            // the very same KeyEvent object returns false, while an equal but distinct event is
            // processed again.
            if (prev != null && prev.get() == event) {
                return false;
            }
            // Stored before the receiver lookup, so the repeat check above also covers calls that
            // go on to return true.
            k.c = new WeakReference<KeyEvent>(event);
            if (k.b == null) {
                k.b = new SparseArray<WeakReference<View>>();
            }
            SparseArray<WeakReference<View>> listeners = k.b;
            WeakReference<View> receiver = null;
            // On ACTION_UP the key-code entry is removed as it is read, so a later event with that
            // key code finds no receiver until one is stored again; other actions read the entry
            // and leave it in place.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                int idx = listeners.indexOfKey(event.getKeyCode());
                if (idx >= 0) {
                    receiver = listeners.valueAt(idx);
                    listeners.removeAt(idx);
                }
            }
            if (receiver == null) {
                receiver = listeners.get(event.getKeyCode());
            }
            if (receiver != null) {
                View targetView = receiver.get();
                if (targetView != null && targetView.isAttachedToWindow()) {
                    ArrayList listenersList = (ArrayList) targetView.getTag(2131362260);
                    if (listenersList != null){
                        for (int i = listenersList.size() - 1; i >= 0; i--) {
                            X0.e_2.H(listenersList.get(i));
                            throw null;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Wraps action in an N.b_2 tagged 7 and pairs it with consumer in a new X3.h; each call yields
     * a new pair.
     */
    public static final X3.h wrapAction(Y4.e_2 action,
                                  Y4.c_2 consumer) {
        N.b_2 action1 =
                new N.b_2(action, 7);
        X3.h saver = Y.l_2.a;
        return new X3.h(action1, consumer);
    }

    /**
     * Reads the platform's emoji consistency set through reflection, so nothing breaks where
     * android.text.EmojiConsistency is absent. Any Throwable, a null result, or an element that is
     * not an int[] yields an empty set; otherwise the platform's set object itself is returned,
     * not a copy.
     */
    public static Set emojiConsistencySet() {
        try {
            Class<?> ecCls = Class.forName("android.text.EmojiConsistency");
            Object ecSetValue =
                    ecCls.getMethod("getEmojiConsistencySet")
                            .invoke(null);
            if (ecSetValue == null) return Collections.emptySet();
            Set<?> ecSet = (Set<?>) ecSetValue;

            // Every element is checked before the unchecked cast, so callers can iterate the
            // result as int[] without a ClassCastException; a single element of another type
            // empties the whole result.
            for (Object item : ecSet) {
                if ((item instanceof int[]) == false) return Collections.emptySet();
            }
            return (Set<int[]>) ecSet;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to size-1; for example index 3 on a
     * 3-element list fails, as does any index on an empty list.
     */
    public static final void checkListIndex(int index, List<?> list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Checks a half-open range [fromIndex, toIndex): equal indices are accepted as an empty range
     * and toIndex may equal size. The order test runs first, so (5, 2) on a 3-element list reports
     * IllegalArgumentException rather than an index error.
     */
    public static final void checkSubListRange(int fromIndex, int toIndex, List<?> list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        } else if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        } else if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }

    /**
     * Assembles the WorkDatabase and the objects built on it in dependency order: a D3.b_2 task
     * executor over c.b, the database, preferences, the f_2 processor, the scheduler list from
     * s_2.B.g, and finally an r_2 holding them all. Each is given the application context, so the
     * passed context itself, such as an Activity, is not stored.
     */
    public static final r_2 createWorkManagerImpl(Context context, r3.a_2 c) {
        Z4.j_2.f("context", context);
        ExecutorService backgroundExecutorService =
                c.b;
        D3.b_2 workTaskExecutor =
                new D3.b_2(backgroundExecutorService);
        Context applicationContext = context.getApplicationContext();
        Z4.j_2.e("context.applicationContext", applicationContext);
        B3.p_2 executor = workTaskExecutor.a;
        Z4.j_2.e("workTaskExecutor.serialTaskExecutor", executor);
        // A boolean resource chooses between the two database builders below.
        boolean usePreApiLibrary =
                context.getResources().getBoolean(2131034118);
        r3.t_2 clock = c.c;
        Z4.j_2.f("clock", clock);
        d3.t_2 builder;
        // The true branch passes null for the name and sets j; the false branch names the database
        // androidx.work.workdb through o0.c_2.q and sets i to a D4.l_2 holding the context.
        if (usePreApiLibrary) {
            builder = new d3.t_2(applicationContext, WorkDatabase.class, null);
            builder.j = true;
        } else {
            builder = o0.c_2.q(applicationContext,
                    WorkDatabase.class, "androidx.work.workdb");
            builder.i = new D4.l_2(28, applicationContext);
        }
        // The serial task executor from workTaskExecutor goes onto the builder, and a b_2 holding
        // the clock joins builder.d before build.
        builder.g = executor;
        b_2 cleanupCallback = new b_2(clock);
        builder.d.add(cleanupCallback);
        // The objects passed to builder.a are added in a fixed sequence; the g_2 instances carry
        // the application context and, for three of them, a pair of consecutive numbers (2 and 3,
        // 5 and 6, 10 and 11).
        builder.a(d_2.h);
        builder.a(new g_2(applicationContext, 2, 3));
        builder.a(d_2.i);
        builder.a(d_2.j);
        builder.a(new g_2(applicationContext, 5, 6));
        builder.a(d_2.k);
        builder.a(d_2.l);
        builder.a(d_2.m);
        builder.a(new g_2(applicationContext));
        builder.a(new g_2(applicationContext, 10,
                11));
        builder.a(d_2.d);
        builder.a(d_2.e);
        builder.a(d_2.f);
        builder.a(d_2.g);
        builder.l = false;
        builder.m = true;
        // The database is built before preferences, processor and schedulers because each of those
        // takes it or the task executor as an argument.
        WorkDatabase database = (WorkDatabase) builder.b();
        Context applicationContext2 = context.getApplicationContext();
        Z4.j_2.e("context.applicationContext", applicationContext2);
        y3.l_2 preferences =
                new y3.l_2(applicationContext2, workTaskExecutor);
        f_2 processor =
                new f_2(context.getApplicationContext(), c,
                        workTaskExecutor, database);
        List instantiateSchedulers =
                (List) s_2.B.g(context, c,
                        workTaskExecutor, database, preferences, processor);
        return new r_2(context.getApplicationContext(), c, workTaskExecutor,
                database, instantiateSchedulers, processor, preferences);
    }

    public static final boolean areIntsEqual(int left, int right) {
        return left == right;
    }
    /**
     * Identity is tested first: two nulls, or the same object, give true without calling equals; a
     * null first argument with a non-null second gives false; otherwise o1.equals(o2) decides.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * Fills an ExtractedText that covers the whole of text.a.t, with selection bounds taken from
     * text.b through z_2.e and z_2.d; partialEndOffset is the full length.
     */
    public static final ExtractedText toExtractedText(J0.u_2 text) {
        final ExtractedText extractedText = new ExtractedText();
        extractedText.text = text.a.t;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.a.t.length();
        extractedText.partialStartOffset = -1; // -1 reports the full text
        extractedText.selectionStart = z_2.e(text.b);
        extractedText.selectionEnd = z_2.d(text.b);
        // FLAG_SINGLE_LINE is set only when h5.e_2.i0 returns false for the text and '\n';
        // otherwise flags is 0.
        extractedText.flags = !h5.e_2.i0(text.a.t, '\n') ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extractedText;
    }

    /**
     * Returns a read-only list sized by case: the shared x_2.t for empty input, a singleton
     * holding M4.n_2.k0(list) for one element, and an unmodifiable copy for more. The copy is
     * taken before wrapping, so later changes to the source list do not show through.
     */
    public static final List<?> toImmutableList(List<?> list) {
        List<?> immutableList = null;
        switch (list.size()) {
            case 0:
                immutableList = x_2.t;
                break;
            case 1:
                immutableList = Collections.singletonList(M4.n_2.k0(list));
                break;
            default:
                immutableList = Collections.unmodifiableList(new ArrayList(list));
        }
        return immutableList;
    }

    /**
     * Same scheme as toImmutableList: M4.y_2.t for an empty map, a singleton map built from the
     * one entry returned by M4.n_2.j0, and an unmodifiable copy otherwise.
     */
    public static final Map<?, ?> toImmutableMap(Map<?, ?> map) {
        Map<?, ?> immutableMap = null;
        switch (map.size()) {
            case 0:
                immutableMap = M4.y_2.t;
                break;
            case 1:
                Map.Entry<?, ?> single =
                        (Map.Entry<?, ?>) M4.n_2.j0((Iterable<?>) map.entrySet());
                immutableMap = Collections.singletonMap(single.getKey(), single.getValue());
                break;
            default:
                // LinkedHashMap keeps the source map's iteration order in the copy.
                immutableMap =
                        Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        return immutableMap;
    }

    /**
     * Rounds to one decimal place and returns the float's string form. decimals is fixed at 1, so
     * factor is 10. Example: 2.36 scales to 23.6 and truncates to 23; the 0.6 remainder is at
     * least 0.5, giving 24 / 10 = 2.4.
     */
    public static final String formatFloat(float value) {
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, (float) decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // Casting to int truncates toward zero, so for negative input the remainder is zero or
        // below: -2.36 becomes -23.6, truncates to -23, and yields -2.3.
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return decimals > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Fills a per-argument bit set, then either calls composer.U() and keeps the passed values, or
     * resolves defaults and forwards everything, with repacked bits, to app.compose.util.B_2.e. In
     * both cases the values actually used go into a D.b_2 on the scope from composer.x(), together
     * with the original changed and changed1.
     */
    public static final void SliderContent(
            float spacing,
            int extraCount,
            int changed,
            int changed1,
            A.U_2 padding,
            D.h size,
            D.D_2 state,
            P.p_2 composer,
            X.a_2 content,
            Y4.c_2 itemKey,
            b0.f_2 alignment,
            b0.o_2 modifier,
            p0.a_2 connection,
            y.i_2 flingBehavior,
            boolean scrollEnabled,
            boolean reversed) {
        composer.a0(1491175841);
        int dirty;
        // Each argument owns a group of bits in dirty; when the caller leaves a group at zero it
        // is filled from a composer comparison, e.g. state gets 4 when composer.g(state) is true
        // and 2 when false, and modifier gets 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // The groups of the other arguments are set to fixed values here rather than compared; bit
        // 0x400000 is added only when changed has nothing in its 0x1c00000 group.
        int dirtyAll = 0x36000000 | ((changed & 0x1c00000) == 0 ? 0x5b6d80 | dirty : 0x1b6d80 | dirty);
        int dirty1 = changed1 | 0x16;
        if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.i(content) ? 256 : 128;
        }
        A.U_2 usedPadding;
        D.h usedSize;
        Y4.c_2 usedKey;
        b0.f_2 usedAlignment;
        p0.a_2 usedConnection;
        y.i_2 usedFling;
        // The skip path needs both masked values to match their constants and composer.G() to
        // return true; the passed padding, size, key, alignment, connection and fling behavior are
        // then used as given.
        if ((0x5b6db6db & dirtyAll) == 306783378 && (dirty1 & 0x2db) == 146 && composer.G()) {
            composer.U();
            usedPadding = padding;
            usedSize = size;
            usedKey = itemKey;
            usedAlignment = alignment;
            usedConnection = connection;
            usedFling = flingBehavior;
        } else {
            composer.W();
            int flags;
            int flags1;
            // When bit 0 of changed is set and composer.E() is false, the passed values are kept
            // and only the 0x1c00000 group of dirtyAll and the 0x70 group of dirty1 are cleared.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.U();
                usedPadding = padding;
                usedSize = size;
                usedAlignment = alignment;
                usedConnection = connection;
                usedFling = flingBehavior;
                flags = dirtyAll & 0xfe3fffff;
                flags1 = dirty1 & ~0x70;
                usedKey = itemKey;
            } else {
                // Otherwise defaults replace the arguments: zero padding, D.h.a, zero spacing and
                // extraCount, alignment b0.b_2.B, a remembered connection and fling behavior, not
                // reversed, scrolling enabled and no item key. Whatever the caller passed for
                // these is ignored on this path.
                float zero = 0;
                usedPadding = new A.V_2(zero, zero, zero, zero);
                usedSize = D.h.a;
                spacing = 0;
                usedAlignment = b0.b_2.B;
                i0_2 snapDefaults = D.k.a;
                composer.Z(-194065136);
                D.u_2 layoutInfo = new D.u_2();
                i0_2 snapSpec = D.k.a;
                v.u_2 decaySpec = u.I_2.a(composer);
                P_2 springSpec = v.c_2.r(400.0F, 5, null);
                Object[] keys = {state, snapSpec, decaySpec, springSpec, layoutInfo, (P0.b_2) composer.m(d0_2.e)};
                composer.Z(-568225417);
                boolean invalid = false;
                // The fling behavior is rebuilt when composer.g is true for any of the six keys or
                // when the slot still holds P.l_2.a; the loop ORs all six, so every key is
                // compared with no early exit.
                for (int index = 0; index < 6; index++) {
                    invalid |= composer.g(keys[index]);
                }
                Object remembered = composer.P();
                T_2 empty = P.l_2.a;
                if (invalid || remembered == empty) {
                    D.m_2 provider = new D.m_2(state, 0.5F, decaySpec, layoutInfo);
                    y.i_2 behavior = new y.i_2(provider, snapSpec, decaySpec, springSpec);
                    composer.k0(behavior);
                    remembered = behavior;
                }
                composer.t(false);
                usedFling = (y.i_2) remembered;
                composer.t(false);
                flags = 0xfe3fffff & dirtyAll;
                composer.Z(1157296644);
                boolean stateChanged = composer.g(state);
                Object rememberedConnection = composer.P();
                // The connection depends on state alone, so a new D.a_2 is made only when
                // composer.g(state) is true or the slot is empty.
                if (stateChanged || rememberedConnection == empty) {
                    i0_2 connectionDefaults = D.k.a;
                    rememberedConnection = new D.a_2(state);
                    composer.k0(rememberedConnection);
                }
                extraCount = 0;
                composer.t(false);
                usedConnection = (p0.a_2) rememberedConnection;
                reversed = false;
                flags1 = dirty1 & ~0x70;
                scrollEnabled = true;
                usedKey = null;
            }
            composer.u();
            // The bit groups in flags and flags1 are moved to the positions B_2.e takes, with
            // fixed bits such as 0x6000 and 0x188 added; for instance flags << 3 & 0x70 moves bits
            // 1 to 3 of flags into bits 4 to 6.
            int shifted = flags << 9;
            app.compose.util.B_2.e(spacing, extraCount,
                    flags >> 3 & 0xe | 0x6000 | flags << 3 & 0x70 | flags & 0x380 | flags >> 18 & 0x1c00
                    | flags >> 6 & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000 | flags << 18 & 0x70000000,
                    flags1 << 3 & 0x70 | 0x188 | flags >> 9 & 0x1c00 | flags1 << 6 & 0xe000, usedPadding, usedSize,
                    state, composer, content, usedKey, usedAlignment, modifier, usedConnection, usedFling, reversed,
                    scrollEnabled);
        }
        // composer.x() can return null; when it does not, the D.b_2 holding the resolved values
        // and the caller's original changed and changed1 goes into scope.d.
        o0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new D.b_2(state, modifier, usedPadding, usedSize, extraCount, spacing, usedAlignment, usedFling,
                    scrollEnabled, reversed, usedKey, usedConnection, content, changed, changed1);
        }
    }

    public static final void setStateValue(Y_2 state,
                                           boolean value) {
        state.setValue(value);
    }

    /**
     * With changed at 0 and composer.G() true, it only calls composer.U(). Otherwise it obtains a
     * C_2 view model through A3.f_2.L with no saver inputs, reads its D flow as state, derives
     * _orderId from the current value, and passes two composer-built blocks to z1_2.b over a fill
     * modifier.
     */
    public static final void ShowPageContent(
                           int changed,
                           P.p_2 composer) {
        composer.a0(-274644225);
        if (changed == 0 && composer.G()) {
            composer.U();
        } else {
            L[] savers = new L[0];
            composer.Z(-312215566);
            final Context context = (Context) composer.m(N_2.b);
            Object[] dependencies = Arrays.copyOf(savers, 0);
            X2.p_2 block3 = X2.p_2.u;
            E_2 block2 = new E_2(18, context);
            X3.h onClose = Y.l_2.a;
            C_2 viewModel = (C_2) A3.f_2.L(dependencies,
                                       new X3.h(block3, block2),
                                       new f0_2(19, context), composer, 4);
            composer.t(false);
            composer.Z(-120375203);
            final U_2 uiFlow = viewModel.D;
            // _orderId stays null while the state value or its u field is null, so the first block
            // can receive null.
            String _orderId = null;
            U0_2 uiState = P.q_2.u(uiFlow, null, null, composer, 2);
            composer.t(false);
            final W2.k v = (W2.k)uiState.getValue();
            if (v != null) {
                final W2.x_2 limitItem = v.u;
                if (limitItem != null) {
                    _orderId = limitItem.A_3;
                }
            }
            final FillElement v2 = androidx.compose.foundation.layout.c_2.c;
            final D_2 vertical = new D_2();
            z1_2.b(v2, null,
                           X.f_2.b(composer, -1109722364, new C.E_2(_orderId, 15, viewModel)),
                           null, null, 0, 0L, 0L, vertical,
                           X.f_2.b(composer, -530708914, new n0_2(8, viewModel)),
                           composer, 805306758, 250);
        }
        // The block stored in the scope's d field carries only changed, the one input besides the
        // composer.
        final o0_2 j = composer.x();
        if (j != null) {
            final d4.f_2 block = new d4.f_2(changed, 0);
            j.d = block;
        }
    }

    /**
     * Three bit groups in n record the arguments: _albumId gives 4 or 2 through composer.g,
     * selected 32 or 16 through composer.g, and long_ 256 or 128 through composer.i, each only
     * when durationDrift leaves that group at zero.
     */
    public static final void ItemOverlayContent(
                                                  J.j_2 _albumId,
                                                  J.i_2 selected,
                                                  X.a_2 long_,
                                                  P.p_2 composer,
                                                  int durationDrift) {
        composer.a0(345017889);
        int n;
        if ((durationDrift & 0xE) == 0x0) {
            int albumBit;
            if (composer.g(_albumId)) {
                albumBit = 4;
            } else {
                albumBit = 2;
            }
            n = (durationDrift | albumBit);
        } else {
            n = durationDrift;
        }
        if ((durationDrift & 0x70) == 0x0) {
            int selectedBit;
            if (composer.g(selected)) {
                selectedBit = 32;
            } else {
                selectedBit = 16;
            }
            n |= selectedBit;
        }
        if ((durationDrift & 0x380) == 0x0) {
            int contentBit;
            if (composer.i(long_)) {
                contentBit = 256;
            } else {
                contentBit = 128;
            }
            n |= contentBit;
        }
        // When durationDrift leaves all three groups at zero, this matches only if every
        // comparison returned false: 2 + 16 + 128 = 0x92. Then composer.U() runs and nothing is
        // built.
        if ((n & 0x2DB) == 0x92 && composer.G()) {
            composer.U();
        } else {
            final int shifted = n << 3;
            composer.Z(511388516);
            // The non-short-circuit | evaluates both comparisons, so the J.h is rebuilt when
            // either selected or _albumId compares true, or when nothing is stored yet.
            final boolean invalid = composer.g(selected) | composer.g(_albumId);
            Object preferredHeight = composer.P();
            if (invalid || preferredHeight == P.l_2.a) {
                preferredHeight = new J.h(selected, _albumId);
                composer.k0(preferredHeight);
            }
            composer.t(false);
            // shifted & 0x1C00 moves long_'s group from bits 7 to 9 of n up to bits 10 to 12, and
            // 0x180 is added as fixed bits.
            S0.l_2.a((J.h) preferredHeight, null, new S0.z_2(15, false, true), long_, composer,
                    shifted & 0x1C00 | 0x180, 2);
        }
        // A V_2 built from the inputs and the untouched durationDrift goes into scope.d only when
        // composer.x() returns a scope.
        final o0_2 scope = composer.x();
        if (scope != null) {
            final V_2 block = new V_2(durationDrift, 3, _albumId, selected, long_);
            scope.d = block;
        }
    }

    /**
     * Same three-group scheme as ItemOverlayContent, with alignment compared by composer.g, align
     * by composer.i and isStart by composer.h. When not skipped, it passes a.a_2.g a modifier
     * built from alignment with J.y_2.a and J.y_2.b, combined with a J.f_2 holding align and
     * isStart.
     */
    public static final void PaddedBoxContent(
                                               b0.o_2 alignment,
                                               f0_2 align,
                                               boolean isStart,
                                               P.p_2 composer,
                                               int useTrueDepth) {
        composer.a0(2111672474);
        int n = useTrueDepth;
        if ((useTrueDepth & 0xE) == 0x0) {
            int alignmentBit;
            if (composer.g(alignment)) {
                alignmentBit = 4;
            } else {
                alignmentBit = 2;
            }
            n |= alignmentBit;
        }
        if ((useTrueDepth & 0x70) == 0x0) {
            int alignBit;
            if (composer.i(align)) {
                alignBit = 32;
            } else {
                alignBit = 16;
            }
            n |= alignBit;
        }
        if ((useTrueDepth & 0x380) == 0x0) {
            int startBit;
            if (composer.h(isStart)) {
                startBit = 256;
            } else {
                startBit = 128;
            }
            n |= startBit;
        }
        if ((n & 0x2DB) == 0x92 && composer.G()) {
            composer.U();
        } else {
            a.a_2.g(composer, b0.a_2.b(androidx.compose.foundation.layout.c_2.k(alignment, J.y_2.a, J.y_2.b),
                    new J.f_2(0, align, isStart)));
        }
        final o0_2 scope = composer.x();
        if (scope != null) {
            final J.d_2 block = new J.d_2(alignment, align, isStart, useTrueDepth);
            scope.d = block;
        }
    }

    /**
     * The double is narrowed to float first, so digits beyond float precision are lost before
     * packing with type 4294967296L.
     */
    public static final long packDouble(double value) {
        return packFloatIntoColor((float) value, 4294967296L);
    }

    /**
     * The int becomes a float before packing, so values above 2^24 in magnitude may round, e.g.
     * 16777217 packs as 16777216.
     */
    public static final long packInt(int value) {
        return packFloatIntoColor(value, 4294967296L);
    }

    /**
     * Places the float's raw 32 bits in the low half of a long and ORs type over them; with
     * 4294967296L, as both callers pass, only bit 32 is added. Example: 1.0f has bits 0x3F800000,
     * giving 0x13F800000.
     */
    public static final long packFloatIntoColor(float value, long type) {
        // & binds tighter than |, so the mask applies first and stops the sign extension of a
        // negative float's bits from filling the upper half: -1.0f (0xBF800000) gives 0x1BF800000.
        long packed = type | Float.floatToIntBits(value) & 0xffffffffL;
        P0.o_2[] types = P0.n_2.b;
        return packed;
    }

    /**
     * Assembles content for limitStart2 from the repository and player read through composer.m,
     * keeping several values across calls in composer slots: a coroutine scope, selection, offset
     * and dialog states, a Z.q_2 holder and a track flow.
     */
    public static final void AlbumDetailContent(
                             long limitStart2,
                             d4.d_2 callback,
                             W2.p_2 fillMode,
                             P.p_2 composer,
                             int preloadPageCount) {
        composer.a0(-1753054640);
        int n;
        if ((preloadPageCount & 0xE) == 0x0) {
            int idBit;
            if (composer.f(limitStart2)) {
                idBit = 4;
            } else {
                idBit = 2;
            }
            n = (preloadPageCount | idBit);
        } else {
            n = preloadPageCount;
        }
        if ((preloadPageCount & 0x70) == 0x0) {
            int callbackBit;
            if (composer.i(callback)) {
                callbackBit = 32;
            } else {
                callbackBit = 16;
            }
            n |= callbackBit;
        }
        if ((preloadPageCount & 0x380) == 0x0) {
            int modeBit;
            if (composer.i(fillMode)) {
                modeBit = 256;
            } else {
                modeBit = 128;
            }
            n |= modeBit;
        }
        // composer.U() replaces all building when every group holds its false value (sum 0x92) and
        // composer.G() is true.
        if ((n & 0x2DB) == 0x92 && composer.G()) {
            composer.U();
        } else {
            final b4.b_2 repository = (b4.b_2)composer.m(d4.b_2.a);
            final p0_2 string = (p0_2)composer.m(d4.b_2.b);
            Object scopeHolder = v.h.b(composer, 773894976, -492369756);
            final T_2 a = P.l_2.a;
            // Only when the slot holds P.l_2.a is a new scope object created through u.a_2.g;
            // otherwise the stored one is reused, so coroutineScope stays the same object across
            // calls.
            Object scopeValue = scopeHolder == a ? u.a_2.g(P.q_2.z(composer), composer) : scopeHolder;
            composer.t(false);
            j5.C_2 coroutineScope = ((P.y_2) scopeValue).t;
            composer.t(false);
            final H_2 listState = K.a(composer);
            composer.Z(-2147353716);
            Object selectionValue = composer.P();
            final T_2 policy = T_2.x;
            // Selection starts as null, offset as 0.0F and the dialog flag as FALSE; each is
            // created once, when its slot is empty, and is not reset when limitStart2 changes.
            if (selectionValue == a) {
                selectionValue = P.q_2.M(null, policy);
                composer.k0(selectionValue);
            }
            final Y_2 selectionState = (Y_2) selectionValue;
            Object offsetValue = A.w_2.o(-2147351740, composer, false);
            if (offsetValue == a) {
                offsetValue = P.q_2.M(0.0F, policy);
                composer.k0(offsetValue);
            }
            final Y_2 offsetState = (Y_2) offsetValue;
            composer.t(false);
            final Y_2 albumState = P.q_2.N(composer, new V1_2(repository, limitStart2, null), null);
            composer.Z(-2147344366);
            // idChanged is 1 only when the first group equals 4, i.e. composer.f(limitStart2)
            // returned true; the flow is then fetched again from repository.g.t().t(limitStart2),
            // so a new limitStart2 switches to its flow.
            int idChanged = (n & 0xE) == 4 ? 1 : 0;
            Object tracksFlowValue = composer.P();
            if (idChanged != 0 || tracksFlowValue == a) {
                tracksFlowValue = repository.g.t().t(limitStart2);
                composer.k0(tracksFlowValue);
            }
            m5.i_2 tracksFlow = (m5.i_2) tracksFlowValue;
            composer.t(false);
            final Y_2 tracksState = P.q_2.u(tracksFlow, null, null, composer, 2);
            composer.Z(-2147339118);
            Object itemsValue = composer.P();
            if (itemsValue == a) {
                itemsValue = new Z.q_2();
                composer.k0(itemsValue);
            }
            final Z.q_2 items = (Z.q_2) itemsValue;
            composer.t(false);
            final Y_2 playlistsState = P.q_2.v(repository.k.d, composer);
            composer.Z(-2147332729);
            Object dialogValue = composer.P();
            if (dialogValue == a) {
                dialogValue = P.q_2.M(Boolean.FALSE, policy);
                composer.k0(dialogValue);
            }
            final Y_2 dialogState = (Y_2) dialogValue;
            composer.t(false);
            final List list = (List) tracksState.getValue();
            composer.Z(-2147330523);
            // The y1_2 effect block is recreated when composer.g(tracksState) is true, and P.q_2.d
            // receives it together with the current list.
            final boolean tracksChanged = composer.g(tracksState);
            Object effectValue = composer.P();
            if (tracksChanged || effectValue == a) {
                effectValue = new y1_2(items, tracksState, selectionState, null);
                composer.k0(effectValue);
            }
            Y4.e_2 effect = (Y4.e_2) effectValue;
            composer.t(false);
            P.q_2.d(composer, effect, list);
            o5.e_2 scope = (o5.e_2) coroutineScope;
            // Both blocks capture the same items holder, state objects and scope, so they work on
            // shared values rather than copies.
            z1_2.b(null,
                    X.f_2.b(composer, 2032130836, new G5.i_2(items, fillMode, albumState, callback, scope, string,
                            limitStart2, dialogState, repository)),
                    null, null, null, 0, 0L, 0L, new D_2(),
                    X.f_2.b(composer, -2008042273, new U1_2(listState, dialogState, playlistsState, repository, items,
                            string, tracksState, selectionState, offsetState, scope, limitStart2)),
                    composer, 805306416, 253);
        }
        // The block in restartScope.d keeps the original preloadPageCount, not the computed n.
        final o0_2 restartScope = composer.x();
        if (restartScope != null) {
            final z0_2 block = new z0_2(limitStart2, callback, fillMode, preloadPageCount, 2);
            restartScope.d = block;
        }
    }

    /**
     * vertical marks omitted arguments: 4 for modifier, 8 for downloadState, 0x10 for onOverflow
     * and 0x20 for onDownloadStatus. Their groups get fixed values instead of comparisons, and in
     * the non-skip path the defaults b0.l_2.b, V3.f_2.NONE, null and null replace whatever was
     * passed.
     */
    public static final void TrackPlayerContent(
                            X3.N_2 track,
                            Y4.a_2 onPlay,
                            b0.o_2 modifier,
                            V3.f_2 downloadState,
                            Y4.e_2 onOverflow,
                            Y4.e_2 onDownloadStatus,
                            P.p_2 composer,
                            int position,
                            int vertical) {
        composer.a0(1791046132);
        int dirty;
        if ((position & 0xe) == 0) {
            dirty = (composer.g(track) ? 4 : 2) | position;
        } else {
            dirty = position;
        }
        if ((position & 0x70) == 0) {
            dirty |= composer.i(onPlay) ? 32 : 16;
        }
        int modifierDefault = vertical & 4;
        b0.o_2 itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            itemModifier = modifier;
        } else if ((position & 0x380) == 0) {
            itemModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            itemModifier = modifier;
        }
        int stateDefault = vertical & 8;
        V3.f_2 state;
        if (stateDefault != 0) {
            dirty |= 0xc00;
            state = downloadState;
        } else if ((position & 0x1c00) == 0) {
            state = downloadState;
            dirty |= composer.g(downloadState) ? 2048 : 1024;
        } else {
            state = downloadState;
        }
        int overflowDefault = vertical & 0x10;
        Y4.e_2 overflow;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
            overflow = onOverflow;
        } else if ((0xe000 & position) == 0) {
            overflow = onOverflow;
            dirty |= composer.i(onOverflow) ? 16384 : 8192;
        } else {
            overflow = onOverflow;
        }
        int statusDefault = vertical & 0x20;
        Y4.e_2 status;
        if (statusDefault != 0) {
            dirty |= 0x30000;
            status = onDownloadStatus;
        } else if ((0x70000 & position) == 0) {
            status = onDownloadStatus;
            dirty |= composer.i(onDownloadStatus) ? 131072 : 65536;
        } else {
            status = onDownloadStatus;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the false value of each of the six groups;
        // the fixed values for omitted arguments (0x180, 0xc00, 0x6000, 0x30000) leave the same
        // bits under the 0x5b6db mask, so omitted arguments do not block the skip.
        if ((0x5b6db & dirty) == 74898 && composer.G()) {
            composer.U();
        } else {
            // Defaults are applied only here, so on the skip path itemModifier, state, overflow
            // and status keep the passed values, and those are what the block stored at the end
            // holds.
            if (modifierDefault != 0) {
                itemModifier = b0.l_2.b;
            }
            if (stateDefault != 0) {
                state = V3.f_2.NONE;
            }
            if (overflowDefault != 0) {
                overflow = null;
            }
            if (statusDefault != 0) {
                status = null;
            }
            b4.b_2 repository = (b4.b_2) composer.m(d4.b_2.a);
            p0_2 player = (p0_2) composer.m(d4.b_2.b);
            Object scopeHolder = v.h.b(composer, 773894976, -492369756);
            T_2 empty = P.l_2.a;
            Object scopeValue = scopeHolder == empty ? u.a_2.g(P.q_2.z(composer), composer) : scopeHolder;
            composer.t(false);
            j5.C_2 coroutineScope = ((P.y_2) scopeValue).t;
            composer.t(false);
            U0_2 playlistsState = P.q_2.v(repository.k.d, composer);
            composer.Z(603227098);
            Object menuValue = composer.P();
            T_2 policy = T_2.x;
            if (menuValue == empty) {
                menuValue = P.q_2.M(Boolean.FALSE, policy);
                composer.k0(menuValue);
            }
            Y_2 menuState = (Y_2) menuValue;
            Object dialogValue = A.w_2.o(603229178, composer, false);
            if (dialogValue == empty) {
                dialogValue = P.q_2.M(Boolean.FALSE, policy);
                composer.k0(dialogValue);
            }
            Y_2 dialogState = (Y_2) dialogValue;
            composer.t(false);
            composer.Z(603231047);
            String path = track.n;
            boolean pathChanged = composer.g(path);
            Object fileValue = composer.P();
            // The File is looked up again through repository.i.d only when composer.g(path) is
            // true or the slot is empty; a null path stores null.
            if (pathChanged || fileValue == empty) {
                if (path != null) {
                    fileValue = repository.i.d(path);
                } else {
                    fileValue = null;
                }
                composer.k0(fileValue);
            }
            File file = (File) fileValue;
            composer.t(false);
            // downloaded holds when track.m is set or the download state is COMPLETED.
            boolean downloaded = track.m || state == V3.f_2.COMPLETED;
            // The overflow block is built only for a non-null overflow; otherwise B0_2.a gets null
            // in that position.
            X.a_2 overflowContent = overflow != null ? X.f_2.b(composer, 474031294, new N.b_2(overflow, 8)) : null;
            b0.o_2 fillModifier = itemModifier.c(androidx.compose.foundation.layout.c_2.a);
            composer.Z(603405828);
            // (dirty & 0x70) == 32 holds when composer.i(onPlay) returned true; only then, or on
            // an empty slot, is a new A.n_2 wrapping onPlay stored, so the click handler keeps its
            // identity while onPlay compares unchanged.
            int playChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object clickValue = composer.P();
            if (playChanged != 0 || clickValue == empty) {
                clickValue = new A.n_2(onPlay, 7);
                composer.k0(clickValue);
            }
            Y4.a_2 onClick = (Y4.a_2) clickValue;
            composer.t(false);
            b0.o_2 clickableModifier = androidx.compose.foundation.a_2.d(fillModifier, onClick);
            o5.e_2 scope = (o5.e_2) coroutineScope;
            B0_2.a(X.f_2.b(composer, -427331118, new e4.x_2(track, 0)), clickableModifier, null, overflowContent,
                    X.f_2.b(composer, 262325206, new N.r_2(status, file, downloaded, state, scope, repository, track)),
                    X.f_2.b(composer, 434739287,
                            new e4.C_2(menuState, dialogState, track, onPlay, repository, player, scope)),
                    null, 0.0F, 0.0F, composer, 221190, 452);
            // The B_2.f call runs only while dialogState holds true; its dismiss handler is
            // created once and reused.
            if ((Boolean) dialogState.getValue()) {
                List playlists = (List) playlistsState.getValue();
                composer.Z(603410390);
                Object dismissValue = composer.P();
                if (dismissValue == empty) {
                    dismissValue = new e4.d_2(dialogState, 6);
                    composer.k0(dismissValue);
                }
                Y4.a_2 onDismiss = (Y4.a_2) dismissValue;
                composer.t(false);
                app.compose.util.B_2.f(playlists, onDismiss, new N.J0_2(repository, dialogState, player, track, 1), null,
                        composer, 56, 8);
            }
        }
        o0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.d = new N.u_2(track, onPlay, itemModifier, state, overflow, status, position, vertical);
        }
    }

    /**
     * Creates a j5.k over B_2.K(variant), registers a W3.i_2 holding it with result.e and an E_2
     * holding result through continuation.A, then returns continuation.u().
     */
    public static final Object awaitResult(w5.i_2 result,
                                       P4.d_2 variant) {
        j5.k continuation = new j5.k(1, app.compose.util.B_2.K(variant));
        continuation.v();
        result.e(new W3.i_2(0, continuation));
        continuation.A(new E_2(17, result));
        return continuation.u();
    }

    /**
     * Returns 0 when layoutManager.r() is 0, the count from state.a() is 0, or either view is
     * null. view2 counts from the end: with 100 items and visible positions 10 to 14, itemsBefore
     * is 10, or 100 - 14 - 1 = 85 when view2 is true. With view false that count is returned as
     * is.
     */
    public static int calculateScrollOffset(
            c3.L state,
            c3.t_2 helper,
            View firstVisibleView,
            View lastVisibleView,
            c3.C_2 layoutManager,
            boolean view,
            boolean view2) {
        // Calculate the scrolling offset.
        if (layoutManager.r() == 0 || state.a() == 0 || firstVisibleView == null || lastVisibleView == null) {
            return 0;
        }
        // min and max make the result independent of which of the two views has the lower adapter
        // position.
        int minPosition = Math.min(c3.C_2.B(firstVisibleView), c3.C_2.B(lastVisibleView));
        int maxPosition = Math.max(c3.C_2.B(firstVisibleView), c3.C_2.B(lastVisibleView));

        int itemsBefore;
        if (view2) {
            itemsBefore = Math.max(0, state.a() - maxPosition - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        if (!view) {
            return itemsBefore;
        }

        // Calculate the scrolling offset to be the space between the start of the layout manager
        // and top of the first visible item.
        final int laidOutArea = Math.abs(helper.c(lastVisibleView) - helper.f(firstVisibleView));
        // Continuing the example, a laid-out area of 500 over 5 items gives 100 per row, so the
        // result is round(10 * 100 + (helper.m() - helper.f(first))).
        final int itemRange = Math.abs(c3.C_2.B(firstVisibleView) - c3.C_2.B(lastVisibleView)) + 1;
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        return Math.round(itemsBefore * avgSizePerRow + (helper.m() - helper.f(firstVisibleView)));
    }

    /**
     * Returns the count from state.a() when smoothing is off. With smoothing it scales the average
     * visible row size by that count: 500 over 5 rows is 100, times 100 items gives 10000. The int
     * cast truncates toward zero.
     */
    public static int calculateScrollExtent(
            c3.L state,
            c3.t_2 helper,
            View firstVisibleView,
            View lastVisibleView,
            c3.C_2 layoutMgr,
            boolean smoothScrollbarEnabled) {
        if (layoutMgr.r() == 0
                || state.a() == 0
                || firstVisibleView == null
                || lastVisibleView == null) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            return state.a();
        }

        // Approximate the scrollbar dimensions from the top of the first view and bottom of the last
        // view.
        final float laidOutArea = helper.c(lastVisibleView) - helper.f(firstVisibleView);
        final int firstVisibleAdapterPosition = c3.C_2.B(firstVisibleView);
        final int lastVisibleAdapterPosition = c3.C_2.B(lastVisibleView);
        final int adapterRange =
                Math.abs(firstVisibleAdapterPosition - lastVisibleAdapterPosition) + 1;
        final float avgSizePerRow = laidOutArea / adapterRange;

        return (int) (avgSizePerRow * state.a());
    }

    /**
     * True when bits 32 to 39 of the value are all zero; the low 32 bits and the bits above 39 do
     * not affect the result. Values from packFloatIntoColor with type 4294967296L carry bit 32 and
     * give false.
     */
    public static final boolean isColorTransparent(long _carpet) {
        P0.o_2[] types = P0.n_2.b;
        return (_carpet & 0xFF00000000L) == 0;
    }

    /**
     * Compares only each node's a field and the length of its b array, not the numbers inside b.
     * Null for either array gives false, even when both are null.
     */
    public static boolean pathNodesEqual(f1.f_2[] nodes1, f1.f_2[] nodes2) {
        if (nodes1 == null || nodes2 == null) {
            return false;
        }
        if (nodes1.length != nodes2.length) {
            return false;
        }
        for (int i = 0; i < nodes1.length; i++) {
            if (nodes1[i].a != nodes2[i].a
                    || nodes1[i].b.length != nodes2[i].b.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when the string equals pattern, or when it is one parenthesised group whose
     * inside, after h5.e_2.D0, matches pattern under Z4.j_2.a. Example: "(abc)" passes the
     * structure test and its inner "abc" is compared; "(a)(b)" fails because depth returns to zero
     * at index 2, before the last character.
     */
    public static boolean matchesDescriptor(String storedMessageString, String pattern) {
        Z4.j_2.f("current", storedMessageString);
        if (storedMessageString.equals(pattern)) {
            return true;
        }
        // An empty string is rejected here, so the loop's first-character test and the substring
        // below see at least one character.
        if (storedMessageString.length() == 0) return false;
        int index = 0;
        int depth = 0;
        int position = 0;
        // The whole string must be wrapped in one pair of parentheses
        while (index < storedMessageString.length()) {
            final char charAt = storedMessageString.charAt(index);
            int nextPosition = position + 1;
            if (position == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')' && --depth == 0 && position != storedMessageString.length() - 1) {
                return false;
            }
            index++;
            position = nextPosition;
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected before substring.
        if (depth != 0) {
            return false;
        }

        String substring = storedMessageString.substring(1, storedMessageString.length() - 1);
        return Z4.j_2.a(h5.e_2.D0(substring).toString(), pattern);
    }

    /**
     * Throws its argument under an unchecked type parameter; erasure makes the cast a no-op, so a
     * checked exception can leave a method that does not declare it. The RuntimeException return
     * type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    /**
     * Calls cls's no-argument constructor through reflection. A missing constructor, an abstract
     * class or an inaccessible constructor is wrapped in a RuntimeException naming cls; an
     * InvocationTargetException is rethrown as it is, with the constructor's own exception as its
     * cause.
     */
    public static androidx.lifecycle.U_2 createViewModel(
                                               Class<?> cls) {
        try {
            java.lang.reflect.Constructor constructor = cls.getDeclaredConstructor();
            return (androidx.lifecycle.U_2) constructor.newInstance(new Object[0]);
        } catch (NoSuchMethodException constructor) {
            rethrow$(new RuntimeException("Cannot create an instance of " + cls, (Throwable) constructor));
        } catch (InstantiationException instantiationException) {
            rethrow$(new RuntimeException("Cannot create an instance of " + cls, (Throwable) instantiationException));
        } catch (IllegalAccessException illegalAccessException) {
            rethrow$(new RuntimeException("Cannot create an instance of " + cls, (Throwable) illegalAccessException));
        } catch (InvocationTargetException invocationTargetException) {
            throw rethrow$(invocationTargetException);
        }
        // Reached by no path, as every catch above throws.
        return null;
    }


    /**
     * Parses pathData into nodes and lets f1.f_2.b apply them to a new Path. Only failures in that
     * apply step are wrapped with the source string; a number that fails to parse throws from
     * parsePathData, outside the try, with getFloats' own message.
     */
    public static Path createPathFromData(String pathData) {
        Path path = new Path();
        f1.f_2[] nodes = parsePathData(pathData);
        try {
            f1.f_2.b(nodes, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathData, e);
        }
        return path;
    }
    /**
     * Builds a new array of the same length holding a new f1.f_2 constructed from each element;
     * how independent the copy is depends on that constructor.
     */
    public static f1.f_2[] deepCopyPathNodes(f1.f_2[] nodes)
    {
        f1.f_2[] copy = new f1.f_2[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new f1.f_2(nodes[i]);
        }
        return copy;
    }
    /**
     * Splits the string at each command letter found by nextStart, trims each piece, and turns
     * non-empty pieces into a node of their first character plus the numbers after it. Example:
     * "M1,2L3,4Z" yields M [1,2] and L [3,4]; the loop then ends with start 7 and end 8, and the
     * check below adds Z with no numbers.
     */
    public static f1.f_2[] parsePathData(String pathData) {
        int start = 0;
        int end = 1;

        ArrayList<f1.f_2> list = new ArrayList<>();
        // end starts at 1 so the leading command letter is not itself taken as the next split
        // point.
        while (end < pathData.length()) {
            end = nextStart(pathData, end);
            String s = pathData.substring(start, end).trim();
            if (!s.isEmpty()) {
                float[] val = getFloats(s);
                list.add(new f1.f_2(s.charAt(0), val));
            }

            start = end;
            end++;
        }
        // Catches a one-character command at the very end, which the loop leaves unread. For
        // "M1,2" end - start is also 1 but start equals the length, so nothing is added; an empty
        // string gives an empty array.
        if ((end - start) == 1 && start < pathData.length()) {
            float[] val = new float[0];
            list.add(new f1.f_2(pathData.charAt(start), val));
        }
        return (f1.f_2[]) list.toArray(new f1.f_2[0]);
    }

    /**
     * Parses the numbers after the command letter at index 0; z and Z take none. The result array
     * is first sized to the piece's length, enough because each number needs at least one
     * character, then trimmed to count.
     */
    private static float[] getFloats(String s) {
        if (s.charAt(0) == 'z' || s.charAt(0) == 'Z') {
            return new float[0];
        }
        try {
            float[] results = new float[s.length()];
            int count = 0;
            int startPosition = 1;
            int endPosition;

            int len = s.length();
            boolean[] tmpResult = new boolean[1];
            // Example "M-1-2": extract from 1 stops at the second '-' (index 3) with tmpResult
            // set, giving "-1"; parsing resumes at 3 rather than 4 so that '-' stays with "-2". A
            // separator such as ',' sets no flag and is skipped.
            while (startPosition < len) {
                endPosition = extract(s, startPosition, tmpResult);
                int endSubstring = endPosition;
                // Adjacent separators, as in "1, 2", produce an empty span, which is skipped
                // rather than parsed.
                if (startPosition < endSubstring) {
                    results[count++] = Float.parseFloat(s.substring(startPosition, endSubstring));
                }
                startPosition = tmpResult[0] ? endPosition : endPosition + 1;
            }
            return copyFloatArray(results, count);
        } catch (NumberFormatException e) {
            throw new RuntimeException("error in parsing \"" + s + "\"", e);
        }
    }

    /**
     * Returns a new array of newLength: a shorter length truncates, a longer one pads with 0.0f,
     * and a negative one throws IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] original, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (originalLength < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int numberToCopy = Math.min(newLength, originalLength);
        float[] copy = new float[newLength];
        System.arraycopy(original, 0, copy, 0, numberToCopy);
        return copy;
    }
    /**
     * Scans from start to the end of the number beginning there and returns that index.
     * tmpResult[0] tells the caller whether the character at the returned index begins the next
     * number (true) or is a separator to skip (false); reaching the end returns the length with
     * the flag false.
     */
    private static int extract(String s, int start, boolean[] tmpResult) {
        int currentIndex = start;
        // A boolean to indicate whether we are inside the exponential part of
        // a float.  Values inside the exponential part of a float are allowed to
        // have negative signs:
        //   ex:  -1.559872013020033E-4 has a '-' in the middle and is a valid float
        boolean exponential = false;

        boolean dotSeen = false;

        tmpResult[0] = false;

        for (; currentIndex < s.length(); currentIndex++) {
            char currentChar = s.charAt(currentIndex);
            // The exponent flag lasts only for the character right after e or E, so "1e-4" keeps
            // its '-' while "1e5-2" splits before the '-'.
            boolean isPrevExponent = exponential;

            // Make sure current exponential flag is off by default, will set them to true if needed in each case below
            exponential = false;
            switch (currentChar) {
                case ' ':
                case ',':
                    return currentIndex;
                case '-':
                    if (currentIndex != start && !isPrevExponent) {
                        // A '-' in the middle of a number starts the next value,
                        // so it is not skipped
                        tmpResult[0] = true;
                        return currentIndex;
                    }
                    break;
                case 'e':
                case 'E':
                    exponential = true;
                    break;
                case '.':
                    // Multiple dots, we are now in the next value
                    if (dotSeen) {
                        tmpResult[0] = true;
                        return currentIndex;
                    }

                    // So "0.5.5" yields 0.5 and .5, since the second dot begins a new number.
                    dotSeen = true;
                    break;
            }
        }
        return currentIndex;
    }

    /**
     * Returns the index of the next letter, upper or lower case, other than e and E, at or after
     * end, or the string length when none is left.
     */
    private static int nextStart(String s, int end) {
        char c;
        while (end < s.length()) {
            // (c - 'A') * (c - 'Z') <= 0 holds exactly for characters from 'A' to 'Z', where the
            // factors have opposite signs or one is zero; the same test covers 'a' to 'z'.
            c = s.charAt(end);
            // Note that 'e' or 'E' are not valid path commands, but could be
            // used for floating point numbers' scientific notation.
            // Therefore, when searching for next command, we should ignore 'e'
            // and 'E'.
            if ((((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0))
                    && c != 'e' && c != 'E') {
                return end;
            }
            end++;
        }
        return end;
    }

    /**
     * Returns 0 in the same empty cases as the other scroll helpers. Without smoothing it counts
     * the adapter positions spanned by the two views, e.g. positions 10 and 14 give 5; with
     * smoothing it returns the span from helper.f(first) to helper.c(last), capped at helper.o().
     */
    public static int calculateItemsInRange(
            c3.L state,
            c3.t_2 helper,
            View firstVisibleView,
            View lastVisibleView,
            c3.C_2 layoutManager,
            boolean smoothScrollbarEnabled) {
        if (layoutManager.r() == 0
                || state.a() == 0
                || firstVisibleView == null
                || lastVisibleView == null) {
            return 0;
        }

        if (!smoothScrollbarEnabled) {
            // Approximate the number of elements in view from the adapter index range of the first
            // and last currently visible children.
            final int adapterRange =
                    Math.abs(c3.C_2.B(firstVisibleView) - c3.C_2.B(lastVisibleView)) + 1;
            return adapterRange;
        }

        // Use the space from the top of the first view to the bottom of the last view,
        // limited to the total space.
        final int visibleEnd = helper.c(lastVisibleView);
        final int visibleStart = helper.f(firstVisibleView);
        final int laidOutArea = visibleEnd - visibleStart;
        final int totalSpace = helper.o();
        return Math.min(totalSpace, laidOutArea);
    }

    /**
     * Works out pointsRight from isStart, direction and swapped, then calls ItemOverlayContent
     * with positionProvider, an anchor of TopRight or TopLeft, and a block holding the composer's
     * d0_2.p value and the other inputs.
     */
    public static final void SelectionHandleContent(O_2 positionProvider, boolean isStart, O0.h direction,
            boolean swapped, SuspendPointerInputElement pointerInput, P.p_2 composer, int changed) {
        composer.a0(-626955031);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(positionProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(isStart) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(direction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(swapped) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.g(pointerInput) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the false value of each of the five groups.
        if ((0xb6db & dirty) == 9362 && composer.G()) {
            composer.U();
        } else {
            boolean pointsRight = false;
            O0.h rtl = O0.h.Rtl;
            O0.h ltr = O0.h.Ltr;
            // For a start value pointsRight is true with Ltr unswapped or Rtl swapped; the end
            // branch is the exact negation of that test, so with Ltr and swapped false a start
            // gives TopRight and an end gives TopLeft.
            if (isStart) {
                if (direction == ltr && !swapped || direction == rtl && swapped) {
                    pointsRight = true;
                }
            } else if ((direction != ltr || swapped) && (direction != rtl || !swapped)) {
                pointsRight = true;
            }
            J.i_2 anchor = pointsRight ? J.i_2.TopRight : J.i_2.TopLeft;
            J0_2 config = (J0_2) composer.m(d0_2.p);
            // Only positionProvider's group of dirty is forwarded; 0x180 is fixed for the content
            // block.
            ItemOverlayContent(positionProvider, anchor,
                    X.f_2.b(composer, 1868300064, new J.b_2(config, pointerInput, pointsRight, positionProvider, isStart)),
                    composer, dirty & 0xe | 0x180);
        }
        o0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new J.c_2(positionProvider, isStart, direction, swapped, pointerInput, changed);
        }
    }

    /**
     * Four groups: itemProvider and stateHolder via composer.g, index via composer.e, key via
     * composer.g; 1170 = 2 + 16 + 128 + 1024 is their all-false sum, at which it skips when
     * composer.G() is true. Otherwise stateHolder, cast to Y.c_2, receives key and a block holding
     * index, itemProvider and key.
     */
    public static final void ItemWithSavedState(J_2 itemProvider, Object stateHolder, int index, Object key,
            P.p_2 composer, int changed) {
        composer.a0(1439843069);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(itemProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(index) ? 256 : 128;
        }
        if ((((changed & 0x1c00) == 0 ? dirty | (composer.g(key) ? 2048 : 1024) : dirty) & 0x16db) == 1170
                && composer.G()) {
            composer.U();
        } else {
            ((Y.c_2) stateHolder).f(key, X.f_2.b(composer, 980966366, new C.H_2(index, itemProvider, key)), composer,
                    568);
        }
        o0_2 scope = composer.x();
        if (scope != null) {
            scope.d = new C.I_2(itemProvider, stateHolder, index, key, changed);
        }
    }

    /**
     * Returns the shared bitmap A3.f_2.a_3 after drawing into it with radius through the shared
     * draw scope A3.f_2.c. Later calls return the same bitmap object and draw over it again, so a
     * caller that keeps it sees the next call's drawing.
     */
    public static final h0.e_2 roundedCornerMask(e0.c_2 drawScope, float radius) {
        // The int cast applies before the multiply: radius 7.3 gives ceil 8.0 and a size of 16.
        int size = (int) (float) Math.ceil(radius) * 2;
        h0.e_2 bitmap = A3.f_2.a_3;
        h0.o_2 canvas = A3.f_2.b;
        j0.b_2 canvasDrawScope = A3.f_2.c;
        // Reuse the shared bitmap while it is large enough
        cached: {
            // The cached bitmap is kept when it is at least size wide and high, so it may be
            // larger than size; a smaller one is replaced, together with a new canvas over it, and
            // both are stored back in A3.f_2.
            if (bitmap != null && canvas != null) {
                Bitmap androidBitmap = bitmap.a;
                if (size <= androidBitmap.getWidth() && size <= androidBitmap.getHeight()) {
                    break cached;
                }
            }
            bitmap = h0.C_2.d(size, size, 1);
            A3.f_2.a_3 = bitmap;
            Canvas emptyCanvas = h0.d_2.a;
            h0.c_2 newCanvas = new h0.c_2();
            canvas = newCanvas;
            newCanvas.a = new Canvas(h0.C_2.i(bitmap));
            A3.f_2.b = canvas;
        }
        if (canvasDrawScope == null) {
            canvasDrawScope = new j0.b_2();
            A3.f_2.c = canvasDrawScope;
        }
        P0.l_2 layoutDirection = drawScope.t.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        long bitmapSize = a.a_2.f(androidBitmap.getWidth(), androidBitmap.getHeight());
        // The draw scope's four fields are saved here and restored after drawing, so the values
        // other users of A3.f_2.c left in them are back in place once the mask is drawn.
        j0.a_2 params = canvasDrawScope.t;
        P0.b_2 previousDensity = params.a;
        P0.l_2 previousDirection = params.b;
        h0.o_2 previousCanvas = params.c;
        long previousSize = params.d;
        params.a = drawScope;
        params.b = layoutDirection;
        params.c = canvas;
        params.d = bitmapSize;
        canvas.q();
        j0.d_2.i(canvasDrawScope, h0.q_2.b, 0L, canvasDrawScope.e(), 58);
        j0.d_2.i(canvasDrawScope, h0.C_2.b(4278190080L), g0.c_2.b, a.a_2.f(radius, radius), 120);
        j0.d_2.b(canvasDrawScope, h0.C_2.b(4278190080L), radius, A3.f_2.b(radius, radius), 120);
        canvas.k();
        params.a = previousDensity;
        params.b = previousDirection;
        params.c = previousCanvas;
        params.d = previousSize;
        return bitmap;
    }
}
