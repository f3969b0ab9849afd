/*
 * Supplies one of a few fixed starting values from a(), chosen by variant: the absolute path of
 * the external storage directory, the number 20 or an empty string, each passed to P.q_2.M with
 * P.T_2.x, or the bare L4.k.a value. The eight static instances are built in the static block,
 * each with arity 0 and its own variant.
 */
package app.ui2;

import android.os.Environment;

public final class DefaultPathSupplier extends Z4.k implements Y4.a_2 {
    public static final DefaultPathSupplier cacheLimit;
    public static final DefaultPathSupplier defaultLimit;
    public static final DefaultPathSupplier emptyQuery;
    public static final DefaultPathSupplier historyLimit;
    public static final DefaultPathSupplier pageLimit;
    public static final DefaultPathSupplier searchLimit;
    public static final DefaultPathSupplier storageRoot;
    public static final DefaultPathSupplier unitLimit;
    // Selects which initial value this supplier produces.
    public final int variant;

    static {
        // Variants 0 to 7 match the cases in a(). Variant 7 has no case of its own and falls to
        // default.
        storageRoot = new DefaultPathSupplier(0, 0);
        unitLimit = new DefaultPathSupplier(0, 1);
        pageLimit = new DefaultPathSupplier(0, 2);
        cacheLimit = new DefaultPathSupplier(0, 3);
        historyLimit = new DefaultPathSupplier(0, 4);
        emptyQuery = new DefaultPathSupplier(0, 5);
        searchLimit = new DefaultPathSupplier(0, 6);
        defaultLimit = new DefaultPathSupplier(0, 7);
    }

    public DefaultPathSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The path is read on every call to a(), not once when the class loads.
                return P.q_2.M(Environment.getExternalStorageDirectory().getAbsolutePath(), P.T_2.x);
            case 1:
                return L4.k.a;
            case 2:
                // Cases 2, 3, 4 and 6 and the default case all build from 20. So pageLimit,
                // cacheLimit, historyLimit, searchLimit and defaultLimit give equal results.
                return P.q_2.M(20, P.T_2.x);
            case 3:
                return P.q_2.M(20, P.T_2.x);
            case 4:
                return P.q_2.M(20, P.T_2.x);
            case 5:
                return P.q_2.M("", P.T_2.x);
            case 6:
                return P.q_2.M(20, P.T_2.x);
            default:
                return P.q_2.M(20, P.T_2.x);
        }
    }
}
