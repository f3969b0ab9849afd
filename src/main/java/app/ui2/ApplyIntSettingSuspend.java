/*
 * Writes an optional Integer into a Compose MutableIntState from inside a coroutine. The Kotlin
 * coroutine machinery calls invoke with a scope and a continuation. invoke builds a fresh copy
 * through create, bound to that continuation, and runs its body once with Unit. The body leaves
 * the state untouched when the captured value is null.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyIntSettingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer value;
    public final MutableIntState settingStore;

    public ApplyIntSettingSuspend(Integer value, MutableIntState settingStore, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.settingStore = settingStore;
    }

    @Override // Y4.e_2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call gets a new instance tied to its own continuation, while the captured value and
        // store stay the same.
        ApplyIntSettingSuspend create = (ApplyIntSettingSuspend) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyIntSettingSuspend(this.value, this.settingStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result is a failure, so a failed resume never writes the
        // state.
        ResultKt.throwOnFailure(obj);
        Integer num = this.value;
        if (num != null) {
            int intValue = num.intValue();
            this.settingStore.setIntValue(intValue);
        }
        return Unit.INSTANCE;
    }
}
