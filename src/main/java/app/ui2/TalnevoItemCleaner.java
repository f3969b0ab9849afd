package app.ui2;

import P4.Continuation;
import R4.ContinuationImpl2;
import Y4.Function2;
import Z.TrackList;
import app.artist.SourceType;
import app.artist.TrackEntity;
import app.di.AppContainer;
import j5.CoroutineScope;
import L4.Unit;
import o0.ResultKt;

public final class TalnevoItemCleaner extends ContinuationImpl2 implements Function2 {
    public final TrackList itemList;
    public final AppContainer repository;

    public TalnevoItemCleaner(TrackList trackList, AppContainer appContainer, Continuation continuation) {
        super(2, continuation);
        this.itemList = trackList;
        this.repository = appContainer;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TalnevoItemCleaner(this.itemList, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TalnevoItemCleaner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Passes the id of every TALNEVO-sourced entry to the search repository
        for (TrackEntity trackEntity : (Iterable<TrackEntity>) this.itemList) {
            if (trackEntity.sourceType == SourceType.TALNEVO) {
                this.repository.searchRepo.remove(trackEntity.id);
            }
        }
        return Unit.INSTANCE;
    }
}
