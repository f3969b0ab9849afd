/*
 * Fills the queue's lazy list. It reads the queue from the playback state, registers one entry per
 * queue item with key and type factories built over that list, and gives each row a
 * PlaylistItemContent. Each row's PlaylistItemContent captures the same list, state holders,
 * connection, list state and scope. The list is read once per invocation, so every row and both
 * factories work from that one list.
 */
package app.ui2;

import java.util.List;

public final class PlaylistListContent extends jvm.KotlinLambda implements functions.Function1 {
    public final app.playback.PlaybackConnection viewModel;
    public final runtime.ComposeState queueState$delegate;
    public final runtime.MutableComposeState selectedIdState$delegate;
    public final runtime.MutableComposeState dragStateHolder$delegate;
    public final coroutines.CoroutineScope coroutineScope;
    public final lazy.SheetState listState;
    public final runtime.ComposeState downloadStates$delegate;

    public PlaylistListContent(runtime.MutableComposeState queueState, runtime.MutableComposeState selectedIdState, runtime.MutableComposeState dragStateHolder, app.playback.PlaybackConnection viewModel, lazy.SheetState listState, scopes.CoroutineContext scope, runtime.MutableComposeState downloadStates) {
        super(1);
        this.queueState$delegate = queueState;
        this.selectedIdState$delegate = selectedIdState;
        this.dragStateHolder$delegate = dragStateHolder;
        this.viewModel = viewModel;
        this.listState = listState;
        this.coroutineScope = scope;
        this.downloadStates$delegate = downloadStates;
    }

    @Override
    public final Object invoke(Object obj) {
        lazy.ListScope listScope = (lazy.ListScope) obj;
        jvm.Intrinsics.checkParameter("$this$LazyColumn", listScope);
        runtime.ComposeState queueState = this.queueState$delegate;
        List list = ((app.playback.PlaybackUiState) queueState.getValue()).queue;
        int size = list.size();
        // Both factories capture the same list as the row content, so keys, types and rows are all
        // indexed against one list.
        lists.ListLambda keyFactory = new lists.ListLambda(27, list);
        lists.ListLambda typeFactory = new lists.ListLambda(28, list);
        // The holders are handed on cast to their mutable types, and a holder of another type
        // makes the cast throw.
        runtime.MutableComposeState mutableQueueState = (runtime.MutableComposeState) queueState;
        scopes.CoroutineContext scope = (scopes.CoroutineContext) this.coroutineScope;
        runtime.MutableComposeState downloadStates = (runtime.MutableComposeState) this.downloadStates$delegate;
        PlaylistItemContent itemContent = new PlaylistItemContent(list, mutableQueueState, this.selectedIdState$delegate, this.dragStateHolder$delegate, this.viewModel, this.listState, scope, downloadStates);
        // An empty queue gives a size of 0, so no entries are registered.
        listScope.items(size, keyFactory, typeFactory, new composable.ComposableLambdaImpl(-1091073711, itemContent, true));
        return core.UnitResult.INSTANCE;
    }
}
