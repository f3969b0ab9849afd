/*
 * Holds one static ComposableLambda that wraps the id-6 MenuRows singleton, which draws the Next
 * icon.
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class NextRowLambdas {
    public static final ComposableLambda nextIcon;

    static {
        MenuRows nextRow = MenuRows.nextRow;
        nextIcon = new ComposableLambda(-1222201054, nextRow, false);
    }
}
