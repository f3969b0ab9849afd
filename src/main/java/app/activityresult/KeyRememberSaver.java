/*
 * Builds one static H_2 at class load from T_2.x and ResultKeyFactory.emptyKeyAlt, which returns
 * null.
 */
package app.activityresult;

import P.H_2;

import P.T_2;

public abstract class KeyRememberSaver {
    public static final H_2 saver;

    static {
        ResultKeyFactory keyFactory = ResultKeyFactory.emptyKeyAlt;
        T_2 value = T_2.x;
        saver = new H_2(value, keyFactory);
    }
}
