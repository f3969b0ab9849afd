// Kept out of the build: PlaybackCollector's cases that no built job uses (the library cases 0, 3, 5,
// 10, 12 and the app cases 2, 4, 6-8, 11 and else, whose classes are still missing), moved here
// unchanged from app/diagnostics/PlaybackCollector.kt, which builds case 1 (the cache events) and 9.
// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.diagnostics

import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import bridge.FlowBridge
import commit.CommittedValue
import commit.ValueCommitter
import data.SetTrackCachedBlock
import app.update.DownloadManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import nowplaying.PlayerCommand
import nowplaying.PlayerViewModel
import nowplaying.QueueUiState
import output.OutputController
import persistence.runInTransaction
import queue.QueueViewModel
import remote.RemoteSessionController
import sync.SyncTarget
import volume.VolumeController

class PlaybackCollectorCases(
  private val kind: Int,
  private val owner: Any,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val effect = value as Interaction
        // A count above zero means at least one press or focus is still open. Hover and drag
        // interactions leave the count unchanged.
        val isSnapping = effect is PressInteraction.Press || effect is FocusInteraction.Focus
        val draggableState = owner as MutableIntState
        if (isSnapping) {
          draggableState.intValue = draggableState.intValue + 1
        } else if (effect is PressInteraction.Release || effect is FocusInteraction.Unfocus || effect is PressInteraction.Cancel) {
          draggableState.intValue = draggableState.intValue - 1
        }
      }


      2 -> {
        flushPending(value)
      }

      3 -> {
        (owner as SendChannel<Any?>).send(value)
      }

      4 -> {
        forwardCommand(value as PlayerCommand)
      }

      // trySend never suspends. Its result is ignored, so a full or closed channel drops the
      // signal.
      5 -> {
        (owner as Channel<Unit>).trySend(value as Unit)
      }

      6 -> {
        val layoutState = value as AudioRouteState
        if (layoutState.isActive) {
          (owner as OutputController).refresh()
        }
      }

      7 -> {
        val observedQueueUiState = value as QueueUiState
        (owner as QueueViewModel).uiState.value = observedQueueUiState
      }

      8 -> {
        (owner as RemoteSessionController).refresh()
      }

      // Keeps only the first value: stores it, then aborts upstream. The exception carries this
      // collector, so the catching site can recognise its own abort.
      10 -> {
        (owner as Ref.ObjectRef<Any?>).element = value
        throw AbortFlowException(this)
      }

      11 -> {
        val volume = (value as Number).toFloat()
        (owner as VolumeController).level.floatValue = volume
      }

      12 -> {
        (owner as ProducerScope<Any?>).send(value)
      }

      else -> {
        // Commits only when the pending state is not already a CommittedValue, so repeated
        // emissions do not commit twice.
        val committer = owner as ValueCommitter
        val pendingValueCommit = committer.pendingState
        if (pendingValueCommit.current() !is CommittedValue) {
          committer.commit(true)
        }
      }
    }
  }

  /**
   * Forwards every value to channel with a suspending send.
   */
  constructor(channel: SendChannel<Any?>) : this(
    kind = 3,
    owner = channel
  )

  private suspend fun flushPending(pending: Any?) {
    // Observers of updates see the value before it is pushed to target.
    val updates = (owner as FlowBridge).updates as MutableSharedFlow<Any?>
    updates.emit(pending)
    val target = (owner as FlowBridge).target as SyncTarget
    target.push(pending)
  }

  private suspend fun forwardCommand(command: PlayerCommand) {
    // If the command channel is closed, the command is dropped silently.
    try {
      val viewModel = owner as PlayerViewModel
      viewModel.commands.send(command)
    } catch (ignored: ClosedSendChannelException) {
    }
  }
}
