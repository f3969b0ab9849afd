/*
 * Preferences edit step that stores the given server URL under serverUrlKey. create binds a new
 * instance to the MutablePreferences given, and invoke runs it straight away.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetServerUrl extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The URL to store, copied into each instance that create builds.
     */
    public final /* synthetic */ String $value;

    public SetServerUrl(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetServerUrl setServerUrl = (SetServerUrl) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setServerUrl.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetServerUrl setServerUrl = new SetServerUrl(this.$value, continuation);
        setServerUrl.L$0 = obj;
        return setServerUrl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.serverUrlKey, this.$value);
        return Unit.INSTANCE;
    }
}
