/*
 * Exposes the Cancel and Connect button texts and the id-9 add-to-queue icon row as static
 * ComposableLambda fields, each created once with a fixed key.
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class TextButtonLambdas {
    public static final ComposableLambda cancelText;
    public static final ComposableLambda connectText;
    public static final ComposableLambda addToQueueIcon;

    static {
        // Reading these singletons forces TextButtonContent and MenuRows to initialize first.
        TextButtonContent cancelContent = TextButtonContent.cancelContent;
        cancelText = new ComposableLambda(994311027, cancelContent, false);
        TextButtonContent connectContent = TextButtonContent.connectContent;
        connectText = new ComposableLambda(1033112233, connectContent, false);
        MenuRows addToQueueRow = MenuRows.addToQueueRow;
        addToQueueIcon = new ComposableLambda(1494881476, addToQueueRow, false);
    }
}
