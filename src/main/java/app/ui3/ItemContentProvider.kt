/*
 * Packs many small lambda bodies into one two-argument function whose invoke branches on caseId,
 * with the two constructor captures holding whatever each body needs. Most cases take a composer
 * and an Int flag value, run a skip check, then emit UI such as list items, layouts, a themed app
 * root, buttons, text fields and icons. Case 1 adapts a measure call and returns its result, case
 * 14 routes a load hint to a prepend or append holder, and the fallback branch draws and records a
 * size. Case 11 builds a case 10 instance as its themed content, so the app-root path runs 11 and
 * then 10. Every capture cast is unchecked, so each caseId must be created with captures of the
 * exact types its branch casts to.
 */
package app.ui3

import C.F_2
import C.G_2
import C.J_2
import C.N_2
import C.e0_2
import H.j0_2
import H.v0_2
import N.B3_2
import N.E0_2
import N.I3_2
import N.K3_2
import N.L3_2
import N.i1
import N.i3_2
import N.l3_2
import N.p3_2
import N.q0_2
import N.t2_2
import P.A0_2
import P.T0_2
import P.U0_2
import P.n0_2
import Y2.j1_2
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.di.AppContainer
import app.intent.ConnectionDisposeEffect
import app.intent.DarkThemeEffect
import app.intent.IntentEffect
import app.intent.ViewIntentHandler
import app.navigation.AppLocals
import app.playback.PlaybackConnection
import app.prefs.AppSettings
import app.prefs.ThemeMode
import app.streamer.StreamerDevice
import app.theme.Theme
import app.ui.lambda.ComposeRecord
import app.cast.ui.StateResetAction
import app.ui2.ButtonContents
import app.ui2.ButtonLambdas
import app.ui2.CacheInspectorItem
import app.ui2.IconButtonContents
import app.ui2.TextFieldContents
import app.ui2.ValueSetter
import com.talnevo.musicplayer.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument composable and callback lambdas sharing one class; [caseId] selects the body.
 */
class ItemContentProvider(
    val capture1: Any?,
    val caseId: Int,
    val capture2: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit on every path except case 1, which returns the t0.I_2 produced by capture2. p1,
     * p2 and both captures are cast inside each branch, so a value of the wrong type throws
     * ClassCastException at the cast and nothing after it runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // caseId values 0 to 23 each have a branch. Any other value, including negatives, falls
        // through to the drawing branch at the end.
        when (caseId) {
            0 -> {
                val composer = p1 as P.p_2
                // Skip check shared by most composable cases. The Int flags are masked with 0b1011
                // and compared with 0b0010, and the body is replaced by composer.U() only when
                // that matches and composer.G() is true. For example, flags 2 give 2 and 11 = 2,
                // so skipping is possible, while flags 3 give 3 and the body always runs.
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    val factory = capture1 as G_2
                    // The provider is fetched from factory.b.a() on every pass and cast to J_2.
                    // Its c() bounds the cached index, a(index) yields the key stored at an index,
                    // and b(key) searches for a key's index.
                    val itemProvider = factory.b.a() as J_2
                    val cachedContent = capture2 as F_2
                    // cachedContent holds the last known index in c and the item key in a. c is
                    // written back only when a fresh lookup finds the key.
                    var index = cachedContent.c
                    val itemCount = itemProvider.c()
                    val key = cachedContent.a
                    // The cached index may be stale; look the key up again
                    if (index >= itemCount || !itemProvider.a(index).equals(key)) {
                        // Worked case: a cached index of 5 with 3 items fails the bound, so the
                        // key is searched. If the key now sits at index 1, c becomes 1 and later
                        // passes take the fast path. A result of -1 leaves c as it was.
                        index = itemProvider.b(key)
                        if (index != -1) {
                            cachedContent.c = index
                        }
                    }
                    // -1 means the provider no longer holds the key, so the item body is not
                    // emitted on this pass.
                    val isValid = index != -1
                    // b0 and h receive the flag before the branch and y runs after either branch,
                    // so both the found and the missing paths are bracketed by the same calls.
                    // changed is used only by q on the missing path.
                    composer.b0(isValid)
                    val changed = composer.h(isValid)
                    if (isValid) {
                        // The item is emitted with the factory's a, the resolved index and the key
                        // re-read from cachedContent.a, which is the same value as key.
                        s3.t_2.h(itemProvider, factory.a, index, cachedContent.a, composer, 0)
                    } else {
                        composer.q(changed)
                    }
                    composer.y()
                    // Runs on every non-skipped pass, including when the key was not found, with
                    // key as the first argument and a B.E_2 over cachedContent as the second.
                    P.q_2.c(key, B.E_2(2, cachedContent), composer)
                }
            }
            1 -> {
                // Measure-style adapter. This case has no skip check and is the only branch whose
                // result is not Unit.
                val scope = p1 as t0.a0_2
                val constraints = (p2 as P0.a_2).a
                val factory = capture1 as G_2
                // N_2 pairs the factory with the incoming scope so that capture2 receives both.
                // The constraints value is unwrapped from p2 and boxed again in a fresh P0.a_2
                // instead of passing p2 through.
                val measureScope = N_2(factory, scope)
                val boxedConstraints = P0.a_2(constraints)
                // capture2 must return a t0.I_2, otherwise the cast throws here.
                return (capture2 as Function2<Any?, Any?, Any?>).invoke(measureScope, boxedConstraints) as t0.I_2
            }
            2 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // holder.b is set before capture2 runs, so the content lambda receives a
                    // holder that already carries this pass's value from A5.e_2.S. Swapping the
                    // two steps would let capture2 read holder.b before it is updated.
                    val stateHolder = A5.e_2.S(composer)
                    val holder = capture1 as e0_2
                    holder.b.setValue(stateHolder)
                    (capture2 as Function3<Any?, Any?, Any?, Any?>).invoke(
                        holder,
                        composer,
                        8
                    )
                }
            }
            3 -> {
                val composer = p1 as P.p_2
                // Cases 3 to 8 mask with 0b0011 rather than 0b1011, so bit 3 is ignored. Flags 10
                // (0b1010) give 0b0010 here and may skip, while the 0b1011 mask used elsewhere
                // gives 0b1010 and forces the body to run.
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // capture1, an A.U_2, is applied on top of a base modifier built from b0.l_2.b
                    // and the two N.A_2 values.
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.a(
                            b0.l_2.b, N.A_2.c, N.A_2.d
                        ), capture1 as A.U_2
                    )
                    val arrangement = A.j_2.e
                    val alignment = b0.b_2.B
                    // Z receives fixed integer keys, and cases 18 and 20 repeat the same key
                    // values for the same layout steps. The closing calls after the children are
                    // paired with these openings, so new emissions belong between them.
                    composer.Z(693286680)
                    val measurePolicy = A.b0_2.a(arrangement, alignment, composer)
                    composer.Z(-1323940314)
                    val compoundKeyHash = composer.P_3
                    val localMap = composer.p()
                    val nodeFactory = v0.j_2.b
                    val content = t0.W_2.i(modifier)
                    // Precondition for emitting a node: composer.a must be a P.d_2. Otherwise
                    // P.q_2.H() is called and a NullPointerException is thrown, so nothing below
                    // runs.
                    if (composer.a !is P.d_2) {
                        P.q_2.H()
                        throw NullPointerException()
                    }
                    composer.c0()
                    // composer.O picks the path. When it is true, o receives nodeFactory
                    // (v0.j_2.b), and when it is false, n0 is called instead.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // measurePolicy and localMap go through P.q_2.U under the v0.j_2.f and
                    // v0.j_2.e keys on both paths, so they are applied whether the node was just
                    // created or not.
                    P.q_2.U(composer, v0.j_2.f, measurePolicy)
                    P.q_2.U(composer, v0.j_2.e, localMap)
                    val setKeyHash = v0.j_2.g
                    // The key hash goes through u.a_2.i only when O is true or when the stored P()
                    // value differs from compoundKeyHash. An equal hash on the non-creating path
                    // skips the call.
                    if (composer.O || composer.P() != compoundKeyHash) {
                        u.a_2.i(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    // The content from t0.W_2.i(modifier) is handed to u.a_2.j with an A0_2
                    // wrapper around the composer before capture2 emits the children.
                    u.a_2.j(0, content, A0_2(composer), composer, 2058660585)
                    (capture2 as Function3<Any?, Any?, Any?, Any?>).invoke(
                        A.d0_2.a, composer, 6
                    )
                    // Reached after capture2 has emitted its children with A.d0_2.a and flags 6.
                    // The closing call takes the same four boolean arguments in cases 18 and 20.
                    u.a_2.l(composer, false, true, false, false)
                }
            }
            4 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // Passes field j of the K3_2 in capture1, together with capture2, to I3_2.a.
                    // No other state is read.
                    I3_2.a(
                        (capture1 as K3_2).j,
                        capture2 as Function2<*, *, *>,
                        composer,
                        0
                    )
                }
            }
            5 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // The base modifier is tagged with the string "indicatorRipple" and then
                    // combined with capture1, an app.canvas.G_2, through A5.n_2.p.
                    val modifier = A5.n_2.p(
                        androidx.compose.ui.layout.a_2.c(b0.l_2.b, "indicatorRipple"), capture1 as app.canvas.G_2
                    )
                    // The M.s_2.a result and capture2 are wrapped together in v0_2 and applied
                    // through b0.a_2.b. indicationLocal is read but not passed on.
                    val ripple = M.s_2.a(false, 0.0f, 0L, composer, 0, 7)
                    val indicationLocal = w.Y_2.a
                    val indicator = capture2 as E0_2
                    // A.r_2.a receives only the finished modifier and no children, so everything
                    // shown comes from the modifier chain.
                    A.r_2.a(b0.a_2.b(modifier, v0_2(ripple, 7, indicator)), composer, 0)
                }
            }
            6 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // Forwards to capture1 with capture2, a t2_2, as the first argument and flags
                    // 0.
                    val scope = capture2 as t2_2
                    (capture1 as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
                }
            }
            7 -> {
                // Same forwarding as case 6, except that capture2 must be a List. A non-list
                // capture throws before capture1 runs.
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    (capture1 as Function3<Any?, Any?, Any?, Any?>).invoke(
                        capture2 as List<*>, composer, 0
                    )
                }
            }
            8 -> {
                // Same forwarding as cases 6 and 7, but capture2 must be an i3_2 and the content
                // receives flags 6 instead of 0.
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    (capture1 as Function3<Any?, Any?, Any?, Any?>).invoke(
                        capture2 as i3_2,
                        composer,
                        6
                    )
                }
            }
            9 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // A semantics element built from S0.c_2.y and false is combined with a t0.N_2
                    // wrapper around an S0.j_2 callback that holds the popup layout.
                    val semanticsModifier: b0.o_2 = AppendedSemanticsElement(S0.c_2.y, false)
                    val popupLayout = capture1 as S0.v_2
                    val onPositioned = S0.j_2(popupLayout, 1)
                    // The second argument is 1.0f when popupLayout.getCanCalculatePosition() is
                    // true and 0.0f otherwise. It is re-evaluated on every non-skipped pass, so
                    // the value changes as soon as that flag does.
                    val modifier = A5.e_2.i(
                        semanticsModifier.c(t0.N_2(onPositioned)),
                        if (popupLayout.getCanCalculatePosition()) {
                            1.0f
                        } else {
                            0.0f
                        }
                    )
                    // capture2 is cast to U0_2 and then to P.Y_2, so it must satisfy both types.
                    val contentState = capture2 as U0_2 as P.Y_2
                    // The child content is wrapped by X.f_2.b under a fixed key with an S0.d_2
                    // over the state. It is not run here but later, inside A.w_2.y.
                    val content = X.f_2.b(composer, 606497925, S0.d_2(contentState, 2))
                    // Uses the fixed S0.f_2.c measure policy, whereas cases 3 and 18 build one
                    // from an arrangement and an alignment.
                    composer.Z(1406149896)
                    val measurePolicy = S0.f_2.c
                    composer.Z(-1323940314)
                    val compoundKeyHash = composer.P_3
                    val localMap = composer.p()
                    val nodeFactory = v0.j_2.b
                    val materialized = t0.W_2.i(modifier)
                    if (composer.a !is P.d_2) {
                        P.q_2.H()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy)
                    P.q_2.U(composer, v0.j_2.e, localMap)
                    val setKeyHash = v0.j_2.g
                    if (composer.O || composer.P() != compoundKeyHash) {
                        u.a_2.i(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    u.a_2.j(0, materialized, A0_2(composer), composer, 2058660585)
                    // A.w_2.y emits the content with flags 6. The two t(false) calls that follow
                    // match the two Z calls above, one each.
                    A.w_2.y(6, content, composer, false, true)
                    composer.t(false)
                    composer.t(false)
                }
            }
            10 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // Two provided values: capture1 as the AppContainer and capture2 as the
                    // PlaybackConnection, each wrapped by the a of its AppLocals entry.
                    // ViewIntentHandler.content runs with this array and flags 56.
                    val array = arrayOf<n0_2>(
                        AppLocals.LocalAppContainer.a(capture1 as AppContainer),
                        AppLocals.LocalPlaybackConnection.a(capture2 as PlaybackConnection)
                    )
                    P.q_2.b(array, ViewIntentHandler.content, composer, 56)
                }
            }
            11 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(1495816175)
                    var rememberedValue = composer.P()
                    val container = capture1 as AppContainer
                    val mainActivity = capture2 as MainActivity
                    // The PlaybackConnection is built only when P() returns the P.l_2.a sentinel,
                    // from the activity's application context and the container, and is then
                    // handed to k0. Passes that get the stored value back reuse the same
                    // connection.
                    if (rememberedValue === P.l_2.a) {
                        val applicationContext = mainActivity.getApplicationContext()
                        rememberedValue = PlaybackConnection(applicationContext, container)
                        composer.k0(rememberedValue)
                    }
                    val connection = rememberedValue as PlaybackConnection
                    composer.t(false)
                    // The settings flow becomes a state through P.q_2.v. themeMode is read from it
                    // here and read again when AppTheme is called below.
                    val settingsState = P.q_2.v(
                        container.settingsRepository.settings as m5.n0_2,
                        composer
                    )
                    val theme = (settingsState.getValue() as AppSettings).themeMode
                    composer.Z(1495822711)
                    // darkTheme starts as true, which is the DARK result. SYSTEM and LIGHT may
                    // clear it, and any other ThemeMode throws NoWhenBranchMatchedException.
                    var darkTheme = true
                    if (theme == ThemeMode.SYSTEM) {
                        // For SYSTEM the current Configuration is read and uiMode is masked with
                        // 0x30, the platform night mask, and only the night-yes value 32 keeps
                        // darkTheme true. Example: uiMode 0x21 gives 0x20 = 32, which is dark, and
                        // uiMode 0x11 gives 0x10 = 16, which is light.
                        if (((composer.m(w0.N_2.a) as Configuration).uiMode and 0x30) != 32) {
                            darkTheme = false
                        }
                    } else if (theme == ThemeMode.LIGHT) {
                        darkTheme = false
                    } else if (theme != ThemeMode.DARK) {
                        throw NoWhenBranchMatchedException()
                    }
                    composer.t(false)
                    // DarkThemeEffect is built with the activity and the resolved flag and passed
                    // to P.q_2.d with darkTheme as the key argument, so each flip of the flag
                    // produces a call with a different key.
                    P.q_2.d(composer, DarkThemeEffect(mainActivity, darkTheme, null), darkTheme)
                    // Intents from mainActivity.intentFlow are read as a state. The current
                    // Intent, which may be null, is the key for IntentEffect, and that effect also
                    // receives the connection and the state itself.
                    val intentState = P.q_2.v(mainActivity.intentFlow, composer)
                    val currentIntent = intentState.getValue() as Intent?
                    P.q_2.d(composer, IntentEffect(connection, mainActivity, intentState, null), currentIntent)
                    // ConnectionDisposeEffect is keyed on the constant Unit and receives the
                    // connection built above.
                    P.q_2.c(Unit, ConnectionDisposeEffect(connection, 0), composer)
                    // AppTheme receives themeMode and a case 10 instance wrapped by X.f_2.b under
                    // a fixed key. That instance captures the same container and the stored
                    // connection, so the values it provides are the ones the effects above use.
                    Theme.AppTheme(
                        (settingsState.getValue() as AppSettings).themeMode, X.f_2.b(
                            composer, -1580629186, ItemContentProvider(
                                container, 10, connection
                            )
                        ), composer, 48
                    )
                }
            }
            12 -> {
                // Case 12 invokes field D of the X2.m_2 in capture1 with the W2.k in capture2, the
                // composer and flags 8.
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    (capture1 as X2.m_2).D.invoke(
                        capture2 as W2.k,
                        composer,
                        8
                    )
                }
            }
            13 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    val entry = capture1 as W2.k
                    // entry.u must be an X2.h. Its C is then called with capture2 (a u.g_2), the
                    // entry itself, the composer and flags 72.
                    val destination = entry.u as X2.h
                    destination.C.r(
                        capture2 as u.g_2,
                        entry,
                        composer,
                        72
                    )
                }
            }
            14 -> {
                // Not composable: p1 and p2 are the prepend and append holders, and the captures
                // are the load type and the hint to apply.
                val prependHint = p1 as Y2.B_2
                val appendHint = p2 as Y2.B_2
                val loadType = capture1 as Y2.I_2?
                val hint = capture2 as j1_2?
                val hintFlow: m5.Z_2
                // Only PREPEND goes to prependHint. Every other load type, including a null
                // loadType, writes to appendHint.
                if (loadType == Y2.I_2.PREPEND) {
                    // Field a is written even when hint is null, so a null hint clears the stored
                    // hint and returns before anything reaches the flow.
                    prependHint.a = hint
                    if (hint == null) {
                        return Unit
                    }
                    hintFlow = prependHint.b
                } else {
                    appendHint.a = hint
                    if (hint == null) {
                        return Unit
                    }
                    hintFlow = appendHint.b
                }
                // Reached only with a non-null hint, which is handed through q to the chosen
                // holder's b.
                hintFlow.q(hint)
            }
            15 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    val route = capture1 as String?
                    if (route == null || !h5.l_2.e0(route, "nowPlaying", false)) {
                        composer.Z(-483455358)
                        // The measure policy is built by A.v_2.a from A.j_2.c and b0.b_2.D, the
                        // same pair used in case 20.
                        val measurePolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer)
                        composer.Z(-1323940314)
                        val compoundKeyHash = composer.P_3
                        val localMap = composer.p()
                        val nodeFactory = v0.j_2.b
                        val content = t0.W_2.i(b0.l_2.b)
                        if (composer.a !is P.d_2) {
                            P.q_2.H()
                            throw NullPointerException()
                        }
                        composer.c0()
                        if (composer.O) {
                            composer.o(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        P.q_2.U(composer, v0.j_2.f, measurePolicy)
                        P.q_2.U(composer, v0.j_2.e, localMap)
                        val setKeyHash = v0.j_2.g
                        if (composer.O || composer.P() != compoundKeyHash) {
                            u.a_2.i(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                        }
                        // Unlike cases 3, 18 and 20, the materialized content is invoked directly
                        // through i, followed by a separate Z(2058660585) call.
                        content.i(A0_2(composer), composer, 0)
                        composer.Z(2058660585)
                        val navController = capture2 as W2.C_2
                        // The only child is o0.c_2.e with a W2.p_2 that holds the W2.C_2 from
                        // capture2.
                        o0.c_2.e(W2.p_2(navController, 2), composer, 0)
                        // Four closing calls follow the child in a fixed order, and only the
                        // second one passes true.
                        composer.t(false)
                        composer.t(true)
                        composer.t(false)
                        composer.t(false)
                    }
                }
            }
            16 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    val streamerDevice = capture1 as StreamerDevice
                    // The text is the device name. The sixth argument is I0.k.x when capture2
                    // equals the device id and I0.k.v otherwise, so a null capture2 picks I0.k.v
                    // unless the id is also null.
                    I3_2.b(
                        streamerDevice.name,
                        null,
                        0L,
                        0L,
                        null,
                        if ((capture2 as String?) == streamerDevice.id) {
                            I0.k.x
                        } else {
                            I0.k.v
                        },
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131038
                    )
                }
            }
            17 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // capture1 is cast to l0.e_2 and capture2 to a non-null String, so a null
                    // capture2 throws at the cast.
                    q0_2.a(
                        capture1 as l0.e_2,
                        capture2 as String,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }
            18 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    val alignment = b0.b_2.B
                    composer.Z(693286680)
                    val modifier = b0.l_2.b
                    // The measure policy comes from A.j_2.a and alignment b0.b_2.B and is opened
                    // under the same fixed key as case 3.
                    val measurePolicy = A.b0_2.a(A.j_2.a, alignment, composer)
                    composer.Z(-1323940314)
                    val compoundKeyHash = composer.P_3
                    val localMap = composer.p()
                    val nodeFactory = v0.j_2.b
                    val content = t0.W_2.i(modifier)
                    if (composer.a !is P.d_2) {
                        P.q_2.H()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy)
                    P.q_2.U(composer, v0.j_2.e, localMap)
                    val setKeyHash = v0.j_2.g
                    if (composer.O || composer.P() != compoundKeyHash) {
                        u.a_2.i(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    u.a_2.j(0, content, A0_2(composer), composer, 2058660585)
                    // Z(-1339304614) and the t(false) after the if both run whether or not the
                    // item is orphaned, so the call sequence around the icon is the same in both
                    // cases.
                    composer.Z(-1339304614)
                    // Only orphaned items get the warning icon. The icon button from capture2 is
                    // emitted in both cases.
                    if ((capture1 as CacheInspectorItem).isOrphaned) {
                        // Warning icon vector, built once and cached
                        var warningIcon = a.a_2.d
                        // The cache is the field a.a_2.d, reached without any instance, so every
                        // item shares it and only the first orphaned item pays for building the
                        // path.
                        if (warningIcon == null) {
                            val builder = l0.d_2("Filled.Warning", false)
                            val defaultFillType = l0.y_2.a
                            val color = h0.q_2.b
                            val fill = app.canvas.I_2(color)
                            // The path is three closed subpaths, each started by q and closed by
                            // i. The first uses o targets, and the other two use only n and v
                            // steps of plus or minus 2 and 4.
                            val pathBuilder = T0_2(2)
                            pathBuilder.q(1.0f, 21.0f)
                            pathBuilder.n(22.0f)
                            pathBuilder.o(12.0f, 2.0f)
                            pathBuilder.o(1.0f, 21.0f)
                            pathBuilder.i()
                            pathBuilder.q(13.0f, 18.0f)
                            pathBuilder.n(-2.0f)
                            pathBuilder.v(-2.0f)
                            pathBuilder.n(2.0f)
                            pathBuilder.v(2.0f)
                            pathBuilder.i()
                            pathBuilder.q(13.0f, 14.0f)
                            pathBuilder.n(-2.0f)
                            pathBuilder.v(-4.0f)
                            pathBuilder.n(2.0f)
                            pathBuilder.v(4.0f)
                            pathBuilder.i()
                            // The nodes from pathBuilder.t and the solid fill are added to the
                            // builder before b() produces the vector that is stored in the cache.
                            l0.d_2.a(builder, pathBuilder.t, fill)
                            warningIcon = builder.b()
                            a.a_2.d = warningIcon
                        }
                        // The tint is field w of the N.P_2 read through N.S_2.a, so it follows the
                        // active color scheme rather than the fill baked into the vector.
                        val tint = (composer.m(N.S_2.a) as N.P_2).w
                        q0_2.a(
                            warningIcon, "Orphaned", androidx.compose.foundation.layout.a_2.k(
                                modifier, 0.0f, 0.0f, 8, 0.0f, 11
                            ), tint, composer, 432, 0
                        )
                    }
                    composer.t(false)
                    // The icon button always follows, with capture2 as its click callback and
                    // IconButtonContents.icon as its content.
                    N.d0_2.h(
                        capture2 as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        IconButtonContents.icon,
                        composer,
                        196608,
                        30
                    )
                    u.a_2.l(composer, false, true, false, false)
                }
            }
            19 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(184015079)
                    val callback = capture1 as Function1<*, *>
                    // The action is rebuilt when composer.g reports the callback as changed or
                    // when nothing is stored. Only the callback is checked, so the stored action
                    // keeps the state it was built with.
                    val changed = composer.g(callback)
                    var rememberedValue = composer.P()
                    if (changed || rememberedValue === P.l_2.a) {
                        val state = capture2 as P.Y_2
                        rememberedValue = StateResetAction(callback as j0_2, state, 1)
                        composer.k0(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.t(false)
                    // The button uses the stored StateResetAction as its click action and
                    // ButtonLambdas.buttonLabel as its label.
                    N.d0_2.m(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonLambdas.buttonLabel,
                        composer,
                        805306368,
                        510
                    )
                }
            }
            20 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(-483455358)
                    val measurePolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer)
                    composer.Z(-1323940314)
                    val compoundKeyHash = composer.P_3
                    val localMap = composer.p()
                    val nodeFactory = v0.j_2.b
                    val content = t0.W_2.i(b0.l_2.b)
                    if (composer.a !is P.d_2) {
                        P.q_2.H()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    P.q_2.U(composer, v0.j_2.f, measurePolicy)
                    P.q_2.U(composer, v0.j_2.e, localMap)
                    val setKeyHash = v0.j_2.g
                    if (composer.O || composer.P() != compoundKeyHash) {
                        u.a_2.i(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    u.a_2.j(0, content, A0_2(composer), composer, 2058660585)
                    // capture2 holds the search text. Its value is read on each non-skipped pass
                    // and fed to the field, and the same state is also handed to the list content
                    // below.
                    val searchTextState = capture2 as P.Y_2
                    val value = searchTextState.getValue() as String
                    val fillModifier = androidx.compose.foundation.layout.c_2.a
                    composer.Z(-31880264)
                    var rememberedValue = composer.P()
                    // The ValueSetter is stored once, with no change check, so it keeps the
                    // searchTextState it was first built with.
                    if (rememberedValue === P.l_2.a) {
                        rememberedValue = ValueSetter(searchTextState, 3)
                        composer.k0(rememberedValue)
                    }
                    val onValueChange = rememberedValue as Function1<*, *>
                    composer.t(false)
                    // Text field with the current search text, the stored setter and
                    // ButtonLambdas.textFieldLabel. The trailing integers are fixed flag values.
                    i1.a(
                        value, onValueChange, fillModifier, false, false, null,
                        ButtonLambdas.textFieldLabel, null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, composer,
                        1573296, 12582912, 0, 8257464
                    )
                    a.a_2.g(
                        composer, androidx.compose.foundation.layout.c_2.d(b0.l_2.b, 8)
                    )
                    // The heading "Existing Playlists:" uses field n of the K3_2 read through
                    // L3_2.a.
                    I3_2.b(
                        "Existing Playlists:", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.m(
                            L3_2.a
                        ) as K3_2).n, composer, 6, 0, 65534
                    )
                    val listModifier = androidx.compose.foundation.layout.c_2.f(b0.l_2.b, 0.0f, 200, 1)
                    composer.Z(-31866417)
                    val playlistsState = capture1 as U0_2
                    // listContent is rebuilt only when composer.g reports playlistsState as
                    // changed or when nothing is stored. It is built by A.k0_2 over both the
                    // playlists state and searchTextState, so the list body can read both.
                    val changed = composer.g(playlistsState)
                    var rememberedValue2 = composer.P()
                    if (changed || rememberedValue2 === P.l_2.a) {
                        rememberedValue2 = A.k0_2(playlistsState as P.Y_2, 21, searchTextState)
                        composer.k0(rememberedValue2)
                    }
                    val listContent = rememberedValue2 as Function1<*, *>
                    composer.t(false)
                    B.l_2.a(
                        listModifier, null, null, false, null, null, null, false,
                        listContent, composer, 6, 254
                    )
                    u.a_2.l(composer, false, true, false, false)
                }
            }
            21 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // nameState is read for the field value and is also captured by the setter and
                    // by the trailing content.
                    val nameState = capture2 as P.Y_2
                    val value = nameState.getValue() as String
                    // The base modifier c_2.a is combined with capture1, an f0.j_2, through the
                    // focus package's a_2.a.
                    val modifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.a,
                        capture1 as f0.j_2
                    )
                    val textFieldDefaults = p3_2.a
                    val transparent = h0.q_2.g
                    composer.Z(1513344955)
                    val unspecified = h0.q_2.h_2
                    val colorScheme = composer.m(N.S_2.a) as N.P_2
                    composer.Z(1341970309)
                    // colorScheme.V is written only while it is empty, so a different colorScheme
                    // instance starts without cached defaults and builds its own.
                    val cachedColors = colorScheme.V
                    // Default colors are built once per color scheme and cached on it
                    val defaultColors = if (cachedColors == null) {
                        // Each slot takes a scheme color through N.S_2.c with an index, and some
                        // slots take the same color passed with 0.38f through h0.q_2.b. The
                        // eleventh slot is read from J.V_2.a instead of the scheme.
                        val colors = l3_2(
                            N.S_2.c(colorScheme, 18),
                            N.S_2.c(colorScheme, 18),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 18),
                            N.S_2.c(colorScheme, 44),
                            N.S_2.c(colorScheme, 44),
                            N.S_2.c(colorScheme, 44),
                            N.S_2.c(colorScheme, 44),
                            N.S_2.c(colorScheme, 26),
                            N.S_2.c(colorScheme, 2),
                            composer.m(J.V_2.a) as J.U_2,
                            N.S_2.c(colorScheme, 26),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 2),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 2),
                            N.S_2.c(colorScheme, 26),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 2),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 18)),
                            N.S_2.c(colorScheme, 2),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 19)),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            N.S_2.c(colorScheme, 19),
                            h0.q_2.b(0.38f, N.S_2.c(colorScheme, 19)),
                            N.S_2.c(colorScheme, 19)
                        )
                        colorScheme.V = colors
                        colors
                    } else {
                        cachedColors
                    }
                    composer.t(false)
                    // Override pass: each slot takes the override when it differs from unspecified
                    // and the cached default otherwise. Slots overridden with transparent become
                    // transparent whenever transparent differs from unspecified. Slots whose
                    // override is unspecified compare it with itself and so take the default. The
                    // eleventh slot, k, is copied from the defaults without any check.
                    val textFieldColors = l3_2(
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.a
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.b
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.c
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.d
                        },
                        if (transparent != unspecified) {
                            transparent
                        } else {
                            defaultColors.e
                        },
                        if (transparent != unspecified) {
                            transparent
                        } else {
                            defaultColors.f
                        },
                        if (transparent != unspecified) {
                            transparent
                        } else {
                            defaultColors.g
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.h
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.i
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.j
                        },
                        defaultColors.k,
                        if (transparent != unspecified) {
                            transparent
                        } else {
                            defaultColors.l
                        },
                        if (transparent == unspecified) {
                            defaultColors.m
                        } else {
                            transparent
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.n
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.o
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.p
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.q
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.r
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.s
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.t
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.u_3
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.v_3
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.w
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.x
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.y
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.z
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.A_3
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.B
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.C
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.D
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.E
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.F
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.G
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.H
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.I
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.J
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.K
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.L
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.M
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.N
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.O
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.P_3
                        },
                        if (unspecified != unspecified) {
                            unspecified
                        } else {
                            defaultColors.Q
                        }
                    )
                    composer.t(false)
                    composer.Z(-485716874)
                    // The setter is rebuilt when composer.g reports nameState as changed or when
                    // nothing is stored.
                    val changed = composer.g(nameState)
                    var rememberedValue = composer.P()
                    if (changed || rememberedValue === P.l_2.a) {
                        rememberedValue = ValueSetter(nameState, 4)
                        composer.k0(rememberedValue)
                    }
                    val onValueChange = rememberedValue as Function1<*, *>
                    composer.t(false)
                    // B3_2.a gets the name value, the setter, the focus-linked modifier,
                    // TextFieldContents.placeholder, trailing content built from N.p_2 over
                    // nameState under a fixed key, and the computed colors.
                    B3_2.a(
                        value, onValueChange, modifier, false, false, null,
                        null, TextFieldContents.placeholder, null, X.f_2.b(
                            composer, 97321822, N.p_2(
                                nameState, 8
                            )
                        ), null, null, null, false, null, null,
                        null, true, 0, 0, null, null, textFieldColors, composer,
                        817889280, 12582912, 0
                    )
                }
            }
            22 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    composer.Z(1402031960)
                    var rememberedValue = composer.P()
                    if (rememberedValue === P.l_2.a) {
                        // ComposeRecord pairs capture1 and capture2 with 7 and is stored once,
                        // with no change check on either state.
                        rememberedValue = ComposeRecord(
                            capture1 as P.Y_2,
                            capture2 as P.Y_2,
                            7
                        )
                        composer.k0(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<*>
                    composer.t(false)
                    // Button with the stored action as its click callback and
                    // ButtonContents.buttonLabel as its label.
                    N.d0_2.m(
                        onClick, null, false, null, null, null, null, null,
                        null, ButtonContents.buttonLabel, composer, 805306374, 510
                    )
                }
            }
            23 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0b1011) == 0b0010 && composer.G()) {
                    composer.U()
                } else {
                    // Field f of the t0.v_2 in capture1 is read as a Boolean on each pass, and
                    // capture2 is invoked with flags 0 only when it is true.
                    val booleanState = (capture1 as t0.v_2).f.getValue() as Boolean
                    composer.b0(
                        booleanState
                    )
                    // b0 and h both receive the flag before the branch, and y runs after either
                    // branch. On the false branch, h's result is passed to q.
                    val changed = composer.h(booleanState)
                    if (booleanState) {
                        (capture2 as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        composer.q(changed)
                    }
                    composer.y()
                }
            }
            else -> {
                // Drawing branch for any unmatched caseId: p1 is the draw scope and p2 carries a
                // size in field a.
                val drawScope = p1 as q0.s_2
                val size = (p2 as g0.c_2).a
                // capture1, an r0.b_2, is drawn into drawScope first, then drawScope.a() runs, and
                // only after that is the size stored in capture2.t. Anything that reads t during
                // the drawing sees the size from the previous call.
                r0.c_2.a(capture1 as r0.b_2, drawScope)
                drawScope.a()
                (capture2 as Z4.s_2).t = size
            }
        }
        // Common exit: every composable case ends here with Unit, skipped passes included.
        return Unit
    }
}
