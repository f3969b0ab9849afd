package app.ui2;

import java.util.List;

public final class LoadListSuspendFunction extends R4.i_2 implements Y4.e_2 {
    public final Z.q_2 list;
    public final P.U0_2 listState;
    public final P.Y_2 pendingState;

    public LoadListSuspendFunction(Z.q_2 itemList, P.Y_2 stateFlowRef, P.Y_2 mutableComposeState, P4.d_2 continuation) {
        super(2, continuation);
        this.list = itemList;
        this.listState = stateFlowRef;
        this.pendingState = mutableComposeState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((LoadListSuspendFunction) u((P4.d_2) obj2, (j5.C_2) obj)).y(L4.k.a);
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new LoadListSuspendFunction(this.list, (P.Y_2) this.listState, this.pendingState, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        List list = (List) this.listState.getValue();
        // Copy the loaded items only while no item is pending
        if (list != null && this.pendingState.getValue() == null) {
            this.list.clear();
            this.list.addAll(list);
        }
        return L4.k.a;
    }
}
