package app.ui2;

public final class ClearQueryEffect extends R4.i_2 implements Y4.e_2 {
    public final f0.j_2 focusRequester;
    public final P.Y_2 query;

    public ClearQueryEffect(f0.j_2 focusRequester, P.Y_2 query, P4.d_2 continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.query = query;
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        if (((String) this.query.getValue()).length() == 0) {
            this.focusRequester.a();
        }
        return L4.k.a;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        f0.j_2 requester = this.focusRequester;
        return new ClearQueryEffect(requester, this.query, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ClearQueryEffect clearQueryEffect = (ClearQueryEffect) u((P4.d_2) obj2, (j5.C_2) obj);
        L4.k unit = L4.k.a;
        clearQueryEffect.y(unit);
        return unit;
    }
}
