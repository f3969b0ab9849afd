package app.ui.util;

// The members of UiHelpers other than its app logic (collectAudioFiles, isAudioFile, formatByteSize), moved
// here unchanged: library internals (Okio, Room, Compose, Dialog) that the real libraries provide, and the
// decompiled composables (SettingsScreen and its sections, written as Kotlin composables in SettingsScreen.kt
// and beside it; FileBrowserScreen, FileListItem, AlbumItem). This file stays out of the build.

import A.Q_2;
import A.b0_2;
import A.r_2;
import A.v_2;
import A.w_2;

import B.K;
import B.c_2;

import B3.p_2;

import C.H_2;
import C.M_2;
import C.V_2;
import C.W_2;
import C.X_2;
import C.Y_2;
import C.a0_2;
import C.f0_2;

import D0.A_2;

import F5.I_2;
import F5.L;

import H.j0_2;
import H.v0_2;

import I0.i_2;
import I0.k;

import J.J_2;

import J0.D_2;

import J4.s_2;

import M4.o_2;

import N.B0_2;
import N.I0_2;
import N.I3_2;
import N.J0_2;
import N.K0_2;
import N.K3_2;
import N.L3_2;
import N.P1_2;
import N.P_2;
import N.S_2;
import N.W0_2;
import N.i1;
import N.w2_2;
import N.y0_2;
import N.z1_2;

import P.A0_2;
import P.E_2;
import P.T_2;
import P.U0_2;
import P.V0_2;
import P.k0_2;
import P.n0_2;
import P.o0_2;
import P.q_2;

import P0.d_2;
import P0.m_2;

import Z4.j_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.U_2;

import app.playback.p0_2;

import com.talnevo.musicplayer.data.UpdateInfo;

import f0.n_2;

import app.ui2.K2_2;
import app.ui2.L2_2;
import app.ui2.O2_2;
import app.ui2.P2_2;
import app.ui2.S2_2;
import app.ui2.T2_2;
import app.ui2.U2_2;
import app.ui2.W2_2;
import app.ui2.X2_2;
import app.ui2.Z2_2;
import app.ui2.f2_2;
import app.ui2.h0_2;
import app.ui2.l0_2;
import app.ui2.m0_2;
import app.ui2.n2_2;

import g5.h;

import app.split.l_2;

import i3.f_2;

import j5.C_2;
import j5.Z_2;
import j5.y_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.Socket;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import l0.B_2;
import l0.b_2;
import l0.e_2;
import l0.g_2;
import l0.u_2;
import l0.x_2;
import l0.z_2;

import w0.G_2;
import w0.N_2;
import w0.d0_2;

import x.e0_2;

abstract class UiHelpersLibrary {
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN;
    public static final int FORTY_EIGHT;
    public static e_2 cachedIconOne;
    public static e_2 cachedIconTwo;
    public static e_2 cachedIconThree;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
        FIFTEEN = 15;
        FORTY_EIGHT = 48;
    }

    // Rebuilds the component tree of a group from the nested vector definitions.
    public static final void copyTree(b_2 group, x_2 source) {
        int size = source.C.size();
        for (int index = 0; index < size; index++) {
            z_2 node = (z_2) source.C.get(index);
            u_2 component;
            if (node instanceof B_2) {
                g_2 pathComponent = new g_2();
                component = pathComponent;
                B_2 path = (B_2) node;
                pathComponent.d = path.u_3;
                pathComponent.n = true;
                component.c();
                pathComponent.s.c(path.v);
                component.c();
                component.c();
                pathComponent.b = path.w;
                component.c();
                pathComponent.c = path.x;
                component.c();
                pathComponent.g = path.y;
                component.c();
                pathComponent.e = path.z;
                component.c();
                pathComponent.f = path.A;
                pathComponent.o = true;
                component.c();
                pathComponent.h = path.B;
                pathComponent.o = true;
                component.c();
                pathComponent.i = path.C;
                pathComponent.o = true;
                component.c();
                pathComponent.j = path.D;
                pathComponent.o = true;
                component.c();
                pathComponent.k = path.E;
                pathComponent.p = true;
                component.c();
                pathComponent.l = path.F;
                pathComponent.p = true;
                component.c();
                pathComponent.m = path.G;
                pathComponent.p = true;
                component.c();
            } else {
                if (!(node instanceof x_2)) {
                    continue;
                }
                b_2 childGroup = new b_2();
                component = childGroup;
                x_2 childSource = (x_2) node;
                childGroup.k = childSource.t;
                component.c();
                childGroup.l = childSource.u_3;
                childGroup.s = true;
                component.c();
                childGroup.o = childSource.x;
                childGroup.s = true;
                component.c();
                childGroup.p = childSource.y;
                childGroup.s = true;
                component.c();
                childGroup.q = childSource.z;
                childGroup.s = true;
                component.c();
                childGroup.r = childSource.A;
                childGroup.s = true;
                component.c();
                childGroup.m = childSource.v;
                childGroup.s = true;
                component.c();
                childGroup.n = childSource.w;
                childGroup.s = true;
                component.c();
                childGroup.f = childSource.B;
                childGroup.g = true;
                component.c();
                copyTree(childGroup, childSource);
            }
            group.e(index, component);
        }
    }

    public static final boolean intsEqual(int i2, int i3) {
        return i2 == i3;
    }

    public static final f_2 getTaggedFragment(View view) {
        j_2.f("<this>", view);
        return (f_2) h.V(h.Y(h.W(view, i3.g_2.v), i3.g_2.w));
    }

    // Maps weight and style to 0 (normal), 1 (bold), 2 (italic) or 3 (bold italic).
    public static final int toTypefaceStyle(k fontWeight, int fontStyle) {
        k referenceWeight = k.u;
        int comparison = j_2.g(fontWeight.t, referenceWeight.t);
        int style = 0;
        int isBold;
        if (comparison >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        boolean isItalic = i_2.a(fontStyle, 1);
        if (isItalic && isBold != 0) {
            style = 3;
        } else if (isBold != 0) {
            style = 1;
        } else if (isItalic) {
            style = 2;
        }
        return style;
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        if (!future.isDone()) {
            throw new IllegalStateException(A5.e_2.O("Future was expected to be done: %s", future));
        }
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e2) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    public static final y_2 getQueryDispatcher(d3.u_2 database) {
        Map map = database.k;
        Object obj = map.get("QueryDispatcher");
        if (obj == null) {
            Executor executor = database.b;
            if (executor == null) {
                j_2.j("internalQueryExecutor");
                throw null;
            }
            obj = new Z_2(executor);
            map.put("QueryDispatcher", obj);
        }
        return (y_2) obj;
    }

    public static final y_2 getTransactionDispatcher(d3.u_2 database) {
        Map map = database.k;
        Object obj = map.get("TransactionDispatcher");
        if (obj == null) {
            p_2 transactionExecutor = database.c;
            if (transactionExecutor == null) {
                j_2.j("internalTransactionExecutor");
                throw null;
            }
            obj = new Z_2(transactionExecutor);
            map.put("TransactionDispatcher", obj);
        }
        return (y_2) obj;
    }

    public static s_2 wrapNullable(Object obj) {
        if (obj == null) {
            return s_2.u;
        }
        return new s_2(obj);
    }

    // Five-bit slice of a hash at the given shift.
    public static final int indexSegment(int hash, int shift) {
        return hash >> shift & 0x1f;
    }

    public static final boolean isSocketNameError(AssertionError assertionError) {
        Logger logger = F5.x_2.a;
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        if (message == null || !h5.e_2.h0(message, "getsockname failed", false)) {
            return false;
        }
        return true;
    }

    public static final b0.o_2 withScrollSemantics(b0.o_2 modifier, B.p_2 itemProvider, c_2 scrollState, e0_2 orientation,
            boolean userScrollEnabled, boolean reverseScrolling, P.p_2 composer) {
        composer.Z(1070136913);
        composer.Z(773894976);
        composer.Z(-492369756);
        Object remembered = composer.P();
        T_2 empty = P.l_2.a;
        Object scopeHolder = remembered == empty ? u.a_2.g(q_2.z(composer), composer) : remembered;
        composer.t(false);
        C_2 scope = ((P.y_2) scopeHolder).t;
        composer.t(false);
        Object[] keys = {itemProvider, scrollState, orientation, userScrollEnabled};
        composer.Z(-568225417);
        boolean keysChanged = false;
        for (int index = 0; index < 4; index++) {
            keysChanged |= composer.g(keys[index]);
        }
        Object element = composer.P();
        if (keysChanged || element == empty) {
            boolean isVertical;
            if (orientation == e0_2.Vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            Y_2 indexForKey = new Y_2(itemProvider, 0);
            B0.h axisRange = new B0.h(new X_2(scrollState, 0), new X_2(scrollState, 1), reverseScrolling);
            a0_2 scrollAction = userScrollEnabled ? new a0_2(isVertical, (o5.e_2) scope, scrollState) : null;
            Q_2 scrollToAction = userScrollEnabled ? new Q_2(itemProvider, (o5.e_2) scope, scrollState, 4) : null;
            B0.b_2 collectionInfo = scrollState.b();
            W_2 semantics = new W_2(indexForKey, isVertical, axisRange, scrollAction, scrollToAction, collectionInfo);
            element = new AppendedSemanticsElement(semantics, false);
            composer.k0(element);
        }
        composer.t(false);
        b0.o_2 result = modifier.c((b0.o_2) element);
        composer.t(false);
        return result;
    }

    public static final J_2 getFocusOwnerState(n_2 node) {
        return ((f0.e_2) ((w0.s_2) v0.f_2.C(node)).getFocusOwner()).c;
    }

    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void AlbumItem(X3.f_2 album, Y4.a_2 onClick, P.p_2 composer, int changed) {
        j_2.f("album", album);
        j_2.f("onClick", onClick);
        composer.a0(694390981);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(album) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.G()) {
            composer.U();
        } else {
            b4.b_2 viewModel = (b4.b_2) composer.m(d4.b_2.a);
            Object remembered = v.h.b(composer, 773894976, -492369756);
            T_2 empty = P.l_2.a;
            Object scopeHolder = remembered == empty ? u.a_2.g(q_2.z(composer), composer) : remembered;
            composer.t(false);
            C_2 scope = ((P.y_2) scopeHolder).t;
            composer.t(false);
            composer.Z(-1402905021);
            String coverKey = album.e;
            boolean coverChanged = composer.g(coverKey);
            Object coverObject = composer.P();
            if (coverChanged || coverObject == empty) {
                coverObject = coverKey != null ? viewModel.i.d(coverKey) : null;
                composer.k0(coverObject);
            }
            File file = (File) coverObject;
            composer.t(false);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Z(-1402845695);
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickObject = composer.P();
            if (clickChanged != 0 || clickObject == empty) {
                clickObject = new A.n_2(onClick, 5);
                composer.k0(clickObject);
            }
            Y4.a_2 onItemClick = (Y4.a_2) clickObject;
            composer.t(false);
            b0.o_2 itemModifier = androidx.compose.foundation.a_2.d(fillElement, onItemClick);
            X.a_2 headline = X.f_2.b(composer, -389781721, new e4.a_2(album, 0));
            X.a_2 supporting = X.f_2.b(composer, 1258737220, new e4.a_2(album, 1));
            boolean albumFlag = album.f;
            o5.e_2 continuation = (o5.e_2) scope;
            B0_2.a(headline, itemModifier, null, supporting,
                    X.f_2.b(composer, -1055067997, new K0_2(continuation, viewModel, album, file, albumFlag)), null, null,
                    0.0F, 0.0F, composer, 27654, 484);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new H_2(album, onClick, changed, 6);
        }
    }

    public static int roundToIntFloat(float f2) {
        if (!Float.isNaN(f2)) {
            return Math.round(f2);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final d_2 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        Q0.a_2 cachedFontScale;
        if ((Boolean) P0.h.a.getValue()) {
            cachedFontScale = new m_2(fontScale);
        } else {
            cachedFontScale = Q0.b_2.a(fontScale);
            if (cachedFontScale == null) {
                cachedFontScale = new m_2(fontScale);
            }
        }
        return new d_2(context.getResources().getDisplayMetrics().density, fontScale, cachedFontScale);
    }

    public static final b0.o_2 selectableItem(b0.o_2 modifier, boolean selected, z.m_2 interactionSource,
            M.e_2 indication, boolean enabled, B0.g_2 role, Y4.a_2 onClick) {
        return G_2.r(modifier, B0.l_2.a(
                androidx.compose.foundation.a_2.c(b0.l_2.b, interactionSource, indication, enabled, role, onClick, 8),
                false, new F.b_2(0, selected)));
    }

    public static final void DialogContainer(Y4.a_2 onDismissRequest, S0.q_2 properties, X.a_2 content,
            P.p_2 composer, int changed) {
        composer.a0(-2032877254);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(properties) ? 32 : 16;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composer.i(content) ? 256 : 128) : dirty) & 0x2db) == 146
                && composer.G()) {
            composer.U();
        } else {
            View view = (View) composer.m(N_2.f);
            P0.b_2 density = (P0.b_2) composer.m(d0_2.e);
            P0.l_2 layoutDirection = (P0.l_2) composer.m(d0_2.k);
            P.n_2 parentComposition = q_2.P(composer);
            P.Y_2 currentContent = q_2.Q(content, composer);
            UUID dialogId = (UUID) A3.f_2.L(new Object[0], null, S0.e_2.v, composer, 6);
            composer.Z(511388516);
            boolean keysChanged = composer.g(view) | composer.g(density);
            Object remembered = composer.P();
            if (keysChanged || remembered == P.l_2.a) {
                S0.s_2 newWrapper = new S0.s_2(onDismissRequest, properties, view, layoutDirection, density, dialogId);
                S0.d_2 wrappedContent = new S0.d_2(currentContent, 1);
                X.a_2 composable = new X.a_2(488261145, wrappedContent, true);
                S0.p_2 layout = newWrapper.z;
                layout.setParentCompositionContext(parentComposition);
                layout.C.setValue(composable);
                layout.E = true;
                if (layout.w == null && !layout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                            .toString());
                }
                layout.d();
                composer.k0(newWrapper);
                remembered = newWrapper;
            }
            composer.t(false);
            S0.s_2 wrapper = (S0.s_2) remembered;
            q_2.c(wrapper, new S0.a_2(wrapper, 0), composer);
            q_2.f(new S0.b_2(wrapper, onDismissRequest, properties, layoutDirection, 0), composer);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new V_2(changed, 6, onDismissRequest, properties, content);
        }
    }

    public static void setTaggedFragment(View view, f_2 f_2) {
        j_2.f("<this>", view);
        view.setTag(2131362304, f_2);
    }

    public static final void FileListItem(File file, S0.g_2 onClick, h0_2 onFirstMenuAction, h0_2 onSecondMenuAction,
            P.p_2 composer, int changed) {
        j_2.f("file", file);
        composer.a0(-1108594349);
        composer.Z(-1667804950);
        Object remembered = composer.P();
        T_2 empty = P.l_2.a;
        if (remembered == empty) {
            remembered = q_2.M(Boolean.FALSE, T_2.x);
            composer.k0(remembered);
        }
        P.Y_2 menuExpanded = (P.Y_2) remembered;
        composer.t(false);
        b0.l_2 baseModifier = b0.l_2.b;
        composer.Z(-1667760491);
        int clickChanged = (changed & 0x70 ^ 0x30) > 32 && composer.g(onClick) || (changed & 0x30) == 32 ? 1 : 0;
        Object clickObject = composer.P();
        if (clickChanged != 0 || clickObject == empty) {
            clickObject = new A.n_2(onClick, 8);
            composer.k0(clickObject);
        }
        Y4.a_2 onItemClick = (Y4.a_2) clickObject;
        composer.t(false);
        b0.o_2 itemModifier = androidx.compose.foundation.a_2.d(baseModifier, onItemClick);
        B0_2.a(X.f_2.b(composer, 859400497, new f4.a0_2(file, 0)), itemModifier, null, null,
                X.f_2.b(composer, -553792715, new f4.a0_2(file, 1)),
                X.f_2.b(composer, 1240392630, new I0_2(menuExpanded, onFirstMenuAction, onSecondMenuAction, 8)),
                null, 0.0F, 0.0F, composer, 221190, 460);
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new M_2(file, onClick, onFirstMenuAction, onSecondMenuAction, changed);
        }
    }

    public static void setDrawableTint(Drawable drawable, int i2) {
        g1.a_2.g(drawable, i2);
    }

    public static final void FileBrowserScreen(int changed, P.p_2 composer) {
        composer.a0(-1890957672);
        if (changed == 0 && composer.G()) {
            composer.U();
        } else {
            V0_2 localContext = N_2.b;
            Context context = (Context) composer.m(localContext);
            p0_2 playerViewModel = (p0_2) composer.m(d4.b_2.b);
            Object remembered = v.h.b(composer, 773894976, -492369756);
            T_2 empty = P.l_2.a;
            Object scopeHolder = remembered == empty ? u.a_2.g(q_2.z(composer), composer) : remembered;
            composer.t(false);
            C_2 scope = ((P.y_2) scopeHolder).t;
            composer.t(false);
            B.H_2 listState = K.a(composer);
            P.Y_2 pathState = (P.Y_2) A3.f_2.L(new Object[0], null, l0_2.v, composer, 6);
            String path = (String) pathState.getValue();
            composer.Z(43838142);
            boolean pathChanged = composer.g(path);
            Object rootObject = composer.P();
            if (pathChanged || rootObject == empty) {
                rootObject = new File((String) pathState.getValue());
                composer.k0(rootObject);
            }
            File rootDir = (File) rootObject;
            Object filesObject = w_2.o(43840283, composer, false);
            T_2 policy = T_2.x;
            if (filesObject == empty) {
                filesObject = q_2.M(null, policy);
                composer.k0(filesObject);
            }
            P.Y_2 filesState = (P.Y_2) filesObject;
            Object currentDirObject = w_2.o(43842548, composer, false);
            if (currentDirObject == empty) {
                currentDirObject = q_2.M(rootDir, policy);
                composer.k0(currentDirObject);
            }
            P.Y_2 currentDirState = (P.Y_2) currentDirObject;
            composer.t(false);
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO"
                    : "android.permission.READ_EXTERNAL_STORAGE";
            composer.Z(43851207);
            Object grantedObject = composer.P();
            if (grantedObject == empty) {
                grantedObject = q_2.M(A5.n_2.o(context, permission) == 0, policy);
                composer.k0(grantedObject);
            }
            P.Y_2 permissionGranted = (P.Y_2) grantedObject;
            composer.t(false);
            c3.J_2 contract = new c3.J_2(8);
            composer.Z(43859683);
            Object resultObject = composer.P();
            if (resultObject == empty) {
                resultObject = new m0_2(permissionGranted, 0);
                composer.k0(resultObject);
            }
            Y4.c_2 onPermissionResult = (Y4.c_2) resultObject;
            composer.t(false);
            composer.Z(-1408504823);
            q_2.Q(contract, composer);
            P.Y_2 currentOnResult = q_2.Q(onPermissionResult, composer);
            String registryKey = (String) A3.f_2.L(new Object[0], null, e.b_2.v, composer, 6);
            P.H_2 localRegistryOwner = e.g_2.a;
            composer.Z(1418020823);
            g.h registryOwner = (g.h) composer.m(e.g_2.a);
            if (registryOwner == null) {
                Context candidate = (Context) composer.m(localContext);
                while (true) {
                    if (candidate instanceof ContextWrapper) {
                        if (!(candidate instanceof g.h)) {
                            candidate = ((ContextWrapper) candidate).getBaseContext();
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    registryOwner = (g.h) candidate;
                    break;
                }
            }
            composer.t(false);
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                        .toString());
            }
            d.l_2 activity = (d.l_2) registryOwner;
            composer.Z(-1672765924);
            Object holderObject = composer.P();
            if (holderObject == empty) {
                holderObject = new e.a_2();
                composer.k0(holderObject);
            }
            e.a_2 launcherHolder = (e.a_2) holderObject;
            Object launcherObject = w_2.o(-1672765850, composer, false);
            if (launcherObject == empty) {
                launcherObject = new e.i_2(launcherHolder);
                composer.k0(launcherObject);
            }
            e.i_2 launcher = (e.i_2) launcherObject;
            composer.t(false);
            composer.Z(-1672765582);
            boolean holderChanged = composer.g(launcherHolder);
            d.j_2 registry = activity.B;
            boolean keysChanged = holderChanged | composer.g(registry) | composer.g(registryKey) | composer.g(contract)
                    | composer.g(currentOnResult);
            Object effectObject = composer.P();
            if (keysChanged || effectObject == empty) {
                effectObject = new j0_2(launcherHolder, registry, registryKey, contract, currentOnResult, 4);
                composer.k0(effectObject);
            }
            Y4.c_2 registerEffect = (Y4.c_2) effectObject;
            composer.t(false);
            composer.Z(-1239538271);
            composer.Z(1618982084);
            boolean effectKeysChanged = composer.g(registry) | composer.g(registryKey) | composer.g(contract);
            Object disposable = composer.P();
            if (effectKeysChanged || disposable == empty) {
                composer.k0(new E_2(registerEffect));
            }
            composer.t(false);
            composer.t(false);
            composer.t(false);
            Boolean granted = (Boolean) permissionGranted.getValue();
            granted.getClass();
            q_2.e(granted, rootDir, new f4.d0_2(rootDir, permissionGranted, filesState, currentDirState, null), composer);
            b0.l_2 baseModifier = b0.l_2.b;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            composer.Z(-483455358);
            A.d_2 verticalArrangement = A.j_2.c;
            t0.H_2 columnPolicy = v_2.a(verticalArrangement, b0.b_2.D, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P_3;
            k0_2 columnLocals = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 columnContent = t0.W_2.i(fillElement);
            boolean validApplier = composer.a instanceof P.d_2;
            if (!validApplier) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            v0.h setMeasurePolicy = v0.j_2.f;
            q_2.U(composer, setMeasurePolicy, columnPolicy);
            v0.h setLocalMap = v0.j_2.e;
            q_2.U(composer, setLocalMap, columnLocals);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), columnKey)) {
                u.a_2.i(columnKey, composer, columnKey, setCompositeKey);
            }
            u.a_2.j(0, columnContent, new A0_2(composer), composer, 2058660585);
            if (!(Boolean) permissionGranted.getValue()) {
                composer.Z(63731107);
                b0.g_2 centerAlignment = b0.b_2.w;
                composer.Z(733328855);
                t0.H_2 boxPolicy = r_2.c(centerAlignment, false, composer);
                composer.Z(-1323940314);
                int boxKey = composer.P_3;
                k0_2 boxLocals = composer.p();
                X.a_2 boxContent = t0.W_2.i(fillElement);
                if (!validApplier) {
                    q_2.H();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.n0();
                }
                q_2.U(composer, setMeasurePolicy, boxPolicy);
                q_2.U(composer, setLocalMap, boxLocals);
                if (composer.O || !j_2.a(composer.P(), boxKey)) {
                    u.a_2.i(boxKey, composer, boxKey, setCompositeKey);
                }
                u.a_2.j(0, boxContent, new A0_2(composer), composer, 2058660585);
                b0.e_2 horizontalAlignment = b0.b_2.E;
                composer.Z(-483455358);
                t0.H_2 innerPolicy = v_2.a(verticalArrangement, horizontalAlignment, composer);
                composer.Z(-1323940314);
                int innerKey = composer.P_3;
                k0_2 innerLocals = composer.p();
                X.a_2 innerContent = t0.W_2.i(baseModifier);
                if (!validApplier) {
                    q_2.H();
                    throw null;
                }
                composer.c0();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.n0();
                }
                q_2.U(composer, setMeasurePolicy, innerPolicy);
                q_2.U(composer, setLocalMap, innerLocals);
                if (composer.O || !j_2.a(composer.P(), innerKey)) {
                    u.a_2.i(innerKey, composer, innerKey, setCompositeKey);
                }
                u.a_2.j(0, innerContent, new A0_2(composer), composer, 2058660585);
                I3_2.b("Permission required to browse files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070);
                a.a_2.g(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 8));
                N.d0_2.a(new B1.b_2(launcher, 14, permission), null, false, null, null, null, null, null, null,
                        f4.M_2.a, composer, 805306368, 510);
                u.a_2.l(composer, false, true, false, false);
                u.a_2.l(composer, false, true, false, false);
            } else {
                composer.Z(64260835);
                composer.Z(971904186);
                if (!j_2.a((File) currentDirState.getValue(), Environment.getExternalStorageDirectory())
                        && ((File) currentDirState.getValue()).getParentFile() != null) {
                    composer.Z(971916115);
                    boolean pathStateChanged = composer.g(pathState);
                    Object upObject = composer.P();
                    if (pathStateChanged || upObject == empty) {
                        upObject = new e4.z_2(currentDirState, pathState, 1);
                        composer.k0(upObject);
                    }
                    Y4.a_2 onNavigateUp = (Y4.a_2) upObject;
                    composer.t(false);
                    b0.o_2 upModifier = androidx.compose.foundation.a_2.d(baseModifier, onNavigateUp);
                    B0_2.a(f4.M_2.b, upModifier, null, null, f4.M_2.c, null, null, 0.0F, 0.0F, composer, 24582, 492);
                    N.d0_2.g(null, 0.0F, 0L, composer, 0, 7);
                }
                composer.t(false);
                if ((List) filesState.getValue() != null) {
                    B.l_2.a(fillElement, listState, null, false, null, null, null, false,
                            new H.n_2(filesState, (o5.e_2) scope, pathState, playerViewModel, 2), composer, 6, 252);
                }
            }
            composer.t(false);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new d4.f_2(changed, 1);
        }
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList colorStateList) {
        g1.a_2.h(drawable, colorStateList);
    }

    // Puts the value into the upper 32 bits; the lower half stays zero.
    public static final long packToLong(int value) {
        int offset = o0.a_2.n;
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        g1.a_2.i(drawable, mode);
    }

    public static final void ProvideEntryLocals(W2.k entry, Y.c_2 stateHolder, X.a_2 content, P.p_2 composer,
            int changed) {
        composer.a0(-1579360880);
        q_2.b(new n0_2[]{L1.b_2.a.a(entry), N_2.d.a(entry), N_2.e.a(entry)},
                X.f_2.b(composer, -52928304, new X2.o_2(stateHolder, content, changed, 0)), composer, 56);
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new V_2(changed, 8, entry, stateHolder, content);
        }
    }

    public static D0.a_2 createAnnotatedText(String text, A_2 style, long constraints, P0.b_2 density,
            I0.d_2 fontResolver, List list, int maxLines, int defaults) {
        M4.x_2 emptyList = M4.x_2.t;
        List spans = (defaults & 0x20) != 0 ? emptyList : list;
        return new D0.a_2(new L0.c_2(text, style, spans, emptyList, fontResolver, density), maxLines, false,
                constraints);
    }

    public static final F5.c_2 wrapSocketOutput(Socket socket) throws IOException {
        Logger logger = F5.x_2.a;
        I_2 timeout = new I_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        j_2.e("getOutputStream(...)", outputStream);
        F5.c_2 sink = new F5.c_2(outputStream, 1, timeout);
        return new F5.c_2(timeout, 0, sink);
    }

    public static final void SettingsTextField(String label, String value, Y4.c_2 onValueChange, b0.o_2 modifier,
            Y4.e_2 trailingIcon, D_2 visualTransformation, H.X_2 keyboardOptions, boolean isError, P.p_2 composer,
            int changed, int defaults) {
        composer.a0(430350234);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(onValueChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        Y4.e_2 trailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            trailing = trailingIcon;
        } else if ((changed & 0xe000) == 0) {
            trailing = trailingIcon;
            dirty |= composer.i(trailingIcon) ? 16384 : 8192;
        } else {
            trailing = trailingIcon;
        }
        int transformationDefault = defaults & 0x20;
        D_2 transformation;
        if (transformationDefault != 0) {
            dirty |= 0x30000;
            transformation = visualTransformation;
        } else if ((changed & 0x70000) == 0) {
            transformation = visualTransformation;
            dirty |= composer.g(visualTransformation) ? 131072 : 65536;
        } else {
            transformation = visualTransformation;
        }
        int optionsDefault = defaults & 0x40;
        H.X_2 options;
        if (optionsDefault != 0) {
            dirty |= 0x180000;
            options = keyboardOptions;
        } else {
            options = keyboardOptions;
            if ((changed & 0x380000) == 0) {
                dirty |= composer.g(keyboardOptions) ? 1048576 : 524288;
            }
        }
        int errorDefault = defaults & 0x80;
        if (errorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.h(isError) ? 8388608 : 4194304;
        }
        if ((dirty & 0x16db6db) == 4793490 && composer.G()) {
            composer.U();
        } else {
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (transformationDefault != 0) {
                transformation = J0.C_2.t;
            }
            if (optionsDefault != 0) {
                options = H.X_2.e;
            }
            if (errorDefault != 0) {
                isError = false;
            }
            composer.Z(1363618652);
            Object textObject = composer.P();
            T_2 empty = P.l_2.a;
            T_2 policy = T_2.x;
            if (textObject == empty) {
                textObject = q_2.M(value, policy);
                composer.k0(textObject);
            }
            P.Y_2 textState = (P.Y_2) textObject;
            Object focusObject = w_2.o(1363620661, composer, false);
            if (focusObject == empty) {
                focusObject = q_2.M(Boolean.FALSE, policy);
                composer.k0(focusObject);
            }
            P.Y_2 focusedState = (P.Y_2) focusObject;
            composer.t(false);
            composer.Z(1363622946);
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object syncObject = composer.P();
            if (valueChanged != 0 || syncObject == empty) {
                syncObject = new S2_2(value, focusedState, textState, null);
                composer.k0(syncObject);
            }
            Y4.e_2 syncEffect = (Y4.e_2) syncObject;
            composer.t(false);
            int shifted = dirty >> 3;
            q_2.d(composer, syncEffect, value);
            String text = (String) textState.getValue();
            composer.Z(1363634895);
            Object focusHandler = composer.P();
            if (focusHandler == empty) {
                focusHandler = new m0_2(focusedState, 5);
                composer.k0(focusHandler);
            }
            Y4.c_2 onFocusChanged = (Y4.c_2) focusHandler;
            composer.t(false);
            b0.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged);
            composer.Z(1363628920);
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object changeHandler = composer.P();
            if (callbackChanged != 0 || changeHandler == empty) {
                changeHandler = new A.k0_2(onValueChange, 22, textState);
                composer.k0(changeHandler);
            }
            Y4.c_2 onTextChange = (Y4.c_2) changeHandler;
            composer.t(false);
            i1.a(text, onTextChange, focusModifier, false, false, null, X.f_2.b(composer, 1527998912, new e4.c_2(label, 8)),
                    null, null, null, null, null, trailing, isError, transformation, options, null, true, 0, 0, null,
                    null, null, composer, 1572864,
                    dirty >> 12 & 0x1c00 | (dirty >> 6 & 0x380 | 0xc00000) | 0xe000 & shifted | shifted & 0x70000, 0,
                    8196024);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new T2_2(label, value, onValueChange, modifier, trailing, transformation, options, isError,
                    changed, defaults);
        }
    }

    public static final F5.d_2 wrapInputStream(InputStream stream) {
        Logger logger = F5.x_2.a;
        j_2.f("<this>", stream);
        return new F5.d_2(stream, new L());
    }

    public static final void SettingsScreen(Integer initialTab, P.p_2 composer, int changed) {
        composer.a0(-1038149195);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(initialTab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            b4.b_2 viewModel = (b4.b_2) composer.m(d4.b_2.a);
            Object remembered = v.h.b(composer, 773894976, -492369756);
            T_2 empty = P.l_2.a;
            Object scopeHolder = remembered == empty ? u.a_2.g(q_2.z(composer), composer) : remembered;
            composer.t(false);
            C_2 scope = ((P.y_2) scopeHolder).t;
            Object snackbarObject = w_2.o(-515802939, composer, false);
            if (snackbarObject == empty) {
                snackbarObject = new w2_2();
                composer.k0(snackbarObject);
            }
            w2_2 snackbarHost = (w2_2) snackbarObject;
            composer.t(false);
            P.Y_2 settingsState = q_2.v((m5.n0_2) viewModel.c.u, composer);
            Object[] noInputs = new Object[0];
            composer.Z(-515798165);
            int tabBits = dirty & 0xe;
            int tabChanged = tabBits == 4 ? 1 : 0;
            Object initObject = composer.P();
            if (tabChanged != 0 || initObject == empty) {
                initObject = new f0_2(29, initialTab);
                composer.k0(initObject);
            }
            Y4.a_2 initialTabFactory = (Y4.a_2) initObject;
            composer.t(false);
            P.d0_2 selectedTab = (P.d0_2) A3.f_2.L(noInputs, null, initialTabFactory, composer, 6);
            List tabs = o_2.Z(new String[]{"General", "Connection", "Streamer", "Cache"});
            composer.Z(-515793931);
            Object errorObject = composer.P();
            T_2 policy = T_2.x;
            if (errorObject == empty) {
                errorObject = q_2.M(null, policy);
                composer.k0(errorObject);
            }
            P.Y_2 validationError = (P.Y_2) errorObject;
            Object pickerObject = w_2.o(-515791481, composer, false);
            if (pickerObject == empty) {
                pickerObject = q_2.M(Boolean.FALSE, policy);
                composer.k0(pickerObject);
            }
            P.Y_2 pickerState = (P.Y_2) pickerObject;
            Object dialogErrorObject = w_2.o(-515789475, composer, false);
            if (dialogErrorObject == empty) {
                dialogErrorObject = q_2.M(null, policy);
                composer.k0(dialogErrorObject);
            }
            P.Y_2 dialogError = (P.Y_2) dialogErrorObject;
            Object savingObject = w_2.o(-515787001, composer, false);
            if (savingObject == empty) {
                savingObject = q_2.M(Boolean.FALSE, policy);
                composer.k0(savingObject);
            }
            P.Y_2 savingState = (P.Y_2) savingObject;
            Object errorDialogObject = w_2.o(-515785049, composer, false);
            if (errorDialogObject == empty) {
                errorDialogObject = q_2.M(Boolean.FALSE, policy);
                composer.k0(errorDialogObject);
            }
            P.Y_2 errorDialogVisible = (P.Y_2) errorDialogObject;
            composer.t(false);
            composer.Z(-515782851);
            boolean tabKeysChanged = tabBits == 4 | composer.g(selectedTab);
            Object tabEffectObject = composer.P();
            if (tabKeysChanged || tabEffectObject == empty) {
                tabEffectObject = new U2_2(initialTab, selectedTab, null);
                composer.k0(tabEffectObject);
            }
            Y4.e_2 tabEffect = (Y4.e_2) tabEffectObject;
            composer.t(false);
            q_2.d(composer, tabEffect, initialTab);
            L4.k unit = L4.k.a;
            q_2.d(composer, new W2_2(validationError, null, viewModel), unit);
            X.a_2 topBar = X.f_2.b(composer, 1234929777, new X2_2(selectedTab, tabs));
            X.a_2 snackbar = X.f_2.b(composer, -1670743505, new A.p0_2(14, snackbarHost));
            A.D_2 windowInsets = new A.D_2();
            o5.e_2 continuation = (o5.e_2) scope;
            X.a_2 body = X.f_2.b(composer, -112960186, new n2_2(selectedTab, viewModel, continuation, snackbarHost,
                    settingsState, validationError, dialogError, savingState, errorDialogVisible, pickerState));
            U0_2 pickerVisible = pickerState;
            z1_2.b(null, topBar, null, snackbar, null, 0, 0L, 0L, windowInsets, body, composer, 805309488, 245);
            composer.Z(-515675668);
            if ((Boolean) errorDialogVisible.getValue() && (W3.l_2) dialogError.getValue() != null) {
                composer.Z(-515673473);
                Object dismissObject = composer.P();
                if (dismissObject == empty) {
                    dismissObject = new f2_2(errorDialogVisible, 20);
                    composer.k0(dismissObject);
                }
                Y4.a_2 onDismiss = (Y4.a_2) dismissObject;
                composer.t(false);
                N.m_2.a(onDismiss, X.f_2.b(composer, -100268606, new N.p_2(errorDialogVisible, 10)), null, null, null,
                        X.f_2.b(composer, 750693318, new N.p_2(dialogError, 11)),
                        X.f_2.b(composer, 2037175623, new N.p_2(dialogError, 12)),
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            Object confirmObject = w_2.o(-515645273, composer, false);
            if (confirmObject == empty) {
                confirmObject = q_2.M(Boolean.FALSE, policy);
                composer.k0(confirmObject);
            }
            P.Y_2 confirmVisible = (P.Y_2) confirmObject;
            Object confirmErrorObject = w_2.o(-515643235, composer, false);
            if (confirmErrorObject == empty) {
                confirmErrorObject = q_2.M(null, policy);
                composer.k0(confirmErrorObject);
            }
            P.Y_2 confirmError = (P.Y_2) confirmErrorObject;
            composer.t(false);
            A3.f_2.a((Boolean) pickerVisible.getValue(),
                    new S0.g_2(continuation, viewModel, pickerVisible, confirmError, confirmVisible, 4), composer, 0, 0);
            if ((Boolean) confirmVisible.getValue() && (W3.l_2) confirmError.getValue() != null) {
                composer.Z(-515618455);
                Object dismissObject = composer.P();
                if (dismissObject == empty) {
                    dismissObject = new f2_2(confirmVisible, 18);
                    composer.k0(dismissObject);
                }
                Y4.a_2 onDismiss = (Y4.a_2) dismissObject;
                composer.t(false);
                N.m_2.a(onDismiss,
                        X.f_2.b(composer, -1655295253, new J0_2(selectedTab, confirmError, dialogError, confirmVisible, 4)),
                        null, X.f_2.b(composer, 1357499757, new C.E_2(pickerVisible, 22, confirmVisible)), null,
                        f4.Y_2.e, X.f_2.b(composer, -565758672, new N.p_2(confirmError, 9)), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772598, 0, 16276);
            }
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new B.m_2(changed, 9, initialTab);
        }
    }

    public static final F5.d_2 wrapSocketInput(Socket socket) throws IOException {
        Logger logger = F5.x_2.a;
        I_2 timeout = new I_2(socket);
        InputStream inputStream = socket.getInputStream();
        j_2.e("getInputStream(...)", inputStream);
        F5.d_2 source = new F5.d_2(inputStream, timeout);
        return new F5.d_2(timeout, source);
    }

    public static final void LegendItem(long color, String label, P.p_2 composer, int changed) {
        composer.a0(-1537472506);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.f(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.G()) {
            composer.U();
        } else {
            b0.f_2 verticalAlignment = b0.b_2.B;
            A.g_2 arrangement = A.j_2.g(4);
            composer.Z(693286680);
            b0.l_2 baseModifier = b0.l_2.b;
            t0.H_2 rowPolicy = b0_2.a(arrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P_3;
            k0_2 rowLocals = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 rowContent = t0.W_2.i(baseModifier);
            if (!(composer.a instanceof P.d_2)) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            q_2.U(composer, v0.j_2.f, rowPolicy);
            q_2.U(composer, v0.j_2.e, rowLocals);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), rowKey)) {
                u.a_2.i(rowKey, composer, rowKey, setCompositeKey);
            }
            u.a_2.j(0, rowContent, new A0_2(composer), composer, 2058660585);
            r_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(baseModifier, 12), color,
                    G.e_2.a), composer, 0);
            I3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((K3_2) composer.m(L3_2.a)).l, composer, dirty >> 3 & 0xe, 0, 65534);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new H.c_2(color, label, changed, 1);
        }
    }

    public static final void StorageUsageSection(Y3.m_2 usage, P.p_2 composer, int changed) {
        composer.a0(407058383);
        if ((((changed & 0xe) == 0 ? (composer.g(usage) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.G()) {
            composer.U();
        } else {
            long usedBytes = usage.a;
            long limitBytes = usage.b;
            float fraction;
            if (limitBytes > 0L) {
                fraction = (float) usedBytes / limitBytes;
            } else {
                fraction = 0.0F;
            }
            float progress = A5.e_2.u(fraction, 0.0F, 1.0F);
            A.g_2 columnArrangement = A.j_2.g(8);
            composer.Z(-483455358);
            b0.l_2 baseModifier = b0.l_2.b;
            t0.H_2 columnPolicy = v_2.a(columnArrangement, b0.b_2.D, composer);
            composer.Z(-1323940314);
            int columnKey = composer.P_3;
            k0_2 columnLocals = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 columnContent = t0.W_2.i(baseModifier);
            boolean validApplier = composer.a instanceof P.d_2;
            if (!validApplier) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            v0.h setMeasurePolicy = v0.j_2.f;
            q_2.U(composer, setMeasurePolicy, columnPolicy);
            v0.h setLocalMap = v0.j_2.e;
            q_2.U(composer, setLocalMap, columnLocals);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), columnKey)) {
                u.a_2.i(columnKey, composer, columnKey, setCompositeKey);
            }
            u.a_2.j(0, columnContent, new A0_2(composer), composer, 2058660585);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            b0.o_2 barShape = A5.n_2.p(androidx.compose.foundation.layout.c_2.d(fillElement, 24), G.e_2.a(12));
            V0_2 localColors = S_2.a;
            b0.o_2 barModifier = androidx.compose.foundation.a_2.a(barShape, ((P_2) composer.m(localColors)).r,
                    app.canvas.C_2.a);
            composer.Z(733328855);
            t0.H_2 boxPolicy = r_2.c(b0.b_2.t, false, composer);
            composer.Z(-1323940314);
            int boxKey = composer.P_3;
            k0_2 boxLocals = composer.p();
            X.a_2 boxContent = t0.W_2.i(barModifier);
            if (!validApplier) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            q_2.U(composer, setMeasurePolicy, boxPolicy);
            q_2.U(composer, setLocalMap, boxLocals);
            if (composer.O || !j_2.a(composer.P(), boxKey)) {
                u.a_2.i(boxKey, composer, boxKey, setCompositeKey);
            }
            u.a_2.j(0, boxContent, new A0_2(composer), composer, 2058660585);
            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
            composer.Z(-1879549195);
            boolean drawChanged = composer.d(progress) | composer.d(fraction);
            Object drawObject = composer.P();
            if (drawChanged || drawObject == P.l_2.a) {
                drawObject = new Z2_2(progress, fraction);
                composer.k0(drawObject);
            }
            Y4.c_2 onDraw = (Y4.c_2) drawObject;
            composer.t(false);
            s4.a_2.a(fillElement2, onDraw, composer, 6);
            u.a_2.l(composer, false, true, false, false);
            String str = "Audio Cache: " + formatByteSize(usedBytes) + " used of " + formatByteSize(limitBytes) + " limit";
            V0_2 localTypography = L3_2.a;
            A_2 bodyStyle = ((K3_2) composer.m(localTypography)).k;
            composer.Z(-951571983);
            long summaryColor = fraction > 0.9F ? ((P_2) composer.m(localColors)).w : h0.q_2.h_2;
            composer.t(false);
            I3_2.b(str, null, summaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            A.g_2 rowArrangement = A.j_2.g(16);
            b0.f_2 verticalAlignment = b0.b_2.B;
            composer.Z(693286680);
            t0.H_2 rowPolicy = b0_2.a(rowArrangement, verticalAlignment, composer);
            composer.Z(-1323940314);
            int rowKey = composer.P_3;
            k0_2 rowLocals = composer.p();
            X.a_2 rowContent = t0.W_2.i(fillElement);
            if (!validApplier) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            q_2.U(composer, setMeasurePolicy, rowPolicy);
            q_2.U(composer, setLocalMap, rowLocals);
            if (composer.O || !j_2.a(composer.P(), rowKey)) {
                u.a_2.i(rowKey, composer, rowKey, setCompositeKey);
            }
            u.a_2.j(0, rowContent, new A0_2(composer), composer, 2058660585);
            LegendItem(app.canvas.C_2.b(4283215696L), "Audio Cache", composer, 54);
            LegendItem(app.canvas.C_2.b(4280391411L), X0.e_2.y("Covers (", formatByteSize(usage.c), ")"), composer, 6);
            u.a_2.l(composer, false, true, false, false);
            String str2 = X0.e_2.x("Free device space: ", formatByteSize(usage.d));
            A_2 smallStyle = ((K3_2) composer.m(localTypography)).l;
            I3_2.b(str2, null, ((P_2) composer.m(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, smallStyle, composer, 0, 0, 65530);
            u.a_2.l(composer, false, true, false, false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new B.m_2(changed, 10, usage);
        }
    }

    public static final void appendWithPlus(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    // Maps the local bounds' corners through the coordinates' transform.
    public static final g0.d_2 transformedBounds(t0.r_2 coordinates) {
        g0.d_2 localBounds = t0.W_2.e(coordinates);
        long topLeft = coordinates.f(A3.f_2.b(localBounds.a, localBounds.b));
        long bottomRight = coordinates.f(A3.f_2.b(localBounds.c, localBounds.d));
        return new g0.d_2(g0.c_2.d(topLeft), g0.c_2.e(topLeft), g0.c_2.d(bottomRight), g0.c_2.e(bottomRight));
    }

    public static Object readParcelableOrNull(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeParcelableOrNull(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    public static final void ConnectionSettingsFields(b4.b_2 viewModel, Z3.a_2 settings, W3.l_2 error, boolean saving,
            Y.a_2 onSave, Y4.a_2 onChanged, P.p_2 composer, int changed) {
        composer.a0(664387396);
        String str = settings.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        boolean serverUrlError = (error != null ? error.c : null) == W3.k.SERVER_URL;
        SettingsTextField("Server URL", str, new K2_2(viewModel, onChanged, 0), fillElement, f4.Y_2.h, null, null,
                serverUrlError, composer, 27654, 96);
        boolean apiPasswordError = (error != null ? error.c : null) == W3.k.API_PASSWORD;
        K2_2 apiPasswordChange = new K2_2(viewModel, onChanged, 1);
        SettingsTextField("API Password", settings.b, apiPasswordChange, fillElement, null, null, null,
                apiPasswordError, composer, 3078, 112);
        W3.k backendErrorField = error != null ? error.c : null;
        W3.k backendUserField = W3.k.BACKEND_USER;
        boolean backendUserError = backendErrorField == backendUserField;
        K2_2 backendUserChange = new K2_2(viewModel, onChanged, 2);
        SettingsTextField("Backend User", settings.c, backendUserChange, fillElement, null, null, null,
                backendUserError, composer, 3078, 112);
        J0.p_2 backendPasswordMask = new J0.p_2();
        boolean backendPasswordError = (error != null ? error.c : null) == backendUserField;
        K2_2 backendPasswordChange = new K2_2(viewModel, onChanged, 3);
        SettingsTextField("Backend Password", settings.d, backendPasswordChange, fillElement, null,
                backendPasswordMask, null, backendPasswordError, composer, 3078, 80);
        W3.k fileServerErrorField = error != null ? error.c : null;
        W3.k fileServerUserField = W3.k.FILE_SERVER_USER;
        boolean fileServerUserError = fileServerErrorField == fileServerUserField;
        K2_2 fileServerUserChange = new K2_2(viewModel, onChanged, 4);
        SettingsTextField("File Server User", settings.e, fileServerUserChange, fillElement, null, null, null,
                fileServerUserError, composer, 3078, 112);
        J0.p_2 fileServerPasswordMask = new J0.p_2();
        boolean fileServerPasswordError = (error != null ? error.c : null) == fileServerUserField;
        K2_2 fileServerPasswordChange = new K2_2(viewModel, onChanged, 5);
        SettingsTextField("File Server Password", settings.f, fileServerPasswordChange, fillElement, null,
                fileServerPasswordMask, null, fileServerPasswordError, composer, 3078, 80);
        N.d0_2.a(onSave, fillElement, !saving, null, null, null, null, null, null,
                X.f_2.b(composer, -315465932, new L2_2(saving)), composer, changed >> 12 & 0xe | 0x30000030, 504);
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new W0_2(viewModel, settings, error, saving, onSave, onChanged, changed);
        }
    }

    public static final void BasicLayout(b0.o_2 modifier, X.a_2 content, P.p_2 composer, int changed) {
        composer.a0(-1177876616);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.G()) {
            composer.U();
        } else {
            S0.f_2 measurePolicy = S0.f_2.b;
            composer.Z(-1323940314);
            int compositeKey = composer.P_3;
            k0_2 localMap = composer.p();
            v0.k.q.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            X.a_2 skippableContent = t0.W_2.i(modifier);
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 9 & 0x1c00 | 6;
            if (!(composer.a instanceof P.d_2)) {
                q_2.H();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            q_2.U(composer, v0.j_2.f, measurePolicy);
            q_2.U(composer, v0.j_2.e, localMap);
            v0.h setCompositeKey = v0.j_2.g;
            if (composer.O || !j_2.a(composer.P(), compositeKey)) {
                u.a_2.i(compositeKey, composer, compositeKey, setCompositeKey);
            }
            u.a_2.j(0, skippableContent, new A0_2(composer), composer, 2058660585);
            w_2.y(contentChanged >> 9 & 0xe, content, composer, false, true);
            composer.t(false);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new J.I_2(modifier, content, changed, 1);
        }
    }

    public static final void CacheSettingsSection(b4.b_2 viewModel, Z3.a_2 settings, Y3.m_2 usage,
            o5.e_2 continuation, w2_2 snackbarHost, P.p_2 composer, int changed) {
        composer.a0(-1847882103);
        V0_2 localTypography = L3_2.a;
        I3_2.b("Storage Usage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K3_2) composer.m(localTypography)).h, composer, 6, 0, 65534);
        composer.Z(254344779);
        if (usage != null) {
            StorageUsageSection(usage, composer, changed >> 6 & 0xe);
        }
        composer.t(false);
        String valueOf = String.valueOf(settings.g);
        b0.l_2 baseModifier = b0.l_2.b;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        H.X_2 numberKeyboard = new H.X_2(3, 27);
        SettingsTextField("Max Audio Cache (MB)", valueOf, new B.E_2(25, viewModel), fillElement, f4.Y_2.f, null,
                numberKeyboard, false, composer, 1600518, 160);
        long lastSync = settings.h;
        I3_2.b(X0.e_2.x("Last full sync: ",
                lastSync > 0L ? DateFormat.getDateTimeInstance().format(new Date(lastSync)) : "never"),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K3_2) composer.m(localTypography)).l, composer, 0, 0, 65534);
        P.Y_2 syncing = q_2.v((m5.V_2) viewModel.j.g, composer);
        N.d0_2.a(new B.r_2(continuation, viewModel, snackbarHost, 11), fillElement, !(Boolean) syncing.getValue(), null,
                null, null, null, null, null, X.f_2.b(composer, 514253433, new O2_2(syncing, 0)), composer, 805306416,
                504);
        float spacing = 8;
        a.a_2.g(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, spacing));
        I3_2.b("Note: Covers are updated on-demand (album open / playback) and deduplicated by SHA-256 hash.", null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K3_2) composer.m(localTypography)).l,
                composer, 6, 0, 65534);
        N.d0_2.g(androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
        I3_2.b("Appearance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K3_2) composer.m(localTypography)).h, composer, 6, 0, 65534);
        P1_2.b(fillElement, 0.0F, X.f_2.b(composer, -1989334498, new v0_2(settings, 5, viewModel)), composer, 390);
        N.d0_2.g(androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
        I3_2.b("App Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K3_2) composer.m(localTypography)).h, composer, 6, 0, 65534);
        V3.i_2 updater = viewModel.q;
        P.Y_2 updateState = q_2.v(updater.e, composer);
        P.Y_2 downloading = q_2.v(updater.g, composer);
        U0_2 updateError = q_2.v(updater.i, composer);
        L4.k unit = L4.k.a;
        q_2.d(composer, new P2_2(viewModel, null), unit);
        Y4.a_2 onUpdateClick;
        boolean buttonEnabled;
        X.a_2 buttonLabel;
        int buttonDefaults;
        if ((UpdateInfo) updateState.getValue() != null) {
            composer.Z(-702155710);
            UpdateInfo updateInfo = (UpdateInfo) updateState.getValue();
            String versionName = updateInfo != null ? updateInfo.getVersionName() : null;
            UpdateInfo updateInfo2 = (UpdateInfo) updateState.getValue();
            I3_2.b("New version available: " + versionName + " ("
                    + (updateInfo2 != null ? Integer.valueOf(updateInfo2.getVersionCode()) : null) + ")", null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            onUpdateClick = new B.r_2(continuation, viewModel, updateState, 12);
            buttonEnabled = !(Boolean) downloading.getValue();
            buttonLabel = X.f_2.b(composer, 1306522059, new O2_2(downloading, 1));
            buttonDefaults = 506;
        } else {
            composer.Z(-701403619);
            I3_2.b("App is up to date (Version 0.9.5)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070);
            onUpdateClick = new f4.h(continuation, viewModel, 17);
            buttonLabel = f4.Y_2.g;
            buttonDefaults = 510;
            buttonEnabled = false;
        }
        N.d0_2.a(onUpdateClick, null, buttonEnabled, null, null, null, null, null, null, buttonLabel, composer,
                805306368, buttonDefaults);
        composer.t(false);
        if ((String) updateError.getValue() != null) {
            String message = (String) updateError.getValue();
            j_2.c(message);
            I3_2.b(message, null, ((P_2) composer.m(S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((K3_2) composer.m(localTypography)).l, composer, 0, 0, 65530);
        }
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new y0_2(viewModel, settings, usage, continuation, snackbarHost, changed, 3);
        }
    }

    public static final void ProvideSaveableState(Y.c_2 stateHolder, X.a_2 content, P.p_2 composer, int changed) {
        composer.a0(1211832233);
        composer.Z(1729797275);
        androidx.lifecycle.Z_2 owner = L1.b_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        boolean hasDefaults = owner instanceof androidx.lifecycle.j_2;
        K1.b_2 extras;
        if (hasDefaults) {
            extras = ((androidx.lifecycle.j_2) owner).d();
        } else {
            extras = K1.a_2.v;
        }
        composer.Z(-1566358618);
        Z4.e_2 modelClass = Z4.u_2.a(X2.a_2.class);
        j_2.f("extras", extras);
        W3.i_2 provider;
        if (hasDefaults) {
            androidx.lifecycle.Y_2 store = owner.e();
            androidx.lifecycle.W_2 factory = ((androidx.lifecycle.j_2) owner).c();
            j_2.f("store", store);
            j_2.f("factory", factory);
            provider = new W3.i_2(store, factory, extras);
        } else {
            androidx.lifecycle.W_2 factory;
            if (hasDefaults) {
                factory = ((androidx.lifecycle.j_2) owner).c();
            } else {
                factory = M1.a_2.a;
            }
            K1.b_2 fallbackExtras;
            if (hasDefaults) {
                fallbackExtras = ((androidx.lifecycle.j_2) owner).d();
            } else {
                fallbackExtras = K1.a_2.v;
            }
            j_2.f("factory", factory);
            j_2.f("extras", fallbackExtras);
            provider = new W3.i_2(owner.e(), factory, fallbackExtras);
        }
        U_2 model = provider.A(modelClass);
        composer.t(false);
        composer.t(false);
        X2.a_2 holder = (X2.a_2) model;
        holder.d = new WeakReference<>(stateHolder);
        stateHolder.f(holder.c, content, composer, changed & 0x70 | 0x208);
        o0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.d = new X2.o_2(stateHolder, content, changed, 1);
        }
    }

    public static final Object[] insertTwoItems(Object[] objArr, int i2, Object obj, Object obj2) {
        Object[] objArr2 = new Object[(objArr.length + 2)];
        M4.l_2.g0(0, i2, 6, objArr, objArr2);
        M4.l_2.e0(i2 + 2, i2, objArr.length, objArr, objArr2);
        objArr2[i2] = obj;
        objArr2[i2 + 1] = obj2;
        return objArr2;
    }

    public static final Object[] removeTwoItems(int i2, Object[] objArr) {
        Object[] objArr2 = new Object[(objArr.length - 2)];
        M4.l_2.g0(0, i2, 6, objArr, objArr2);
        M4.l_2.e0(i2, i2 + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static final Object[] removeOneItem(int i2, Object[] objArr) {
        Object[] objArr2 = new Object[(objArr.length - 1)];
        M4.l_2.g0(0, i2, 6, objArr, objArr2);
        M4.l_2.e0(i2, i2 + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    public static void addSuppressedSafely(Throwable exception, Throwable suppressed) {
        try {
            j_2.f("<this>", exception);
            j_2.f("exception", suppressed);
            if (exception != suppressed) {
                Integer num = U4.a_2.a;
                if (num == null || num.intValue() >= 19) {
                    exception.addSuppressed(suppressed);
                    return;
                }
                Method method = T4.a_2.a;
                if (method != null) {
                    method.invoke(exception, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final F5.C_2 bufferSink(F5.H_2 sink) {
        j_2.f("<this>", sink);
        return new F5.C_2(sink);
    }

    public static final F5.D_2 bufferSource(F5.J_2 source) {
        j_2.f("<this>", source);
        return new F5.D_2(source);
    }

    public static N4.i_2 buildSet(N4.i_2 set) {
        N4.f_2 backing = set.t;
        backing.b();
        return backing.B <= 0 ? N4.i_2.u : set;
    }

    public abstract float getFraction(int position);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getDefaultOffset();

    public abstract boolean isAboveThreshold(float velocity);

    public abstract boolean isPastEdge(View view);

    public abstract boolean shouldSwipe(float velocityX, float velocityY);

    public abstract boolean shouldHide(View view, float velocity);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams params, int margin, int offset);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
