/*
 * Holds ten shared X.a_2 constants, KEY_M to KEY_V, built once at class initialization with fixed
 * keys and false. Nine bodies come from ComposableSingletons and KEY_U's from ReorderSpec, and
 * KEY_N takes RemoteControlIcon instead of a *_BODY field.
 */
package app.ui2;

public abstract class ReorderKeysSecondary {
    public static final X.a_2 KEY_M = new X.a_2(-502398069, ComposableSingletons.KEY_M_BODY, false);
    public static final X.a_2 KEY_N = new X.a_2(-190745569, ComposableSingletons.RemoteControlIcon, false);
    public static final X.a_2 KEY_O = new X.a_2(-940298502, ComposableSingletons.KEY_O_BODY, false);
    public static final X.a_2 KEY_P = new X.a_2(372190076, ComposableSingletons.KEY_P_BODY, false);
    public static final X.a_2 KEY_Q = new X.a_2(1684678654, ComposableSingletons.KEY_Q_BODY, false);
    public static final X.a_2 KEY_R = new X.a_2(1464294696, ComposableSingletons.KEY_R_BODY, false);
    public static final X.a_2 KEY_S = new X.a_2(-1196189856, ComposableSingletons.KEY_S_BODY, false);
    public static final X.a_2 KEY_T = new X.a_2(-479007081, ComposableSingletons.KEY_T_BODY, false);
    public static final X.a_2 KEY_U = new X.a_2(-1201006584, ReorderSpec.KEY_U_BODY, false);
    public static final X.a_2 KEY_V = new X.a_2(-34435103, ComposableSingletons.KEY_V_BODY, false);
}
