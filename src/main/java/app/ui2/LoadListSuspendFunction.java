/*
 * Coroutine body that copies the List held in a State into a SnapshotStateList, replacing the old
 * contents. invoke builds a fresh instance through create with the given continuation and runs
 * invokeSuspend, which never suspends. The copy is skipped when the source list is null or
 * pendingState holds a non-null value.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadListSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnapshotStateList list;
    public final State listState;
    public final MutableState pendingState;

    public LoadListSuspendFunction(SnapshotStateList itemList, State stateFlowRef, MutableState mutableComposeState, Continuation continuation) {
        super(2, continuation);
        this.list = itemList;
        this.listState = stateFlowRef;
        this.pendingState = mutableComposeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance bound to the given continuation instead of reusing this
        // one. The three captured references carry over through create.
        return ((LoadListSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadListSuspendFunction(this.list, this.listState, this.pendingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.listState.getValue();
        // Copy the loaded items only while no item is pending
        if (list != null && this.pendingState.getValue() == null) {
            // clear followed by addAll replaces the whole list, so an empty source list leaves the
            // target empty.
            this.list.clear();
            this.list.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
