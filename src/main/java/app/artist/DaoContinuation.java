/*
 * Holds the saved state of a suspended DaoSuspendHelper.applyItems call: invokeSuspend stores the
 * resumed value, sets the sign bit of label, and re-enters applyItems with null and 0 arguments
 * and this continuation.
 */
package app.artist;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public MusicDao dao;

    public List items;

    public long id;

    public DaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DaoSuspendHelper.applyItems(null, 0L, null, this);
    }
}
