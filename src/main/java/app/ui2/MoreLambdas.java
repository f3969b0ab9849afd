/*
 * Builds nine X.a_2 wrappers once, in the static initializer. Each pairs a fixed int key with a
 * MenuLambda or ReorderSpec constant and false. Field names do not track the wrapped constant. For
 * example, optionsLambda wraps savePlaylistAs (index 9, "Overwrite Playlist?"), searchLambda wraps
 * playlistName (index 10, "Save Playlist As"), and clearLambda wraps options (index 11, "Playlist
 * Name").
 */
package app.ui2;

public abstract class MoreLambdas {
    public static final X.a_2 removeLambda;
    public static final X.a_2 overwriteLambda;
    public static final X.a_2 savePlaylistLambda;
    public static final X.a_2 playlistNameLambda;
    public static final X.a_2 optionsLambda;
    public static final X.a_2 playOnLambda;
    public static final X.a_2 radioLambda;
    public static final X.a_2 searchLambda;
    public static final X.a_2 clearLambda;

    static {
        MenuLambda me = MenuLambda.remove;
        // removeLambda wraps index 7, which draws the "Back" icon. overwriteLambda wraps index 8,
        // which draws the "Remove" icon.
        removeLambda = new X.a_2(1158079419, me, false);
        MenuLambda menuLambdaOverwritePlaylist = MenuLambda.overwritePlaylist;
        overwriteLambda = new X.a_2(-27103416, menuLambdaOverwritePlaylist, false);
        ReorderSpec reorderSpecSavePlaylistAs = ReorderSpec.savePlaylistAs;
        savePlaylistLambda = new X.a_2(-186080308, reorderSpecSavePlaylistAs, false);
        ReorderSpec reorderSpecPlaylistName = ReorderSpec.playlistName;
        playlistNameLambda = new X.a_2(102739082, reorderSpecPlaylistName, false);
        MenuLambda menuLambdaOptions = MenuLambda.savePlaylistAs;
        optionsLambda = new X.a_2(1242334693, menuLambdaOptions, false);
        ReorderSpec reorderSpecOptions = ReorderSpec.playOn;
        playOnLambda = new X.a_2(-766409067, reorderSpecOptions, false);
        ReorderSpec reorderSpecRadio = ReorderSpec.radio;
        radioLambda = new X.a_2(-91248941, reorderSpecRadio, false);
        MenuLambda menuLambdaPlayOn = MenuLambda.playlistName;
        searchLambda = new X.a_2(1997085422, menuLambdaPlayOn, false);
        MenuLambda menuLambdaRadio = MenuLambda.options;
        clearLambda = new X.a_2(-775743875, menuLambdaRadio, false);
    }
}
