/*
 * Holds static ComposableLambdaImpl wrappers, each pairing a fixed key with a lambda from
 * ScreenLambdas or TabLambdas for the sync screen's action, content, bottom bar and tab slots.
 * They are built once at class initialization, so every use shares the same instance.
 */
package app.ui2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class SyncComposables {
    public static final ComposableLambdaImpl actionContent = new ComposableLambdaImpl(212698773, ScreenLambdas.actionContent, false);
    public static final ComposableLambdaImpl contentSlot = new ComposableLambdaImpl(-387994325, TabLambdas.contentSlot, false);
    public static final ComposableLambdaImpl bottomBarContent = new ComposableLambdaImpl(60472111, TabLambdas.bottomBarContent, false);
    public static final ComposableLambdaImpl downloadTabContent = new ComposableLambdaImpl(1622361113, TabLambdas.downloadTabContent, false);
    public static final ComposableLambdaImpl syncTabContent = new ComposableLambdaImpl(1922487423, TabLambdas.syncTabContent, false);
    public static final ComposableLambdaImpl pagerTabContent = new ComposableLambdaImpl(-901251082, TabLambdas.pagerTabContent, false);
}
