package app.ui2;

public final class ApplyIntSettingSuspend extends R4.i_2 implements Y4.e_2 {
    public final Integer value;
    public final P.d0_2 settingStore;

    public ApplyIntSettingSuspend(Integer value, P.d0_2 settingStore, P4.d_2 continuation) {
        super(2, continuation);
        this.value = value;
        this.settingStore = settingStore;
    }

    @Override // Y4.e_2
    public final Object k(Object obj, Object obj2) {
        j5.C_2 coroutineScope = (j5.C_2) obj;
        ApplyIntSettingSuspend create = (ApplyIntSettingSuspend) u((P4.d_2) obj2, coroutineScope);
        L4.k unit = L4.k.a;
        create.y(unit);
        return unit;
    }

    @Override
    public final P4.d_2 u(P4.d_2 continuation, Object obj) {
        return new ApplyIntSettingSuspend(this.value, this.settingStore, continuation);
    }

    @Override
    public final Object y(Object obj) {
        o0.c_2.R(obj);
        Integer num = this.value;
        if (num != null) {
            int intValue = num.intValue();
            this.settingStore.j(intValue);
        }
        return L4.k.a;
    }
}
