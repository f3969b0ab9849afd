/*
 * Holds three shared X.a_2 constants: KEY_W and KEY_X with bodies from ReorderSpec, and KEY_Y with
 * a body from ComposableSingletons.
 */
package app.ui2;

public abstract class ReorderKeysTertiary {
    public static final X.a_2 KEY_W = new X.a_2(360359787, ReorderSpec.KEY_W_BODY, false);
    public static final X.a_2 KEY_X = new X.a_2(260992084, ReorderSpec.KEY_X_BODY, false);
    public static final X.a_2 KEY_Y = new X.a_2(-1870884779, ComposableSingletons.KEY_Y_BODY, false);
}
