/*
 * Holds four shared ComposableContent constants, each built once at class initialization from a
 * MenuLambda lambda, a fixed int key and false.
 */
package app.ui2;

import app.composable.ComposableContent;

public abstract class ThemeLambdas {
    public static final ComposableContent headerLambda = new ComposableContent(1570530135, MenuLambda.header, false);
    public static final ComposableContent bodyLambda = new ComposableContent(1287691965, MenuLambda.body, false);
    public static final ComposableContent footerLambda = new ComposableContent(-1703546902, MenuLambda.footer, false);
    public static final ComposableContent iconLambda = new ComposableContent(1373262886, MenuLambda.icon, false);
}
