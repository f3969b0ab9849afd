/*
 * Holds one static ComposableLambda wrapping the id-0 MenuRows singleton, which draws the tinted
 * offline icon.
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class OfflineRowLambdas {
    public static final ComposableLambda offlineIcon;

    static {
        MenuRows offlineRow = MenuRows.offlineRow;
        offlineIcon = new ComposableLambda(1901286759, offlineRow, false);
    }
}
