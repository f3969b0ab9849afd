/*
 * Keeps one shared ComposableContent built at class initialization from
 * MediaLibraryLambdas.chevronColor.
 */
package app.ui2;

import app.composable.ComposableContent;

public abstract class ChevronLambda {
    public static final ComposableContent chevronColorLambda = new ComposableContent(-651509234, MediaLibraryLambdas.chevronColor, false);
}
