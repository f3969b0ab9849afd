/*
 * Takes a string and, by $id, launches one of six preference coroutines on the storage's scope,
 * then calls the held Function0. The AppContainer supplies storage, an ActionViewModel whose scope
 * owns the launched job. holder runs right after launch returns, not when the coroutine completes,
 * so it cannot count on the preference work having finished.
 */
package app.ui2;

import app.di.AppContainer;
import app.prefs.PrefBoolWriter;
import app.prefs.PrefClearer;
import app.prefs.PrefFlagWriter;
import app.prefs.PrefRemover;
import app.prefs.PrefStringReader;
import app.prefs.PrefStringWriter;
import app.storage.ActionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StringActionLambda extends Lambda implements Function1 {
    public final int $id;
    public final AppContainer $onSyncComplete;
    /**
     * Callback invoked after each successful launch, in every branch.
     */
    public final Function0 holder;

    public StringActionLambda(AppContainer appContainer, Function0 function0, int i) {
        super(1);
        this.$id = i;
        this.$onSyncComplete = appContainer;
        this.holder = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here. A null passes the cast and is
        // rejected by the check that follows.
        String it = (String) obj;
        switch (this.$id) {
            case 0:
                // A null string is rejected before storage is read or holder is called, so it
                // leaves no side effects.
                Intrinsics.checkNotNullParameter(it, "it");
                // storage is read from the container on each call, not captured when the lambda is
                // built.
                ActionViewModel actionViewModel = this.$onSyncComplete.storage;
                // getClass() throws NullPointerException when storage is null, again before launch
                // or holder.
                actionViewModel.getClass();
                // Id 0 launches PrefFlagWriter; ids 1 to 4 follow the same steps with PrefRemover,
                // PrefStringReader, PrefClearer and PrefBoolWriter.
                BuildersKt.launch(actionViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefFlagWriter.PrefFlagWriter(actionViewModel, it, (Continuation) continuation));
                // holder can run before the launched work has started, and an exception inside
                // that coroutine goes to the scope, not back through invoke.
                this.holder.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                ActionViewModel actionViewModel2 = this.$onSyncComplete.storage;
                actionViewModel2.getClass();
                BuildersKt.launch(actionViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefRemover.PrefRemover(actionViewModel2, it, (Continuation) continuation));
                this.holder.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                ActionViewModel actionViewModel4 = this.$onSyncComplete.storage;
                actionViewModel4.getClass();
                // The reader variant is also launched without waiting, so whatever it reads is not
                // returned from invoke, which yields Unit.
                BuildersKt.launch(actionViewModel4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefStringReader.PrefStringReader(actionViewModel4, it, (Continuation) continuation));
                this.holder.invoke();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                ActionViewModel actionViewModel3 = this.$onSyncComplete.storage;
                actionViewModel3.getClass();
                BuildersKt.launch(actionViewModel3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefClearer.PrefClearer(actionViewModel3, it, (Continuation) continuation));
                this.holder.invoke();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                ActionViewModel actionViewModel5 = this.$onSyncComplete.storage;
                actionViewModel5.getClass();
                BuildersKt.launch(actionViewModel5.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefBoolWriter.PrefBoolWriter(actionViewModel5, it, (Continuation) continuation));
                this.holder.invoke();
                return Unit.INSTANCE;
            // Default covers id 5 and every unlisted id, all of which launch PrefStringWriter.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ActionViewModel actionViewModel6 = this.$onSyncComplete.storage;
                actionViewModel6.getClass();
                BuildersKt.launch(actionViewModel6.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PrefStringWriter.PrefStringWriter(actionViewModel6, it, (Continuation) continuation));
                this.holder.invoke();
                return Unit.INSTANCE;
        }
    }
}
