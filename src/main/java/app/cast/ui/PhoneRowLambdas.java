/*
 * Exposes two static ComposableLambda fields, wrapping the id-7 phone-icon row and the id-8 row,
 * which draws ListSectionItems.syncIcon().
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class PhoneRowLambdas {
    public static final ComposableLambda phoneIcon;
    public static final ComposableLambda syncIcon;

    static {
        MenuRows phoneRow = MenuRows.phoneRow;
        phoneIcon = new ComposableLambda(181728439, phoneRow, false);
        MenuRows iconRow = MenuRows.iconRow;
        syncIcon = new ComposableLambda(-341798061, iconRow, false);
    }
}
