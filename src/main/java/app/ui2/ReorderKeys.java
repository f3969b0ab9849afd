/*
 * Holds twelve shared X.a_2 constants, KEY_A to KEY_L, each built once when the class initializes
 * from a fixed integer key, a body taken from ReorderSpec or ComposableSingletons, and false. The
 * class only holds them, and callers read the constants directly.
 */
package app.ui2;

public abstract class ReorderKeys {
    public static final X.a_2 KEY_A = new X.a_2(-1153509000, ReorderSpec.KEY_A_BODY, false);
    public static final X.a_2 KEY_B = new X.a_2(-1486131552, ComposableSingletons.KEY_B_BODY, false);
    public static final X.a_2 KEY_C = new X.a_2(378806320, ReorderSpec.KEY_C_BODY, false);
    public static final X.a_2 KEY_D = new X.a_2(906200370, ReorderSpec.KEY_D_BODY, false);
    public static final X.a_2 KEY_E = new X.a_2(-1231507913, ComposableSingletons.KEY_E_BODY, false);
    public static final X.a_2 KEY_F = new X.a_2(2017275218, ComposableSingletons.KEY_F_BODY, false);
    public static final X.a_2 KEY_G = new X.a_2(547950095, ReorderSpec.KEY_G_BODY, false);
    public static final X.a_2 KEY_H = new X.a_2(1075344145, ReorderSpec.KEY_H_BODY, false);
    public static final X.a_2 KEY_I = new X.a_2(-1062364138, ComposableSingletons.KEY_I_BODY, false);
    public static final X.a_2 KEY_J = new X.a_2(-2108548303, ComposableSingletons.KEY_J_BODY, false);
    public static final X.a_2 KEY_K = new X.a_2(-1165466617, ReorderSpec.KEY_K_BODY, false);
    public static final X.a_2 KEY_L = new X.a_2(618415664, ReorderSpec.KEY_L_BODY, false);
}
