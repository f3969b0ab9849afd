/*
 * Holds ten shared ComposableContent constants, each built once at class initialization by pairing
 * a fixed int key with a lambda from MenuLambda or MediaLibraryLambdas and false. The class is
 * abstract, so these constants are its only use.
 */
package app.ui2;

import app.composable.ComposableContent;

public abstract class IconLambdas {
    public static final ComposableContent titleLambda = new ComposableContent(1803451424, MenuLambda.title, false);
    public static final ComposableContent subtitleLambda = new ComposableContent(1730274406, MenuLambda.subtitle, false);
    public static final ComposableContent trailingLambda = new ComposableContent(1091205892, MenuLambda.trailing, false);
    /**
     * This constant, the next three and fabLambda read MediaLibraryLambdas, and the rest read
     * MenuLambda.
     */
    public static final ComposableContent leadingLambda = new ComposableContent(-1606489152, MediaLibraryLambdas.leading, false);
    public static final ComposableContent dividerLambda = new ComposableContent(1486517943, MediaLibraryLambdas.divider, false);
    public static final ComposableContent buttonLambda = new ComposableContent(485462072, MediaLibraryLambdas.button, false);
    public static final ComposableContent dialogLambda = new ComposableContent(-515593799, MediaLibraryLambdas.dialog, false);
    public static final ComposableContent bannerLambda = new ComposableContent(183948759, MenuLambda.banner, false);
    public static final ComposableContent cardLambda = new ComposableContent(-1638217539, MenuLambda.card, false);
    public static final ComposableContent fabLambda = new ComposableContent(-1516649670, MediaLibraryLambdas.fab, false);
}
