/*
 * Binds a dao, an id and an item list so DaoSuspendHelper.applyItems can be passed as a
 * one-argument function that takes only the continuation.
 */
package app.artist;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendQueryFunction implements Function1 {

    public final MusicDao dao;

    public final long id;

    public final List items;

    public SuspendQueryFunction(MusicDao dao, long id, List items) {
        this.dao = dao;
        this.id = id;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        MusicDao dao = this.dao;
        // Throws here if dao is null, before applyItems runs.
        dao.getClass();
        return DaoSuspendHelper.applyItems(dao, this.id, this.items, continuation);
    }
}
