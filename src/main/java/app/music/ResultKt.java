package app.music;

import A.Q_2;
import A.b0_2;

import B.K;

import C.A_2;
import C.B_2;
import C.L;

import D.D_2;
import D.H_2;

import D0.s_2;
import D0.u_2;
import D0.v_2;
import D0.w_2;

import H.C0_2;
import H.g0_2;
import H.t0_2;

import I0.i_2;
import I0.k;
import I0.m_2;

import J.M_2;
import J.N_2;

import N.L2_2;
import N.P_2;
import N.S_2;
import N.Z0_2;
import N.w3_2;
import N.z1_2;

import P.A0_2;
import P.T0_2;
import P.T_2;
import P.Y_2;
import P.d0_2;
import P.k0_2;
import P.o0_2;
import P.p_2;

import P0.l_2;

import S1.C_2;

import Z4.j_2;
import Z4.x_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Layout;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import b0.o_2;

import browse.DialogDismisser;
import app.cast.ui.MenuItem;
import browse.MiniPlayerRestarter;
import browse.PortraitScreenContent;
import app.cast.ui.StateResetter;

import f0.n_2;

import f5.g_2;
import f5.h;

import app.canvas.F_2;
import app.canvas.I_2;
import app.canvas.q_2;

import j0.f_2;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import l0.y_2;

import library.LibraryModel;

import m5.U_2;
import m5.n0_2;

import app.playback.PlaybackConnection;
import app.playback.PlaybackUiState;

import app.util.t_2;

import app.ui2.ComposableDelegate;
import app.ui2.DialogLambda;
import app.ui2.InitialLetterSelector;
import app.ui2.LoadSettingsCoroutine;
import app.ui2.ReadState;
import app.ui2.ReorderKeys;
import app.ui2.SyncScreenContent;
import screens.ToggleButtonsRestart;

import stats.LibraryStatus;

import t0.W_2;
import t0.r_2;

import ui.Locals;
import ui.ScreenAction;
import ui.ScreenHandler;

import v0.V_2;

import x.e0_2;

/**
 * The class holds only static helpers plus three abstract methods, so its static members are
 * called directly on ResultKt; none of the shown static methods reads or writes instance state.
 */
public abstract class ResultKt {
    public static l0.e_2 cachedIcon;
    /**
     * checkCircleIcon, libraryMusicIcon and repeatOneIcon start null and are filled on first use:
     * getCheckCircleIcon and getRepeatOneIcon fill their own field, and MusicLibraryScreen fills
     * libraryMusicIcon the first time it builds its Genres tab. Later reads return the stored
     * vector without running the path code again.
     */
    public static l0.e_2 checkCircleIcon;
    public static l0.e_2 libraryMusicIcon;
    public static l0.e_2 repeatOneIcon;

    public static final long keyEventToLong(KeyEvent keyEvent) {
        // Only the key code is used; it goes through b5.a_2.f and that long is returned unchanged,
        // so action, meta state and repeat count of the event play no part.
        return b5.a_2.f(keyEvent.getKeyCode());
    }

    public static final o_2 rememberModifierIf(o_2 modifier, B_2 target, C.x_2 options, boolean reverse, l_2 direction, e0_2 source, boolean enabled, p_2 composer) {
        // The composer.Z at entry is matched by the composer.t(false) just before return on both
        // branches, and the inner composer.Z at the cache step has its own composer.t(false). Keep
        // that pairing intact if a branch or early return is added.
        composer.Z(1331498025);
        o_2 result;
        // With enabled false the incoming modifier is returned as is; none of the five keys is
        // inspected and no A_2 is built or cached.
        if (!enabled) {
            result = modifier;
        } else {
            Object[] keys = {target, options, reverse, direction, source};
            composer.Z(-568225417);
            boolean changed = false;
            // Each key goes through composer.g and the results are joined with |=, not ||, so all
            // five calls run on every pass, even after one of them has returned true.
            for (int index = 0; index < 5; index++) {
                changed |= composer.g(keys[index]);
            }
            Object cached = composer.P();
            // The stored value is reused unless a key call returned true or the slot still holds
            // the marker P.l_2.a, as on the first pass; then a new A_2 over the same five keys is
            // built and handed to composer.k0 for later passes.
            if (changed || cached == P.l_2.a) {
                cached = new A_2(target, options, reverse, direction, source);
                composer.k0(cached);
            }
            composer.t(false);
            result = modifier.c((o_2) cached);
        }
        composer.t(false);
        return result;
    }

    public static Intent getParentActivityIntent(Context context, ComponentName componentName) {
        // The parent is looked up twice: once for the given component, then for the parent itself,
        // and that second answer chooses the kind of Intent.
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent that has no parent of its own gets Intent.makeMainActivity, which also sets the
        // main action and launcher category; a parent that has one gets a bare Intent with only
        // the component set. Example: if A names B and B names nothing, the result is a
        // main-activity Intent for B.
        return getParentActivityName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The flag word passed to getActivityInfo depends on the API level, with separate
            // values from 29 and from 24 upward; the values are kept exactly as given.
            int sdkInt = Build.VERSION.SDK_INT;
            ActivityInfo activityInfo = packageManager.getActivityInfo(componentName,
                    sdkInt >= 29 ? 269222528 : sdkInt >= 24 ? 787072 : 640);
            String parentActivityName = activityInfo.parentActivityName;
            // The manifest attribute wins; the meta-data bundle is consulted only when
            // parentActivityName is null.
            if (parentActivityName != null) {
                return parentActivityName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            // When the attribute is absent the meta-data key "android.support.PARENT_ACTIVITY" is
            // read; an activity with no meta-data bundle, or without this key, yields null.
            String string = metaData.getString("android.support.PARENT_ACTIVITY");
            if (string == null) {
                return null;
            }
            // A name starting with '.' is taken as relative to the app package: with package
            // "p.q", the value ".ui.Main" becomes "p.q.ui.Main", while "x.Main" is returned as
            // written.
            return string.charAt(0) == '.' ? context.getPackageName() + string : string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final l0.e_2 getRepeatOneIcon() {
        // Returns the vector stored in repeatOneIcon when present; only the first call runs the
        // path code below, and its result is stored in the field as it is returned.
        l0.e_2 cached = repeatOneIcon;
        if (cached != null) {
            return cached;
        }
        l0.d_2 imageVectorBuilder = new l0.d_2("Filled.RepeatOne", false);
        int unusedDefault = y_2.a;
        I_2 solidColor = new I_2(q_2.b);
        // The calls below form three groups, each opened by path.q and followed by path.i; their
        // order and coordinates together define the shape, and all of them reach the builder
        // through path.t.
        T0_2 path = new T0_2(2);
        path.q(7.0F, 7.0F);
        path.n(10.0F);
        path.v(3.0F);
        path.p(4.0F, -4.0F);
        path.p(-4.0F, -4.0F);
        path.v(3.0F);
        path.o(5.0F, 5.0F);
        path.v(6.0F);
        path.n(2.0F);
        path.o(7.0F, 7.0F);
        path.i();
        path.q(17.0F, 17.0F);
        path.o(7.0F, 17.0F);
        path.v(-3.0F);
        path.p(-4.0F, 4.0F);
        path.p(4.0F, 4.0F);
        path.v(-3.0F);
        path.n(12.0F);
        path.v(-6.0F);
        path.n(-2.0F);
        path.v(4.0F);
        path.i();
        path.q(13.0F, 15.0F);
        path.o(13.0F, 9.0F);
        path.n(-1.0F);
        path.p(-2.0F, 1.0F);
        path.v(1.0F);
        path.n(1.5F);
        path.v(4.0F);
        path.o(13.0F, 15.0F);
        path.i();
        // path.t, holding every command added above, goes to the builder with the solid colour
        // built from q_2.b; imageVectorBuilder.b() then yields the value that is cached.
        l0.d_2.a(imageVectorBuilder, path.t, solidColor);
        return repeatOneIcon = imageVectorBuilder.b();
    }

    public static final int getKeyEventType(KeyEvent keyEvent) {
        // KeyEvent.ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action, such
        // as ACTION_MULTIPLE, maps to 0.
        int action = keyEvent.getAction();
        int type;
        if (action != 0) {
            type = 1;
            if (action != 1) {
                type = 0;
            }
        } else {
            type = 2;
        }
        return type;
    }

    public static final int shiftAndMask(int value, int shift) {
        // The value is shifted right arithmetically and only its low five bits kept, giving a
        // result from 0 to 31. Example: value 1000 with shift 3 gives 125, and 125 & 31 is 29. A
        // negative value still lands in 0..31 because the mask drops the sign-filled bits.
        return (value >> shift) & 31;
    }

    public static final boolean rangeEqualsList(Object[] array, int offset, int length, List<?> list) {
        // A size mismatch answers false before any element is read. offset + length must not pass
        // the end of the array, or the loop throws ArrayIndexOutOfBoundsException. Example: array
        // [a, b, c, d], offset 1, length 2 and list [b, c] give true; length 0 with an empty list
        // gives true. Elements are compared through j_2.a rather than ==.
        if (length != list.size()) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!j_2.a(array[offset + index], list.get(index))) {
                return false;
            }
        }
        return true;
    }

    public static final String rangeToString(Object[] array, int offset, int length, Collection collection) {
        // The builder starts at three characters per element plus room for the brackets; it grows
        // on its own when elements print longer.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // An element that is the collection itself, by identity, prints as "(this
            // Collection)", which stops a collection holding itself from recursing into its own
            // toString. Other elements go through append(Object), so null prints as "null".
            // Example: ["a", null] with offset 0 and length 2 gives "[a, null]".
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        j_2.e("toString(...)", result);
        return result;
    }

    public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
        // Sets indices fromIndex up to but not including toIndex to null; when fromIndex is not
        // below toIndex nothing changes. j_2.f receives the array with the label "<this>" before
        // the loop.
        j_2.f("<this>", array);
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    public static final long packFloatPair(float first, float second) {
        // floatToRawIntBits keeps the exact bit pattern, NaN payloads included, where
        // floatToIntBits would fold every NaN into one value.
        long high = Float.floatToRawIntBits(first);
        // The second value is masked with 0xffffffffL because widening a negative int
        // sign-extends: without the mask, -1.0f (raw 0xBF800000) would set all upper 32 bits and
        // hide first. The sign bits of high are pushed out by the shift. Example:
        // packFloatPair(1.0f, 2.0f) gives 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unusedMarker = P0.f_2.c;
        return packed;
    }

    public static final long packFloatPairAlt(float first, float second) {
        // Packs the same way as packFloatPair: the raw bits of first in the upper 32 bits, the
        // masked raw bits of second in the lower 32.
        long high = Float.floatToRawIntBits(first);
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unusedMarker = P0.g_2.d;
        return packed;
    }

    public static final void MusicLibraryScreen(ScreenAction artistMode, ScreenAction albumMode, ScreenAction playlistMode, ScreenAction genreMode, ScreenAction radioMode, ScreenHandler viewMode, p_2 composer, int flags) {
        // Each of the six parameters owns a three-bit field of flags, under masks 0xe, 0x70,
        // 0x380, 0x1c00, 0xe000 and 0x70000. A field that is zero in flags is filled from
        // composer.i, with the higher of its two bits when the call returns true and the lower
        // otherwise, such as 4 or 2 for artistMode; a nonzero field is kept as the caller passed
        // it.
        composer.a0(-1750757507);
        int changed;
        if ((flags & 0xe) == 0) {
            changed = (composer.i(artistMode) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x70) == 0) {
            changed |= composer.i(albumMode) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            changed |= composer.i(playlistMode) ? 256 : 128;
        }
        if ((flags & 0x1c00) == 0) {
            changed |= composer.i(genreMode) ? 2048 : 1024;
        }
        if ((0xe000 & flags) == 0) {
            changed |= composer.i(radioMode) ? 16384 : 8192;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value under mask 0x5b6db when every
        // field holds its lower bit, as when each composer.i call returned false. Only then, and
        // with composer.G() true, is the body skipped through composer.U(); the restart object at
        // the end is still stored.
        if ((((0x70000 & flags) == 0 ? changed | (composer.i(viewMode) ? 131072 : 65536) : changed) & 0x5b6db) == 74898 && composer.G()) {
            composer.U();
        } else {
            // The library model and playback connection come from composer.m with
            // Locals.LocalLibrary and Locals.LocalPlayback; the casts require those locals to hold
            // these types, and both objects flow into the content lambdas and dialogs below.
            LibraryModel model = (LibraryModel) composer.m(Locals.LocalLibrary);
            PlaybackConnection connection = (PlaybackConnection) composer.m(Locals.LocalPlayback);
            // The scope holder is built once: on the first pass the slot equals the empty marker
            // and u.a_2.g makes a new one, later passes reuse it, and its t field is the scope
            // handed to the content lambdas and both dialogs.
            Object scopeHolder = v.h.b(composer, 773894976, -492369756);
            T_2 empty = P.l_2.a;
            Object scopeState = scopeHolder == empty ? u.a_2.g(P.q_2.z(composer), composer) : scopeHolder;
            composer.t(false);
            j5.C_2 scope = ((P.y_2) scopeState).t;
            composer.t(false);
            // Configuration.orientation 2 is ORIENTATION_LANDSCAPE; it selects the row layout with
            // a side tab list below, and any other orientation selects the portrait layout.
            int landscape = ((Configuration) composer.m(w0.N_2.a)).orientation == 2 ? 1 : 0;
            // Each tab icon is read from a static field and built only while that field is null,
            // then stored back, so the path code for Albums, Artists, Genres, Playlists and Radio
            // runs only until its field is set; the Titles and Files icons come from r3.B_2.H()
            // and f5.m_2.C() instead.
            l0.e_2 albumIcon = A5.n_2.a_3;
            if (albumIcon == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("Filled.Album", false);
                int unusedDefault = y_2.a;
                I_2 solidColor = new I_2(q_2.b);
                T0_2 path = new T0_2(2);
                path.q(12.0F, 2.0F);
                path.j(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.s(4.48F, 10.0F, 10.0F, 10.0F);
                path.s(10.0F, -4.48F, 10.0F, -10.0F);
                path.r(17.52F, 2.0F, 12.0F, 2.0F);
                path.i();
                path.q(12.0F, 16.5F);
                path.k(-2.49F, 0.0F, -4.5F, -2.01F, -4.5F, -4.5F);
                path.r(9.51F, 7.5F, 12.0F, 7.5F);
                path.s(4.5F, 2.01F, 4.5F, 4.5F);
                path.s(-2.01F, 4.5F, -4.5F, 4.5F);
                path.i();
                path.q(12.0F, 11.0F);
                path.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.s(0.45F, 1.0F, 1.0F, 1.0F);
                path.s(1.0F, -0.45F, 1.0F, -1.0F);
                path.s(-0.45F, -1.0F, -1.0F, -1.0F);
                path.i();
                l0.d_2.a(imageVectorBuilder, path.t, solidColor);
                albumIcon = imageVectorBuilder.b();
                A5.n_2.a_3 = albumIcon;
            }
            L4.f_2 albumsTab = new L4.f_2("Albums", albumIcon);
            l0.e_2 personIcon = A3.f_2.f;
            if (personIcon == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("Filled.Person", false);
                int unusedDefault = y_2.a;
                I_2 solidColor = new I_2(q_2.b);
                T0_2 path = new T0_2(2);
                path.q(12.0F, 12.0F);
                path.k(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                path.s(-1.79F, -4.0F, -4.0F, -4.0F);
                path.s(-4.0F, 1.79F, -4.0F, 4.0F);
                path.s(1.79F, 4.0F, 4.0F, 4.0F);
                path.i();
                path.q(12.0F, 14.0F);
                path.k(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                path.v(2.0F);
                path.n(16.0F);
                path.v(-2.0F);
                path.k(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                path.i();
                l0.d_2.a(imageVectorBuilder, path.t, solidColor);
                personIcon = imageVectorBuilder.b();
                A3.f_2.f = personIcon;
            }
            L4.f_2 artistsTab = new L4.f_2("Artists", personIcon);
            l0.e_2 titlesIcon = r3.B_2.H();
            L4.f_2 titlesTab = new L4.f_2("Titles", titlesIcon);
            l0.e_2 genresIcon = libraryMusicIcon;
            if (genresIcon == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("Filled.LibraryMusic", false);
                int unusedDefault = y_2.a;
                I_2 solidColor = new I_2(q_2.b);
                T0_2 path = new T0_2(2);
                path.q(20.0F, 2.0F);
                path.o(8.0F, 2.0F);
                path.k(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.v(12.0F);
                path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.n(12.0F);
                path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(22.0F, 4.0F);
                path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.i();
                path.q(18.0F, 7.0F);
                path.n(-3.0F);
                path.v(5.5F);
                path.k(0.0F, 1.38F, -1.12F, 2.5F, -2.5F, 2.5F);
                path.r(10.0F, 13.88F, 10.0F, 12.5F);
                path.s(1.12F, -2.5F, 2.5F, -2.5F);
                path.k(0.57F, 0.0F, 1.08F, 0.19F, 1.5F, 0.51F);
                path.o(14.0F, 5.0F);
                path.n(4.0F);
                path.v(2.0F);
                path.i();
                path.q(4.0F, 6.0F);
                path.o(2.0F, 6.0F);
                path.v(14.0F);
                path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.n(14.0F);
                path.v(-2.0F);
                path.o(4.0F, 20.0F);
                path.o(4.0F, 6.0F);
                path.i();
                l0.d_2.a(imageVectorBuilder, path.t, solidColor);
                genresIcon = imageVectorBuilder.b();
                libraryMusicIcon = genresIcon;
            }
            L4.f_2 genresTab = new L4.f_2("Genres", genresIcon);
            l0.e_2 queueIcon = t_2.a_3;
            if (queueIcon == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("AutoMirrored.Filled.QueueMusic", true);
                int unusedDefault = y_2.a;
                I_2 solidColor = new I_2(q_2.b);
                T0_2 path = new T0_2(2);
                path.q(15.0F, 6.0F);
                path.m(3.0F);
                path.v(2.0F);
                path.n(12.0F);
                path.u(6.0F);
                path.i();
                path.q(15.0F, 10.0F);
                path.m(3.0F);
                path.v(2.0F);
                path.n(12.0F);
                path.u(10.0F);
                path.i();
                path.q(3.0F, 16.0F);
                path.n(8.0F);
                path.v(-2.0F);
                path.m(3.0F);
                path.u(16.0F);
                path.i();
                path.q(17.0F, 6.0F);
                path.v(8.18F);
                path.j(16.69F, 14.07F, 16.35F, 14.0F, 16.0F, 14.0F);
                path.k(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                path.s(1.34F, 3.0F, 3.0F, 3.0F);
                path.s(3.0F, -1.34F, 3.0F, -3.0F);
                path.u(8.0F);
                path.n(3.0F);
                path.u(6.0F);
                path.m(17.0F);
                path.i();
                l0.d_2.a(imageVectorBuilder, path.t, solidColor);
                queueIcon = imageVectorBuilder.b();
                t_2.a_3 = queueIcon;
            }
            L4.f_2 playlistsTab = new L4.f_2("Playlists", queueIcon);
            l0.e_2 radioIcon = b5.a_2.i;
            if (radioIcon == null) {
                l0.d_2 imageVectorBuilder = new l0.d_2("Filled.Radio", false);
                int unusedDefault = y_2.a;
                I_2 solidColor = new I_2(q_2.b);
                T0_2 path = new T0_2(2);
                path.q(3.24F, 6.15F);
                path.j(2.51F, 6.43F, 2.0F, 7.17F, 2.0F, 8.0F);
                path.v(12.0F);
                path.k(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.n(16.0F);
                path.k(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(22.0F, 8.0F);
                path.k(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                path.o(8.3F, 6.0F);
                path.p(8.26F, -3.34F);
                path.o(15.88F, 1.0F);
                path.o(3.24F, 6.15F);
                path.i();
                path.q(7.0F, 20.0F);
                path.k(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                path.s(1.34F, -3.0F, 3.0F, -3.0F);
                path.s(3.0F, 1.34F, 3.0F, 3.0F);
                path.s(-1.34F, 3.0F, -3.0F, 3.0F);
                path.i();
                path.q(20.0F, 12.0F);
                path.n(-2.0F);
                path.v(-2.0F);
                path.n(-2.0F);
                path.v(2.0F);
                path.o(4.0F, 12.0F);
                path.o(4.0F, 8.0F);
                path.n(16.0F);
                path.v(4.0F);
                path.i();
                l0.d_2.a(imageVectorBuilder, path.t, solidColor);
                radioIcon = imageVectorBuilder.b();
                b5.a_2.i = radioIcon;
            }
            L4.f_2 radioTab = new L4.f_2("Radio", radioIcon);
            l0.e_2 filesIcon = f5.m_2.C();
            // The seven tabs keep a fixed order: Albums 0, Artists 1, Titles 2, Genres 3,
            // Playlists 4, Radio 5, Files 6. The playlist menu check below depends on Playlists
            // staying at index 4.
            List tabs = M4.o_2.Z(new L4.f_2[]{albumsTab, artistsTab, titlesTab, genresTab, playlistsTab, radioTab, new L4.f_2("Files", filesIcon)});
            D.C_2 pagerTabs = new D.C_2(1, tabs);
            float pagerSpacing = D.I_2.a;
            composer.Z(-1210768637);
            Object[] saveKeys = new Object[0];
            X3.h saver = D_2.F;
            composer.Z(-382513842);
            // The initializer H_2(0, 0.0F, pagerTabs) is cached against the starting page 0, the
            // offset 0.0F and pagerTabs, and rebuilt when any of the three calls returns true.
            boolean initChanged = composer.e(0) | composer.d(0.0F) | composer.i(pagerTabs);
            Object initHolder = composer.P();
            if (initChanged || initHolder == empty) {
                initHolder = new H_2(0, 0.0F, pagerTabs);
                composer.k0(initHolder);
            }
            Y4.a_2 initializer = (Y4.a_2) initHolder;
            composer.t(false);
            // A3.f_2.L gets no keys, the saver D_2.F and the initializer, and returns the pager
            // state; right after, its E value is set to the pagerTabs of this pass, so the state
            // holds the tab list built here even when it was restored.
            D_2 pagerState = (D_2) A3.f_2.L(saveKeys, saver, initializer, composer, 4);
            pagerState.E.setValue(pagerTabs);
            composer.t(false);
            composer.Z(-331603981);
            Object newPlaylistHolder = composer.P();
            // Three states are created only on the first pass, when their slots hold the empty
            // marker: the New Playlist flag and the Save Playlist flag, both false, and the
            // playlist name, "". All use policy T_2.x and are shared by the menu entries and the
            // dialogs at the end.
            T_2 policy = T_2.x;
            if (newPlaylistHolder == empty) {
                newPlaylistHolder = P.q_2.M(Boolean.FALSE, policy);
                composer.k0(newPlaylistHolder);
            }
            Y_2 showNewPlaylist = (Y_2) newPlaylistHolder;
            Object savePlaylistHolder = A.w_2.o(-331601709, composer, false);
            if (savePlaylistHolder == empty) {
                savePlaylistHolder = P.q_2.M(Boolean.FALSE, policy);
                composer.k0(savePlaylistHolder);
            }
            Y_2 showSavePlaylist = (Y_2) savePlaylistHolder;
            Object nameHolder = A.w_2.o(-331599728, composer, false);
            if (nameHolder == empty) {
                nameHolder = P.q_2.M("", policy);
                composer.k0(nameHolder);
            }
            Y_2 playlistName = (Y_2) nameHolder;
            composer.t(false);
            D.t_2 scrollPosition = pagerState.e;
            // currentPage is read from the pager's scroll position and keys the menu cache, so the
            // menu list is rebuilt only when the page number changes.
            int currentPage = ((d0_2) scrollPosition.c).i();
            composer.Z(-331597311);
            boolean pageChanged = composer.e(currentPage);
            Object menuHolder = composer.P();
            d0_2 pageState = (d0_2) scrollPosition.c;
            if (pageChanged || menuHolder == empty) {
                // Page 4, the Playlists tab, gets two entries, "New Playlist" and "Save Playlist
                // as...", each a StateResetter over playlistName and its own flag with variant 2
                // or 3; every other page gets M4.x_2.t.
                if (pageState.i() == 4) {
                    menuHolder = M4.o_2.Z(new MenuItem[]{new MenuItem("New Playlist", new StateResetter(playlistName, showNewPlaylist, 2), false, 12),
                            new MenuItem("Save Playlist as...", new StateResetter(playlistName, showSavePlaylist, 3), false, 12)});
                } else {
                    menuHolder = M4.x_2.t;
                }
                composer.k0(menuHolder);
            }
            List menuItems = (List) menuHolder;
            composer.t(false);
            Boolean initialReady = Boolean.FALSE;
            LibraryModel libraryModel;
            // readyState starts at false and is produced through ReadState on the library model;
            // selectionState is collected from libraryModel.selection.state.
            Y_2 readyState = P.q_2.N(composer, new ReadState(libraryModel = model, null), initialReady);
            Y_2 selectionState = P.q_2.v((m5.V_2) libraryModel.selection.state, composer);
            boolean libraryEmpty;
            // libraryEmpty is true only when the statistics total is exactly 0L; both layouts pass
            // it to SyncScreenContent.
            if (((LibraryStatus) P.q_2.v((n0_2) libraryModel.statistics.state, composer).getValue()).total == 0L) {
                libraryEmpty = true;
            } else {
                libraryEmpty = false;
            }
            if (landscape != 0) {
                composer.Z(-1688630037);
                // Landscape layout: a fill-max-size row is emitted by hand, and the composer calls
                // from here to u.a_2.l follow a fixed order that the list screens below repeat
                // with a box policy in place of the row policy.
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composer.Z(693286680);
                t0.H_2 rowPolicy = b0_2.a(A.j_2.a, b0.b_2.A, composer);
                composer.Z(-1323940314);
                int compositeKey = composer.P_3;
                k0_2 localMap = composer.p();
                v0.k.q.getClass();
                v0.i_2 nodeFactory = v0.j_2.b;
                X.a_2 content = W_2.i(fillMaxSize);
                // When composer.a is not a P.d_2, P.q_2.H() runs and throw null raises a
                // NullPointerException, so nothing below runs with such a composer.
                if (!(composer.a instanceof P.d_2)) {
                    P.q_2.H();
                    throw null;
                }
                composer.c0();
                // composer.O chooses between composer.o(nodeFactory) and composer.n0(); this step
                // sits after composer.c0() and before the P.q_2.U calls that apply rowPolicy and
                // localMap.
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.n0();
                }
                P.q_2.U(composer, v0.j_2.f, rowPolicy);
                P.q_2.U(composer, v0.j_2.e, localMap);
                v0.h setCompositeKey = v0.j_2.g;
                // The composite key goes through u.a_2.i when composer.O is set or when the slot
                // value differs from compositeKey under j_2.a; an equal key skips that call.
                if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                    u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
                }
                u.a_2.j(0, content, new A0_2(composer), composer, 2058660585);
                B.H_2 listState = K.a(composer);
                Integer page = pageState.i();
                composer.Z(2140763917);
                // The LoadSettingsCoroutine is rebuilt when listState or pagerState reports a
                // change, and P.q_2.d receives it with the current page number as its key.
                boolean effectChanged = composer.g(listState) | composer.g(pagerState);
                Object effectHolder = composer.P();
                if (effectChanged || effectHolder == empty) {
                    effectHolder = new LoadSettingsCoroutine(listState, pagerState, null);
                    composer.k0(effectHolder);
                }
                Y4.e_2 effect = (Y4.e_2) effectHolder;
                composer.t(false);
                P.q_2.d(composer, effect, page);
                o5.e_2 coroutineScope;
                // The side list lambda L gets listState, the tab list, pagerState and the
                // coroutine scope with variant 5; its colour is the p field of the S_2.a local.
                Z0_2.a(androidx.compose.foundation.layout.c_2.b, ((P_2) composer.m(S_2.a)).p, 0L, ReorderKeys.tabsSlot, null,
                        X.f_2.b(composer, 1365383222, new L(listState, tabs, pagerState, coroutineScope = (o5.e_2) scope, 5)), composer, 199686);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The main pane is given LayoutWeightElement with A5.e_2.s(1.0F, Float.MAX_VALUE)
                // and true. Its first lambda, N.n_2 variant 3, receives the menu items, radio and
                // view actions, scope and model; its last lambda is SyncScreenContent with variant
                // 0, where the portrait branch passes 1.
                z1_2.b(new LayoutWeightElement(A5.e_2.s(1.0F, Float.MAX_VALUE), true),
                        X.f_2.b(composer, 1448877146, new N.n_2(menuItems, radioMode, viewMode, coroutineScope, libraryModel, 3)), null, null, null, 0, 0L, 0L,
                        new A.D_2(),
                        X.f_2.b(composer, -1782014865, new SyncScreenContent(libraryEmpty, radioMode, pagerState, selectionState, readyState, coroutineScope, libraryModel, artistMode, albumMode, playlistMode, genreMode, connection, 0)),
                        composer, 805306416, 252);
                u.a_2.l(composer, false, true, false, false);
                composer.t(false);
            } else {
                // Portrait layout: no row and no side list; PortraitScreenContent takes the tab
                // list and pager state, and SyncScreenContent receives the same arguments as in
                // landscape but with variant 1.
                composer.Z(-1684537541);
                o5.e_2 coroutineScope;
                z1_2.b(null, X.f_2.b(composer, -338532075, new PortraitScreenContent(menuItems, radioMode, viewMode, pagerState, coroutineScope = (o5.e_2) scope, libraryModel, tabs)),
                        null, null, null, 0, 0L, 0L, new A.D_2(),
                        X.f_2.b(composer, -1519827158, new SyncScreenContent(libraryEmpty, radioMode, pagerState, selectionState, readyState, coroutineScope, libraryModel, artistMode, albumMode, playlistMode, genreMode, connection, 1)),
                        composer, 805306416, 253);
                composer.t(false);
            }
            composer.Z(-331319382);
            // The New Playlist dialog is built only while showNewPlaylist holds true. Its dismiss
            // callback is a DialogDismisser with variant 16 cached on the first pass. The
            // DialogLambda gets scope, name, connection, model and flag in that order; Java picks
            // the constructor by argument types, so swapping scope and connection selects the
            // other overload used by the save dialog.
            if ((Boolean) showNewPlaylist.getValue()) {
                composer.Z(-331317998);
                Object dismissHolder = composer.P();
                Y_2 dialogState;
                if (dismissHolder == empty) {
                    dismissHolder = new DialogDismisser(dialogState = showNewPlaylist, 16);
                    composer.k0(dismissHolder);
                } else {
                    dialogState = showNewPlaylist;
                }
                Y4.a_2 onDismiss = (Y4.a_2) dismissHolder;
                composer.t(false);
                // The title is ReorderKeys.newPlaylistTitle; N.p_2 with variant 4 is built over
                // the dialog flag and N.p_2 with variant 5 over the name state.
                N.m_2.a(onDismiss, X.f_2.b(composer, 2008671283, new DialogLambda((o5.e_2) scope, playlistName, connection, libraryModel, dialogState)), null,
                        X.f_2.b(composer, -1758901963, new N.p_2(dialogState, 4)), null, ReorderKeys.newPlaylistTitle,
                        X.f_2.b(composer, -967810888, new N.p_2(playlistName, 5)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
            composer.t(false);
            // Same shape for the save dialog: flag showSavePlaylist, DialogDismisser variant 18,
            // the DialogLambda overload whose first argument is the connection, title
            // ReorderKeys.savePlaylistTitle, and N.p_2 variants 2 and 3.
            if ((Boolean) showSavePlaylist.getValue()) {
                composer.Z(-331277995);
                Object dismissHolder = composer.P();
                Y_2 dialogState;
                if (dismissHolder == empty) {
                    dismissHolder = new DialogDismisser(dialogState = showSavePlaylist, 18);
                    composer.k0(dismissHolder);
                } else {
                    dialogState = showSavePlaylist;
                }
                Y4.a_2 onDismiss = (Y4.a_2) dismissHolder;
                composer.t(false);
                N.m_2.a(onDismiss, X.f_2.b(composer, -2117152238, new DialogLambda(connection, (o5.e_2) scope, playlistName, libraryModel, dialogState)), null,
                        X.f_2.b(composer, -1589758188, new N.p_2(dialogState, 2)), null, ReorderKeys.savePlaylistTitle,
                        X.f_2.b(composer, -798667113, new N.p_2(playlistName, 3)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                        16276);
            }
        }
        // N.N_2 with variant 3 captures all six parameters and the original flags; it is stored in
        // scopeUpdate.d on both the skipped and the full path whenever composer.x() returns a
        // scope.
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new N.N_2(artistMode, albumMode, playlistMode, genreMode, radioMode, viewMode, flags, 3);
        }
    }

    public static void emitItemSpan(I2.d_2 subtitle, int index, S1.e_2 output) {
        // The event at index starts at subtitle.e(index), and its cues are those h returns for
        // that time.
        long eventTime = subtitle.e(index);
        List cues = subtitle.h(eventTime);
        // An event with no cues yields nothing; this check comes before the last-index check, so a
        // last event without cues returns quietly.
        if (cues.isEmpty()) {
            return;
        }
        // The last index with cues throws IllegalStateException, since the span length needs the
        // following event's time.
        if (index == subtitle.i() - 1) {
            throw new IllegalStateException();
        }
        // The span runs to the next event: times 1000 and 1500 give a span of 500 starting at
        // 1000; events with equal times give 0, which emits nothing.
        long duration = subtitle.e(index + 1) - subtitle.e(index);
        if (duration > 0L) {
            output.g(new I2.a_2(cues, eventTime, duration));
        }
    }

    public static final void NowPlayingBar(Y4.a_2 onOpenNowPlaying, p_2 composer, int flags) {
        j_2.f("onOpenNowPlaying", onOpenNowPlaying);
        composer.a0(-1083542209);
        // After the callback field is filled from composer.i, the value under mask 0xb equals 2
        // only when that field holds 2; then a true composer.G() skips the body through
        // composer.U().
        if ((((flags & 0xe) == 0 ? (composer.i(onOpenNowPlaying) ? 4 : 2) | flags : flags) & 0xb) != 2 || !composer.G()) {
            PlaybackConnection connection = (PlaybackConnection) composer.m(Locals.LocalPlayback);
            P.U0_2 playbackState = P.q_2.v(connection.state, composer);
            String title;
            // The bar is shown only when the state is playing or buffering, its duration is
            // positive, and its title is non-null with h5.e_2.p0(title) false; && binds before ||,
            // so any other state takes the early exit.
            if (!((PlaybackUiState) playbackState.getValue()).playing && !((PlaybackUiState) playbackState.getValue()).buffering || ((PlaybackUiState) playbackState.getValue()).duration <= 0
                    || (title = ((PlaybackUiState) playbackState.getValue()).title) == null || h5.e_2.p0(title)) {
                // The early exit stores MiniPlayerRestarter variant 0 and returns at once, so the
                // variant 1 store at the end is reached only on the shown and skipped paths.
                o0_2 scopeUpdate = composer.x();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new MiniPlayerRestarter(onOpenNowPlaying, flags, 0);
                }
                return;
            }
            // The bar content is N.I0_2 variant 5 over the callback, the playback state holder and
            // the connection.
            L2_2.a(androidx.compose.foundation.layout.c_2.a, null, 0L, 0L, 2, 0.0F, null,
                    X.f_2.b(composer, 2055355994, new N.I0_2(onOpenNowPlaying, playbackState, connection, 5)), composer, 12607494, 110);
        } else {
            composer.U();
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new MiniPlayerRestarter(onOpenNowPlaying, flags, 1);
        }
    }

    public static final void SelectionHandle(boolean isStartHandle, O0.h direction, N_2 manager, p_2 composer, int flags) {
        composer.a0(-1344558920);
        Boolean boxedValue = isStartHandle;
        composer.Z(511388516);
        // The observer M_2 is cached against the boxed isStartHandle and the manager, while J.O_2
        // and J.P_2 are built fresh on every pass.
        boolean changed = composer.g(boxedValue) | composer.g(manager);
        Object cached = composer.P();
        if (changed || cached == P.l_2.a) {
            cached = new M_2(manager, isStartHandle);
            composer.k0(cached);
        }
        composer.t(false);
        g0_2 observer = (g0_2) cached;
        J.O_2 positionProvider = new J.O_2(manager, isStartHandle);
        // collapsed is D0.z_2.f applied to the b field of manager.k().
        boolean collapsed = D0.z_2.f(manager.k().b);
        J.P_2 gestureBlock = new J.P_2(observer, null);
        // Flags are shifted left three bits and masked with 0x3f0 before going to t_2.e: 0x3f
        // becomes 0x1f8, and the mask leaves 0x1f0. Unlike the other screens here, no skip check
        // is made, so the body runs on each call.
        t_2.e(positionProvider, isStartHandle, direction, collapsed, new SuspendPointerInputElement(observer, null, gestureBlock, 6), composer, flags << 3 & 0x3f0);
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            // J.d_2 captures all three parameters and the flags for the restart.
            scopeUpdate.d = new J.d_2(isStartHandle, direction, manager, flags);
        }
    }

    public static final void PaddedPagedList(Y4.c_2 onItemClick, p_2 composer, int flags) {
        composer.a0(547676631);
        // Same single-parameter skip rule as NowPlayingBar: under mask 0xb the value 2, with
        // composer.G() true, skips the body.
        if ((((flags & 0xe) == 0 ? (composer.i(onItemClick) ? 4 : 2) | flags : flags) & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            // Items come from Z2.i_2.a over sources.pagedItems; PagedList reads pagedEntries and
            // SearchResultItem reads pagedResults, and the rest of these bodies is nearly the
            // same.
            Z2.d_2 items = Z2.i_2.a((U_2) ((LibraryModel) composer.m(Locals.LocalLibrary)).sources.pagedItems, composer);
            B.H_2 listState = K.a(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.Z(733328855);
            t0.H_2 boxPolicy = A.r_2.c(b0.b_2.t, false, composer);
            composer.Z(-1323940314);
            int compositeKey = composer.P_3;
            k0_2 localMap = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 content = W_2.i(fillMaxSize);
            // Same guard and node sequence as the landscape row in MusicLibraryScreen, with
            // boxPolicy from A.r_2.c in place of the row policy.
            if (!(composer.a instanceof P.d_2)) {
                P.q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            P.q_2.U(composer, v0.j_2.f, boxPolicy);
            P.q_2.U(composer, v0.j_2.e, localMap);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u.a_2.j(0, content, new A0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The list gets androidx.compose.foundation.layout.a_2.a(80) as its third argument
            // where PagedList passes null; its item lambda is Z2.a_2 variant 2 over the paged
            // items and the click callback.
            B.l_2.a(fillMaxSize, listState, androidx.compose.foundation.layout.a_2.a(80), false, null, null, null, false,
                    new Z2.a_2(items, onItemClick, 2), composer, 390, 248);
            // A3.f_2.e shares listState with the list, gets items.c() as its count, is aligned in
            // the box with b0.b_2.x and uses InitialLetterSelector variant 0.
            A3.f_2.e(listState, items.c(), boxScope.a(b0.b_2.x), 0L, 0L, new InitialLetterSelector(items, 0), composer, 0);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            // ComposableDelegate variant 0 captures flags and the callback; PagedList,
            // SearchResultList and SearchResultItem use variants 1, 2 and 3.
            scopeUpdate.d = new ComposableDelegate(flags, 0, onItemClick);
        }
    }

    public static final void PagedList(Y4.c_2 onItemClick, p_2 composer, int flags) {
        composer.a0(53986403);
        if ((((flags & 0xe) == 0 ? (composer.i(onItemClick) ? 4 : 2) | flags : flags) & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            // Differs from PaddedPagedList only in reading pagedEntries, passing null where that
            // screen passes the 80 value, and using Z2.a_2 variant 3 and InitialLetterSelector
            // variant 1.
            Z2.d_2 items = Z2.i_2.a((U_2) ((LibraryModel) composer.m(Locals.LocalLibrary)).sources.pagedEntries, composer);
            B.H_2 listState = K.a(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.Z(733328855);
            t0.H_2 boxPolicy = A.r_2.c(b0.b_2.t, false, composer);
            composer.Z(-1323940314);
            int compositeKey = composer.P_3;
            k0_2 localMap = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 content = W_2.i(fillMaxSize);
            if (!(composer.a instanceof P.d_2)) {
                P.q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            P.q_2.U(composer, v0.j_2.f, boxPolicy);
            P.q_2.U(composer, v0.j_2.e, localMap);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u.a_2.j(0, content, new A0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            B.l_2.a(fillMaxSize, listState, null, false, null, null, null, false, new Z2.a_2(items, onItemClick, 3), composer, 6, 252);
            A3.f_2.e(listState, items.c(), boxScope.a(b0.b_2.x), 0L, 0L, new InitialLetterSelector(items, 1), composer, 0);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDelegate(flags, 1, onItemClick);
        }
    }

    public static final void ToggleButtons(boolean albumsSelected, boolean titlesSelected, Y4.a_2 onAlbums, Y4.a_2 onTitles, p_2 composer, int flags) {
        composer.a0(54210544);
        int changed;
        // Booleans go through composer.h and lambdas through composer.i; each fills its three-bit
        // field with the higher bit on true and the lower on false, unless flags already set that
        // field.
        if ((flags & 0xe) == 0) {
            changed = (composer.h(albumsSelected) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x70) == 0) {
            changed |= composer.h(titlesSelected) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            changed |= composer.i(onAlbums) ? 256 : 128;
        }
        // 1170 is 2 + 16 + 128 + 1024, the value under mask 0x16db when every field holds its
        // lower bit; only then, with composer.G() true, is the body skipped.
        if ((((flags & 0x1c00) == 0 ? changed | (composer.i(onTitles) ? 2048 : 1024) : changed) & 0x16db) == 1170 && composer.G()) {
            composer.U();
        } else {
            // w3_2 takes titlesSelected before albumsSelected and onTitles before onAlbums, the
            // reverse of this method's parameter order; keep that order matched when changing
            // either side.
            N.d0_2.c(androidx.compose.foundation.layout.a_2.h(b0.l_2.b, 12).c(androidx.compose.foundation.layout.c_2.a),
                    null, null, null, null, X.f_2.b(composer, -1674232990, new w3_2(titlesSelected, albumsSelected, onTitles, onAlbums)), composer, 196614);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            // ToggleButtonsRestart captures the parameters in declared order plus the flags.
            scopeUpdate.d = new ToggleButtonsRestart(albumsSelected, titlesSelected, onAlbums, onTitles, flags);
        }
    }

    public static final void SearchResultList(Y4.c_2 onResult, p_2 composer, int flags) {
        composer.a0(-611849149);
        int changed;
        if ((flags & 0xe) == 0) {
            changed = (composer.i(onResult) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // The check uses changed, the value with the callback field filled, so a composer.i result
        // of false (field 2) with composer.G() true skips the body.
        if ((changed & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            // Results are collected from sources.results() with M4.x_2.t as the starting value, so
            // results.getValue() already holds a list on the first pass.
            P.U0_2 results = P.q_2.u(((LibraryModel) composer.m(Locals.LocalLibrary)).sources.results(), M4.x_2.t, null, composer, 2);
            B.H_2 listState = K.a(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.Z(733328855);
            t0.H_2 boxPolicy = A.r_2.c(b0.b_2.t, false, composer);
            composer.Z(-1323940314);
            int compositeKey = composer.P_3;
            k0_2 localMap = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 content = W_2.i(fillMaxSize);
            if (!(composer.a instanceof P.d_2)) {
                P.q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            P.q_2.U(composer, v0.j_2.f, boxPolicy);
            P.q_2.U(composer, v0.j_2.e, localMap);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u.a_2.j(0, content, new A0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.Z(501487413);
            // (changed & 0xe) == 4 holds when the callback field is 4, from a true composer.i
            // result or from the caller's flags; that or a change in results rebuilds the click
            // lambda A.k0_2 variant 19.
            boolean clickChanged = (changed & 0xe) == 4 | composer.g(results);
            Object clickHolder = composer.P();
            T_2 empty = P.l_2.a;
            if (clickChanged || clickHolder == empty) {
                clickHolder = new A.k0_2(results, 19, onResult);
                composer.k0(clickHolder);
            }
            Y4.c_2 onClick = (Y4.c_2) clickHolder;
            composer.t(false);
            B.l_2.a(fillMaxSize, listState, null, false, null, null, null, false, onClick, composer, 6, 252);
            // The count given to A3.f_2.e is the current result list size, read on each pass; the
            // label lambda t0_2 variant 2 is cached against results alone.
            int size = ((List) results.getValue()).size();
            o_2 alignedModifier = boxScope.a(b0.b_2.x);
            composer.Z(501502822);
            boolean labelChanged = composer.g(results);
            Object labelHolder = composer.P();
            if (labelChanged || labelHolder == empty) {
                labelHolder = new t0_2(results, 2);
                composer.k0(labelHolder);
            }
            Y4.c_2 label = (Y4.c_2) labelHolder;
            composer.t(false);
            A3.f_2.e(listState, size, alignedModifier, 0L, 0L, label, composer, 0);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDelegate(flags, 2, onResult);
        }
    }

    public static final boolean isNodeLaidOut(n_2 focusNode) {
        // True only when the node has a coordinator A_3, that coordinator has a layout node B,
        // B.D() is true, and on a second read of A_3 and B, B.C() is also true; a missing link or
        // a false call at any step gives false.
        V_2 coordinator = focusNode.A_3;
        if (coordinator != null) {
            androidx.compose.ui.node.a_2 layoutNode = coordinator.B;
            if (layoutNode != null) {
                boolean attached = layoutNode.D();
                boolean result = true;
                if (attached) {
                    V_2 currentCoordinator = focusNode.A_3;
                    if (currentCoordinator != null) {
                        androidx.compose.ui.node.a_2 currentLayoutNode = currentCoordinator.B;
                        if (currentLayoutNode != null && currentLayoutNode.C()) {
                            return result;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final void throwIfFailure(Object result) {
        try {
            // Only an L4.g_2 causes a throw, of the throwable in its t field; any other value,
            // null included, returns normally. The catch passes that throwable through
            // sneakyThrow, so a checked exception leaves unchanged without a throws clause.
            if (result instanceof L4.g_2) {
                throw ((L4.g_2) result).t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final L4.g_2 wrapFailure(Throwable exception) {
        j_2.f("exception", exception);
        // The exception is wrapped as is in a new L4.g_2, the type throwIfFailure unwraps and
        // throws.
        return new L4.g_2(exception);
    }

    public static g_2 invariantOf(x_2 type) {
        // Pairs the type with h.INVARIANT in a new g_2.
        return new g_2(h.INVARIANT, type);
    }

    public static final void SearchResultItem(Y4.c_2 onItemClick, p_2 composer, int flags) {
        composer.a0(-1302348933);
        // Same single-parameter skip rule as the other list screens.
        if ((((flags & 0xe) == 0 ? (composer.i(onItemClick) ? 4 : 2) | flags : flags) & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            LibraryModel model = (LibraryModel) composer.m(Locals.LocalLibrary);
            Z2.d_2 items = Z2.i_2.a((U_2) model.sources.pagedResults, composer);
            // Besides the paged results, model.status.current is collected and passed with the
            // items and callback into the Q_2 row lambda with variant 16.
            Y_2 currentStatus = P.q_2.v(model.status.current, composer);
            B.H_2 listState = K.a(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.Z(733328855);
            t0.H_2 boxPolicy = A.r_2.c(b0.b_2.t, false, composer);
            composer.Z(-1323940314);
            int compositeKey = composer.P_3;
            k0_2 localMap = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 content = W_2.i(fillMaxSize);
            if (!(composer.a instanceof P.d_2)) {
                P.q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            P.q_2.U(composer, v0.j_2.f, boxPolicy);
            P.q_2.U(composer, v0.j_2.e, localMap);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u.a_2.j(0, content, new A0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            B.l_2.a(fillMaxSize, listState, androidx.compose.foundation.layout.a_2.a(80), false, null, null, null, false,
                    new Q_2(items, onItemClick, currentStatus, 16), composer, 390, 248);
            // InitialLetterSelector gets variant 2 here, after 0 in PaddedPagedList and 1 in
            // PagedList.
            A3.f_2.e(listState, items.c(), boxScope.a(b0.b_2.x), 0L, 0L, new InitialLetterSelector(items, 2), composer, 0);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDelegate(flags, 3, onItemClick);
        }
    }

    public static final void pushObjectArgument(Q.F_2 operations, int index, Object value) {
        // Each index owns bit 1 << index of operations.h. Java uses only the low five bits of an
        // int shift count, so index must stay within 0..31 for each argument to get its own bit.
        int bit = 1 << index;
        int pushedMask = operations.h;
        // Pushing the same index twice throws IllegalStateException whose message includes
        // operations.f().c(index).
        if ((pushedMask & bit) != 0) {
            String message = "Already pushed argument " + operations.f().c(index);
            throw new IllegalStateException(message.toString());
        }
        operations.h = bit | pushedMask;
        // The value is stored in operations.e at operations.f minus operations.f().b plus index;
        // for example f 10, b 3 and index 1 store at position 8.
        operations.e[operations.f - operations.f().b + index] = value;
    }

    public static String colorToRgbaString(int color) {
        // Channels come out as 0..255 integers and alpha as a fraction: 0x80FF0000 gives red 255,
        // green 0, blue 0 and alpha 128 / 255.0, about 0.50196, printed "rgba(255,0,0,0.502)".
        Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        int unusedMarker = C_2.a;
        // Locale.US keeps '.' as the decimal separator whatever the device locale; alpha is
        // printed with three decimals.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }

    public static l5.e_2 createChannelOf(int capacity, int defaultsMask, l5.a_2 onBufferOverflow) {
        // Bit 1 of defaultsMask resets capacity to 0 and bit 2 resets onBufferOverflow to SUSPEND,
        // whatever was passed; for example (7, 3, DROP_OLDEST) acts as (0, SUSPEND).
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefaulted = defaultsMask & 2;
        l5.a_2 suspend = l5.a_2.SUSPEND;
        if (overflowDefaulted != 0) {
            onBufferOverflow = suspend;
        }
        l5.e_2 channel;
        // Cases by capacity: 0 with SUSPEND gives l5.e_2(0), 0 with another policy gives l5.p_2(1,
        // policy); Integer.MAX_VALUE gives l5.e_2(Integer.MAX_VALUE) for any policy; any other
        // value gives l5.e_2(capacity) with SUSPEND or l5.p_2(capacity, policy) otherwise.
        if (capacity != -2) {
            if (capacity != -1) {
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE ? onBufferOverflow == suspend ? new l5.e_2(capacity, null) : new l5.p_2(capacity, onBufferOverflow, null)
                        : new l5.e_2(Integer.MAX_VALUE, null)
                        : onBufferOverflow == suspend ? new l5.e_2(0, null) : new l5.p_2(1, onBufferOverflow, null);
            } else {
                // Capacity -1, named CONFLATED by the message, accepts only SUSPEND and then
                // yields l5.p_2(1, DROP_OLDEST); any other policy throws IllegalArgumentException.
                if (onBufferOverflow != suspend) {
                    String message = "CONFLATED capacity cannot be used with non-default onBufferOverflow".toString();
                    throw new IllegalArgumentException(message);
                }
                l5.a_2 dropOldest = l5.a_2.DROP_OLDEST;
                channel = new l5.p_2(1, dropOldest, null);
            }
        } else if (onBufferOverflow == suspend) {
            // Capacity -2 with SUSPEND takes its size from l5.h.b; with another policy it becomes
            // l5.p_2(1, policy).
            Object unusedMarker = l5.e_2.v;
            l5.i_2.m.getClass();
            int defaultCapacity = l5.h.b;
            channel = new l5.e_2(defaultCapacity, null);
        } else {
            channel = new l5.p_2(1, onBufferOverflow, null);
        }
        return channel;
    }

    public static final void pushIntArgument(Q.F_2 operations, int index, int value) {
        // Mirrors pushObjectArgument for int values: the bit lives in operations.g and the slot in
        // operations.c at operations.d minus operations.f().a_3 plus index, so d 5, a_3 2 and
        // index 0 store at position 3. index must stay within 0..31 here as well.
        int bit = 1 << index;
        int pushedMask = operations.g;
        if ((pushedMask & bit) != 0) {
            String message = "Already pushed argument " + operations.f().b(index);
            throw new IllegalStateException(message.toString());
        }
        operations.g = bit | pushedMask;
        operations.c[operations.d - operations.f().a_3 + index] = value;
    }

    public static final W2.C_2 createImageLoader(Context context) {
        j_2.f("context", context);
        W2.C_2 builder = new W2.C_2(context);
        // Three components are added to builder.v in order: X2.g_2, which is itself given
        // builder.v, then X2.i_2 and X2.n_2; the W2.C_2 object is what the caller receives.
        W2.M_2 components = builder.v;
        components.a(new X2.g_2(components));
        builder.v.a(new X2.i_2());
        builder.v.a(new X2.n_2());
        return builder;
    }

    public static Handler createAsyncHandler(Looper looper) {
        // From API 28 the handler comes from j1.e_2.a(looper).
        if (Build.VERSION.SDK_INT >= 28) {
            return j1.e_2.a(looper);
        }
        try {
            // Below API 28 the three-argument Handler(Looper, Callback, boolean) constructor is
            // looked up by reflection and called with a null callback and true.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
            return new Handler(looper);
        } catch (InvocationTargetException exception) {
            // An exception thrown inside the constructor is unwrapped: RuntimeException and Error
            // causes are rethrown as they are, and any other cause is wrapped in a new
            // RuntimeException.
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static final d3.t_2 createDatabaseBuilder(Context context, Class databaseClass, String name) {
        // The double negation cancels, so IllegalArgumentException is thrown when h5.e_2.p0(name)
        // returns true; otherwise a new d3.t_2 is built from context, class and name.
        if (!!h5.e_2.p0(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                    .toString());
        }
        return new d3.t_2(context, databaseClass, name);
    }

    public static void emitRange(I2.d_2 subtitle, I2.l_2 options, S1.e_2 output) {
        // options.a is the start time; the value -9223372036854775807L makes emission begin at the
        // first event with no split.
        long startTime = options.a;
        int index = 0;
        int startIndex;
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // subtitle.d maps the start time to an event index; -1 becomes subtitle.i(), so the
            // main loop below emits nothing. If the event just before has exactly startTime, the
            // index steps back so that event is included whole.
            startIndex = subtitle.d(startTime);
            if (startIndex == -1) {
                startIndex = subtitle.i();
            } else if (startIndex > 0 && subtitle.e(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitFirst;
        if (startTime != -9223372036854775807L) {
            // When cues are active at startTime, an event remains at startIndex and startTime lies
            // before it, the stretch from startTime to that event is emitted first and splitFirst
            // records the split. Example: events at 0, 100, 200 and 300, startTime 150 and
            // startIndex 2 give a span from 150 with length 50.
            List cues = subtitle.h(startTime);
            long nextEventTime = subtitle.e(startIndex);
            if (!cues.isEmpty() && startIndex < subtitle.i()) {
                long currentStart = options.a;
                if (currentStart < nextEventTime) {
                    output.g(new I2.a_2(cues, currentStart, nextEventTime - currentStart));
                    splitFirst = 1;
                } else {
                    splitFirst = 0;
                }
            } else {
                splitFirst = 0;
            }
        } else {
            splitFirst = 0;
        }
        // Each event from startIndex to the last is then handed to emitItemSpan in order.
        for (int eventIndex = startIndex; eventIndex < subtitle.i(); eventIndex++) {
            emitItemSpan(subtitle, eventIndex, output);
        }
        // With options.b set, the events before startIndex are emitted afterwards, wrapping round.
        // After a split, startIndex drops by one so the split event is not emitted whole; its
        // head, from its own time up to startTime, comes last. In the example, index 0 gives a
        // span from 0 with length 100, then event 1 gives a span from 100 with length 50.
        if (options.b) {
            if (splitFirst != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitItemSpan(subtitle, index, output);
            }
            if (splitFirst != 0) {
                output.g(new I2.a_2(subtitle.h(startTime), subtitle.e(startIndex), startTime - subtitle.e(startIndex)));
            }
        }
    }

    public static final D0.A_2 resolveTextStyle(D0.A_2 style, l_2 direction) {
        Object unusedDefault = D0.A_2.d;
        // Null or unset span fields get defaults while set values are kept: a null fontWeight
        // becomes k.v, a null fontFamily m_2.a, a null featureSettings "", and null geometric
        // transform, locale list, decoration, shadow and draw style take the values named below.
        u_2 spanStyle = style.a;
        int unusedMarker = w_2.e;
        O0.n_2 foreground = spanStyle.a.e(v_2.u);
        long fontSize = spanStyle.b;
        // Unset sizes are detected with t_2.H: fontSize then falls back to w_2.a and letterSpacing
        // to w_2.b.
        long resolvedFontSize = t_2.H(fontSize) ? w_2.a : fontSize;
        k fontWeight = spanStyle.c;
        k resolvedFontWeight = fontWeight == null ? k.v : fontWeight;
        i_2 fontStyle = spanStyle.d;
        // Style, synthesis and baseline shift are rebuilt as new wrappers: a missing style gives
        // 0, missing synthesis gives 1 and a missing shift gives 0.0F.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        i_2 resolvedFontStyle = new i_2(fontStyleValue);
        I0.j_2 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        I0.j_2 resolvedFontSynthesis = new I0.j_2(fontSynthesisValue);
        m_2 fontFamily = spanStyle.f;
        m_2 resolvedFontFamily = fontFamily == null ? m_2.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = t_2.H(letterSpacing) ? w_2.b : letterSpacing;
        O0.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        O0.a_2 resolvedBaselineShift = new O0.a_2(baselineShiftValue);
        O0.o_2 geometricTransform = spanStyle.j;
        O0.o_2 resolvedGeometricTransform = geometricTransform == null ? O0.o_2.c : geometricTransform;
        K0.c_2 localeList = spanStyle.k;
        K0.c_2 resolvedLocaleList = localeList == null ? K0.e_2.a.a() : localeList;
        long unspecifiedColor = q_2.h_2;
        long background = spanStyle.l;
        // Only a background equal to q_2.h_2 is replaced, by w_2.c; any other value passes
        // through.
        long resolvedBackground = background == unspecifiedColor ? w_2.c : background;
        O0.j_2 textDecoration = spanStyle.m;
        O0.j_2 resolvedTextDecoration = textDecoration == null ? O0.j_2.b : textDecoration;
        F_2 shadow = spanStyle.n;
        F_2 resolvedShadow = shadow == null ? F_2.d : shadow;
        f_2 drawStyle = spanStyle.p;
        f_2 resolvedDrawStyle = drawStyle == null ? j0.h.a : drawStyle;
        // The platform style spanStyle.o is passed through as is, null included, while the
        // foreground goes through spanStyle.a.e(v_2.u).
        s_2 platformStyle = spanStyle.o;
        u_2 resolvedSpanStyle = new u_2(foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily,
                resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedGeometricTransform, resolvedLocaleList, resolvedBackground,
                resolvedTextDecoration, resolvedShadow, platformStyle, resolvedDrawStyle);
        int unusedParagraphMarker = D0.q_2.b;
        D0.p_2 paragraphStyle = style.b;
        // An alignment of Integer.MIN_VALUE becomes 5; any other alignment is kept.
        boolean alignUnspecified = O0.i_2.a(paragraphStyle.a, Integer.MIN_VALUE);
        int resolvedDirection = 5;
        int resolvedAlign = alignUnspecified ? 5 : paragraphStyle.a;
        int textDirection = paragraphStyle.b;
        // Text direction 3 becomes 4 when direction's ordinal is 0 and 5 when it is 1;
        // Integer.MIN_VALUE becomes 1 for ordinal 0 and 2 for ordinal 1; any other value is kept.
        // In both resolved cases an ordinal other than 0 or 1 throws L4.b_2.
        if (O0.k.a(textDirection, 3)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new L4.b_2();
                }
            } else {
                resolvedDirection = 4;
            }
        } else if (O0.k.a(textDirection, Integer.MIN_VALUE)) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new L4.b_2();
                }
                resolvedDirection = 2;
            } else {
                resolvedDirection = 1;
            }
        } else {
            resolvedDirection = textDirection;
        }
        long lineHeight = paragraphStyle.c;
        // Line height unset by t_2.H falls back to D0.q_2.a, a null indent to O0.p_2.c, line break
        // 0 to O0.e_2.b, hyphens Integer.MIN_VALUE to 1 and a null motion to O0.q_2.c.
        long resolvedLineHeight = t_2.H(lineHeight) ? D0.q_2.a : lineHeight;
        O0.p_2 textIndent = paragraphStyle.d;
        O0.p_2 resolvedTextIndent = textIndent == null ? O0.p_2.c : textIndent;
        int lineBreak = paragraphStyle.g;
        int resolvedLineBreak = lineBreak == 0 ? O0.e_2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = O0.d_2.a(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        O0.q_2 textMotion = paragraphStyle.i;
        O0.q_2 resolvedTextMotion = textMotion == null ? O0.q_2.c : textMotion;
        // platformParagraphStyle, lineHeightStyle and later style.c are copied without defaults.
        D0.r_2 platformParagraphStyle = paragraphStyle.e;
        O0.g_2 lineHeightStyle = paragraphStyle.f;
        D0.p_2 resolvedParagraphStyle = new D0.p_2(resolvedAlign, resolvedDirection, resolvedLineHeight, resolvedTextIndent, platformParagraphStyle,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        D0.t_2 platformTextStyle = style.c;
        return new D0.A_2(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    public static final Object withContextSafe(y1.i_2 store, Y4.e_2 transform, P4.d_2 continuation) {
        // The transform is wrapped in a C1.f_2 with a null second argument and given to store.f
        // along with the continuation; store.f's result is returned unchanged.
        return store.f(new C1.f_2(transform, null), continuation);
    }

    public static final g0.d_2 getBoundsInRoot(n_2 focusNode) {
        V_2 coordinator = focusNode.A_3;
        // Without a coordinator the result is g0.d_2.e; otherwise W_2.g is applied to the
        // coordinator and its l method is called with that coordinator and false.
        return coordinator != null ? W_2.g(coordinator).l(coordinator, false) : g0.d_2.e;
    }

    public static final n_2 findDelegateNode(n_2 focusNode) {
        // The ordinal of focusNode.w0() decides: 0 and 2 return the node itself, 1 searches below
        // it, 3 returns null, and any other ordinal throws L4.b_2.
        int ordinal = focusNode.w0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                b0.n_2 root = focusNode.t;
                // The search needs an attached node: F false throws IllegalStateException.
                if (!root.F) {
                    throw new IllegalStateException("visitChildren called on an unattached node".toString());
                }
                // An explicit stack with 16 starting slots drives the walk; it is seeded with
                // root.y when present, otherwise through v0.f_2.b with root.
                R.f_2 stack = new R.f_2(new b0.n_2[16]);
                b0.n_2 child = root.y;
                if (child == null) {
                    v0.f_2.b(stack, root);
                } else {
                    stack.b(child);
                }
                while (stack.l()) {
                    b0.n_2 node = (b0.n_2) stack.n(stack.v - 1);
                    // A node whose w_3 lacks bit 0x400 is not examined itself; v0.f_2.b is called
                    // with it and the walk goes on. Otherwise the y chain is followed to its first
                    // node with 0x400 in v_3.
                    if ((node.w_3 & 0x400) == 0) {
                        v0.f_2.b(stack, node);
                        continue;
                    }
                    for (; node != null; node = node.y) {
                        if ((node.v_3 & 0x400) != 0) {
                            R.f_2 pending = null;
                            while (node != null) {
                                // A matching n_2 is searched recursively with findDelegateNode,
                                // and the first non-null answer ends the whole search.
                                if (node instanceof n_2) {
                                    n_2 found = findDelegateNode((n_2) node);
                                    if (found != null) {
                                        return found;
                                    }
                                } else if ((node.v_3 & 0x400) != 0 && node instanceof v0.n_2) {
                                    // For a v0.n_2, its H chain is scanned for nodes with 0x400 in
                                    // v_3: a single match continues the inner loop with that node,
                                    // while two or more are collected, the first match included,
                                    // in pending and drawn back through v0.f_2.f.
                                    b0.n_2 delegate = ((v0.n_2) node).H;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.y) {
                                        if ((delegate.v_3 & 0x400) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new R.f_2(new b0.n_2[16]);
                                                }
                                                if (node != null) {
                                                    pending.b(node);
                                                    node = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                node = v0.f_2.f(pending);
                            }
                            // After the first flagged node of a chain has been handled, the for
                            // loop stops, so later flagged nodes in that same y chain are not
                            // visited from here.
                            break;
                        }
                    }
                }
                // When the stack runs out without an answer the result is null.
                return null;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new L4.b_2();
                }
                return null;
            }
        }
        return focusNode;
    }

    public static final A3.j_2 toStateSnapshot(A3.o_2 source) {
        j_2.f("<this>", source);
        return new A3.j_2(source.a, source.t);
    }

    public static final n_2 findNearestAncestor(n_2 focusNode) {
        b0.n_2 root = focusNode.t;
        // An unattached root returns null at once, where findDelegateNode throws instead.
        boolean attached = root.F;
        if (!attached) {
            return null;
        }
        if (!attached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        R.f_2 stack = new R.f_2(new b0.n_2[16]);
        b0.n_2 child = root.y;
        if (child == null) {
            v0.f_2.b(stack, root);
        } else {
            stack.b(child);
        }
        while (stack.l()) {
            b0.n_2 node = (b0.n_2) stack.n(stack.v - 1);
            if ((node.w_3 & 0x400) == 0) {
                v0.f_2.b(stack, node);
                continue;
            }
            for (; node != null; node = node.y) {
                if ((node.v_3 & 0x400) != 0) {
                    R.f_2 pending = null;
                    while (node != null) {
                        // Same walk as findDelegateNode, but the first n_2 met whose t is attached
                        // and whose w0() ordinal is 0, 1 or 2 is returned directly, without
                        // recursion; n_2 nodes that are unattached or have another ordinal are
                        // passed over.
                        if (node instanceof n_2) {
                            n_2 candidate = (n_2) node;
                            if (candidate.t.F) {
                                int ordinal = candidate.w0().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return candidate;
                                }
                            }
                        } else if ((node.v_3 & 0x400) != 0 && node instanceof v0.n_2) {
                            b0.n_2 delegate = ((v0.n_2) node).H;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.y) {
                                if ((delegate.v_3 & 0x400) != 0) {
                                    if (++matches == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new R.f_2(new b0.n_2[16]);
                                        }
                                        if (node != null) {
                                            pending.b(node);
                                            node = null;
                                        }
                                        pending.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        node = v0.f_2.f(pending);
                    }
                    break;
                }
            }
        }
        return null;
    }

    public static final l0.e_2 getCheckCircleIcon() {
        // Same lazy cache as getRepeatOneIcon, with two path groups; checkCircleIcon is written
        // before it is returned.
        l0.e_2 cached = checkCircleIcon;
        if (cached != null) {
            return cached;
        }
        l0.d_2 imageVectorBuilder = new l0.d_2("Filled.CheckCircle", false);
        int unusedDefault = y_2.a;
        I_2 solidColor = new I_2(q_2.b);
        T0_2 path = new T0_2(2);
        path.q(12.0f, 2.0f);
        path.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.s(4.48f, 10.0f, 10.0f, 10.0f);
        path.s(10.0f, -4.48f, 10.0f, -10.0f);
        path.r(17.52f, 2.0f, 12.0f, 2.0f);
        path.i();
        path.q(10.0f, 17.0f);
        path.p(-5.0f, -5.0f);
        path.p(1.41f, -1.41f);
        path.o(10.0f, 14.17f);
        path.p(7.59f, -7.59f);
        path.o(19.0f, 8.0f);
        path.p(-9.0f, 9.0f);
        path.i();
        l0.d_2.a(imageVectorBuilder, path.t, solidColor);
        checkCircleIcon = imageVectorBuilder.b();
        return checkCircleIcon;
    }

    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        E0.u_2 unusedConfig = E0.w_2.a;
        // Applies only to an ellipsized left-to-right line (paragraph direction 1) whose left edge
        // lies at a negative x; every other line gives 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float textWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float freeSpace;
            // Alignment goes through the G0.d_2 switch table; value 1 halves the free space, any
            // other value, null included as -1, uses all of it. Example: width 200, lineLeft -20,
            // ellipsis at x 150 and an ellipsis 10 wide give textWidth 180 and a result of 20 + 20
            // = 40, or 10 + 20 = 30 for value 1.
            if ((paragraphAlignment == null ? -1
                    : G0.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                freeSpace = (layout.getWidth() - textWidth) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                freeSpace = layout.getWidth() - textWidth;
            }
            return freeSpace + shift;
        }
        return 0.0F;
    }

    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        E0.u_2 unusedConfig = E0.w_2.a;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            // Applies only to an ellipsized right-to-left line (paragraph direction -1) whose
            // right edge extends past the layout width; every other line gives 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // textWidth is the distance from the ellipsis start to the line's right edge plus
                // the measured ellipsis width; the result is the negative overflow minus the free
                // space.
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float textWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float freeSpace;
                if ((paragraphAlignment != null
                        ? G0.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = (layout.getWidth() - textWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = layout.getWidth() - textWidth;
                }
                // Example: width 200, lineRight 220, ellipsis at x 60 and 10 wide give textWidth
                // 170, free space 30 and overflow -20, so the result is -50; when the table gives
                // 1 the free space is 15 and the result is -35.
                return overflow - freeSpace;
            }
        }
        return 0.0F;
    }

    public static final boolean isPositionInBounds(N_2 manager, boolean isStartHandle) {
        C0_2 layoutState = manager.d;
        boolean inBounds = false;
        // Without a layout state or its coordinates the answer is false.
        if (layoutState != null) {
            r_2 coordinates = layoutState.c();
            if (coordinates != null) {
                g0.d_2 bounds = b5.a_2.m0(coordinates);
                long position = manager.j(isStartHandle);
                float handleX = g0.c_2.d(position);
                // The handle position from manager.j is tested against the bounds with inclusive
                // edges on both axes: in a box from 0 to 100 across and 0 to 50 down, (100, 20)
                // counts as inside and (101, 20) does not.
                if (bounds.a <= handleX && handleX <= bounds.c) {
                    float handleY = g0.c_2.e(position);
                    if (bounds.b <= handleY && handleY <= bounds.d) {
                        inBounds = true;
                    }
                }
            }
        }
        return inBounds;
    }

    public abstract void N(boolean p0);

    public abstract void O(boolean p0);

    public abstract InputFilter[] z(InputFilter[] p0);

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at run time and the original
        // throwable, checked or not, is thrown as is; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
