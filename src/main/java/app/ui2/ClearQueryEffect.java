/*
 * Runs a one-shot coroutine body that requests focus from the captured FocusRequester only when
 * the query state holds an empty string. invoke builds a fresh instance through create, with the
 * same two references, and then runs invokeSuspend on it with Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearQueryEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final MutableState query;

    public ClearQueryEffect(FocusRequester focusRequester, MutableState query, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.query = query;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, so the focus check runs only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        // Example: a value of "" has length 0 and triggers requestFocus, while "a" leaves focus
        // alone; the value is cast to String, so any other stored type throws ClassCastException.
        if (((String) this.query.getValue()).length() == 0) {
            this.focusRequester.requestFocus();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FocusRequester requester = this.focusRequester;
        return new ClearQueryEffect(requester, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearQueryEffect clearQueryEffect = (ClearQueryEffect) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearQueryEffect.invokeSuspend(unit);
        return unit;
    }
}
