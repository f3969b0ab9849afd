/*
 * Ends a drag. When the text held in pageIndex is not blank, it launches a coroutine in scope, and
 * in every case it then clears isDragging. The constructor used decides which coroutine runs. The
 * one taking listState first sets $$changed to 1 and calls pollDelay with the queue's media ids.
 * The one taking scope first sets 0 and calls retryWithDelay. invoke takes no arguments and
 * returns Unit, so it can serve as a Kotlin zero-argument callback.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.di.AppContainer;
import app.playback.PlaybackConnection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ReorderDragHandler extends Lambda implements Function0 {
   // 0 launches RetryWithDelay; any other value launches ListTextTask with the current list
   public final int $$changed;
   public final PlaybackConnection listState;
   public final CoroutineScope scope;
   public final MutableState pageIndex;
   public final AppContainer colors;
   public final MutableState isDragging;

   public ReorderDragHandler(PlaybackConnection listState, CoroutineScope scope, MutableState pageIndex, AppContainer colors, MutableState isDragging) {
      super(0);
      this.$$changed = 1;
      this.listState = listState;
      this.scope = scope;
      this.pageIndex = pageIndex;
      this.colors = colors;
      this.isDragging = isDragging;
   }

   @Override
   public final Object invoke() {
      switch (this.$$changed) {
         case 0: {
            // isBlank treats whitespace-only text as blank too, so a value such as "  " launches
            // nothing, but the flag below is still cleared.
            if (!StringsKt.isBlank((String) this.pageIndex.getValue())) {
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, task) -> RetryWithDelayKt.retryWithDelay(this.listState, this.colors, this.pageIndex, task));
            }

            // launch does not wait for the coroutine, so isDragging is cleared whether or not that
            // work has run or succeeded.
            this.isDragging.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         default: {
            if (!StringsKt.isBlank((String) this.pageIndex.getValue())) {
               // The queue ids are read here, when invoke runs, and the lambda captures that list
               // instead of asking listState again inside the coroutine.
               List list = this.listState.getQueueMediaIds();
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, task) -> PollDelayKt.pollDelay(this.listState, this.colors, list, this.pageIndex, task));
            }

            this.isDragging.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }

   public ReorderDragHandler(CoroutineScope scope, MutableState pageIndex, PlaybackConnection listState, AppContainer colors, MutableState isDragging) {
      super(0);
      this.$$changed = 0;
      this.scope = scope;
      this.pageIndex = pageIndex;
      this.listState = listState;
      this.colors = colors;
      this.isDragging = isDragging;
   }
}
