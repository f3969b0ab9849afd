/*
 * Packs many unrelated zero-argument actions into one function object. taskId picks a branch of
 * invoke, and captured is cast to whatever that branch expects, so the two must always be built as
 * a matching pair. Most branches are short state toggles, service lookups or delegations. Two are
 * long routines: one indexes class-path directories and jar files into file-system roots by
 * parsing each jar's zip central directory, and one refreshes focus state across a node tree in
 * three ordered passes. Another branch drains queued change notifications through the private
 * helper, and branches share no state beyond the captured object.
 */
package app.ui3

import H.A0_2
import H.C0_2
import N.n2_2
import P.j0_2
import P.p0_2
import P.v0_2
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * taskId selects the branch in invoke and captured is its only input. A mismatched pair fails at
 * the cast inside that branch, with ClassCastException for a wrong type or NullPointerException
 * for a null value, not at construction. Arity 0 is passed to Lambda because invoke takes no
 * arguments.
 */
class DispatchLambda(@JvmField val taskId: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes taskId at 15 and keeps only receiver as the captured value; argument is not stored,
     * and branch 15 throws NullPointerException without reading captured.
     */
    constructor(receiver: P.p_2, argument: P.X_2) : this(15, receiver)

    // Delivers pending change notifications until no more are queued.
    private fun notifyObservedChanges(): Any {
        // After one pass over the scope maps, Z.v_2.a is asked again with the same observer, and
        // another pass runs while it returns true; the method always returns Unit.
        do {
            val observer = captured as Z.v_2
            // Locking observer.f keeps passes from different threads apart. Java monitors are
            // re-entrant, so the c flag is what blocks a nested pass on the same thread. A blocked
            // pass is skipped, not queued.
            synchronized(observer.f) {
                if (!observer.c) {
                    observer.c = true
                    try {
                        val scopeMaps = observer.f
                        // v is the live entry count and t the backing array; slots at index count
                        // and beyond are never visited.
                        val count = scopeMaps.v
                        if (count > 0) {
                            val content = scopeMaps.t
                            var index = 0
                            do {
                                val scopeMap = content[index] as Z.u_2
                                val invalidated = scopeMap.g
                                val elements = invalidated.b
                                val metadata = invalidated.a
                                // Metadata holds one 64-bit word per group of eight slots, one
                                // control byte each, and lastGroup is the last word index scanned.
                                // A metadata array of size 1 gives -1, so the set is not scanned,
                                // though its b() is still called.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var groupIndex = 0
                                    while (true) {
                                        var group = metadata[groupIndex]
                                        // skip groups without any occupied slot
                                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // slotCount is 8 for every group before lastGroup and
                                            // 7 for lastGroup itself. With groupIndex 0 and
                                            // lastGroup 2, the difference -2 inverts to 1 and
                                            // shifting by 31 gives 0, so 8 slots. At groupIndex 2,
                                            // the difference 0 inverts to -1, whose top bit gives
                                            // 1, so 7 slots.
                                            val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                // A control byte below 128 (high bit clear) marks an
                                                // occupied slot; its element sits at groupIndex*8 +
                                                // slot in the parallel elements array.
                                                if ((group and 0xffL) < 128L) {
                                                    val element = elements[(groupIndex shl 3) + slot]
                                                    // Each occupied element is handed to scopeMap.a.c
                                                    // while the set is being walked; the set is only
                                                    // touched afterwards.
                                                    scopeMap.a.c(element)
                                                }
                                                // Shifting right by 8 brings the next slot's control
                                                // byte into the low byte for the test above.
                                                group = group shr 8
                                            }
                                            // A short group only occurs at lastGroup, so this ends
                                            // the scan right after the final group.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastGroup) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // invalidated.b() runs after the whole set has been walked, and
                                // also when lastGroup was negative.
                                invalidated.b()
                                index++
                            } while (index < count)
                        }
                    } finally {
                        // Resetting in finally means an exception thrown by a handler still lets
                        // later calls run a pass.
                        observer.c = false
                    }
                }
            }
        } while (Z.v_2.a(captured as Z.v_2))
        return Unit
    }

    override fun invoke(): Any? {
        // Unknown ids fall through to the else branch, which expects captured to be an Int or
        // null.
        return when (taskId) {
            0 -> C.e0_2(captured as Y.i_2, M4.y_2.t)
            1 -> {
                val holder = captured as D0.a_2
                F0.a_2((holder.c as L0.c_2).z.textLocale, (holder.d as E0.v_2).d.text)
            }
            2 -> E0.h((captured as E0.v_2).d)
            3 -> {
                // The class loader b and the file system c come from the captured object; the
                // result combines directory roots with jar roots.
                val resourceFileSystem = captured as G5.f_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // directories on the class path are served by the system file system
                val fileRoots = ArrayList<Pair<Any, F5.z_2>>()
                // getResources("") lists class-path roots. Only file: URLs become directory roots,
                // each converted through File so that percent-escapes in the URL are decoded.
                for (url in Collections.list(classLoader.getResources(""))) {
                    if (url.protocol == "file") {
                        fileRoots.add(Pair(systemFileSystem, A4.e_2.v(File(url.toURI()))))
                    }
                }
                // jars on the class path are opened as zip file systems
                val jarRoots = ArrayList<Pair<Any, F5.z_2>>()
                // Each jar is found through its META-INF/MANIFEST.MF resource, so a jar without a
                // manifest is not listed here.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    // Only URLs accepted by h5.l_2.e0 with the prefix "jar:file:" go on; other
                    // protocols are skipped silently.
                    if (!h5.l_2.e0(urlString, "jar:file:", false)) {
                        continue
                    }
                    // The last "!" separates the jar location from the entry path; URLs without
                    // one are skipped.
                    val separatorIndex = urlString.lastIndexOf("!", h5.e_2.k0(urlString))
                    if (separatorIndex == -1) {
                        continue
                    }
                    // Example: "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" gives substring(4,
                    // index of "!") = "file:/lib/a.jar", which is parsed as a URI and turned into
                    // a path.
                    val zipPath = A4.e_2.v(File(URI.create(urlString.substring(4, separatorIndex))))
                    // The handle from k must be closed on every path: the catch below closes it on
                    // failure, and the block after the try closes it on success.
                    val fileHandle = systemFileSystem.k(zipPath)
                    val zipFileSystem = try {
                        // An end of central directory record without a comment is 22 bytes long,
                        // so the search starts at the latest offset where one can begin. Files
                        // shorter than that are rejected.
                        var scanOffset = fileHandle.c() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.c())
                        }
                        // The comment length field is 16 bits, so the record cannot start more
                        // than 65535 bytes before that first candidate. The lower limit is clamped
                        // to 0 for small files.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        var diskNumber = 0
                        var diskWithCentralDirectory = 0
                        var entryCount = 0L
                        var totalEntryCount = 0L
                        // scan backwards for the end of central directory record
                        var eocdSource = b5.a_2.x(fileHandle.d(scanOffset))
                        while (true) {
                            try {
                                // Each candidate offset gets a fresh source. A 32-bit value equal
                                // to the signature stops the scan, with that source still open and
                                // positioned just after it.
                                if (eocdSource.u() == 101010256) {
                                    // The four 16-bit fields are masked with 0xffff so that counts
                                    // above 32767 stay positive; example: a raw short of -1
                                    // becomes 65535.
                                    diskNumber = eocdSource.c().toInt() and 0xffff
                                    diskWithCentralDirectory = eocdSource.c().toInt() and 0xffff
                                    entryCount = (eocdSource.c().toInt() and 0xffff).toLong()
                                    totalEntryCount = (eocdSource.c().toInt() and 0xffff).toLong()
                                    break
                                }
                            } catch (e: Throwable) {
                                eocdSource.close()
                                throw e
                            }
                            // A miss closes the candidate source before moving one byte back.
                            eocdSource.close()
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                            eocdSource = b5.a_2.x(fileHandle.d(scanOffset))
                        }
                        var commentByteCount = 0
                        var record = try {
                            // Differing entry counts or a nonzero disk number mean a multi-disk
                            // archive, which is refused.
                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 4-byte central directory size, then reads the 32-bit
                            // directory offset as unsigned; example: a raw -1 becomes 4294967295.
                            eocdSource.k(4L)
                            val centralDirectoryOffset = eocdSource.u().toLong() and 0xffffffffL
                            commentByteCount = eocdSource.c().toInt() and 0xffff
                            val eocdRecord = G5.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                            eocdSource.d(commentByteCount)
                            eocdRecord
                        } catch (e: Throwable) {
                            eocdSource.close()
                            throw e
                        }
                        eocdSource.close()

                        // a zip64 locator directly precedes the end of central directory record
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator is only looked for when it can fit before the end record.
                        // When scanOffset is 20 or less, the values from the end record are used
                        // as read.
                        if (zip64LocatorOffset > 0L) {
                            val locatorSource = b5.a_2.x(fileHandle.d(zip64LocatorOffset))
                            var locatorError: Throwable? = null
                            try {
                                // Without the locator signature nothing more is read, and the
                                // offset and count from the end record stay in place.
                                if (locatorSource.u() == 117853008) {
                                    val diskWithZip64Record = locatorSource.u()
                                    val zip64RecordOffset = locatorSource.G()
                                    val totalDisks = locatorSource.u()
                                    // Zip64 archives are accepted only when they span exactly one
                                    // disk and the record lives on disk 0.
                                    if (totalDisks != 1 || diskWithZip64Record != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    val zip64Source = b5.a_2.x(fileHandle.d(zip64RecordOffset))
                                    var zip64Error: Throwable? = null
                                    try {
                                        val signature = zip64Source.u()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + G5.b_2.c(101075792)
                                                    + " but was " + G5.b_2.c(signature))
                                        }
                                        // Skips the 8-byte record size and the two 2-byte version
                                        // fields to reach the disk numbers.
                                        zip64Source.k(12L)
                                        val zip64DiskNumber = zip64Source.u()
                                        val zip64DiskWithCentralDirectory = zip64Source.u()
                                        val zip64EntryCount = zip64Source.G()
                                        if (zip64EntryCount != zip64Source.G() || zip64DiskNumber != 0
                                                || zip64DiskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 8-byte central directory size. The 64-bit
                                        // offset read next replaces the one from the end record,
                                        // while the comment count is kept.
                                        zip64Source.k(8L)
                                        val zip64CentralDirectoryOffset = zip64Source.G()
                                        record = G5.d_2(commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset)
                                    } catch (e: Throwable) {
                                        // Errors are held instead of thrown so the source is
                                        // closed first. A close failure is joined to an earlier
                                        // error through b5.a_2.v, or becomes the error itself if
                                        // there was none.
                                        zip64Error = e
                                    }
                                    try {
                                        zip64Source.close()
                                    } catch (e: Throwable) {
                                        if (zip64Error == null) {
                                            zip64Error = e
                                        } else {
                                            b5.a_2.v(zip64Error, e)
                                        }
                                    }
                                    if (zip64Error != null) {
                                        throw zip64Error
                                    }
                                }
                            } catch (e: Throwable) {
                                // Same pattern for the locator source: any error from the nested
                                // zip64 block lands here and is rethrown once the locator source
                                // is closed.
                                locatorError = e
                            }
                            try {
                                locatorSource.close()
                            } catch (e: Throwable) {
                                if (locatorError == null) {
                                    locatorError = e
                                } else {
                                    b5.a_2.v(locatorError, e)
                                }
                            }
                            if (locatorError != null) {
                                throw locatorError
                            }
                        }

                        // read the central directory entries
                        val entries = ArrayList<G5.g_2>()
                        val directorySource = b5.a_2.x(fileHandle.d(record.b))
                        var directoryError: Throwable? = null
                        try {
                            // record.a entries are read in sequence starting at the central
                            // directory offset record.b; filtered entries are still read so the
                            // source stays aligned.
                            for (index in 0L until record.a) {
                                val entry = G5.b_2.d(directorySource)
                                // A local header at or after the central directory cannot be
                                // valid, so the whole jar fails.
                                if (entry.h >= record.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Only entries whose field a passes A4.e_2.j are kept for the file
                                // system.
                                if (A4.e_2.j(entry.a)) {
                                    entries.add(entry)
                                }
                            }
                        } catch (e: Throwable) {
                            directoryError = e
                        }
                        try {
                            directorySource.close()
                        } catch (e: Throwable) {
                            if (directoryError == null) {
                                directoryError = e
                            } else {
                                b5.a_2.v(directoryError, e)
                            }
                        }
                        if (directoryError != null) {
                            throw directoryError
                        }
                        // The zip file system gets the jar path, the system file system for
                        // reading, and the entries indexed by G5.b_2.b; this is the value of the
                        // try block.
                        F5.M_2(zipPath, systemFileSystem, G5.b_2.b(entries))
                    } catch (e: Throwable) {
                        // On any failure the handle is closed, a close error is joined through
                        // b5.a_2.v, and the original error propagates. That ends the whole branch
                        // rather than skipping just this jar.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            b5.a_2.v(e, closeError)
                        }
                        throw e
                    }
                    // On success a failing close is ignored, so a readable jar is still added.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar is paired with the root G5.f_2.e inside the zip.
                    jarRoots.add(Pair(zipFileSystem, G5.f_2.e))
                }
                // Directory roots are passed first and jar roots second.
                M4.n_2.w0(fileRoots, jarRoots)
            }
            4 -> (captured as C0_2).d()
            5 -> A0_2(captured as x.e0_2, 0.0f)
            // Clears T, then calls the three v0.f_2 helpers in the order v, u, t; the branch
            // always returns true.
            6 -> {
                val state = captured as I.h
                state.T.value = null
                v0.f_2.v(state)
                v0.f_2.u(state)
                v0.f_2.t(state)
                true
            }
            // Same sequence as branch 6 for an I.k state, clearing Q instead.
            7 -> {
                val state = captured as I.k
                state.Q.value = null
                v0.f_2.v(state)
                v0.f_2.u(state)
                v0.f_2.t(state)
                true
            }
            8 -> A3.f_2.I((captured as J.j_2).a())
            // Resolves the input method service through the context of the view held in u; the
            // cast fails if u is not a View.
            9 -> ((captured as A3.m_2).u as View).context.getSystemService("input_method") as InputMethodManager
            // false is the fullEditor flag of BaseInputConnection, which asks for a minimal
            // connection rather than a full editor.
            10 -> BaseInputConnection((captured as J0.x_2).a, false)
            11 -> {
                val state = captured as M.a_2
                // Flips the boolean in C; a null or non-Boolean value fails the cast.
                state.C.value = !(state.C.value as Boolean)
                Unit
            }
            12 -> {
                val state = captured as n2_2
                // Invokes the optional callback b only while j is false; a null b does nothing.
                if (!(state.j.value as Boolean)) {
                    state.b?.invoke()
                }
                Unit
            }
            13 -> {
                val holder = captured as N0.b_2
                // Yields null when the packed size equals g0.f_2.c or passes g0.f_2.e; any other
                // size throws NullPointerException.
                if ((holder.b.value as g0.f_2).a_3 != g0.f_2.c) {
                    val sizeState = holder.b
                    if (!g0.f_2.e((sizeState.value as g0.f_2).a_3)) {
                        val packedSize = (sizeState.value as g0.f_2).a_3
                        throw NullPointerException()
                    }
                }
                null
            }
            // Returns the captured object itself, cast to O0.n_2.
            14 -> captured as O0.n_2
            15 -> throw NullPointerException()
            16 -> {
                // Groups the entries of pending.a by key. Example: entries with (a=1, b=null) and
                // (a=1, b=k) land in two groups, keyed 1 and P.N_2(1, k).
                val map = HashMap<Any, Any>()
                val pending = captured as j0_2
                val size = pending.a.size
                for (i in 0 until size) {
                    val keyInfo = pending.a[i] as P.O_2
                    // keys with an object key are grouped by both parts
                    val key: Any = if (keyInfo.b != null) P.N_2(keyInfo.a, keyInfo.b) else keyInfo.a
                    // A missing key gets a fresh LinkedHashSet, which keeps first-seen order and
                    // drops an entry equal to one already in the group.
                    var group = map[key]
                    if (group == null) {
                        group = LinkedHashSet<Any>()
                        map[key] = group
                    }
                    (group as LinkedHashSet<Any>).add(keyInfo)
                }
                map
            }
            17 -> {
                val recomposer = captured as v0_2
                // The awaiter is taken from x() and the state is checked while holding the lock on
                // b.
                val continuation = synchronized(recomposer.b) {
                    val awaiter = recomposer.x()
                    // At or below ShuttingDown the call fails with a CancellationException whose
                    // cause is d, and no awaiter is resumed.
                    if ((recomposer.r.value as p0_2) <= p0_2.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            .apply { initCause(recomposer.d) }
                    }
                    awaiter
                }
                // Resumption with Unit happens after the lock is released; a null awaiter means
                // there is nothing to resume.
                continuation?.o(Unit)
                Unit
            }
            18 -> {
                val popup = captured as S0.v_2
                // True only when h returns non-null and popupContentSize is set.
                S0.v_2.h(popup) != null && popup.popupContentSize != null
            }
            19 -> o0.c_2.l(captured as Context)
            20 -> {
                val holder = captured as Y.b_2
                val saver = holder.t
                // Throws IllegalArgumentException with this message if w is still null; otherwise
                // the saver t receives the holder and the value.
                val value = requireNotNull(holder.w) { "Value should be initialized" }
                saver.l(holder, value)
            }
            21 -> {
                // Takes the element that M4.n_2.m0 selects from the list b(). It is kept only if
                // it is a Y2.M_2 whose a is REFRESH, otherwise the result is null.
                val lastEvent = M4.n_2.m0((((captured as Y2.K).b.v as C.g0_2).v as Y2.r_2).b()) as Y2.O_2?
                if (lastEvent is Y2.M_2 && lastEvent.a == Y2.I_2.REFRESH) lastEvent else null
            }
            22 -> {
                (captured as Z2.c_2).k_2.q(Unit)
                Unit
            }
            23 -> notifyObservedChanges()
            24 -> androidx.lifecycle.N_2.i(captured as androidx.lifecycle.Z_2)
            25 -> {
                val bundle = Bundle()
                val source = captured as c4.j_2
                try {
                    // The same bitmap goes under both metadata keys. If loading or storing throws,
                    // o0.c_2.p gets the error and the bundle is returned with whatever was put so
                    // far.
                    val bitmap = A3.f_2.v(source.a)
                    bundle.putParcelable("android.media.metadata.ART", bitmap)
                    bundle.putParcelable("android.media.metadata.DISPLAY_ICON", bitmap)
                } catch (e: Throwable) {
                    o0.c_2.p(e)
                }
                bundle
            }
            26 -> {
                val statement = captured as d3.z_2
                val sql = statement.b()
                val database = statement.a
                // database.a() and database.b() run before the writable database is opened, and
                // the SQL is then executed through d.
                database.a()
                database.b()
                database.g().writableDatabase.d(sql)
            }
            27 -> {
                // Focus refresh in three passes over the manager's sets. First, properties nodes
                // in y add focus targets to w. Then event nodes in x recompute their state.
                // Finally every attached target in w is refreshed, and all three sets are emptied
                // at the end.
                val manager = captured as D0.l_2
                val focusTargets = manager.w as LinkedHashSet<f0.n_2>
                // collect the focus targets reachable from invalidated property nodes
                for (propertiesModifier in manager.y as LinkedHashSet<f0.i_2>) {
                    val propertiesNode = propertiesModifier as b0.n_2
                    val self = propertiesNode.t
                    // Properties nodes that are not attached (F false) are skipped; for attached
                    // ones, the node itself and then its subtree are searched.
                    if (self.F) {
                        var node: b0.n_2? = self
                        var stack: R.f_2? = null
                        // Walks the node and its delegates. A focus target is collected. A
                        // delegating node with bit 0x400 is replaced by its single matching
                        // delegate, or with several matches all are pushed and taken back one by
                        // one through v0.f_2.f.
                        while (node != null) {
                            if (node is f0.n_2) {
                                focusTargets.add(node)
                            } else if ((node.v_3 and 0x400) != 0 && node is v0.n_2) {
                                var delegate = node.H
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.v_3 and 0x400) != 0) {
                                        // The first match continues in place without a stack. A
                                        // second match pushes the first one and itself, so a stack
                                        // is only allocated when a node has several matching
                                        // delegates.
                                        matches++
                                        if (matches == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = R.f_2(arrayOfNulls<b0.n_2>(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.y
                                }
                                // With exactly one match the walk continues on that delegate. With
                                // zero or several, the next node comes from v0.f_2.f, and the walk
                                // ends when that gives null.
                                if (matches == 1) {
                                    continue
                                }
                            }
                            node = v0.f_2.f(stack)
                        }
                        val root = propertiesNode.t
                        check(root.F) { "visitChildren called on an unattached node" }
                        // Depth-first walk over the subtree, holding pending branches on a stack
                        // seeded with root.y or, when that is null, through v0.f_2.b.
                        val branches = R.f_2(arrayOfNulls<b0.n_2>(16))
                        val firstChild = root.y
                        if (firstChild == null) {
                            v0.f_2.b(branches, root)
                        } else {
                            branches.b(firstChild)
                        }
                        while (branches.l()) {
                            val branch = branches.n(branches.v - 1) as b0.n_2
                            // When w_3 lacks bit 0x400 the chain is not searched, and v0.f_2.b
                            // pushes further nodes from that branch instead.
                            if ((branch.w_3 and 0x400) == 0) {
                                v0.f_2.b(branches, branch)
                                continue
                            }
                            var sibling: b0.n_2? = branch
                            // Along the chain, the first node with bit 0x400 is searched like the
                            // starting node, then the chain is left, so nothing past or below that
                            // match is visited.
                            while (sibling != null) {
                                if ((sibling.v_3 and 0x400) != 0) {
                                    var child: b0.n_2? = sibling
                                    var childStack: R.f_2? = null
                                    while (child != null) {
                                        if (child is f0.n_2) {
                                            focusTargets.add(child)
                                        } else if ((child.v_3 and 0x400) != 0 && child is v0.n_2) {
                                            var delegate = child.H
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.v_3 and 0x400) != 0) {
                                                    matches++
                                                    if (matches == 1) {
                                                        child = delegate
                                                    } else {
                                                        if (childStack == null) {
                                                            childStack = R.f_2(arrayOfNulls<b0.n_2>(16))
                                                        }
                                                        if (child != null) {
                                                            childStack.b(child)
                                                            child = null
                                                        }
                                                        childStack.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.y
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        child = v0.f_2.f(childStack)
                                    }
                                    break
                                }
                                sibling = sibling.y
                            }
                        }
                    }
                }
                // Pass two starts with the properties set already emptied.
                val propertiesNodes = manager.y as LinkedHashSet<*>
                propertiesNodes.clear()
                val changedTargets = LinkedHashSet<f0.n_2>()
                val eventNodes = manager.x as LinkedHashSet<f0.c_2>
                for (eventNode in eventNodes) {
                    val eventModifierNode = eventNode as b0.n_2
                    val self = eventModifierNode.t
                    // An event node that is not attached is set to Inactive without a search.
                    if (!self.F) {
                        eventNode.x(f0.m_2.Inactive)
                        continue
                    }
                    // stays true unless a reachable target is itself being refreshed
                    var needsUpdate = true
                    var focusTarget: f0.n_2? = null
                    var hasMultipleTargets = false
                    var node: b0.n_2? = self
                    var stack: R.f_2? = null
                    while (node != null) {
                        // Every target reached counts: reaching a second one sets
                        // hasMultipleTargets, and focusTarget keeps the last one reached.
                        if (node is f0.n_2) {
                            if (focusTarget != null) {
                                hasMultipleTargets = true
                            }
                            // A target collected in pass one is refreshed in pass three, so the
                            // event node is left alone here and the target is remembered in
                            // changedTargets.
                            if (focusTargets.contains(node)) {
                                changedTargets.add(node)
                                needsUpdate = false
                            }
                            focusTarget = node
                        } else if ((node.v_3 and 0x400) != 0 && node is v0.n_2) {
                            var delegate = node.H
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.v_3 and 0x400) != 0) {
                                    matches++
                                    if (matches == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = R.f_2(arrayOfNulls<b0.n_2>(16))
                                        }
                                        if (node != null) {
                                            stack.b(node)
                                            node = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.y
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        node = v0.f_2.f(stack)
                    }
                    val root = eventModifierNode.t
                    check(root.F) { "visitChildren called on an unattached node" }
                    val branches = R.f_2(arrayOfNulls<b0.n_2>(16))
                    val firstChild = root.y
                    if (firstChild == null) {
                        v0.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    while (branches.l()) {
                        val branch = branches.n(branches.v - 1) as b0.n_2
                        if ((branch.w_3 and 0x400) == 0) {
                            v0.f_2.b(branches, branch)
                            continue
                        }
                        var sibling: b0.n_2? = branch
                        while (sibling != null) {
                            if ((sibling.v_3 and 0x400) != 0) {
                                var child: b0.n_2? = sibling
                                var childStack: R.f_2? = null
                                while (child != null) {
                                    if (child is f0.n_2) {
                                        if (focusTarget != null) {
                                            hasMultipleTargets = true
                                        }
                                        if (focusTargets.contains(child)) {
                                            changedTargets.add(child)
                                            needsUpdate = false
                                        }
                                        focusTarget = child
                                    } else if ((child.v_3 and 0x400) != 0 && child is v0.n_2) {
                                        var delegate = child.H
                                        var matches = 0
                                        while (delegate != null) {
                                            if ((delegate.v_3 and 0x400) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    child = delegate
                                                } else {
                                                    if (childStack == null) {
                                                        childStack = R.f_2(arrayOfNulls<b0.n_2>(16))
                                                    }
                                                    if (child != null) {
                                                        childStack.b(child)
                                                        child = null
                                                    }
                                                    childStack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.y
                                        }
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    child = v0.f_2.f(childStack)
                                }
                                break
                            }
                            sibling = sibling.y
                        }
                    }
                    // Example: a single target in state S gives S, no target gives Inactive, and
                    // two or more targets use a.a_2.F on the event node.
                    if (needsUpdate) {
                        val newState = if (hasMultipleTargets) {
                            a.a_2.F(eventNode)
                        } else {
                            focusTarget?.w0() ?: f0.m_2.Inactive
                        }
                        eventNode.x(newState)
                    }
                }
                // In pass three, each attached collected target records w0(), runs x0(), and calls
                // a.a_2.N when its state changed or an event node deferred to it.
                eventNodes.clear()
                for (target in focusTargets) {
                    if (target.F) {
                        val previousState = target.w0()
                        target.x0()
                        if (previousState != target.w0() || changedTargets.contains(target)) {
                            a.a_2.N(target)
                        }
                    }
                }
                focusTargets.clear()
                changedTargets.clear()
                check(propertiesNodes.isEmpty()) { "Unprocessed FocusProperties nodes" }
                check(eventNodes.isEmpty()) { "Unprocessed FocusEvent nodes" }
                check(focusTargets.isEmpty()) { "Unprocessed FocusTarget nodes" }
                Unit
            }
            // Calls v0 on the captured focus target and returns Unit.
            28 -> {
                (captured as f0.n_2).v0()
                Unit
            }
            else -> {
                // A null captured value is treated as 0 before P.q_2.L is called.
                val value = captured as Int?
                P.q_2.L(value ?: 0)
            }
        }
    }
}
