/*
 * Runs only when selectionHolder's b() value matches the value in its c flow under Z4.j_2.a. In
 * that case it evicts every item in trackFlow from the cache controller's cache, then removes from
 * selection each entry whose key does not match the y field of the flow's current W2.k. k gets a
 * fresh instance from u, bound to the given continuation, and runs its y with L4.k.a; u copies the
 * four captured fields into that instance.
 */
package app.ui.list;

import P.U0_2;
import P.g0_2;

import j5.C_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v.e0_2;

public final class SelectionPruneEffect extends R4.i_2 implements Y4.e_2 {
    public final e0_2 selectionHolder;
    public final Map selection;
    public final U0_2 trackFlow;
    public final TrackCacheController cacheController;

    public SelectionPruneEffect(e0_2 selectionHolder, Map selection, U0_2 trackFlow, TrackCacheController cacheController, P4.d_2 completion) {
        super(2, completion);
        this.selectionHolder = selectionHolder;
        this.selection = selection;
        this.trackFlow = trackFlow;
        this.cacheController = cacheController;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        C_2 coroutineScope = (C_2) scope;
        // A new instance is made on each invocation instead of reusing this one, so the captured
        // fields are shared while the completion is the one passed in.
        SelectionPruneEffect effect = (SelectionPruneEffect) u((P4.d_2) continuation, coroutineScope);
        L4.k unit = L4.k.a;
        effect.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 completion, Object value) {
        U0_2 trackFlow = this.trackFlow;
        TrackCacheController cache = cacheController;
        return new SelectionPruneEffect(selectionHolder, selection, trackFlow, cache, completion);
    }

    @Override
    public final Object y(Object result) {
        o0.c_2.R(result);
        e0_2 holder = this.selectionHolder;
        Object current = holder.b();
        g0_2 flow = holder.c;
        // If Z4.j_2.a rejects the pair, nothing is evicted and selection is left unchanged.
        if (Z4.j_2.a(current, flow.getValue())) {
            for (W2.k item : (List<W2.k>) trackFlow.getValue()) {
                cacheController.getCache().evict(item);
            }
            // Keys are gathered first and removed in a second loop, because removing from
            // selection while iterating its entrySet would throw ConcurrentModificationException
            // on the standard java.util maps.
            LinkedHashMap map = new LinkedHashMap();
            Map selection = this.selection;
            // Collect every entry except the one belonging to the current target, then drop them
            for (Map.Entry entry : (Set<Map.Entry>) selection.entrySet()) {
                // flow.getValue() is read again for each entry; for example with keys a, b, c and
                // a current y of b, a and c are removed and only b stays.
                if (!Z4.j_2.a(entry.getKey(), ((W2.k) flow.getValue()).y)) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                selection.remove(entry.getKey());
            }
        }
        return L4.k.a;
    }
}
