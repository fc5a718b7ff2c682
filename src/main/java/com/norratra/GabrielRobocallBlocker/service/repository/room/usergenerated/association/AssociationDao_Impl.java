/*
 * Reads and writes rows of the `associations` table, each holding an id, phone, shared_group_id
 * and play_fab_id. The constructor builds one insertion adapter that every insert reuses. Each
 * other method binds its query when called and returns a Completable or Single whose callable runs
 * against the shared RoomDatabase only once subscribed. The three find methods map the first
 * matching row through the same four named columns and report no match as an
 * EmptyResultSetException, while loadApprovedAssociations returns every row as a list.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.CursorUtil;
import b.q.EntityInsertionAdapter;
import b.q.RoomDatabase;
import b.q.RoomSQLiteQuery;
import b.q.RxRoom;
import b.q.v.DBUtil;
import b.s.a.SupportSQLiteStatement;

import f.b.Completable;
import f.b.Single;
import f.b.b0.e.a.CompletableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssociationDao_Impl implements AssociationDao {
    /**
     * Every query and transaction in this class runs against this one database, and every
     * statement built in the constructor is tied to it.
     */
    private final RoomDatabase __db;
    /**
     * Built once per DAO and reused for each insert. Its SQL and its bind order must stay in step:
     * parameter 1 is id, then phone, shared_group_id and play_fab_id.
     */
    private final EntityInsertionAdapter<AssociationEntity> __insertionAdapterOfAssociationEntity;

    public AssociationDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfAssociationEntity = new EntityInsertionAdapter<AssociationEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL rather than 0. OR REPLACE makes a row that
                // clashes with a uniqueness constraint get replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `associations` (`id`,`phone`,`shared_group_id`,`play_fab_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AssociationEntity associationEntity) {
                // Parameter indexes are 1-based and follow the column list above. The id is always
                // bound; each string field falls back to bindNull, so a null field is stored as
                // SQL NULL.
                supportSQLiteStatement.bindLong(1, associationEntity.getId());
                if (associationEntity.getPhone() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, associationEntity.getPhone());
                }
                if (associationEntity.getSharedGroupId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, associationEntity.getSharedGroupId());
                }
                if (associationEntity.getPlayFabId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, associationEntity.getPlayFabId());
                }
            }
        };
    }

    /**
     * Empty because every value bound or read here is a long, an int or a String, and none of
     * these needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertAssociation(AssociationEntity associationEntity) {
        final AssociationEntity associationEntity2 = associationEntity;
        // Nothing touches the database until the Completable is subscribed, and each subscription
        // runs the insert again in its own transaction.
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                AssociationDao_Impl.this.__db.beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped, endTransaction in finally
                // rolls the insert back, and the error reaches the subscriber.
                try {
                    AssociationDao_Impl.this.__insertionAdapterOfAssociationEntity.insert(associationEntity2);
                    AssociationDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    AssociationDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<AssociationEntity>> loadApprovedAssociations() {
        // Every row is returned, those without a play_fab_id too, as the declared query does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM associations", 0);
        // The query is acquired once, when this method is called, and released only when the
        // callable is finalized. Every subscription to the returned Single therefore reruns the
        // same query object.
        return RxRoom.createSingle(new Callable<List<AssociationEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<AssociationEntity> call() throws Exception {
                Cursor query = DBUtil.query(AssociationDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name once, before the loop, so the order in which
                    // SELECT * returns them does not matter.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shared_group_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "play_fab_id");
                    // Presized to the row count. With no rows the Single succeeds with an empty
                    // list, unlike the find methods, which fail when nothing matches.
                    ArrayList<AssociationEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL phone, shared_group_id or play_fab_id becomes a null field, and
                        // the id is read as an int.
                        arrayList.add(new AssociationEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    // Closed in finally so that a failure while mapping a row still releases the
                    // cursor.
                    query.close();
                }
            }
        });
    }

    @Override
    public Single<AssociationEntity> findAssociationByPlayfabId(String str) {
        final String str2 = str;
        // With LIMIT 1, if several rows share this play_fab_id, only the first row SQLite returns
        // is used.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM associations WHERE play_fab_id = (?)  LIMIT 1", 1);
        // A null argument is bound as NULL. In SQL, `= NULL` matches no row, so a null argument
        // always ends in EmptyResultSetException.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        return RxRoom.createSingle(new Callable<AssociationEntity>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public AssociationEntity call() throws Exception {
                AssociationEntity associationEntity;
                Cursor query = DBUtil.query(AssociationDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shared_group_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "play_fab_id");
                    // moveToFirst is false on an empty result, which leaves associationEntity null
                    // for the check below.
                    if (query.moveToFirst()) {
                        associationEntity = new AssociationEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                    } else {
                        associationEntity = null;
                    }
                    if (associationEntity != null) {
                        return associationEntity;
                    }
                    // "Not found" reaches the subscriber as an error rather than as a value, and
                    // the message carries the SQL text of the query.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Single<AssociationEntity> findAssociationByPhone(String str) {
        final String str2 = str;
        // Same flow as findAssociationByPlayfabId, keyed on phone. The match is exact equality, so
        // the same number stored in a different text form is not found.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM associations WHERE phone = (?) LIMIT 1", 1);
        // As above, a null phone binds NULL, matches nothing, and ends in EmptyResultSetException.
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        return RxRoom.createSingle(new Callable<AssociationEntity>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public AssociationEntity call() throws Exception {
                AssociationEntity associationEntity;
                Cursor query = DBUtil.query(AssociationDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shared_group_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "play_fab_id");
                    if (query.moveToFirst()) {
                        associationEntity = new AssociationEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                    } else {
                        associationEntity = null;
                    }
                    if (associationEntity != null) {
                        return associationEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Single<AssociationEntity> findAssociationBySharedGroupId(String str) {
        final String str2 = str;
        // Same flow again, keyed on shared_group_id. If a group has several associations, LIMIT 1
        // returns only one of them.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM associations WHERE shared_group_id = (?)  LIMIT 1", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        return RxRoom.createSingle(new Callable<AssociationEntity>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public AssociationEntity call() throws Exception {
                AssociationEntity associationEntity;
                Cursor query = DBUtil.query(AssociationDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "phone");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shared_group_id");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "play_fab_id");
                    if (query.moveToFirst()) {
                        associationEntity = new AssociationEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                    } else {
                        associationEntity = null;
                    }
                    if (associationEntity != null) {
                        return associationEntity;
                    }
                    // An empty result fails the Single here exactly as in the other two find
                    // methods.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }
        });
    }
}
