/*
 * Abstract database operation with a fixed index and count, applied to a SupportSQLiteDatabase by
 * subclasses.
 */
package actions;

import sqlite.SupportSQLiteDatabase;

public abstract class ItemAction {
    public final int index;
    public final int count;

    public ItemAction(int index, int count) {
        this.index = index;
        this.count = count;
    }

    public abstract void apply(SupportSQLiteDatabase db);
}
