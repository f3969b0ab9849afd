/*
 * Holds four static ComposableLambdaImpl wrappers for the update card, action, summary and footer
 * slots, each with a fixed key. They are built once at class load and shared by every use.
 */
package app.ui2;

import app.compose.lambda.ComposableLambdaImpl;

public abstract class UpdateComposables {
    public static final ComposableLambdaImpl updateCardContent = new ComposableLambdaImpl(-1458902537, TabLambdas.updateCardContent, false);
    public static final ComposableLambdaImpl updateActionContent = new ComposableLambdaImpl(-1886050106, TabLambdas.updateActionContent, false);
    public static final ComposableLambdaImpl updateSummaryContent = new ComposableLambdaImpl(-25516633, ScreenLambdas.updateSummaryContent, false);
    public static final ComposableLambdaImpl updateFooterContent = new ComposableLambdaImpl(-1977297378, ScreenLambdas.updateFooterContent, false);
}
