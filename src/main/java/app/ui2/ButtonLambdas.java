/*
 * Holds eight shared ComposableContent constants. Each is built once when the class is
 * initialized, from a lambda in MenuLambda or MediaLibraryLambdas, a fixed int key and false, so
 * every reader gets the same object. The class is abstract and is used only for these constants.
 */
package app.ui2;

import app.composable.ComposableContent;

public abstract class ButtonLambdas {
    /**
     * ListItemsContent passes this one as the first argument of AppBar.render.
     */
    public static final ComposableContent arrowLambda = new ComposableContent(-613662593, MenuLambda.arrow, false);
    public static final ComposableContent closeLambda = new ComposableContent(-74621761, MediaLibraryLambdas.close, false);
    public static final ComposableContent menuLambda = new ComposableContent(1516486312, MediaLibraryLambdas.menu, false);
    public static final ComposableContent searchLambda = new ComposableContent(234314026, MediaLibraryLambdas.search, false);
    public static final ComposableContent checkLambda = new ComposableContent(75327471, MenuLambda.check, false);
    public static final ComposableContent infoLambda = new ComposableContent(1569408631, MenuLambda.info, false);
    public static final ComposableContent addLambda = new ComposableContent(2123561108, MediaLibraryLambdas.add, false);
    public static final ComposableContent deleteLambda = new ComposableContent(-160478030, MenuLambda.delete, false);
}
