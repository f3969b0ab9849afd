// The decompiled screens (cacheScreen, cachedItemRow, streamersDialog: written anew as Kotlin composables) and the
// library members of app.compose.util.ComposeHelpers (MIXED), moved here unchanged and kept out of the build;
// ComposeHelpers.kt builds the app's refreshCache.
package app.compose.util

import A.U_2
import A.b0_2
import A.p0_2
import C.E_2
import C.g0_2
import D.D_2
import D.K
import H.N_2
import N.B0_2
import N.I0_2
import N.I3_2
import N.K3_2
import N.L3_2
import N.P_2
import N.S_2
import N.d0_2
import P.A0_2
import P.T0_2
import P.T_2
import P.U0_2
import P.Y_2
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.text.format.Formatter
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.ui2.H_2
import app.ui2.Q_2
import app.ui2.q1_2
import app.ui2.r1_2
import app.ui2.x1_2
import app.canvas.I_2
import java.text.DateFormat
import java.util.Collections
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import p.v0_2
import t0.W_2
import x.e0_2

// Compose and utility helpers
abstract class ComposeHelpers {
    abstract fun update(target: A4.u_2, x: Float, y: Float)
    abstract fun getIntervals(): g0_2
    abstract fun onRangeChanged(start: Int, end: Int)
    abstract fun onFailure(error: Throwable)
    abstract fun onResult(result: A3.i_2)
    abstract fun reset()
    /**
     * Converts a global index to a local one by subtracting the interval start info.a; for
     * example, index 7 in an interval starting at 5 asks that interval's key function for 2. A
     * missing key function or a null key falls back to C.d_2 built from the global index.
     */
    open fun getKey(index: Int): Any { val info = getIntervals().o(index); val local = index - info.a; val key = (info.c as C.C_2).getKey(); if (key != null) { val result = key(local); if (result != null) return result }; return C.d_2(index) }

    /**
     * The single request is wrapped in a one-element list before the continuation is built. When
     * the continuation's e flag is set, nothing is scheduled and only a message listing the ids in
     * c is logged. Otherwise B3.e_2 wrapping the continuation is handed to workManager.i.
     */
    open fun enqueue(request: u_2) {
        val requests = Collections.singletonList(request)
        val workManager = this as s3.r_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = s3.l_2(workManager, requests)
        if (!continuation.e) {
            workManager.i.a(B3.e_2(continuation))
        } else {
            s_2.d().g(s3.l_2.f, "Already enqueued work ids (" + TextUtils.join(", ", continuation.c) + ")")
        }
    }

    companion object {
        /**
         * Filled on the first getPlaylistPlayIcon call and returned from then on. There is no
         * lock, so two first calls at the same moment may each build an icon, and the last write
         * wins.
         */
        @JvmField var playlistPlayIcon: l0.e_2? = null
        @JvmField var iconCache: l0.e_2? = null
        /**
         * Filled on the first getMusicNoteIcon call and returned from then on, with the same
         * unlocked first-call behaviour as playlistPlayIcon.
         */
        @JvmField var musicNoteIcon: l0.e_2? = null
        @JvmField var secondIconCache: l0.e_2? = null
        /**
         * Starts true and is cleared for good by the first NoSuchMethodError below API 29. After
         * that, suppressLayoutCompat does nothing on those devices.
         */
        @JvmField var layoutSuppressSupported: Boolean = true

        /**
         * A recycled bitmap throws. allocationByteCount is tried first. Any exception falls
         * through to width times height times bytes per pixel, for example 100x50 RGB_565 gives
         * 100*50*2 = 10000. RGBA_F16 counts 8 bytes from API 26 and 4 below, and any other or null
         * config counts 4.
         */
        @JvmStatic
        fun getAllocationSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled) { throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}") }
            try { return bitmap.allocationByteCount } catch (_: Exception) {}
            val bpp = when (bitmap.config) { Bitmap.Config.ALPHA_8 -> 1; Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2; Bitmap.Config.RGBA_F16 -> if (Build.VERSION.SDK_INT >= 26) 8 else 4; else -> 4 }
            return bitmap.width * bitmap.height * bpp
        }
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = v0_2.d().f(context, resId)
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = (kClass as Z4.d_2).a() as Class<*>
        /**
         * Non-primitive classes are returned unchanged. Primitive ones are mapped by name to their
         * boxed classes, for example int to Integer and void to Void. A primitive name missing
         * from the list returns the primitive class itself.
         */
        @JvmStatic
        fun getWrapperClass(k: KClass<*>): Class<*> { val ref = k as Z4.d_2; var j = ref.a(); if (!j.isPrimitive) return j; j = when (j.name) { "boolean" -> java.lang.Boolean::class.java; "void" -> java.lang.Void::class.java; "char" -> java.lang.Character::class.java; "byte" -> java.lang.Byte::class.java; "short" -> java.lang.Short::class.java; "int" -> java.lang.Integer::class.java; "long" -> java.lang.Long::class.java; "float" -> java.lang.Float::class.java; "double" -> java.lang.Double::class.java; else -> j }; return j }
        /**
         * Built once and cached in musicNoteIcon. The path comes from successive calls on one T0_2
         * builder that end with i(), so their order defines the shape. The builder's second
         * argument is false here, unlike the playlist icon.
         */
        @JvmStatic
        fun getMusicNoteIcon(): l0.e_2 { val cached = musicNoteIcon; if (cached != null) return cached; val builder = l0.d_2("Filled.MusicNote", false); val fill = I_2(h0.q_2.b); val paths = T0_2(2); paths.q(12.0f, 3.0f); paths.v(10.55f); paths.k(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f); paths.k(-2.21f, 0f, -4.0f, 1.79f, -4.0f, 4.0f); paths.s(1.79f, 4.0f, 4.0f, 4.0f); paths.s(4.0f, -1.79f, 4.0f, -4.0f); paths.u(7.0f); paths.n(4.0f); paths.u(3.0f); paths.n(-6.0f); paths.i(); l0.d_2.a(builder, paths.t, fill); val icon = builder.b(); musicNoteIcon = icon; return icon }
        /**
         * Four separate paths, each ending with l0.h.b, are added in turn with the same colour,
         * then the built icon is cached in playlistPlayIcon. The builder's second argument is true
         * here.
         */
        @JvmStatic
        fun getPlaylistPlayIcon(): l0.e_2 { val cached = playlistPlayIcon; if (cached != null) return cached; val builder = l0.d_2("AutoMirrored.Filled.PlaylistPlay", true); val color = h0.q_2.b; val list1 = ArrayList<l0.h>(32); list1.add(l0.l_2(3.0f, 10.0f)); list1.add(l0.o_2(11.0f)); list1.add(l0.r_2(2.0f)); list1.add(l0.o_2(-11.0f)); list1.add(l0.h.b); l0.d_2.a(builder, list1, I_2(color)); val list2 = ArrayList<l0.h>(32); list2.add(l0.l_2(3.0f, 6.0f)); list2.add(l0.o_2(11.0f)); list2.add(l0.r_2(2.0f)); list2.add(l0.o_2(-11.0f)); list2.add(l0.h.b); l0.d_2.a(builder, list2, I_2(color)); val list3 = ArrayList<l0.h>(32); list3.add(l0.l_2(3.0f, 14.0f)); list3.add(l0.o_2(7.0f)); list3.add(l0.r_2(2.0f)); list3.add(l0.o_2(-7.0f)); list3.add(l0.h.b); l0.d_2.a(builder, list3, I_2(color)); val list4 = ArrayList<l0.h>(32); list4.add(l0.l_2(16.0f, 13.0f)); list4.add(l0.p_2(0.0f, 8.0f)); list4.add(l0.p_2(6.0f, -4.0f)); list4.add(l0.h.b); l0.d_2.a(builder, list4, I_2(color)); val icon = builder.b(); playlistPlayIcon = icon; return icon }
        /**
         * XOR-folds the high 32 bits into the low 32, the same result as Long.hashCode. For
         * example, 0x1_0000_0001 gives 0x1_0000_0000 after the XOR, which truncates to 0.
         */
        @JvmStatic
        fun hashLong(v: Long) :Int { return (v xor (v ushr 32)).toInt() }
        /**
         * Only R4.c_2 continuations are intercepted. The result is computed once and stored in
         * v_3, so later calls return the stored value. When the context has no element for
         * P4.e_2.t, the continuation itself is stored. Any other continuation is returned
         * unchanged.
         */
        @JvmStatic
        fun getIntercepted(continuation: P4.d_2<Any?>): P4.d_2<Any?> { var cont: P4.d_2<Any?> = continuation; val mapped = continuation as? R4.c_2; if (mapped != null) { var intercepted = mapped.v_3; if (intercepted == null) { val element = mapped.j().d(P4.e_2.t); val ctx = element as P4.f_2?; intercepted = if (ctx != null) o5.h(ctx as j5.y_2, mapped) else mapped; mapped.v_3 = intercepted }; return intercepted }; return cont }
        /**
         * Only directions 3 to 6, matched through f0.b_2.a, are accepted; anything else throws.
         * For 3, r2 qualifies when (r2.c > r1.c or r2.a >= r1.c) and r2.a > r1.a. 4 reverses these
         * comparisons on the same fields, and 5 and 6 repeat the pattern on b and d.
         * findBestFocusCandidate passes the candidate as r1 and the reference as r2.
         */
        @JvmStatic
        fun isCandidateInDirection(direction: Int, r1: g0.d_2, r2: g0.d_2): Boolean { if (f0.b_2.a(direction, 3)) { return (r2.c > r1.c || r2.a >= r1.c) && r2.a > r1.a }; if (f0.b_2.a(direction, 4)) { return (r2.a < r1.a || r2.c <= r1.a) && r2.c < r1.c }; if (f0.b_2.a(direction, 5)) { return (r2.d > r1.d || r2.b >= r1.d) && r2.b > r1.b }; if (f0.b_2.a(direction, 6)) { return (r2.b < r1.b || r2.d <= r1.b) && r2.d < r1.d }; throw IllegalStateException("This function should only be used for 2-D focus search") }
        /**
         * The gap along the direction is clamped at zero. The second term is the offset between
         * the two centres on the other axis, each centre computed as half of b() or c() plus b or
         * a. Both are truncated to Long and combined as offset squared plus 13 times gap squared.
         * For example, gap 10 and offset 20 give 400 + 1300 = 1700, so the gap weighs much more
         * than the misalignment.
         */
        @JvmStatic
        fun getWeightedDistance(direction: Int, sourceRect: g0.d_2, destRect: g0.d_2): Long { val distance: Float = if (f0.b_2.a(direction, 3)) sourceRect.a - destRect.c else if (f0.b_2.a(direction, 4)) destRect.a - sourceRect.c else if (f0.b_2.a(direction, 5)) sourceRect.b - destRect.d else if (f0.b_2.a(direction, 6)) destRect.b - sourceRect.d else throw IllegalStateException("This function should only be used for 2-D focus search"); val beamDist = abs(max(0f, distance)).toLong(); val sourceCenter: Float; val destCenter: Float; if (f0.b_2.a(direction, 3) || f0.b_2.a(direction, 4)) { sourceCenter = sourceRect.b() / 2f + sourceRect.b; destCenter = destRect.b() / 2f + destRect.b } else if (f0.b_2.a(direction, 5) || f0.b_2.a(direction, 6)) { sourceCenter = sourceRect.c() / 2f + sourceRect.a; destCenter = destRect.c() / 2f + destRect.a } else throw IllegalStateException("This function should only be used for 2-D focus search"); val majorDist = abs(sourceCenter - destCenter).toLong(); return majorDist * majorDist + 13 * beamDist * beamDist }
        /**
         * HARDWARE exists only from API 26, so older devices always get false, and the constant is
         * never touched there.
         */
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        @JvmStatic
        fun dbQuery(db: d3.u_2, sql: j3.e_2): Cursor = db.m(sql, null)
        /**
         * Branches on the unit type read from textUnit. For the first type, when density.n()
         * exceeds 1.05, the result is fontSize scaled by the value of textUnit divided by the
         * value of density.Z(fontSize); otherwise density.U(textUnit) is returned. For the second
         * type the value is multiplied by fontSize, for example 1.5 with fontSize 16 gives 24. Any
         * other type gives NaN.
         */
        @JvmStatic
        fun convertTextUnitToPx(textUnit: Long, fontSize: Float, density: P0.b_2): Float { val unitType = P0.n_2.b(textUnit); return when { P0.o_2.a(unitType, 4294967296L) -> { if (density.n() > 1.05) P0.n_2.c(textUnit) / P0.n_2.c(density.Z(fontSize)) * fontSize else density.U(textUnit) }; P0.o_2.a(unitType, 8589934592L) -> P0.n_2.c(textUnit) * fontSize; else -> Float.NaN } }
        /**
         * Throws when parentNode.t.F is false. First gathers f0.n_2 nodes under parentNode into
         * stack, walking the y chain and H children only where mask 1024 is set. Then it
         * repeatedly takes the best candidate relative to node. If found.v0().a holds, the
         * visitor's answer is the result. Otherwise the search continues inside found, and on
         * failure found is removed and the next best is tried. No candidate left gives false.
         */
        @JvmStatic
        fun visitFocusChildren(parentNode: f0.n_2, node: f0.n_2, direction: Int, visitor: N_2): Boolean { val stack = R.f_2<f0.n_2>(arrayOfNulls(16)); run { val self = parentNode.t; if (!self.F) throw IllegalStateException("visitChildren called on an unattached node"); val queue = R.f_2<b0.n_2>(arrayOfNulls(16)); val next = self.y; if (next == null) v0.f_2.b(queue, self) else queue.b(next); while (queue.l()) { val last = queue.n(queue.v - 1) as b0.n_2; if ((last.w_3 and 1024) == 0) { v0.f_2.b(queue, last); continue }; var current: b0.n_2? = last; while (current != null) { if ((current.v_3 and 1024) != 0) { var pending: R.f_2<b0.n_2>? = null; var mask: b0.n_2? = current; while (mask != null) { if (mask is f0.n_2) { stack.b(mask) } else if ((mask.v_3 and 1024) != 0 && mask is v0.n_2) { var child = mask.H; var depth = 0; while (child != null) { if ((child.v_3 and 1024) != 0) { depth++; if (depth == 1) { mask = child; child = child.y; continue } ; if (pending == null) pending = R.f_2(arrayOfNulls(16)); if (mask != null) { pending.b(mask); mask = null }; pending.b(child) }; child = child.y }; if (depth == 1) continue }; mask = v0.f_2.f(pending) }; break }; current = current.y } } }; while (stack.l()) { val found = findBestFocusCandidate(stack, o0.c_2.t(node), direction) ?: return false; if (found.v0().a) return visitor.c(found) as Boolean; if (searchFocusCandidate(found, node, direction, visitor)) return true; stack.m(found) }; return false }
        /**
         * No span is added when color equals h0.q_2.h_2. Flag 33 is
         * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take the colour.
         */
        @JvmStatic
        fun setForegroundColorSpan(text: Spannable, color: Long, st: Int, end: Int) { if (color != h0.q_2.h_2) text.setSpan(ForegroundColorSpan(app.canvas.C_2.w(color)), st, end, 33) }
        /**
         * The first unit type becomes an AbsoluteSizeSpan in pixels, from density.U rounded
         * through b5.a_2.a0. The second becomes a RelativeSizeSpan of the raw value, for example
         * 2.0 doubles the size. Any other type adds no span.
         */
        @JvmStatic
        fun setTextSizeSpan(text: Spannable, size: Long, density: P0.b_2, st: Int, end: Int) { val unitType = P0.n_2.b(size); if (P0.o_2.a(unitType, 4294967296L)) text.setSpan(AbsoluteSizeSpan(b5.a_2.a0(density.U(size)), false), st, end, 33) else if (P0.o_2.a(unitType, 8589934592L)) text.setSpan(RelativeSizeSpan(P0.n_2.c(size)), st, end, 33) }
        /**
         * A null list adds nothing. From API 24 the span comes from M0.a_2.a.a(localeList). Below
         * that, a single-locale LocaleSpan is used, taken from K0.e_2.a.a() when the list's t is
         * empty and from localeList.a() otherwise.
         */
        @JvmStatic
        fun setLocaleSpan(text: Spannable, localeList: K0.c_2?, st: Int, end: Int) { if (localeList != null) { val span: Any = if (Build.VERSION.SDK_INT >= 24) M0.a_2.a.a(localeList) else { val locale = ((if (localeList.t.isEmpty()) K0.e_2.a.a().a() else localeList.a()).a as K0.a_2).a; LocaleSpan(locale) }; text.setSpan(span, st, end, 33) } }
        /**
         * From API 29 suppressLayout is called directly. Below that it is attempted only while
         * layoutSuppressSupported is true, and the first NoSuchMethodError clears that flag so
         * later calls skip the attempt.
         */
        @JvmStatic
        fun suppressLayoutCompat(group: ViewGroup, suppressed: Boolean) { if (Build.VERSION.SDK_INT >= 29) { group.suppressLayout(suppressed) } else if (layoutSuppressSupported) { try { group.suppressLayout(suppressed) } catch (_: NoSuchMethodError) { layoutSuppressSupported = false } } }
        /**
         * When no A-Z character is found, the same String instance is returned without copying.
         * Otherwise only A-Z from the first hit onward are flipped with XOR 0x20, for example
         * "abC" gives "abc". Non-ASCII letters stay as they are, whatever the locale.
         */
        @JvmStatic
        fun toLowerCaseAscii(s: String): String { val len = s.length; var i = 0; while (true) { if (i >= len) return s; if (s[i] in 'A'..'Z') break; i++ }; val chars = s.toCharArray(); for (j in i until len) { val c = chars[j]; if (c in 'A'..'Z') chars[j] = (c.code xor 0x20).toChar() }; return String(chars) }
        /**
         * Mirror of toLowerCaseAscii for a-z, for example "Ab1" gives "AB1" and an all-uppercase
         * string comes back as the same instance.
         */
        @JvmStatic
        fun toUpperCaseAscii(s: String): String { val len = s.length; var i = 0; while (true) { if (i >= len) return s; if (s[i] in 'a'..'z') break; i++ }; val chars = s.toCharArray(); for (j in i until len) { val c = chars[j]; if (c in 'a'..'z') chars[j] = (c.code xor 0x20).toChar() }; return String(chars) }

        // Row showing a cached item with its date and file size
        @JvmStatic
        fun cachedItemRow(item: H_2, handler: S0.g_2, composer: P.p_2, changed: Int) {
            composer.a0(395527089)
            // When the 0xe bits of changed are clear, dirty gets 4 if composer.g(item) is true and
            // 2 if not; the next line does the same for handler in the 0x70 bits with 32 or 16.
            // Set bits in changed are kept as they are.
            val dirty = if ((changed and 0xe) == 0) (if (composer.g(item)) 4 else 2) or changed else changed
            val dirty2 = if ((changed and 0x70) == 0) dirty or (if (composer.i(handler)) 32 else 16) else dirty
            // Only the exact pattern 18 under mask 0x5b, with composer.G() true, takes the
            // composer.U() branch, and then no row is built.
            if ((dirty2 and 0x5b) == 18 && composer.G()) {
                composer.U()
            } else {
                val context = composer.m(w0.N_2.b) as Context
                // Style 3 is DateFormat.SHORT for both date and time, matching CacheScreen's row.
                // item.c is read as epoch milliseconds and item.b as a byte count.
                val dateText = DateFormat.getDateTimeInstance(3, 3).format(Date(item.c))
                val sizeText = Formatter.formatShortFileSize(context, item.b)
                B0_2.a(X.f_2.b(composer, -1470005233, p0_2(12, item)), null, null,
                    X.f_2.b(composer, 1317310162, I0_2(item, dateText, sizeText, 10)), null,
                    X.f_2.b(composer, 1743864660, E_2(item, 18, handler)), null, 0f, 0f, composer, 199686, 470)
            }
            // The restart lambda C.H_2 captures item, handler and the original changed value
            // rather than dirty. It is attached only when composer.x() returns a scope.
            val scope = composer.x()
            if (scope != null) {
                scope.d = C.H_2(item, handler, changed, 7)
            }
        }

        /**
         * Splits the long into its high and low 32 bits and passes them as two Ints to a.a_2.f.
         */
        @JvmStatic
        fun packSize(packedValue: Long): Long { return a.a_2.f((packedValue shr 32).toInt(), (packedValue and 4294967295L).toInt()) }
        /**
         * Stores a's raw float bits in the high half and _b's in the low half. The mask on _b
         * stops sign extension: for -0f its bits 0x80000000 would otherwise fill the high half
         * with ones.
         */
        @JvmStatic
        fun packPair(a: Float, _b: Float): Long { val aBits = java.lang.Float.floatToRawIntBits(a).toLong() shl 32; val bBits = java.lang.Float.floatToRawIntBits(_b).toLong() and 4294967295L; return aBits or bBits }
        /**
         * Same layout for Ints, with low masked so a negative low keeps high intact; for example,
         * packInts(1, -1) is 0x1_FFFF_FFFF.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long = (low.toLong() and 4294967295L) or (high.toLong() shl 32)
        /**
         * Branches on parentNode.w0().ordinal. Ordinals 0 and 2 search the children directly. For
         * 1 a focused child is required. If that child is also ordinal 1, the search recurses
         * first and returns any result other than false, null included. The child must then still
         * be ActiveParent, and its own focused child replaces it before searchFocusCandidate.
         * Ordinal 3 hands parentNode to n_4 only when v0().a holds. A child of ordinal 3 throws.
         */
        @JvmStatic
        fun searchActiveChild(parentNode: f0.n_2, ff: Int, n_4: N_2): Boolean? { val found: Boolean; when (parentNode.w0().ordinal) { 0 -> found = searchFocusInChildren(parentNode, ff, n_4); 1 -> { var child = o0.c_2.v(parentNode) ?: throw IllegalStateException("ActiveParent must have a focusedChild"); when (child.w0().ordinal) { 0 -> {}; 1 -> { val result = searchActiveChild(child, ff, n_4); if (result != false) return result; if (child.w0() != f0.m_2.ActiveParent) throw IllegalStateException("Searching for active node in inactive hierarchy"); child = o0.c_2.s(child) ?: throw IllegalStateException("ActiveParent must have a focusedChild") }; 2 -> {}; 3 -> throw IllegalStateException("ActiveParent must have a focusedChild"); else -> throw L4.b_2() }; found = searchFocusCandidate(parentNode, child, ff, n_4) }; 2 -> found = searchFocusInChildren(parentNode, ff, n_4); 3 -> return if (parentNode.v0().a) n_4.c(parentNode) as Boolean? else false; else -> throw L4.b_2() }; return found }

        // Screen listing cached items with refresh and clear actions
        @JvmStatic
        fun cacheScreen(changed: Int, composer: P.p_2) {
            composer.a0(1581229045)
            // With changed equal to 0 and composer.G() true, only composer.U() runs and the whole
            // screen body below is skipped.
            if (changed == 0 && composer.G()) {
                composer.U()
            } else {
                val cacheManager = composer.m(d4.b_2.a) as b4.b_2
                val remembered = v.h.b(composer, 773894976, -492369756)
                val empty = P.l_2.a
                // A new scope holder is built only when the slot holds the P.l_2.a sentinel, so
                // the same coroutine scope is kept across recompositions.
                val scopeHolder = if (remembered === empty) u.a_2.g(P.q_2.z(composer), composer) else remembered
                composer.t(false)
                val coroutineScope = (scopeHolder as P.y_2).t
                var itemsHolder = A.w_2.o(2031861781, composer, false)
                val policy = T_2.x
                // Each state holder is created and stored with composer.k0 only when its slot
                // holds the sentinel. items starts as M4.x_2.t and loading starts as true, so the
                // first composition takes the loading branch below.
                if (itemsHolder === empty) {
                    itemsHolder = P.q_2.M(M4.x_2.t, policy)
                    composer.k0(itemsHolder)
                }
                val items = itemsHolder as Y_2<Any?>
                var loadingHolder = A.w_2.o(2031864564, composer, false)
                if (loadingHolder === empty) {
                    loadingHolder = P.q_2.M(true, policy)
                    composer.k0(loadingHolder)
                }
                val loading = loadingHolder as Y_2<Any?>
                composer.t(false)
                val scope = coroutineScope as o5.e_2
                // q1_2 gets both holders, the cache manager and the scope, with Unit as the key
                // argument.
                P.q_2.d(composer, q1_2(loading, items, null, cacheManager, scope), Unit)
                val modifier = b0.l_2.b
                val fillMax = androidx.compose.foundation.layout.c_2.c
                composer.Z(-483455358)
                val columnPolicy = A.v_2.a(A.j_2.c, b0.b_2.D, composer)
                composer.Z(-1323940314)
                val columnHash = composer.P_3
                val columnLocals = composer.p()
                val constructor = v0.j_2.b
                val columnContent = W_2.i(fillMax)
                // Checked once and then tested again before the column, row and box nodes are
                // created; when false, P.q_2.H() runs and a NullPointerException is thrown.
                val validApplier = composer.a is P.d_2
                if (!validApplier) {
                    P.q_2.H()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = v0.j_2.f
                P.q_2.U(composer, setMeasurePolicy, columnPolicy)
                val setLocals = v0.j_2.e
                P.q_2.U(composer, setLocals, columnLocals)
                val setHash = v0.j_2.g
                // The hash setter runs when composer.O is set or the stored value differs from
                // columnHash; the row and box below repeat this step with their own hashes.
                if (composer.O || composer.P() != columnHash) {
                    u.a_2.i(columnHash, composer, columnHash, setHash)
                }
                u.a_2.j(0, columnContent, A0_2(composer), composer, 2058660585)
                val padding = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding)
                val centerVertically = b0.b_2.B
                composer.Z(693286680)
                val rowPolicy = b0_2.a(A.j_2.a, centerVertically, composer)
                composer.Z(-1323940314)
                val rowHash = composer.P_3
                val rowLocals = composer.p()
                val rowContent = W_2.i(rowModifier)
                if (!validApplier) {
                    P.q_2.H()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.n0()
                }
                P.q_2.U(composer, setMeasurePolicy, rowPolicy)
                P.q_2.U(composer, setLocals, rowLocals)
                if (composer.O || composer.P() != rowHash) {
                    u.a_2.i(rowHash, composer, rowHash, setHash)
                }
                u.a_2.j(0, rowContent, A0_2(composer), composer, 2058660585)
                val countText = X0.e_2.w((items.value as List<*>).size, "Cached Items: ")
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                I3_2.b(countText, LayoutWeightElement(A5.e_2.s(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, (composer.m(L3_2.a) as K3_2).i, composer, 0, 0, 65532)
                // Refresh and clear are both r1_2 built from the same four values in different
                // orders. The order decides which constructor runs, so it must be kept.
                d0_2.a(r1_2(scope, loading, cacheManager, items),
                    androidx.compose.foundation.layout.a_2.k(modifier, 0f, 0f, padding, 0f, 11), false, null, null, null,
                    null, null, null, Q_2.a, composer, 805306416, 508)
                val clearAction = r1_2(scope, cacheManager, loading, items)
                val colorSchemeLocal = S_2.a
                val primary = (composer.m(colorSchemeLocal) as P_2).w
                composer.Z(-339300779)
                val unspecified = h0.q_2.h_2
                // The clear button's first colour comes from the scheme's w field, and the other
                // three are h0.q_2.h_2, inside their own group -339300779.
                val colors = N.A_2.a(composer.m(colorSchemeLocal) as P_2).a(primary, unspecified, unspecified, unspecified)
                composer.t(false)
                d0_2.a(clearAction, null, false, null, colors, null, null, null, null, Q_2.b, composer, 805306368, 494)
                u.a_2.l(composer, false, true, false, false)
                // loading is read through a cast to Boolean, so the holder must only ever hold a
                // Boolean.
                if (loading.value as Boolean) {
                    composer.Z(-777737711)
                    val center = b0.b_2.w
                    composer.Z(733328855)
                    val boxPolicy = A.r_2.c(center, false, composer)
                    composer.Z(-1323940314)
                    val boxHash = composer.P_3
                    val boxLocals = composer.p()
                    val boxContent = W_2.i(fillMax)
                    if (!validApplier) {
                        P.q_2.H()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.n0()
                    }
                    P.q_2.U(composer, setMeasurePolicy, boxPolicy)
                    P.q_2.U(composer, setLocals, boxLocals)
                    if (composer.O || composer.P() != boxHash) {
                        u.a_2.i(boxHash, composer, boxHash, setHash)
                    }
                    u.a_2.j(0, boxContent, A0_2(composer), composer, 2058660585)
                    N.r1_2.a(null, 0L, 0f, 0L, 0, composer, 0, 31)
                    u.a_2.l(composer, false, true, false, false)
                    composer.t(false)
                } else {
                    composer.Z(-777558965)
                    // H.n_2 gets items, scope, the cache manager and loading, so each row's action
                    // can update the same state the header reads.
                    B.l_2.a(fillMax, null, null, false, null, null, null, false, H.n_2(items, scope, cacheManager, loading, 3), composer, 6, 254)
                    composer.t(false)
                }
                u.a_2.l(composer, false, true, false, false)
            }
            val restartScope = composer.x()
            if (restartScope != null) {
                // The restart lambda d4.f_2 captures only changed, because this screen takes no
                // other parameters.
                restartScope.d = d4.f_2(changed, 2)
            }
        }

        // Shifts a text range to account for a deleted range
        @JvmStatic
        fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
            var start = D0.z_2.e(range)
            var end = D0.z_2.d(range)
            // With e(range)=10, d(range)=20, e(deleted)=15, d(deleted)=25 and c(deleted)=10, the
            // overlap test passes, the cover test fails and the partial branch sets end to 15,
            // giving 10..15. With deleted at e=12, d=15, c=3, the final branch gives 10..17.
            if (D0.z_2.e(deleted) < D0.z_2.d(range) && D0.z_2.e(range) < D0.z_2.d(deleted)) {
                // When deleted spans the whole range, the result collapses to the single point
                // e(deleted).
                if (D0.z_2.e(deleted) <= D0.z_2.e(range) && D0.z_2.d(range) <= D0.z_2.d(deleted)) {
                    start = D0.z_2.e(deleted)
                    end = start
                } else if (D0.z_2.e(range) > D0.z_2.e(deleted) || D0.z_2.d(deleted) > D0.z_2.d(range)) {
                    val deletedStart = D0.z_2.e(deleted)
                    if (start >= D0.z_2.d(deleted) || deletedStart > start) {
                        end = D0.z_2.e(deleted)
                    } else {
                        start = D0.z_2.e(deleted)
                        end -= D0.z_2.c(deleted)
                    }
                } else {
                    end -= D0.z_2.c(deleted)
                }
            } else if (end > D0.z_2.e(deleted)) {
                start -= D0.z_2.c(deleted)
                end -= D0.z_2.c(deleted)
            }
            return f5.m_2.j(start, end)
        }

        @JvmStatic
        fun horizontalPager(pageSpacing: Float, beyondBoundsPageCount: Int, changed: Int, changed1: Int, contentPadding: U_2,
                            pageSize: D.h, state: D_2, composer: P.p_2, pageContent: X.a_2, key: ((Int) -> Any)?,
                            verticalAlignment: b0.f_2, modifier: b0.o_2, pageNestedScrollConnection: p0.a_2,
                            flingBehavior: y.i_2, reverseLayout: Boolean, userScrollEnabled: Boolean) {
            val orientation = e0_2.Horizontal
            composer.a0(-301644943)
            // A negative beyondBoundsPageCount throws before any remembered object is built.
            if (beyondBoundsPageCount < 0) {
                throw IllegalArgumentException(X0.e_2.w(beyondBoundsPageCount, "beyondBoundsPageCount should be greater than or equal to 0, you selected "))
            }
            val overscroll = x.P_2.h(composer)
            composer.Z(-735094232)
            val stateChanged = composer.g(state)
            // Every holder below follows one pattern. The slot is read with composer.P(), rebuilt
            // when composer.g returns true for a key or the slot holds the P.l_2.a sentinel, and
            // the new object is stored with composer.k0. This holder depends on state only.
            var pageCountHolder = composer.P()
            val empty = P.l_2.a
            if (stateChanged || pageCountHolder === empty) {
                // D.c_2 with second argument 1 here and 0 for currentPageCount below; the two are
                // cached in separate slots.
                pageCountHolder = D.c_2(state, 1)
                composer.k0(pageCountHolder)
            }
            val pageCount = pageCountHolder as () -> Any?
            composer.t(false)
            composer.Z(-1372505274)
            val contentState = P.q_2.Q(pageContent, composer)
            val keyState = P.q_2.Q(key, composer)
            val providerKeys = arrayOf<Any?>(state, contentState, keyState, pageCount)
            composer.Z(-568225417)
            var providerInvalid = false
            // Kotlin's or on Booleans does not short-circuit, so composer.g is called for all four
            // keys even after one returns true.
            for (index in 0 until 4) {
                providerInvalid = providerInvalid or composer.g(providerKeys[index])
            }
            var providerHolder = composer.P()
            if (providerInvalid || providerHolder === empty) {
                val neverEqual = T_2.w
                // Both wrappers are built from T_2.w, and the chain runs B.r_2 over the content,
                // key and page count, then B1.b_2 with state. B.p_2 receives U0_2's getValue
                // signature for reading itemProviderState.
                val intervalContent = P.q_2.C(neverEqual, B.r_2(contentState, keyState, pageCount, 1))
                val itemProviderState = P.q_2.C(neverEqual, B1.b_2(intervalContent, 1, state))
                providerHolder = B.p_2(0, 1, U0_2::class.java, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                composer.k0(providerHolder)
            }
            composer.t(false)
            val itemProvider = providerHolder as B.p_2
            composer.t(false)
            composer.Z(-735093678)
            val stateChanged2 = composer.g(state)
            var currentCountHolder = composer.P()
            if (stateChanged2 || currentCountHolder === empty) {
                currentCountHolder = D.c_2(state, 0)
                composer.k0(currentCountHolder)
            }
            val currentPageCount = currentCountHolder as () -> Any?
            composer.t(false)
            composer.Z(-1615726010)
            val spacing = P0.e_2(pageSpacing)
            // Any change among these ten keys rebuilds the D.q_2 policy. spacing wraps pageSpacing
            // in P0.e_2 as a key, while D.q_2 receives the raw float.
            val policyKeys = arrayOf<Any?>(state, contentPadding, reverseLayout, orientation, b0.b_2.E, verticalAlignment, spacing, pageSize, D.I_2.d, currentPageCount)
            composer.Z(-568225417)
            var policyInvalid = false
            for (index in 0 until 10) {
                policyInvalid = policyInvalid or composer.g(policyKeys[index])
            }
            var policyHolder = composer.P()
            if (policyInvalid || policyHolder === empty) {
                val measurePolicy = D.q_2(contentPadding, reverseLayout, state, pageSpacing, pageSize, itemProvider, currentPageCount, verticalAlignment, beyondBoundsPageCount)
                composer.k0(measurePolicy)
                policyHolder = measurePolicy
            }
            composer.t(false)
            val measurePolicy = policyHolder as (Any?, Any?) -> Any?
            composer.t(false)
            composer.Z(511388516)
            // The fling object K is rebuilt when flingBehavior or state changes.
            val flingChanged = composer.g(flingBehavior) or composer.g(state)
            var flingHolder = composer.P()
            if (flingChanged || flingHolder === empty) {
                flingHolder = K(flingBehavior, state)
                composer.k0(flingHolder)
            }
            composer.t(false)
            val pagerFling = flingHolder as K
            composer.Z(352210115)
            composer.Z(1618982084)
            // reverseLayout triggers a rebuild here but is not passed to B.c_2, which always gets
            // false.
            val semanticsChanged = composer.g(state) or composer.g(reverseLayout) or composer.g(false)
            var semanticsHolder = composer.P()
            if (semanticsChanged || semanticsHolder === empty) {
                semanticsHolder = B.c_2(state, false)
                composer.k0(semanticsHolder)
            }
            composer.t(false)
            val semanticState = semanticsHolder as B.c_2
            composer.t(false)
            composer.Z(1157296644)
            val stateChanged3 = composer.g(state)
            var boundsHolder = composer.P()
            if (stateChanged3 || boundsHolder === empty) {
                // D.j_2 depends on state only and is passed on as the last argument of the scroll
                // modifier.
                boundsHolder = D.j_2(state)
                composer.k0(boundsHolder)
            }
            composer.t(false)
            val pagerBounds = boundsHolder as D.j_2
            val semanticsModifier = b5.a_2.X(modifier.c(state.y).c(state.w_3), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout, composer).c(w.A_2.b)
            composer.Z(373558254)
            composer.Z(511388516)
            val stateChanged4 = composer.g(state)
            val beyondBoundsChanged = composer.g(beyondBoundsPageCount) or stateChanged4
            var beyondBoundsHolder = composer.P()
            if (beyondBoundsChanged || beyondBoundsHolder === empty) {
                // Rebuilt when either beyondBoundsPageCount or state changes.
                beyondBoundsHolder = D.i_2(state, beyondBoundsPageCount)
                composer.k0(beyondBoundsHolder)
            }
            composer.t(false)
            val beyondBoundsInfo = beyondBoundsHolder as D.i_2
            composer.t(false)
            val layoutDirectionLocal = w0.d0_2.k
            val layoutDirection = composer.m(layoutDirectionLocal) as P0.l_2
            // The reverse flag depends on layout direction. Under Rtl it is reverseLayout as
            // given, otherwise its negation; for example, reverseLayout false in a left-to-right
            // layout passes true.
            val scrollModifier = androidx.compose.foundation.gestures.a_2.b(o0.c_2.J(semanticsModifier, beyondBoundsInfo, state.v_3, reverseLayout, layoutDirection, orientation, userScrollEnabled, composer)
                .c(overscroll.d()), state, orientation, overscroll, userScrollEnabled,
                if (composer.m(layoutDirectionLocal) as P0.l_2 == P0.l_2.Rtl) reverseLayout else !reverseLayout, pagerFling, state.r, pagerBounds)
            val pointerHandler = D.f_2(state, null)
            // The item provider, the measure policy and state.u are combined in A5.e_2.a with a
            // modifier that adds the SuspendPointerInputElement and the nested scroll connection.
            A5.e_2.a(itemProvider,
                androidx.compose.ui.input.nestedscroll.a_2.a(scrollModifier.c(SuspendPointerInputElement(state, null, pointerHandler, 6)),
                    pageNestedScrollConnection), state.u, measurePolicy, composer, 0)
            val restartScope = composer.x()
            if (restartScope != null) {
                // The restart lambda captures every parameter plus both changed values, so
                // recomposition calls the pager again with the same inputs.
                restartScope.d = D.b_2(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key, verticalAlignment, pageContent, changed, changed1)
            }
        }

        @JvmStatic
        fun startUninterceptedOrReturn(completion: P4.d_2<Any?>, block: (Any?, Any?) -> Any?, receiver: Any?): Any? {
            // When completion's context is P4.j_2.t, Q4.d_2 wraps it; otherwise Q4.e_2 also
            // receives the context. The block runs at once on the calling thread, and whatever it
            // returns is passed straight back.
            val context = completion.j()
            val wrapped = if (context === P4.j_2.t) Q4.d_2(completion) else Q4.e_2(completion, context)
            return block(receiver, wrapped)
        }

        // Dialog listing streamers with an optional extra action
        @JvmStatic
        fun streamersDialog(streamers: List<*>, onDismiss: () -> Unit, onSelect: (Any?, Any?) -> Any?, extraAction: ((Any?) -> Any?)?, composer: P.p_2, changed: Int, defaults: Int) {
            composer.a0(-1658245010)
            // When bit 8 of defaults is set, null replaces extraAction, and that null is also what
            // the restart lambda captures.
            val action = if ((defaults and 8) != 0) null else extraAction
            // The shift moves bits of changed into the first parameter slot, and they are ORed
            // with the fixed bits 0x1b0030.
            N.m_2.a(onDismiss, X.f_2.b(composer, -2053263178, e4.t_2(onDismiss, 0)), null, null, null,
                X.f_2.b(composer, -718499398, p0_2(10, action)), X.f_2.b(composer, 1762675195, I0_2(streamers, onSelect, action, 7)), null,
                0L, 0L, 0L, 0L, 0f, null, composer, ((changed shr 3) and 0xe) or 0x1b0030, 0, 16284)
            val restartScope = composer.x()
            if (restartScope != null) {
                restartScope.d = S0.k(streamers, onDismiss, onSelect, action, changed, defaults)
            }
        }

        // Reuses a pooled query with enough argument slots, or creates a new one
        @JvmStatic
        fun acquireQuery(argumentCount: Int, query: String): d3.x_2 {
            val pool = d3.x_2.B
            synchronized(pool) {
                // Takes the pooled entry with the smallest key not below argumentCount; for
                // example, with 3 arguments and pooled keys 2, 4 and 8, the key-4 query is removed
                // and reused. Only the lookup and removal hold the pool lock. When nothing fits, a
                // new d3.x_2 is built outside the lock.
                val entry = pool.ceilingEntry(argumentCount)
                if (entry != null) {
                    pool.remove(entry.key)
                    val cached = entry.value as d3.x_2
                    cached.u = query
                    cached.A = argumentCount
                    return cached
                }
            }
            val created = d3.x_2(argumentCount)
            created.u = query
            created.A = argumentCount
            return created
        }

        @JvmStatic
        fun beamBeats(source: g0.d_2, rect1: g0.d_2, rect2: g0.d_2, direction: Int): Boolean {
            // rect1 can only win when it lies in source's beam and rect2 does not; otherwise the
            // result is false.
            if (!inSourceBeam(direction, rect2, source) && inSourceBeam(direction, rect1, source)) {
                // If rect2 is not fully past source in the direction (for 3, source.a < rect2.c),
                // rect1 wins outright.
                if (f0.b_2.a(direction, 3)) {
                    if (!(source.a >= rect2.c)) return true
                } else if (f0.b_2.a(direction, 4)) {
                    if (!(source.c <= rect2.a)) return true
                } else if (f0.b_2.a(direction, 5)) {
                    if (!(source.b >= rect2.d)) return true
                } else {
                    if (!f0.b_2.a(direction, 6)) throw IllegalStateException("This function should only be used for 2-D focus search")
                    if (!(source.d <= rect2.b)) return true
                }
                // Directions 3 and 4 end here with true. For 5 and 6, rect1 must also have a
                // clamped gap below max(1, the distance to rect2's far edge). For example, with
                // direction 5, source.b=100, rect1.d=90 and rect2.b=50, 10 < 50, so rect1 wins.
                if (!f0.b_2.a(direction, 3) && !f0.b_2.a(direction, 4)) {
                    val majorDistance = when {
                        f0.b_2.a(direction, 3) -> source.a - rect1.c
                        f0.b_2.a(direction, 4) -> rect1.a - source.c
                        f0.b_2.a(direction, 5) -> source.b - rect1.d
                        f0.b_2.a(direction, 6) -> rect1.b - source.d
                        else -> throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    val maxDistance = max(0f, majorDistance)
                    val farEdgeDistance = when {
                        f0.b_2.a(direction, 3) -> source.a - rect2.a
                        f0.b_2.a(direction, 4) -> rect2.c - source.c
                        f0.b_2.a(direction, 5) -> source.b - rect2.b
                        f0.b_2.a(direction, 6) -> rect2.d - source.d
                        else -> throw IllegalStateException("This function should only be used for 2-D focus search")
                    }
                    if (!(maxDistance < max(1f, farEdgeDistance))) return false
                }
                return true
            }
            return false
        }
        /**
         * For 3 and 4 it compares b and d, for 5 and 6 a and c, as open intervals, so touching
         * edges do not count. For example, a.b=0, a.d=10 against b.b=10, b.d=20 is not in the beam
         * because 10 > 10 fails.
         */
        @JvmStatic
        fun inSourceBeam(direction: Int, a: g0.d_2, b: g0.d_2): Boolean { return when { f0.b_2.a(direction, 3) || f0.b_2.a(direction, 4) -> a.d > b.b && a.b < b.d; f0.b_2.a(direction, 5) || f0.b_2.a(direction, 6) -> a.c > b.a && a.a < b.c; else -> throw IllegalStateException("This function should only be used for 2-D focus search") } }

        @JvmStatic
        fun checkArgument(message: String?, expression: Boolean) { if (!expression) throw IllegalArgumentException(message) }
        /**
         * Zero passes; only negatives throw.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) { if (value < 0) throw IllegalArgumentException() }
        /**
         * An element index must be below size, while checkPositionIndex also allows size itself.
         * For example, index 3 with size 3 fails here but passes there.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) { if (index < 0 || index >= size) throw IndexOutOfBoundsException(A.w_2.q(index, "index: ", size, ", size: ")) }
        @JvmStatic
        fun checkNotNull(message: String?, value: Any?) { if (value == null) throw NullPointerException(message) }
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) { if (index < 0 || index > size) throw IndexOutOfBoundsException(A.w_2.q(index, "index: ", size, ", size: ")) }
        /**
         * Bounds are checked before order, so fromIndex -1 reports IndexOutOfBounds even when
         * fromIndex is above toIndex. fromIndex equal to toIndex is allowed.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) { if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException(A.w_2.w(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()); if (fromIndex > toIndex) throw IllegalArgumentException(A.w_2.q(fromIndex, "fromIndex: ", toIndex, " > toIndex: ")) }

        /**
         * Uses the same walk as visitFocusChildren. An f0.n_2 node is kept only when attached (F
         * true). Those whose v0().a holds are added to accumulator, and the rest are searched
         * recursively. The walk does not continue below a found f0.n_2 except through that
         * recursion.
         */
        @JvmStatic
        fun visitChildrenOfType(parentNode: v0.m_2, accumulator: R.f_2<f0.n_2>) { val self = (parentNode as b0.n_2).t; if (!self.F) throw IllegalStateException("visitChildren called on an unattached node"); val queue = R.f_2<b0.n_2>(arrayOfNulls(16)); val next = self.y; if (next == null) v0.f_2.b(queue, self) else queue.b(next); while (queue.l()) { var current: b0.n_2? = queue.n(queue.v - 1) as b0.n_2; if ((current!!.w_3 and 1024) == 0) { v0.f_2.b(queue, current); continue }; while (current != null) { if ((current.v_3 and 1024) != 0) { var pending: R.f_2<b0.n_2>? = null; var mask: b0.n_2? = current; while (mask != null) { if (mask is f0.n_2) { if (mask.F) { if (mask.v0().a) accumulator.b(mask) else visitChildrenOfType(mask, accumulator) } } else if ((mask.v_3 and 1024) != 0 && mask is v0.n_2) { var child = mask.H; var depth = 0; while (child != null) { if ((child.v_3 and 1024) != 0) { depth++; if (depth == 1) { mask = child; child = child.y; continue } ; if (pending == null) pending = R.f_2(arrayOfNulls(16)); if (mask != null) { pending.b(mask); mask = null }; pending.b(child) }; child = child.y }; if (depth == 1) continue }; mask = v0.f_2.f(pending) }; break }; current = current.y } } }
        /**
         * Ordinal 0 takes the larger ratio, so both scaled sides reach the destination. Ordinal 1
         * takes the smaller, so both fit inside it. For example, source 200x100 into 100x100 gives
         * ratios 0.5 and 1.0, so 1.0 and 0.5. A zero source side gives Infinity or NaN rather than
         * an exception, because the division is in Double.
         */
        @JvmStatic
        fun calculateScale(sourceW: Int, sourceH: Int, destW: Int, destH: Int, scaleType: Q3.g_2): Double { val widthRatio = destW.toDouble() / sourceW.toDouble(); val heightRatio = destH.toDouble() / sourceH.toDouble(); return when (scaleType.ordinal) { 0 -> max(widthRatio, heightRatio); 1 -> min(widthRatio, heightRatio); else -> throw L4.b_2() } }

        @JvmStatic
        fun createUnintercepted(completion: P4.d_2<Any?>, block: (Any?, Any?) -> Any?, receiver: Any?): P4.d_2<Any?> {
            // An R4.a_2 block builds its continuation through u. Any other block gets Q4.b_2 when
            // the context is P4.j_2.t and Q4.c_2 with the context otherwise. Unlike
            // startUninterceptedOrReturn, nothing runs here.
            return if (block is R4.a_2) {
                block.u(completion, receiver)
            } else {
                val context = completion.j()
                if (context === P4.j_2.t) Q4.b_2(completion, block, receiver) else Q4.c_2(completion, context, block, receiver)
            }
        }

        // Drops leftover FTS content sync triggers created by Room
        @JvmStatic
        fun dropFtsSyncTriggers(db: k3.b_2) {
            // All trigger names are read and the cursor closed before any DROP runs, so the schema
            // is not changed while the sqlite_master query is still being read.
            val triggers = buildList {
                db.F("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in triggers) {
                // The prefix test is case-sensitive, and IF EXISTS lets the statement succeed when
                // a trigger is already gone.
                if (triggerName.startsWith("room_fts_content_sync_", false)) {
                    db.g("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean = first == second
        /**
         * Lengths must match. Different characters still match when both give the same value below
         * 26 after OR 32 and minus 97, which holds only for the same ASCII letter in either case.
         * For example, 'A' and 'a' both give 0. '[' gives 26 and '@' wraps to 0xFFFF, so
         * non-letters never match this way.
         */
        @JvmStatic
        fun regionMatchesIgnoreCase(a: CharSequence, s: String): Boolean { val len = a.length; if (a === s) return true; if (len != s.length) return false; for (i in 0 until len) { val c1 = a[i]; val c2 = s[i]; if (c1 != c2) { val lower = ((c1.code or 32) - 97).toChar(); if (lower >= '\u001a' || lower != ((c2.code or 32) - 97).toChar()) return false } }; return true }
        /**
         * other starts from focusedRect.e called with c()+1 for direction 3, its negation for 4,
         * and b()+1 on the second argument for 5 and 6. A candidate must pass o0.c_2.H and
         * isCandidateInDirection. It replaces the best so far when that best is not in the
         * direction, when beamBeats favours the candidate, or when neither beats the other by beam
         * and its weighted distance is strictly smaller. Ties keep the earlier node.
         */
        @JvmStatic
        fun findBestFocusCandidate(nodes: R.f_2<f0.n_2>, focusedRect: g0.d_2, direction: Int): f0.n_2? { var other = when { f0.b_2.a(direction, 3) -> focusedRect.e(focusedRect.c() + 1.toFloat(), 0f); f0.b_2.a(direction, 4) -> focusedRect.e(-(focusedRect.c() + 1.toFloat()), 0f); f0.b_2.a(direction, 5) -> focusedRect.e(0f, focusedRect.b() + 1.toFloat()); f0.b_2.a(direction, 6) -> focusedRect.e(0f, -(focusedRect.b() + 1.toFloat())); else -> throw IllegalStateException("This function should only be used for 2-D focus search") }; val count = nodes.v; var best: f0.n_2? = null; if (count > 0) { val items = nodes.t; var i = 0; do { val candidate = items[i] as f0.n_2; if (o0.c_2.H(candidate)) { val candidateRect = o0.c_2.t(candidate); if (isCandidateInDirection(direction, candidateRect, focusedRect)) { if (!isCandidateInDirection(direction, other, focusedRect) || beamBeats(focusedRect, candidateRect, other, direction) || (!beamBeats(focusedRect, other, candidateRect, direction) && (getWeightedDistance(direction, focusedRect, candidateRect) < getWeightedDistance(direction, focusedRect, other)))) { best = candidate; other = candidateRect } } }; i++ } while (i < count) }; return best }
        /**
         * With zero or one collected node, that node, if any, goes straight to mapper. Direction 7
         * is treated as 4. For 4 and 6 the search rect is the point (a, b) of focusNode's rect,
         * for 3 and 5 the point (c, d), and any other direction throws.
         */
        @JvmStatic
        fun searchFocusInChildren(focusNode: f0.n_2, direction: Int, mapper: (f0.n_2) -> Boolean): Boolean { val elements = arrayOfNulls<f0.n_2>(16); val list = R.f_2(elements); visitChildrenOfType(focusNode, list); if (list.v <= 1) { val first = (if (list.k()) null else list.t[0]) as f0.n_2?; return if (first != null) mapper(first) else false }; var mode = direction; if (f0.b_2.a(mode, 7)) mode = 4; val searchRect = if (f0.b_2.a(mode, 4) || f0.b_2.a(mode, 6)) o0.c_2.t(focusNode).let { r -> g0.d_2(r.a, r.b, r.a, r.b) } else if (f0.b_2.a(mode, 3) || f0.b_2.a(mode, 5)) o0.c_2.t(focusNode).let { r -> g0.d_2(r.c, r.d, r.c, r.d) } else throw IllegalStateException("This function should only be used for 2-D focus search"); val found = findBestFocusCandidate(list, searchRect, mode); return if (found != null) mapper(found) else false }
        /**
         * visitFocusChildren is tried first. If it finds nothing, A5.n_2.R runs with an f0.p_2
         * built from the same arguments, and a null result counts as false.
         */
        @JvmStatic
        fun searchFocusCandidate(focusNode: f0.n_2, candidate: f0.n_2, direction: Int, visitor: N_2): Boolean { if (visitFocusChildren(focusNode, candidate, direction, visitor)) return true; return (A5.n_2.R(focusNode, direction, f0.p_2(focusNode, candidate, direction, visitor, 1)) as Boolean?) ?: false }
    }
}
