/*
 * Merges five lists into one SearchResults value, acting as a six-argument suspend lambda whose
 * sixth argument is the continuation. Each invoke creates a fresh combiner, stores the five lists
 * in its fields and runs invokeSuspend at once. invokeSuspend never suspends, so the result comes
 * back directly.
 */
package app.ui2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CacheItemsCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List cacheItems;
    public List playlists;
    public List queueItems;
    public List orphanedItems;
    public List pinnedItems;

    public CacheItemsCombiner(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        List list1 = (List) arg1;
        List list2 = (List) arg2;
        List list3 = (List) arg3;
        List list4 = (List) arg4;
        List list5 = (List) arg5;
        Continuation continuation = (Continuation) arg6;
        
        // A new instance per call keeps each call's lists apart from those of other calls.
        CacheItemsCombiner combiner = new CacheItemsCombiner(continuation);
        combiner.cacheItems = list1;
        combiner.playlists = list2;
        combiner.queueItems = list3;
        combiner.orphanedItems = list4;
        combiner.pinnedItems = list5;
        
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // If the value passed in carries a failure, it is rethrown here before any list is used.
        ResultKt.throwOnFailure(arg);
        
        List list1 = this.cacheItems;
        List list2 = this.playlists;
        List list3 = this.queueItems;
        List list4 = this.orphanedItems;
        List list5 = this.pinnedItems;
        
        // SearchResults receives the lists in their original argument order.
        return new SearchResults(list1, list2, list3, list4, list5);
    }
}
