/*
 * Wraps six of the shared MenuRows singletons in ComposableLambda objects under fixed integer keys
 * and exposes them as static fields, built once when the class is first initialized.
 */
package app.cast.ui;

import composables.ComposableLambda;

public abstract class MenuRowActionLambdas {
    public static final ComposableLambda offlineIcon;
    public static final ComposableLambda optionsIcon;
    public static final ComposableLambda offlineStorageText;
    public static final ComposableLambda playOnText;
    public static final ComposableLambda addToPlaylistText;
    public static final ComposableLambda playText;

    static {
        // Reading MenuRows fields here forces MenuRows to initialize first, so its singletons
        // exist before they are wrapped. offlineIcon uses the id-10 row, which draws the same icon
        // as the id-0 row.
        MenuRows offlineRowAlt = MenuRows.offlineRowAlt;
        offlineIcon = new ComposableLambda(-660175882, offlineRowAlt, false);
        MenuRows optionsRow = MenuRows.optionsRow;
        optionsIcon = new ComposableLambda(-1315197766, optionsRow, false);
        MenuRows offlineStorageRow = MenuRows.offlineStorageRow;
        offlineStorageText = new ComposableLambda(-181132000, offlineStorageRow, false);
        MenuRows playOnRow = MenuRows.playOnRow;
        playOnText = new ComposableLambda(79803543, playOnRow, false);
        MenuRows addToPlaylistRow = MenuRows.addToPlaylistRow;
        addToPlaylistText = new ComposableLambda(-73969512, addToPlaylistRow, false);
        MenuRows playRow = MenuRows.playRow;
        playText = new ComposableLambda(-227742567, playRow, false);
    }
}
