/*
 * Preferences edit step that stores the time of the last full sync under lastSyncMsKey. create
 * binds a new instance to the MutablePreferences passed in, and invoke runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLastSyncAt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Epoch milliseconds, copied into each instance that create builds.
     */
    public final /* synthetic */ long $value;

    public SetLastSyncAt(long j, Continuation continuation) {
        super(2, continuation);
        this.$value = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetLastSyncAt setLastSyncAt = (SetLastSyncAt) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLastSyncAt.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetLastSyncAt setLastSyncAt = new SetLastSyncAt(this.$value, continuation);
        setLastSyncAt.L$0 = obj;
        return setLastSyncAt;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.lastSyncMsKey, new Long(this.$value));
        return Unit.INSTANCE;
    }
}
