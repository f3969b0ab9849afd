/*
 * Preferences edit step that sets or clears the selected streamer's ip and name in one edit.
 * create binds a new instance to the MutablePreferences passed in, and invoke runs it at once, so
 * both keys change in the same transaction.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSelectedStreamer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Either this or $name may be null, which means the key is cleared.
     */
    public final /* synthetic */ String $ip;
    public final /* synthetic */ String $name;

    public SetSelectedStreamer(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$ip = str;
        this.$name = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetSelectedStreamer setSelectedStreamer = (SetSelectedStreamer) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSelectedStreamer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetSelectedStreamer setSelectedStreamer = new SetSelectedStreamer(this.$ip, this.$name, continuation);
        setSelectedStreamer.L$0 = obj;
        return setSelectedStreamer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        String str = this.$ip;
        // Null removes the key instead of storing a value, so the loader reads null again. The two
        // keys are handled separately: an ip with a null name stores the ip and removes the name.
        if (str == null) {
            mutablePreferences.remove(PreferenceKeys.selectedStreamerIpKey);
        } else {
            mutablePreferences.set(PreferenceKeys.selectedStreamerIpKey, str);
        }
        String str2 = this.$name;
        if (str2 == null) {
            mutablePreferences.remove(PreferenceKeys.selectedStreamerNameKey);
        } else {
            mutablePreferences.set(PreferenceKeys.selectedStreamerNameKey, str2);
        }
        return Unit.INSTANCE;
    }
}
