/*
 * Stores phone numbers in the `blacklist_items` table and offers inserts, updates, deletes,
 * lookups and counts over it. The constructor builds entity adapters for insert, delete and
 * update, plus three shared statements: raw-number insert, pattern delete and delete-all. Each is
 * created once and reused by its method, and the shared statements are acquired and released
 * around every use. Every write runs inside a begin/success/end transaction. insertAll, insert and
 * deleteByNumber return types that do their work on subscription, while delete,
 * updateBlacklistItem and deleteAll run at once on the caller's thread. The Flowable reads observe
 * blacklist_items and emit again when it changes.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.CursorUtil;
import b.q.EntityDeletionOrUpdateAdapter;
import b.q.EntityInsertionAdapter;
import b.q.RoomDatabase;
import b.q.RoomSQLiteQuery;
import b.q.RxRoom;
import b.q.SharedSQLiteStatement;
import b.q.v.DBUtil;
import b.q.v.StringUtil;
import b.s.a.SupportSQLiteStatement;

import f.b.Completable;
import f.b.Flowable;
import f.b.Single;
import f.b.b0.e.a.CompletableFromCallable;
import f.b.b0.e.f.SingleFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlacklistDao_Impl implements BlacklistDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<BlacklistedPhoneEntity> __deletionAdapterOfBlacklistedPhoneEntity;
    private final EntityInsertionAdapter<BlacklistedPhoneEntity> __insertionAdapterOfBlacklistedPhoneEntity;
    /**
     * Each shared statement compiles its SQL once. acquire hands the statement out, and release
     * must follow in finally so that the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByNumber;
    private final SharedSQLiteStatement __preparedStmtOfInsert;
    private final EntityDeletionOrUpdateAdapter<BlacklistedPhoneEntity> __updateAdapterOfBlacklistedPhoneEntity;

    public BlacklistDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBlacklistedPhoneEntity = new EntityInsertionAdapter<BlacklistedPhoneEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // An id of 0 is sent as NULL through nullif. OR REPLACE replaces a clashing row
                // rather than failing.
                return "INSERT OR REPLACE INTO `blacklist_items` (`id`,`number`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BlacklistedPhoneEntity blacklistedPhoneEntity) {
                supportSQLiteStatement.bindLong(1, blacklistedPhoneEntity.getId());
                if (blacklistedPhoneEntity.getNumber() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, blacklistedPhoneEntity.getNumber());
                }
            }
        };
        this.__deletionAdapterOfBlacklistedPhoneEntity = new EntityDeletionOrUpdateAdapter<BlacklistedPhoneEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the entity's number plays no part in deletion. An id
                // with no row deletes nothing.
                return "DELETE FROM `blacklist_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BlacklistedPhoneEntity blacklistedPhoneEntity) {
                supportSQLiteStatement.bindLong(1, blacklistedPhoneEntity.getId());
            }
        };
        this.__updateAdapterOfBlacklistedPhoneEntity = new EntityDeletionOrUpdateAdapter<BlacklistedPhoneEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is bound twice, once as the new value and once as the WHERE key, so the
                // id never changes and only number is rewritten. OR ABORT makes a constraint clash
                // fail the statement with an error.
                return "UPDATE OR ABORT `blacklist_items` SET `id` = ?,`number` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BlacklistedPhoneEntity blacklistedPhoneEntity) {
                supportSQLiteStatement.bindLong(1, blacklistedPhoneEntity.getId());
                if (blacklistedPhoneEntity.getNumber() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, blacklistedPhoneEntity.getNumber());
                }
                supportSQLiteStatement.bindLong(3, blacklistedPhoneEntity.getId());
            }
        };
        this.__preparedStmtOfInsert = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Leaves id out so the table supplies it. Without an OR clause, a constraint clash
                // throws instead of replacing a row.
                return "INSERT INTO blacklist_items(number) VALUES (?)";
            }
        };
        this.__preparedStmtOfDeleteByNumber = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // LIKE treats % and _ in the argument as wildcards, so one call can remove several
                // rows. For example, '555%' removes every number starting with 555.
                return "DELETE FROM blacklist_items WHERE number LIKE ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM blacklist_items";
            }
        };
    }

    /**
     * Empty because every column maps to a long, an int or a String, and none of these needs a
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<Long>> insertAll(final BlacklistedPhoneEntity... blacklistedPhoneEntityArr) {
        // On subscription, all entities are inserted in one transaction. The returned row ids
        // follow the array order, and a failure on any item rolls back the whole batch.
        return new SingleFromCallable<>(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                BlacklistDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = BlacklistDao_Impl.this.__insertionAdapterOfBlacklistedPhoneEntity.insertAndReturnIdsList(blacklistedPhoneEntityArr);
                    BlacklistDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    BlacklistDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public void delete(BlacklistedPhoneEntity blacklistedPhoneEntity) {
        // This is a blocking call on the caller's thread. The database state is checked before the
        // transaction opens.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds only the id, so any entity with the right id deletes that row.
            this.__deletionAdapterOfBlacklistedPhoneEntity.handle(blacklistedPhoneEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateBlacklistItem(BlacklistedPhoneEntity... blacklistedPhoneEntityArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple applies the update to each entity in turn inside this one
            // transaction, so an exception on a later item also undoes the earlier ones.
            this.__updateAdapterOfBlacklistedPhoneEntity.handleMultiple(blacklistedPhoneEntityArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Completable insert(final String str) {
        final String str2 = str;
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction. It goes back for reuse even when the insert fails.
                SupportSQLiteStatement acquire = BlacklistDao_Impl.this.__preparedStmtOfInsert.acquire();
                String str = str2;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                BlacklistDao_Impl.this.__db.beginTransaction();
                try {
                    // executeInsert yields the new row id, but this method discards it; the
                    // Completable only signals success or error.
                    acquire.executeInsert();
                    BlacklistDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    BlacklistDao_Impl.this.__db.endTransaction();
                    BlacklistDao_Impl.this.__preparedStmtOfInsert.release(acquire);
                }
            }
        });
    }

    @Override
    public Completable deleteByNumber(final String str) {
        final String str2 = str;
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Same acquire, bind, execute and release order as insert, but using the LIKE
                // delete statement.
                SupportSQLiteStatement acquire = BlacklistDao_Impl.this.__preparedStmtOfDeleteByNumber.acquire();
                String str = str2;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                BlacklistDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.execute();
                    BlacklistDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    BlacklistDao_Impl.this.__db.endTransaction();
                    BlacklistDao_Impl.this.__preparedStmtOfDeleteByNumber.release(acquire);
                }
            }
        });
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Removes every row immediately. Because the Flowable reads below observe this table, they
        // emit again afterwards.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public Flowable<List<BlacklistedPhoneEntity>> findByNumbers(List<String> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM blacklist_items WHERE number IN (");
        // The list is read now, at call time. A null list throws before any Flowable exists, and
        // later changes to the list do not affect the query.
        int size = list.size();
        // one "?" placeholder per number
        StringUtil.appendPlaceholders(builder, size);
        // Example: two numbers give "SELECT * FROM blacklist_items WHERE number IN (?,?)" with 2
        // arguments, that is, no fixed arguments plus one per number.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.append(")").toString(), 0 + size);
        // SQL parameters start at 1. A null entry binds NULL, which no row matches through IN.
        int i = 1;
        for (String next : list) {
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        // The query bound above is released only on finalize, so every rerun of this callable
        // reuses the same numbers.
        Callable<List<BlacklistedPhoneEntity>> callable = new Callable<List<BlacklistedPhoneEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BlacklistedPhoneEntity> call() throws Exception {
                Cursor query = DBUtil.query(BlacklistDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    ArrayList<BlacklistedPhoneEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // This lookup uses exact matching through IN, unlike the LIKE matching in
                        // existsSingle and deleteByNumber.
                        arrayList.add(new BlacklistedPhoneEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        };
        // false means the query is not run inside a transaction. The table name array makes any
        // change to blacklist_items trigger a fresh run of the callable.
        return RxRoom.createFlowable(this.__db, false, new String[]{"blacklist_items"}, callable);
    }

    @Override
    public Flowable<List<BlacklistedPhoneEntity>> loadAllBlacklistedNumbers() {
        // Acquired once and reused for every emission of the Flowable, until finalize releases it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM blacklist_items", 0);
        Callable<List<BlacklistedPhoneEntity>> callable = new Callable<List<BlacklistedPhoneEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<BlacklistedPhoneEntity> call() throws Exception {
                Cursor query = DBUtil.query(BlacklistDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    ArrayList<BlacklistedPhoneEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new BlacklistedPhoneEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        };
        // Emits the whole table again after each write to blacklist_items.
        return RxRoom.createFlowable(this.__db, false, new String[]{"blacklist_items"}, callable);
    }

    @Override
    public Single<Integer> existsSingle(String str) {
        final String str2 = str;
        // Yields a count rather than a boolean: 0 means no match, and the count can exceed 1
        // because LIKE may match several rows. For example, '%1234' counts every number ending in
        // 1234.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM blacklist_items WHERE number LIKE ?", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public Integer call() throws Exception {
                Integer num = null;
                Cursor query = DBUtil.query(BlacklistDao_Impl.this.__db, acquire, false, null);
                try {
                    // The count is the only column, so it is read from index 0.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    if (num == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                    }
                } finally {
                    query.close();
                }
                return num;
            }
        });
    }

    @Override
    public Flowable<Integer> getCount() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM blacklist_items", 0);
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(BlacklistDao_Impl.this.__db, acquire, false, null);
                try {
                    // Reads column 0 of the COUNT(*) row. The value is emitted again whenever
                    // blacklist_items changes.
                    return (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                }
            }
        };
        return RxRoom.createFlowable(this.__db, false, new String[]{"blacklist_items"}, callable);
    }
}
