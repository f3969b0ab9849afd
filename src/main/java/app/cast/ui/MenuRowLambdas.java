/*
 * Exposes five MenuRows singletons as static ComposableLambda fields, each created once in the
 * static initializer with a fixed key and false as its third argument.
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class MenuRowLambdas {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda searchIcon;
    public static final ComposableLambda moreIcon;
    public static final ComposableLambda settingsText;
    public static final ComposableLambda syncText;

    static {
        MenuRows emptyRow = MenuRows.emptyRow;
        // emptyContent wraps the id-1 row, whose invoke draws nothing and at most skips its group.
        emptyContent = new ComposableLambda(1437162300, emptyRow, false);
        MenuRows searchRow = MenuRows.searchRow;
        searchIcon = new ComposableLambda(573500067, searchRow, false);
        MenuRows moreRow = MenuRows.moreRow;
        moreIcon = new ComposableLambda(-1135395192, moreRow, false);
        MenuRows settingsRow = MenuRows.settingsRow;
        settingsText = new ComposableLambda(1489322734, settingsRow, false);
        MenuRows syncRow = MenuRows.syncRow;
        syncText = new ComposableLambda(901161061, syncRow, false);
    }
}
