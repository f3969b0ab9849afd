package app.ui2;

import app.di.AppContainer;
import app.prefs.PrefBoolWriter;
import app.prefs.PrefClearer;
import app.prefs.PrefFlagWriter;
import app.prefs.PrefRemover;
import app.prefs.PrefStringReader;
import app.prefs.PrefStringWriter;
import viewmodel.ActionViewModel;

public final class StringActionLambda extends Z4.k implements Y4.c_2 {
    public final int $id;
    public final AppContainer $onSyncComplete;
    public final Y4.a_2 holder;

    public StringActionLambda(AppContainer appContainer, Y4.a_2 function0, int i) {
        super(1);
        this.$id = i;
        this.$onSyncComplete = appContainer;
        this.holder = function0;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        switch (this.$id) {
            case 0:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel = this.$onSyncComplete.storage;
                actionViewModel.getClass();
                j5.E_2.v((j5.C_2) actionViewModel.scope, null, null, new PrefFlagWriter(actionViewModel, it, null), 3);
                this.holder.a();
                return L4.k.a;
            case 1:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel2 = this.$onSyncComplete.storage;
                actionViewModel2.getClass();
                j5.E_2.v((j5.C_2) actionViewModel2.scope, null, null, new PrefRemover(actionViewModel2, it, null), 3);
                this.holder.a();
                return L4.k.a;
            case 2:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel4 = this.$onSyncComplete.storage;
                actionViewModel4.getClass();
                j5.E_2.v((j5.C_2) actionViewModel4.scope, null, null, new PrefStringReader(actionViewModel4, it, null), 3);
                this.holder.a();
                return L4.k.a;
            case 3:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel3 = this.$onSyncComplete.storage;
                actionViewModel3.getClass();
                j5.E_2.v((j5.C_2) actionViewModel3.scope, null, null, new PrefClearer(actionViewModel3, it, null), 3);
                this.holder.a();
                return L4.k.a;
            case 4:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel5 = this.$onSyncComplete.storage;
                actionViewModel5.getClass();
                j5.E_2.v((j5.C_2) actionViewModel5.scope, null, null, new PrefBoolWriter(actionViewModel5, it, null), 3);
                this.holder.a();
                return L4.k.a;
            default:
                Z4.j_2.f("it", it);
                ActionViewModel actionViewModel6 = this.$onSyncComplete.storage;
                actionViewModel6.getClass();
                j5.E_2.v((j5.C_2) actionViewModel6.scope, null, null, new PrefStringWriter(actionViewModel6, it, null), 3);
                this.holder.a();
                return L4.k.a;
        }
    }
}
