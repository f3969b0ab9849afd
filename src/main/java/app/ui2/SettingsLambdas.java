/*
 * Creates nine X.a_2 wrappers at class initialization, each holding its own int key, a composable
 * body and false. Two wrap ComposableSingletons entries, and seven wrap MenuLambda constants with
 * indices 0 to 6 in order. moreLambda (index 0) draws CursorUtil.G() with "More".
 */
package app.ui2;

public abstract class SettingsLambdas {
    public static final X.a_2 pagerLambda;
    public static final X.a_2 sectionLambda;
    public static final X.a_2 moreLambda;
    public static final X.a_2 selectLambda;
    public static final X.a_2 editLambda;
    public static final X.a_2 deleteLambda;
    public static final X.a_2 downloadLambda;
    public static final X.a_2 offlineLambda;
    public static final X.a_2 backLambda;

    static {
        ComposableSingletons componentSettings = ComposableSingletons.pager;
        pagerLambda = new X.a_2(-1543040591, componentSettings, false);
        ComposableSingletons componentOutput = ComposableSingletons.section;
        sectionLambda = new X.a_2(-1937154323, componentOutput, false);
        MenuLambda menuOutput = MenuLambda.moreOptions;
        moreLambda = new X.a_2(-1705964227, menuOutput, false);
        MenuLambda menuComposition = MenuLambda.select;
        selectLambda = new X.a_2(1964390179, menuComposition, false);
        MenuLambda menuOutput2 = MenuLambda.edit;
        editLambda = new X.a_2(202003366, menuOutput2, false);
        MenuLambda menuComposition2 = MenuLambda.delete;
        deleteLambda = new X.a_2(2121924698, menuComposition2, false);
        MenuLambda menuOutput3 = MenuLambda.download;
        // downloadLambda wraps index 4, which draws MediaIcons.D() with a null description.
        // offlineLambda wraps index 5, the "Offline Storage" string.
        downloadLambda = new X.a_2(685312029, menuOutput3, false);
        MenuLambda menuComposition3 = MenuLambda.offlineStorage;
        offlineLambda = new X.a_2(1723211931, menuComposition3, false);
        MenuLambda menuOutput4 = MenuLambda.back;
        // backLambda wraps index 6, which draws the cached vector named "Filled.FileDownload".
        backLambda = new X.a_2(286599262, menuOutput4, false);
    }
}
