/*
 * Runs one of two pooled single-parameter UPDATE or DELETE statements from the dao, binding the
 * stored id, inside a database transaction. It returns Unit so Kotlin callers get a value. Type 0
 * uses the dao's idStatement and any other type uses secondIdStatement. Both branches borrow the
 * statement from its pool and return it afterwards.
 */
package app.artist;

import java.util.concurrent.Callable;

import app.media.StatementPool;
import kotlin.Unit;
import room.RoomDatabase;
import room.SharedStatement;
import sqlite.CompiledStatement;

public final class UpdateCallable implements Callable {

    public final int type;

    public final MusicDao dao;

    public final long id;

    public UpdateCallable(MusicDao dao, long id, int type) {
        this.type = type;
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                MusicDao musicDao = this.dao;
                SharedStatement statementPool = (StatementPool) musicDao.idStatement;
                RoomDatabase roomDatabase = (RoomDatabase) musicDao.database;
                // The statement is borrowed before the try, and the outer finally returns it to
                // the pool whether the transaction commits, rolls back or fails to start.
                CompiledStatement statement = statementPool.acquire();
                statement.bindLong(1, this.id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only after the statement runs, so an exception skips it and
                        // endTransaction rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            // Same steps as type 0, but against the second pooled statement; the SQL it runs is
            // fixed by the dao.
            default:
                MusicDao otherDao = this.dao;
                SharedStatement otherStatementPool = (StatementPool) otherDao.secondIdStatement;
                RoomDatabase otherDatabase = (RoomDatabase) otherDao.database;
                CompiledStatement otherStatement = otherStatementPool.acquire();
                otherStatement.bindLong(1, this.id);
                try {
                    otherDatabase.beginTransaction();
                    try {
                        otherStatement.executeUpdateDelete();
                        otherDatabase.setTransactionSuccessful();
                    } finally {
                        otherDatabase.endTransaction();
                    }
                } finally {
                    otherStatementPool.release(otherStatement);
                }
                return Unit.INSTANCE;
        }
    }
}
