/*
 * Coroutine body that walks a list of TrackEntity values in order and passes the id of each entry
 * whose source type is TALNEVO to the container's searchRepo through enqueueTrack. create builds a
 * fresh instance bound to the new continuation, with the same list and container. invoke runs that
 * instance's invokeSuspend with Unit. The body has no suspension point, so it finishes within that
 * single call.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.artist.SourceType;
import app.artist.TrackEntity;
import app.di.AppContainer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TalnevoItemCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List itemList;
    public final AppContainer repository;

    public TalnevoItemCleaner(List trackList, AppContainer appContainer, Continuation continuation) {
        super(2, continuation);
        this.itemList = trackList;
        this.repository = appContainer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TalnevoItemCleaner(this.itemList, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so one lambda can be started more than once.
        return ((TalnevoItemCleaner) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any entry is read.
        ResultKt.throwOnFailure(obj);
        // Passes the id of every TALNEVO-sourced entry to the search repository
        for (TrackEntity trackEntity : (Iterable<TrackEntity>) this.itemList) {
            if (trackEntity.sourceType == SourceType.TALNEVO) {
                this.repository.searchRepo.enqueueTrack(trackEntity.id);
            }
        }
        return Unit.INSTANCE;
    }
}
