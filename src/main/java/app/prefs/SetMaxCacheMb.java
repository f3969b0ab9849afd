/*
 * Preferences edit step that stores the audio cache limit in megabytes under maxCacheMbKey. create
 * binds a new instance to the MutablePreferences given, and invoke runs it straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetMaxCacheMb extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The requested limit, before clamping, copied into each instance that create builds.
     */
    public final /* synthetic */ int $value;

    public SetMaxCacheMb(int i, Continuation continuation) {
        super(2, continuation);
        this.$value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetMaxCacheMb setMaxCacheMb = (SetMaxCacheMb) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setMaxCacheMb.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetMaxCacheMb setMaxCacheMb = new SetMaxCacheMb(this.$value, continuation);
        setMaxCacheMb.L$0 = obj;
        return setMaxCacheMb;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.maxCacheMbKey, new Integer(this.$value < 0 ? 0 : this.$value));
        return Unit.INSTANCE;
    }
}
