/*
 * Holds two composable lambdas created once, when the class initialises. One wraps the Back icon
 * content and the other the Play icon content, each under its own fixed key.
 */
package app.ui2;

import X.ComposableLambda;

public abstract class CacheInspectorLambdas {
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda playIconLambda;

    static {
        ActionIconContent backButton = ActionIconContent.BackButton;
        backIconLambda = new ComposableLambda(
                -759749940,
                backButton,
                false
        );

        ActionIconContent playButton = ActionIconContent.PlayButton;
        playIconLambda = new ComposableLambda(
                -817117093,
                playButton,
                false
        );
    }
}
