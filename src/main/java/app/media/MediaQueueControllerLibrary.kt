/*
 * Gathers unrelated members behind two untyped fields, target and helper, whose types depend on
 * which constructor ran. The kind constructor makes target a LiveData paired with a settable
 * future (kind 9), a node vector (kind 10) or a counter flow (any other kind). The context
 * constructor makes target an API-specific session controller. Every method casts these fields to
 * the type it needs, so a method only works on an instance built for it. Media methods ask the
 * session's extra binder first, database methods acquire, bind, query and release a statement, and
 * findSeekPosition scans a byte window for pack start codes.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat.MediaControllerImplApi21
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.i_2
import android.support.v4.media.session.m_2
import android.support.v4.media.session.n_2
import android.support.v4.media.session.o_2
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import collect.ImmutableList
import collection.MutableVector
import concurrent.ResultCallback
import concurrent.ResultFuture
import editing.EditingBuffer
import executor.ArchTaskExecutor
import extractor.InputReader
import extractor.PositionSeeker
import extractor.SearchResult
import flows.FlowAdapter
import futures.WorkSettableFuture
import kotlinx.coroutines.flow.MutableStateFlow
import layout.SlotIdSet
import layout.SlotReusePolicy
import lazylayout.ItemContentFactory
import mediacommon.MediaItem
import mediautil.MediaLog
import mediautil.MediaUtil
import mediautil.ParsableBytes
import mediautil.TimeAdjuster
import modifier.ModifierNode
import node.DelegatingNode
import node.GlobalPositionAwareNode
import node.NodeUtils
import ps.PackScanner
import ps.ScrReader
import roomdb.RoomDatabase
import roomdb.RoomSQLiteQuery
import session.LibraryParams
import session.LibraryResult
import session.MediaItemsWithStartPosition
import text.AnnotatedString
import text.TextRange
import textbuffer.PartialGapBuffer
import textinput.EditCommand
import textinput.TextFieldValue
import work.DatabaseQueries
import work.Operation
import work.OperationFailure
import work.OperationState
import work.OperationSuccess
import java.util.Collections

// Library members once merged into MediaQueueController (kept out of the build).
class MediaQueueController : SlotReusePolicy, PositionSeeker, ResultCallback<Any?>, Operation {
    /**
     * The main object each method works on. Its runtime type is fixed by the constructor and is
     * cast back in every method.
     */
    private var target: Any? = null
    /**
     * The companion object for target: a future, a flow adapter, a synchronized set, a byte
     * buffer, an editing buffer, a map or params, depending on the member that reads it.
     */
    private var helper: Any? = null

    /**
     * Kind 9 assigns target before calling setState, because setState casts target to
     * MutableLiveData. The first posted state is therefore IN_PROGRESS.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                target = MutableLiveData<Any?>()
                helper = WorkSettableFuture<Any?>()
                setState(Operation.IN_PROGRESS)
            }

            10 -> {
                target = MutableVector(arrayOfNulls<LayoutNode>(16))
            }

            else -> {
                // The counter starts at Int.MIN_VALUE with a null flag. setFlag only ever
                // increments the first component.
                val flow = MutableStateFlow<Pair<Int, Boolean?>>(Pair(Int.MIN_VALUE, null))
                target = flow
                helper = FlowAdapter(flow, 3)
            }
        }
    }

    // Picks the controller implementation for the running API level
    constructor(context: Context, sessionToken: MediaSessionCompat.Token?) {
        // A null token throws IllegalArgumentException before either field is assigned.
        if (sessionToken == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        // Every access to this set goes through the synchronized wrapper.
        helper = Collections.synchronizedSet(HashSet<Any?>())
        // On API 29 and up target is an i_2. Below that it is a MediaControllerImplApi21.
        val impl = if (Build.VERSION.SDK_INT >= 29) {
            i_2(context, sessionToken)
        } else {
            MediaControllerImplApi21(context, sessionToken)
        }
        target = impl
    }


    /**
     * Points the helper buffer at the shared empty array with a length of 0.
     */
    override fun appendPaddingBytes() {
        val empty = MediaUtil.EMPTY_BYTE_ARRAY
        (helper as ParsableBytes).reset(empty.size, empty)
    }

    /**
     * Picks the wrapper by API level: o_2 from 29, n_2 from 24, and m_2 below 24.
     */
    fun getTransportControlsCompat(): m_2 {
        val controls = (target as MediaControllerImplApi21).mControllerFwk.transportControls
        val sdk = Build.VERSION.SDK_INT
        return when {
            sdk >= 29 -> o_2(controls)
            sdk >= 24 -> n_2(controls)
            else -> m_2(controls)
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is str, in cursor order.
     * A null str is bound as SQL NULL, which matches no row under =, so the list is empty.
     */
    fun findDependentWorkSpecIds(str: String?): ArrayList<String?> {
        val queryPool = RoomSQLiteQuery.queryPool
        val statement = DatabaseQueries.acquire(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )

        if (str == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, str)
        }

        val database = target as RoomDatabase
        // Room's check that this blocking query is not issued from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()

        val query = DatabaseQueries.query(database, statement)
        return try {
            // Null columns are added as null entries, so the list holds exactly one entry per row.
            val arrayList = ArrayList<String?>(query.count)

            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }

            arrayList
        } finally {
            // The cursor and the statement are released on the success path and on the exception
            // path alike.
            query.close()
            statement.release()
        }
    }

    /**
     * Peeks a window without consuming input and looks for the pack whose adjusted SCR lies at or
     * just before targetTimestamp. Every returned position is absolute, that is startPosition plus
     * a window offset.
     */
    override fun findSeekPosition(
        input: InputReader,
        targetTimestamp: Long,
    ): SearchResult {

        val startPosition = input.position
        // The window is the smaller of 20000 and the bytes left. For example, with 5000 bytes left
        // only 5000 bytes are peeked.
        val bytesToSearch = minOf(20000L, input.length - startPosition).toInt()

        val buffer = helper as ParsableBytes
        buffer.reset(bytesToSearch)

        input.peekFully(buffer.data, 0, bytesToSearch, false)

        var lastPackEnd = -1
        var lastScrPosition = -1
        // The checks below treat this starting value as the state where no SCR has been read yet.
        var lastScr = -9223372036854775807L

        // Peeking a start code needs four bytes, so fewer than four left ends the scan.
        while (buffer.bytesLeft() >= 4) {
            // Advance byte by byte until a pack start code is found
            if (PackScanner.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }

            buffer.skipBytes(4)

            val scr = ScrReader.readScr(buffer)

            // A pack whose SCR reads as that unset value is not used for timing but is still
            // walked past below.
            if (scr != -9223372036854775807L) {
                val adjusted = (target as TimeAdjuster).adjust(scr)

                // Overshoot case. With no earlier SCR the result is type -1 carrying this time.
                // Otherwise it is type 0 at the position saved just after the previous SCR.
                if (adjusted > targetTimestamp) {
                    return if (lastScr == -9223372036854775807L) {
                        SearchResult(-1, adjusted, startPosition)
                    } else {
                        SearchResult(0, -9223372036854775807L, startPosition + lastScrPosition)
                    }
                }

                // An SCR within 100000 at or below the target stops the search here. For example,
                // with target 500000 and adjusted 450000, 550000 > 500000 gives type 0 at the
                // current position.
                if (100000L + adjusted > targetTimestamp) {
                    return SearchResult(0, -9223372036854775807L, startPosition + buffer.position)
                }

                // Saves this SCR and the offset just past it as the fallback for a later
                // overshoot.
                lastScrPosition = buffer.position
                lastScr = adjusted
            }

            val limit = buffer.limit

            // Skip the rest of this pack; an incomplete pack moves the position to the limit
            var packEndFound = false

            // Ten bytes covers nine skipped bytes plus one byte whose low three bits give the
            // stuffing length. For example, 0xFE and 7 gives 6.
            if (buffer.bytesLeft() >= 10) {
                buffer.skipBytes(9)

                val stuffingLength = buffer.readUnsignedByte() and 7

                if (buffer.bytesLeft() >= stuffingLength) {
                    buffer.skipBytes(stuffingLength)

                    if (buffer.bytesLeft() >= 4) {

                        var headerComplete = true

                        // When the next int is 443, its two-byte length tells how many bytes to
                        // skip. A block longer than the bytes left leaves the pack end unfound.
                        if (PackScanner.peekInt(buffer.position, buffer.data) == 443) {
                            buffer.skipBytes(4)

                            val headerLength = buffer.readUnsignedShort()

                            if (buffer.bytesLeft() < headerLength) {
                                headerComplete = false
                            } else {
                                buffer.skipBytes(headerLength)
                            }
                        }

                        if (headerComplete) {
                            // Walks the packets that follow. It stops with the pack ended at fewer
                            // than four bytes, at 442 or 441, or at an int whose top three bytes
                            // are not 00 00 01. Otherwise it skips the code and the packet length,
                            // clamped to the limit.
                            while (true) {
                                if (buffer.bytesLeft() < 4) {
                                    packEndFound = true
                                    break
                                }

                                val code = PackScanner.peekInt(buffer.position, buffer.data)

                                if (code == 442 || code == 441 || (code ushr 8) != 1) {
                                    packEndFound = true
                                    break
                                }

                                buffer.skipBytes(4)

                                // A code with no room for its two-byte length leaves packEndFound
                                // false.
                                if (buffer.bytesLeft() < 2) {
                                    break
                                }

                                val packetLength = buffer.readUnsignedShort()
                                buffer.setPosition(minOf(buffer.limit, buffer.position + packetLength))
                            }
                        }
                    }
                }
            }

            // Any incomplete structure moves the position to the limit. That leaves no bytes,
            // which ends the outer loop.
            if (!packEndFound) {
                buffer.setPosition(limit)
            }
            // Updated after every pack, so it ends up as the end of the last pack walked.
            lastPackEnd = buffer.position
        }

        // The data ran out without an overshoot. The result is type -2 with the last SCR and the
        // end of the last pack, or NOT_IN_RANGE when no usable SCR was seen.
        return if (lastScr != -9223372036854775807L) {
            SearchResult(-2, lastScr, startPosition + lastPackEnd)
        } else {
            SearchResult.NOT_IN_RANGE
        }
    }

    /**
     * Applies the commands in order to the helper editing buffer, then builds the new value from
     * the buffer. The new value is kept in target as the previous value for the next batch.
     */
    fun applyEditCommands(list: List<EditCommand>): TextFieldValue {
        var exception: Exception? = null
        var editCommand: EditCommand? = null
        // The first failure stops the batch. editCommand still points at the failing command,
        // which the message marks with " > ".
        try {
            for (command in list) {
                editCommand = command
                command.applyTo(helper as EditingBuffer)
            }
        } catch (e: Exception) {
            exception = e
        }

        // The rethrown RuntimeException lists the buffer length, composition, selection and every
        // command in the batch, and wraps the original as its cause.
        if (exception != null) {
            val buffer = helper as EditingBuffer
            val sb = StringBuilder()
            sb.append(
                "Error while applying EditCommand batch to buffer (" +
                        "length=" + (buffer.gapBuffer as PartialGapBuffer).length +
                        ", composition=" + buffer.composition +
                        ", selection=" + TextRange(buffer.selectionStart, buffer.selectionEnd) + "):"
            )
            sb.append('\n')
            list.joinTo(sb, "\n") { command ->
                (if (command === editCommand) " > " else "   ") + command
            }
            throw RuntimeException(sb.toString(), exception)
        }

        val buffer = helper as EditingBuffer
        val finalString = buffer.gapBuffer.toString()
        val annotatedString = AnnotatedString(finalString)

        val selection = TextRange(buffer.selectionStart, buffer.selectionEnd)

        // A reversed selection in the previous value is kept reversed
        val kept = if ((target as TextFieldValue).selection.reversed) null else selection

        val composition = buffer.composition
        // If the previous selection was reversed, a buffer selection of 2..5 becomes TextRange(5,
        // 2). Otherwise it stays 2..5.
        val result = TextFieldValue(
            annotatedString,
            kept ?: TextRange(selection.max, selection.min),
            composition
        )

        // Without this store, the next batch's reversed check would read a stale value.
        target = result
        return result
    }

    /**
     * Asks the session through its extra binder first. A RemoteException is logged and falls
     * through to the framework controller, whose state is converted, or null is returned when it
     * has none.
     */
    fun getPlaybackStateCompat(): PlaybackStateCompat? {
        val controller = target as MediaControllerImplApi21
        val token = controller.mSessionToken

        if (token.extraBinder != null) {
            try {
                return token.extraBinder.playbackState
            } catch (e: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", e)
            }
        }

        val state = controller.mControllerFwk.playbackState
        return if (state != null) PlaybackStateCompat.fromPlaybackState(state) else null
    }

    /**
     * True when none of str's prerequisites is in a workspec whose state is not 2. COUNT(*)=0
     * always yields one row, and a null str matches no dependency row, giving true.
     */
    fun isWorkSpecComplete(str: String?): Boolean {
        val queryPool = RoomSQLiteQuery.queryPool

        val statement = DatabaseQueries.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND " +
                    "prerequisite_id IN " +
                    "(SELECT id FROM workspec WHERE state!=2)"
        )

        if (str == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, str)
        }

        val database = target as RoomDatabase
        database.assertNotSuspendingTransaction()

        val query = DatabaseQueries.query(database, statement)

        return try {
            if (query.moveToFirst()) {
                query.getInt(0) != 0
            } else {
                false
            }
        } finally {
            query.close()
            statement.release()
        }
    }

    // Keeps at most 7 reusable slots per content type
    override fun limitPerKey(slotIds: SlotIdSet) {
        (helper as LinkedHashMap<Any?, Int>).clear()
        // Counts are rebuilt on every call. Slots keep their iteration order, so for each content
        // type the first seven stay and the eighth and later are removed from slotIds.
        val iterator = slotIds.ids.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            val contentType = (target as ItemContentFactory).getContentType(item)
            val map = helper as LinkedHashMap<Any?, Int>
            val count = map[contentType] ?: 0

            if (count == 7) {
                iterator.remove()
            } else {
                map[contentType] = count + 1
            }
        }
    }

    /**
     * Slots are compatible only when the factory gives them equal content types. Two null types
     * count as equal.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = target as ItemContentFactory
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    /**
     * Throws unless the session flags have the bit with value 4 set, which the message ties to
     * queue management. The description travels in a Bundle with the remove command, and no result
     * receiver is passed.
     */
    fun removeQueueItem(description: MediaDescriptionCompat) {
        val controller = target as MediaControllerImplApi21
        val flags = controller.mControllerFwk.flags

        if ((flags and 4L) == 0L) {
            throw UnsupportedOperationException(
                "This session doesn't support queue management operations"
            )
        }

        val extras = Bundle()
        extras.putParcelable(
            "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            description
        )

        controller.mControllerFwk.sendCommand(
            "android.support.v4.media.session.command.REMOVE_QUEUE_ITEM",
            extras,
            null
        )
    }

    /**
     * Completes the future with error code -1 and the stored params, and only then logs the
     * failure as a warning.
     */
    override fun onLoadError(throwable: Throwable) {
        val playOnStart = LibraryResult.ofError(-1, helper as LibraryParams?)

        (target as ResultFuture<Any?>).set(playOnStart)

        MediaLog.warn(
            "MSImplBase",
            "Failed fetching recent media item at boot time: " + throwable.message,
            throwable
        )
    }

    /**
     * An empty list completes with error -2. Otherwise one item is chosen by clamping startIndex
     * into the list: startIndex 5 with three items picks index 2, and -1 picks index 0.
     */
    override fun onLoadSuccess(obj: Any?) {
        val items = obj as MediaItemsWithStartPosition

        val playOnStart =
            if (items.mediaItems.isEmpty()) {
                LibraryResult.ofError(-2, helper as LibraryParams?)
            } else {
                val list = items.mediaItems
                val max = maxOf(0, minOf(items.startIndex, list.size - 1))
                val playlistItem = ImmutableList.of(list[max] as MediaItem)
                LibraryResult.ofItemList(playlistItem, helper as LibraryParams?)
            }

        (target as ResultFuture<Any?>).set(playOnStart)
    }

    /**
     * Uses the same flag check as removeQueueItem. The index is sent with the description and is
     * not range-checked here.
     */
    fun addQueueItemAt(description: MediaDescriptionCompat, index: Int) {
        val controller = target as MediaControllerImplApi21

        if ((controller.mControllerFwk.flags and 4L) == 0L) {
            throw UnsupportedOperationException(
                "This session doesn't support queue management operations"
            )
        }

        val extras = Bundle()
        extras.putParcelable(
            "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            description
        )
        extras.putInt(
            "android.support.v4.media.session.command.ARGUMENT_INDEX",
            index
        )

        controller.mControllerFwk.sendCommand(
            "android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT",
            extras,
            null
        )
    }

    /**
     * Posts the state the way LiveData's postValue does. Only the first post since the last
     * dispatch schedules the main-thread runnable, and later posts replace the pending value, so
     * observers see the latest one. Success completes the future with the state and failure with
     * its throwable; any other state leaves the future untouched.
     */
    fun setState(state: OperationState) {
        val liveData = target as MutableLiveData<Any?>

        val notInitialized = synchronized(liveData.mDataLock) {
            val pendingWasEmpty = liveData.mPendingData === MutableLiveData.NOT_SET
            liveData.mPendingData = state
            pendingWasEmpty
        }

        if (notInitialized) {
            ArchTaskExecutor.getInstance().postToMainThread(liveData.mPostValueRunnable)
        }

        when (state) {
            is OperationSuccess -> {
                (helper as WorkSettableFuture<Any?>).set(state)
            }

            is OperationFailure -> {
                (helper as WorkSettableFuture<Any?>).setException(state.throwable)
            }
        }
    }

    fun setFlag(bool: Boolean?) {
        val flow = target as MutableStateFlow<Pair<Int, Boolean?>>
        val prev = flow.value

        // The counter rises on every call, so each pair differs from the one before even when the
        // flag is the same. That way the StateFlow, which drops equal values, emits once per call.
        val next = Pair(
            prev.first + 1,
            bool
        )

        flow.value = next
    }

    /**
     * Reads the repeat mode only through the extra binder. With no binder, or a RemoteException,
     * it returns -1.
     */
    fun getRepeatMode(): Int {
        val token = (target as MediaControllerImplApi21).mSessionToken

        if (token.extraBinder != null) {
            try {
                return token.extraBinder.repeatMode
            } catch (e: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getRepeatMode.", e)
            }
        }

        return -1
    }

    /**
     * Uses the same binder lookup as getRepeatMode, returning -1 when the shuffle mode cannot be
     * read.
     */
    fun getShuffleMode(): Int {
        val token = (target as MediaControllerImplApi21).mSessionToken

        if (token.extraBinder != null) {
            try {
                return token.extraBinder.shuffleMode
            } catch (e: RemoteException) {
                Log.e("MediaControllerCompat", "Dead object in getShuffleMode.", e)
            }
        }

        return -1
    }

    companion object {

        // Notifies the global-position-aware nodes (kind 0x100) of a placed, idle node, then its children
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            // Modifier dispatch runs only when layoutState is 5, no measure or layout is pending,
            // and the node is active and placed. The flag clearing and the visit to the children
            // happen either way.
            val delegate = layoutNode.layoutDelegate
            if (delegate.layoutState == 5 && !delegate.measurePending && !delegate.layoutPending &&
                !layoutNode.isDeactivated && layoutNode.isPlaced
            ) {
                val head = layoutNode.nodes.head
                // aggregateChildKindSet lets the walk skip the whole modifier chain when no node
                // in it carries bit 0x100.
                if ((head.aggregateChildKindSet and 0x100) != 0) {
                    var node: ModifierNode? = head
                    while (node != null) {
                        if ((node.kindSet and 0x100) != 0) {
                            // A depth-first walk over delegates. A GlobalPositionAwareNode gets
                            // its coordinator for kind 256, and a DelegatingNode carrying the bit
                            // has its delegate chain searched.
                            var current: ModifierNode? = node
                            var stack: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is GlobalPositionAwareNode) {
                                    current.onGloballyPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var child: ModifierNode? = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one match, current already points at it, so the
                                    // loop restarts on it instead of popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from the stack, and this node's walk ends
                                // when pop returns null.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops once no later node in the chain carries bit 0x100.
                        if ((node.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            // Cleared even when the dispatch conditions above fail.
            layoutNode.needsOnPositionedDispatch = false
            val children = layoutNode._children
            val size = children.size
            // The do-while runs only when size is above zero. It recurses into every child in
            // order.
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    dispatchHierarchy(content[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }
}
