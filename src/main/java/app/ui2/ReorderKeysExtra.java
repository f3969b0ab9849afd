/*
 * Holds two more shared X.a_2 constants, KEY_Z and KEY_AA, both with bodies from
 * ComposableSingletons.
 */
package app.ui2;

public abstract class ReorderKeysExtra {
    public static final X.a_2 KEY_Z = new X.a_2(-223422359, ComposableSingletons.KEY_Z_BODY, false);
    public static final X.a_2 KEY_AA = new X.a_2(-1873894406, ComposableSingletons.KEY_AA_BODY, false);
}
