// Kept out of the build: StateCollector's cases that no built job uses (the library cases 0-4, 6, 7
// and the app case else, whose classes are still missing) and maybeStart, moved here unchanged from
// app/core/StateCollector.kt, which builds case 5 (the streamer status in PlaybackService).
package app.core

import app.bridge.PlayerBridge
import app.events.Dispatcher
import app.events.Event
import app.geometry.SeekTime
import app.gesture.Router
import app.interaction.AddEvent
import app.interaction.ClearEvent
import app.interaction.DetachEvent
import app.interaction.OpenEvent
import app.interaction.PauseEvent
import app.interaction.PlayEvent
import app.interaction.ReleaseEvent
import app.interaction.RemoveEvent
import app.interaction.StartEvent
import app.interaction.StopEvent
import app.interaction.TrackEvent
import app.listing.Ctx2
import app.metrics.AnimationDefaults
import app.metrics.Metrics
import app.motion.Easings
import app.motion.Store
import app.motion.Tween
import app.paging.PageEvent
import app.paging.PageFetcher
import app.paging.PagePresenter
import app.paging.PageSource
import app.paging.PagingEvent
import app.prefs.Target
import app.prefs.isValidPosition
import app.runtime.StateFlowRef
import app.state.ActiveState
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Every case casts the shared owner and target fields to the types it expects, so pairing a kind
 * with the wrong objects fails with a ClassCastException at the first cast.
 */
@Suppress("UNCHECKED_CAST")
class StateCollectorCases {
    // Sends a single START command once the count first becomes positive.
    suspend fun maybeStart(count: Int) {
        // A count of zero or below does nothing, and the flag in owner lets START go out at most
        // once per holder; counts 0, 1, 2 emit START only on the 1.
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * The value's type depends on kind, and each branch casts it before use.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as SeekTime
                val store = owner as Store
                val current = store.value as SeekTime
                // A seek animates through a launched SeekJob only when both the old and new
                // positions are valid and fall in different buckets; a move within one bucket, or
                // any invalid position, jumps at once with snapTo.
                if (current.isValidPosition() &&
                    position.isValidPosition() &&
                    current.bucket() != position.bucket()
                ) {
                    (target as CoroutineScope).launch { SeekJob(store, position.packedValue).run() }
                } else {
                    store.snapTo(position)
                }
            }
            // Open events go to the bridge with the scope, while play and pause only pass their
            // value to onRelease; every other event updates the active indicator below.
            1 -> {
                val event = value as TrackEvent
                val scope = target as CoroutineScope
                val bridge = owner as PlayerBridge
                when (event) {
                    is OpenEvent -> bridge.onOpen(event, scope)
                    is PlayEvent -> bridge.onRelease(event.value)
                    is PauseEvent -> bridge.onRelease(event.value)
                    else -> {
                        val orb = bridge.layer as ActiveState
                        // The active list acts as a stack whose last entry decides what is shown.
                        // Start, Clear and Add push the event itself, while Stop, Remove, Detach
                        // and Release remove the event they carry in value. Any other type returns
                        // before the indicator is touched.
                        val active = orb.entries as ArrayList<TrackEvent>
                        when (event) {
                            is StartEvent -> active.add(event)
                            is StopEvent -> active.remove(event.value)
                            is ClearEvent -> active.add(event)
                            is RemoveEvent -> active.remove(event.value)
                            is AddEvent -> active.add(event)
                            is DetachEvent -> active.remove(event.value)
                            is ReleaseEvent -> active.remove(event.value)
                            else -> return
                        }
                        val current = active.lastOrNull()
                        // Nothing animates unless the top entry changed, so removing an entry that
                        // is not on top leaves the indicator as it is.
                        if (orb.shown != current) {
                            if (current != null) {
                                val alpha = orb.alpha as StateFlowRef
                                // The level comes from the event that caused the change, read from
                                // the Metrics held in alpha; every event other than Start, Clear
                                // and Add, including the removals, yields 0f.
                                val target = when (event) {
                                    is StartEvent -> (alpha.value as Metrics).hoverLevel
                                    is ClearEvent -> (alpha.value as Metrics).focusLevel
                                    is AddEvent -> (alpha.value as Metrics).dragLevel
                                    else -> 0f
                                }
                                // The tween follows the new top entry: Clear and Add switch in 45
                                // units with constant easing, and everything else uses the default
                                // tween.
                                val animation = when (current) {
                                    is StartEvent -> AnimationDefaults.defaultTween
                                    is ClearEvent, is AddEvent -> Tween(45, 0, Easings.constant)
                                    else -> AnimationDefaults.defaultTween
                                }
                                scope.launch { orb.animateTo(target, animation) }
                            } else {
                                // When the stack empties, the exit tween depends on what was shown
                                // last: an Add leaves over 150 units with constant easing, and any
                                // other entry uses the default tween.
                                val hover = orb.shown
                                val animation = when (hover) {
                                    is StartEvent, is ClearEvent -> AnimationDefaults.defaultTween
                                    is AddEvent -> Tween(150, 0, Easings.constant)
                                    else -> AnimationDefaults.defaultTween
                                }
                                scope.launch { orb.animateOut(animation) }
                            }
                            // This is recorded after the animation is launched, so the next event
                            // compares against the new top.
                            orb.shown = current
                        }
                    }
                }
            }
            // An open is rebased by router.offset, and the pair of original and rebased events is
            // stored. Pause and Play look up the open they carry in value and are rebuilt around
            // the rebased one. The lookup removes the pair, so each mapping serves one close; an
            // unmatched close, or any other event, passes downstream unchanged.
            2 -> {
                val event = value as TrackEvent
                val router = target as Router
                val derived = when (event) {
                    is OpenEvent -> OpenEvent(event.value - router.offset).also { router.map[event] = it }
                    is PauseEvent -> router.map.remove(event.value)?.let { PauseEvent(it) } ?: event
                    is PlayEvent -> router.map.remove(event.value)?.let { PlayEvent(it) } ?: event
                    else -> event
                }
                (owner as FlowCollector<Any?>).emit(derived)
            }
            // Page events are handed straight to the fetcher together with the page source held in
            // target.
            3 -> {
                val event = value as PageEvent
                (owner as PageFetcher).collectEvent(target as PageSource, event)
            }
            4 -> {
                val event = value as PagingEvent
                // The message is built only when verbose logging (level 2) is enabled for the
                // "Paging" tag.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val context = owner as Ctx2
                val presenter = target as PagePresenter
                // The event is presented on the main context held in owner, and emit suspends
                // until that finishes, so events are presented one at a time in arrival order.
                withContext(context.mainContext) {
                    presenter.present(event, context)
                }
            }
            // Remembers a failure thrown downstream before passing it on.
            6 -> try {
                (owner as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (target as Ref.ObjectRef<Throwable>).element = e
                // The failure is rethrown after being stored, so the upstream flow still sees it;
                // a later failure overwrites the stored one.
                throw e
            }
            // Any Number is accepted here and truncated by toInt, so 2.9 counts as 2.
            7 -> maybeStart((value as Number).toInt())
            else -> {
                val event = value as Event
                (owner as Dispatcher).deliver(target as Target, event)
            }
        }
    }
}
