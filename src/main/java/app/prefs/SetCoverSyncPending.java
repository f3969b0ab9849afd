/*
 * Preferences edit step that records whether a cover sync is pending, under coverSyncPendingKey.
 * create binds a new instance to the MutablePreferences given, and invoke runs it straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCoverSyncPending extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The flag to store, copied into each instance that create builds.
     */
    public final /* synthetic */ boolean $value;

    public SetCoverSyncPending(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetCoverSyncPending setCoverSyncPending = (SetCoverSyncPending) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setCoverSyncPending.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetCoverSyncPending setCoverSyncPending = new SetCoverSyncPending(this.$value, continuation);
        setCoverSyncPending.L$0 = obj;
        return setCoverSyncPending;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.coverSyncPendingKey, Boolean.valueOf(this.$value));
        return Unit.INSTANCE;
    }
}
