/*
 * Preferences edit step that stores the chosen theme under themeModeKey. create binds a new
 * instance to the MutablePreferences passed in, and invoke runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetThemeMode extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * The theme to store, copied into each instance that create builds; it must be non-null
     * because its name is read below.
     */
    public final /* synthetic */ ThemeMode $value;

    public SetThemeMode(ThemeMode themeMode, Continuation continuation) {
        super(2, continuation);
        this.$value = themeMode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetThemeMode setThemeMode = (SetThemeMode) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setThemeMode.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetThemeMode setThemeMode = new SetThemeMode(this.$value, continuation);
        setThemeMode.L$0 = obj;
        return setThemeMode;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.themeModeKey, this.$value.name());
        return Unit.INSTANCE;
    }
}
