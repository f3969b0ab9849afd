/*
 * Preferences edit step that writes the given file server password under fileServerPasswordKey.
 * create binds a new instance to the MutablePreferences passed in, and invoke runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFileServerPassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The password to write, copied into each instance that create builds.
     */
    public final /* synthetic */ String $value;

    public SetFileServerPassword(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetFileServerPassword setFileServerPassword = (SetFileServerPassword) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFileServerPassword.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFileServerPassword setFileServerPassword = new SetFileServerPassword(this.$value, continuation);
        setFileServerPassword.L$0 = obj;
        return setFileServerPassword;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.fileServerPasswordKey, this.$value);
        return Unit.INSTANCE;
    }
}
