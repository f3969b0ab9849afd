/*
 * Implements many unrelated two-argument callbacks in one class. The constructor's caseIndex picks
 * which branch of invoke runs, and captured supplies the single closed-over value, cast to
 * whatever type that branch expects. Many branches take a composer and an Int: when that Int
 * masked with 0xb equals 2 and composer.G() is true, they only call composer.U(); otherwise they
 * hand captured data to further calls on that composer. Other branches merge change sets into
 * shared pending state, fold over elements, or compare two states. Both fields are fixed at
 * construction, so one instance can be invoked repeatedly.
 */
package app.ui.lambda

import N.I3_2
import N.w2_2
import P.T0_2
import P.v0_2
import Y2.j1_2
import callback.NotifyLambda
import app.update.DownloadStatus
import app.ui2.CacheInspectorItem
import app.cast.ui.MenuItem
import app.prefs.ThemeMode
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda shared by several call sites; [caseIndex] selects the body
 * and [captured] holds the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
class ComposeActionLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The branch is chosen only by caseIndex. Every branch casts its arguments and captured with
     * unchecked casts, so a caseIndex paired with the wrong argument types ends in an exception
     * rather than a wrong result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val size = (p1 as P0.k).a
                // Only the low 32 bits of a are used. For a = 0x0000006400000032 the mask yields
                // 0x32 = 50, which goes to captured.a(0, 50), and that result then goes to
                // q3.a_2.a(0, ...).
                val offset = q3.a_2.a(0, (captured as b0.f_2).a(0, (size and 0xffffffffL).toInt()))
                return P0.i_2(offset)
            }
            1 -> {
                val size = (p1 as P0.k).a
                val layoutDirection = p2 as P0.l_2
                // Passes the whole value of a, together with the layout direction from p2 and 0L
                // as the first argument, then wraps the returned offset in P0.i_2.
                val offset = (captured as b0.g_2).a(0L, size, layoutDirection)
                return P0.i_2(offset)
            }
            2 -> {
                // Reads a from the second argument only; p1 is ignored and the call always returns
                // Unit.
                val dragAmount = (p2 as g0.c_2).a
                (captured as H.g0_2).f(dragAmount)
                return Unit
            }
            3 -> {
                val composer = p1 as P.p_2
                // Returns normally only when the masked Int equals 2 and composer.G() is true; any
                // other input throws NullPointerException before composer.U() is reached.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.G()) {
                    throw NullPointerException()
                }
                composer.U()
                return Unit
            }
            4 -> {
                // p2 is unused; the changed values are merged into recomposer.g while holding the
                // lock on recomposer.b.
                val changed = p1 as Set<*>
                val recomposer = captured as v0_2
                val continuation = synchronized(recomposer.b) {
                    // Values are collected only when the state in r compares at or above Idle;
                    // below that the block yields null, and nothing is added or resumed.
                    if ((recomposer.r.value as P.p0_2).compareTo(P.p0_2.Idle) >= 0) {
                        // Fast path for R.b_2: reads the first t entries of its backing array u
                        // directly instead of iterating the set.
                        if (changed is R.b_2<*>) {
                            val values = changed.u
                            val count = changed.t
                            for (index in 0 until count) {
                                val value = values[index]
                                // Keeps every value that is not a Z.z_2, and keeps a Z.z_2 only
                                // when g(1) returns true; the generic loop below applies the same
                                // filter.
                                if (value !is Z.z_2 || value.g(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is Z.z_2 && !value.g(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // x() is called even when no value passed the filter; its result is what
                        // gets resumed.
                        recomposer.x()
                    } else {
                        null
                    }
                }
                // Resumption happens after the synchronized block has released the lock; a null
                // result means there is nothing to resume.
                continuation?.o(Unit)
                return Unit
            }
            5 -> {
                val changed = p1 as Set<*>
                // Forwards the whole set, including entries that fail the test, as soon as any
                // entry is not a Z.z_2 or passes g(4); an empty set never triggers r.
                if (changed.any { it !is Z.z_2 || it.g(4) }) {
                    (captured as l5.i_2<Any?>).r(changed)
                }
                return Unit
            }
            6 -> {
                val prependHint = p1 as Y2.B_2
                val appendHint = p2 as Y2.B_2
                val hint = captured as j1_2
                // The prepend and append checks are independent, so one call may update both
                // holders, one, or neither. On update the hint is stored in a and then passed to
                // b.q.
                if (Y2.z_2.b(hint, prependHint.a, Y2.I_2.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.q(hint)
                }
                if (Y2.z_2.b(hint, appendHint.a, Y2.I_2.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.q(hint)
                }
                return Unit
            }
            7 -> {
                val changed = p1 as Set<*>
                while (true) {
                    val observer = captured as Z.v_2
                    val pending = observer.b
                    val old = pending.get()
                    // Pending notifications accumulate in observer.b. Null becomes the set itself,
                    // a single stored set becomes a two-element list, and an existing list gets
                    // the new set appended, e.g. [s1, s2] plus s3 gives [s1, s2, s3].
                    val collection: Collection<*> = if (old == null) {
                        changed
                    } else if (old is Set<*>) {
                        listOf(old, changed)
                    } else {
                        if (old !is List<*>) {
                            // Any other stored type is treated as an error, and execution never
                            // continues past the throw.
                            P.q_2.x("Unexpected notification")
                            throw NullPointerException()
                        }
                        old + listOf(changed)
                    }
                    // Retry only while no other thread replaced the pending value.
                    do {
                        // If the compare-and-set fails because another thread stored a new value,
                        // the inner loop exits and the outer loop rebuilds collection from the
                        // fresh value.
                        if (pending.compareAndSet(old, collection)) {
                            // A NotifyLambda(23, observer) is handed to observer.a only when
                            // Z.v_2.a(observer) returns true; either way, the call returns Unit
                            // once the store succeeds.
                            if (Z.v_2.a(observer)) {
                                val notify = NotifyLambda(23, observer)
                                observer.a.invoke(notify)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            8 -> {
                // Fold step. An element of type b0.j_2 is first replaced: its factory e is called
                // with b0.l_2.b, the captured composer and 0, and the result goes through
                // b0.a_2.c. Other elements are combined unchanged via accumulated.c.
                val accumulated = p1 as b0.o_2
                var element: b0.o_2 = p2 as b0.m_2
                if (element is b0.j_2) {
                    val factory = element.e as Function3<b0.o_2, P.p_2, Int, b0.o_2>
                    val composer = captured as P.p_2
                    element = b0.a_2.c(composer, factory(b0.l_2.b, composer, 0))
                }
                return accumulated.c(element)
            }
            9 -> {
                val composer = p1 as P.p_2
                // Same gate as the other composer branches: a masked Int of 2 with composer.G()
                // true calls only U(); otherwise the content call runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val item = captured as MenuItem
                    val title = item.title
                    val color = item.color
                    // Colour precedence: an explicit item.color wins; failing that, dimmed selects
                    // h0.q_2.h_2, and otherwise h0.q_2.c is used.
                    I3_2.b(title, null, if (color != null) color.a else if (item.dimmed) h0.q_2.h_2 else h0.q_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The text depends only on whether captured is null, not on its value.
                    I3_2.b(if (captured != null) "Select Streamer" else "Play on...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val status = captured as DownloadStatus
                    // Vector icons are built once and cached in their static fields.
                    val icon = when (status.ordinal) {
                        // Only ordinals 1 and 4 build icons here; ordinal 2 and every other
                        // ordinal take A5.e_2.F().
                        1 -> {
                            var schedule = q3.a_2.d
                            // The first call fills the cache and later calls return the cached
                            // value, so edits to the path data below are not seen while q3.a_2.d
                            // is already set.
                            if (schedule == null) {
                                val builder = l0.d_2("Filled.Schedule", false)
                                val fillColor = h0.q_2.b
                                val fill = app.canvas.I_2(fillColor)
                                val path = T0_2(2)
                                path.q(11.99f, 2.0f)
                                path.j(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.47f, 10.0f, 9.99f, 10.0f)
                                path.j(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                                path.r(17.52f, 2.0f, 11.99f, 2.0f)
                                path.i()
                                path.q(12.0f, 20.0f)
                                path.k(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                                path.s(3.58f, -8.0f, 8.0f, -8.0f)
                                path.s(8.0f, 3.58f, 8.0f, 8.0f)
                                path.s(-3.58f, 8.0f, -8.0f, 8.0f)
                                path.i()
                                // The outline path and the hand node list are added as two
                                // separate entries, each with its own fill object of the same
                                // colour.
                                l0.d_2.a(builder, path.t, fill)
                                val handFill = app.canvas.I_2(fillColor)
                                val hand = arrayListOf(
                                    l0.l_2(12.5f, 7.0f),
                                    l0.j_2(11.0f),
                                    l0.r_2(6.0f),
                                    l0.p_2(5.25f, 3.15f),
                                    l0.p_2(0.75f, -1.23f),
                                    l0.p_2(-4.5f, -2.67f),
                                    l0.h.b
                                )
                                l0.d_2.a(builder, hand, handFill)
                                // builder.b() produces the finished vector, which is stored in the
                                // static field and returned.
                                schedule = builder.b()
                                q3.a_2.d = schedule
                            }
                            schedule
                        }
                        2 -> A5.e_2.F()
                        4 -> {
                            var error = a.a_2.b
                            // Same build-once pattern as above, cached in a.a_2.b.
                            if (error == null) {
                                val builder = l0.d_2("Filled.Error", false)
                                val fill = app.canvas.I_2(h0.q_2.b)
                                val path = T0_2(2)
                                path.q(12.0f, 2.0f)
                                path.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.48f, 10.0f, 10.0f, 10.0f)
                                path.s(10.0f, -4.48f, 10.0f, -10.0f)
                                path.r(17.52f, 2.0f, 12.0f, 2.0f)
                                path.i()
                                path.q(13.0f, 17.0f)
                                path.n(-2.0f)
                                path.v(-2.0f)
                                path.n(2.0f)
                                path.v(2.0f)
                                path.i()
                                path.q(13.0f, 13.0f)
                                path.n(-2.0f)
                                path.o(11.0f, 7.0f)
                                path.n(2.0f)
                                path.v(6.0f)
                                path.i()
                                l0.d_2.a(builder, path.t, fill)
                                error = builder.b()
                                a.a_2.b = error
                            }
                            error
                        }
                        else -> A5.e_2.F()
                    }
                    val name = status.name
                    val tint: Long
                    // Each branch calls composer.Z with its own key before reading the tint
                    // through N.S_2.a, and both branches are followed by the same
                    // composer.t(false) call.
                    if (status == DownloadStatus.FAILED) {
                        composer.Z(695685796)
                        tint = (composer.m(N.S_2.a) as N.P_2).z
                    } else {
                        composer.Z(695687336)
                        tint = (composer.m(N.S_2.a) as N.P_2).i
                    }
                    composer.t(false)
                    // status.name is passed as the second argument, so renaming an enum constant
                    // changes that argument.
                    N.q0_2.a(icon, name, androidx.compose.foundation.layout.a_2.h(b0.l_2.b, 1), tint, composer, 384, 0)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val item = captured as CacheInspectorItem
                    val url = item.url
                    // A null url falls back to the fixed placeholder text.
                    val text = url ?: "Unknown URL / Key"
                    composer.Z(-753624187)
                    val active = item.active
                    // Active items take w from the value read through N.S_2.a, paired with I0.k.x;
                    // inactive items use h0.q_2.h_2 and I0.k.v.
                    val color = if (active) (composer.m(N.S_2.a) as N.P_2).w else h0.q_2.h_2
                    composer.t(false)
                    I3_2.b(text, null, color, 0L, null, if (active) I0.k.x else I0.k.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val name = (captured as ThemeMode).name
                    val locale = Locale.ROOT
                    // Capitalises the enum name with Locale.ROOT, so the result does not vary with
                    // the device locale; a name LIGHT would give Light. An empty name is left as
                    // it is.
                    var text = name.lowercase(locale)
                    if (text.length > 0) {
                        text = text[0].uppercase(locale) + text.substring(1)
                    }
                    I3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Passes captured unchanged, with two null arguments and the constant 6.
                    N.d0_2.l(captured as w2_2, null, null, composer, 6)
                }
                return Unit
            }
            15 -> {
                // Counts matching context elements and rejects emissions from a foreign job.
                val count = (p1 as Number).toInt()
                val element = p2 as P4.g_2
                // collectElement is whatever captured's x returns for the same key, and it may be
                // null.
                val key = element.key
                val collectElement = (captured as n5.z_2<*>).x.d(key)
                // For this key, walks up from the emitting job through its parents, skipping
                // o5.r_2 instances, until it reaches collectJob or the first job of another type;
                // that job must be collectJob itself.
                if (key === j5.z_2.u) {
                    val collectJob = collectElement as j5.i0_2?
                    var emissionParent: j5.i0_2? = null
                    var job = element as j5.i0_2?
                    while (job != null) {
                        if (job === collectJob || job !is o5.r_2<*>) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A null collectJob still passes when the walk also ends at null, but the
                    // count is not increased; for example, count 3 stays 3.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other key counts only if the very same element instance is present: count 2
                // becomes 3 on a match, and a mismatch returns Int.MIN_VALUE instead of a count.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            16 -> {
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // Emits one layout node for each content lambda.
                    val contents = captured as List<*>
                    val size = contents.size
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<P.p_2, Int, Any?>
                        // The composite key hash is read before the node calls, and it is
                        // reapplied through u.a_2.i only while composer.O is true or when
                        // composer.P() no longer matches it.
                        val compositeKeyHash = composer.P_3
                        val constructor = v0.j_2.c
                        composer.Z(-692256719)
                        // Throws unless composer.a is a P.d_2.
                        if (composer.a !is P.d_2<*>) {
                            P.q_2.H()
                            throw NullPointerException()
                        }
                        composer.c0()
                        // While composer.O is true, constructor is passed to composer.o; otherwise
                        // n0() is called instead.
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.n0()
                        }
                        val setCompositeKeyHash = v0.j_2.g
                        if (composer.O || composer.P() != compositeKeyHash) {
                            u.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        // Each content runs with 0 as its Int argument, after which t(true) and
                        // then t(false) are called once per item.
                        content.invoke(composer, 0)
                        composer.t(true)
                        composer.t(false)
                    }
                }
                return Unit
            }
            17 -> {
                val initial = p1 as u.r_2
                val target = p2 as u.r_2
                val postExit = u.r_2.PostExit
                // True only when both states are PostExit and captured.a.c is false; any other
                // combination returns false.
                return initial == postExit && target == postExit && !(captured as u.A_2).a.c
            }
            else -> {
                // Fallback for every caseIndex not listed above, including negative ones; outside
                // the gate, it calls captured.a with 8 and the composer.
                val composer = p1 as P.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (captured as w0.a_2).a(8, composer)
                }
                return Unit
            }
        }
    }
}
