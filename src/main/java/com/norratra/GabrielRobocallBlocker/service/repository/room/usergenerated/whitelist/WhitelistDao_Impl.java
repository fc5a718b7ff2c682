/*
 * Reads and changes rows of whitelist_items, each an id and a phone number. Changes given whole
 * entities (insertAll, delete, updateWhitelistItem) and deleteAll run on the calling thread inside
 * a transaction that commits only after the statement succeeds. For a bare number, insert and
 * deleteByNumber instead return a Callable that does the same work only when called. Reads bind
 * their arguments at once and hand p.a or p.b a Callable that builds entities from the cursor.
 * Single-number lookups and deletes match with LIKE, while findByNumbers matches with IN.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.d_2;
import b.q.e_2;
import b.q.f_2;
import b.q.l_2;
import b.q.n;
import b.q.p;
import b.q.s;
import b.q.v.c_2;

import f.b.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WhitelistDao_Impl implements WhitelistDao {
  // The one database handle used by every adapter, prepared statement and query here.
  private final l_2 __db;

  private final f_2<WhitelistedPhoneEntity> __insertionAdapterOfWhitelistedPhoneEntity;

  private final e_2<WhitelistedPhoneEntity> __deletionAdapterOfWhitelistedPhoneEntity;

  private final e_2<WhitelistedPhoneEntity> __updateAdapterOfWhitelistedPhoneEntity;

  // Each of these three holders is acquired before its statement runs and released in a finally
  // block after the transaction ends, so it is handed back even when the statement throws.
  private final s __preparedStmtOfInsert;

  private final s __preparedStmtOfDeleteByNumber;

  private final s __preparedStmtOfDeleteAll;

  @Override
  public g_2<List<WhitelistedPhoneEntity>> loadAllFlowable() {
    final String _sql = "SELECT * FROM whitelist_items";
    final n _statement = n.g(_sql, 0);
    // The Callable reruns the query from scratch each time it is called, building fresh entities.
    return p.a(__db, false, new String[]{"whitelist_items"}, new Callable<List<WhitelistedPhoneEntity>>() {
      @Override
      public List<WhitelistedPhoneEntity> call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfNumber = d_2.n(_cursor, "number");
          // An empty table gives an empty list.
          final List<WhitelistedPhoneEntity> _result = new ArrayList<WhitelistedPhoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WhitelistedPhoneEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNumber;
            // A NULL number is kept as null in the entity rather than read as a string.
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item = new WhitelistedPhoneEntity(_tmpId,_tmpNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public g_2<Integer> countFlowable() {
    // COUNT(*) counts every row, including those whose number is NULL.
    final String _sql = "SELECT COUNT(*) FROM whitelist_items";
    final n _statement = n.g(_sql, 0);
    return p.a(__db, false, new String[]{"whitelist_items"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Unlike existsSingle, a missing or NULL result is returned as null here rather than
          // thrown.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  public WhitelistDao_Impl(final l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWhitelistedPhoneEntity = new f_2<WhitelistedPhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE differs from the statistic insert: an entity whose nonzero id is already stored
        // overwrites that row, while id 0 still gets a new id through nullif.
        return "INSERT OR REPLACE INTO `whitelist_items` (`id`,`number`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(final b.s.a.f_2 statement, final WhitelistedPhoneEntity value) {
        statement.V(1, value.getId());
        if (value.getNumber() == null) {
          statement.B(2);
        } else {
          statement.r(2, value.getNumber());
        }
      }
    };
    this.__deletionAdapterOfWhitelistedPhoneEntity = new e_2<WhitelistedPhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so an entity whose number differs from the stored row still
        // deletes it, and an unknown id deletes nothing.
        return "DELETE FROM `whitelist_items` WHERE `id` = ?";
      }

      @Override
      public void bind(final b.s.a.f_2 statement, final WhitelistedPhoneEntity value) {
        statement.V(1, value.getId());
      }
    };
    this.__updateAdapterOfWhitelistedPhoneEntity = new e_2<WhitelistedPhoneEntity>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound for SET and WHERE, so an update changes only the number and never
        // moves a row to another id; an id not in the table updates nothing.
        return "UPDATE OR ABORT `whitelist_items` SET `id` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final b.s.a.f_2 statement, final WhitelistedPhoneEntity value) {
        statement.V(1, value.getId());
        if (value.getNumber() == null) {
          statement.B(2);
        } else {
          statement.r(2, value.getNumber());
        }
        statement.V(3, value.getId());
      }
    };
    this.__preparedStmtOfInsert = new s(__db) {
      @Override
      public String createQuery() {
        // Only number is given, so SQLite assigns the id; with no conflict clause, a constraint
        // violation fails the statement instead of being ignored.
        final String _query = "INSERT INTO whitelist_items(number) VALUES (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNumber = new s(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound number as wildcards, so a value like 555% removes every
        // number starting with 555; SQLite's LIKE also ignores ASCII letter case.
        final String _query = "DELETE FROM whitelist_items WHERE number LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new s(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM whitelist_items";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final WhitelistedPhoneEntity... items) {
    // Runs synchronously on the caller's thread, checked first by assertNotSuspendingTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go through one transaction, so if any insert throws, none of them is committed.
      __insertionAdapterOfWhitelistedPhoneEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final WhitelistedPhoneEntity whitelistItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is returned, 0 when the id is not stored.
      _total +=__deletionAdapterOfWhitelistedPhoneEntity.handle(whitelistItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWhitelistItem(final WhitelistedPhoneEntity... whitelistItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities are updated within one transaction, so one failing update leaves none
      // committed.
      __updateAdapterOfWhitelistedPhoneEntity.handleMultiple(whitelistItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public f.b.b_2 insert(final String number) {
    return new f.b.b0.e.a.f_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins, and only when the Callable
        // runs, not when insert is called.
        final b.s.a.f_2 _stmt = __preparedStmtOfInsert.acquire();
        if (number == null) {
          _stmt.B(1);
        } else {
          _stmt.r(1, number);
        }
        __db.beginTransaction();
        try {
          _stmt.m0();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfInsert.release(_stmt);
        }
      }
    });
  }

  @Override
  public f.b.b_2 deleteByNumber(final String number) {
    return new f.b.b0.e.a.f_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final b.s.a.f_2 _stmt = __preparedStmtOfDeleteByNumber.acquire();
        if (number == null) {
          _stmt.B(1);
        } else {
          _stmt.r(1, number);
        }
        __db.beginTransaction();
        try {
          // Removes every row whose number matches the LIKE pattern, possibly several.
          _stmt.v();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByNumber.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Unlike deleteByNumber, this runs immediately on the calling thread rather than returning a
    // Callable.
    final b.s.a.f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.v();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public f.b.s<Integer> existsSingle(final String number) {
    // Counts LIKE matches, so the result can exceed 1, for example when a pattern with % matches
    // several stored numbers.
    final String _sql = "SELECT COUNT(*) FROM whitelist_items WHERE number LIKE ?";
    final n _statement = n.g(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, number);
    }
    return p.b(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // COUNT(*) always gives one row, so a number with no match yields 0; this throw covers
          // only a missing or NULL result.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.d);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public g_2<List<WhitelistedPhoneEntity>> findByNumbers(final List<String> numbers) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM whitelist_items WHERE number IN (");
    final int _inputSize = numbers.size();
    // _inputSize is passed to c_2.a between the parentheses, and the loop below binds one value
    // per element in list order, starting at index 1.
    c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the argument count is just its size: three numbers
    // give three.
    final int _argCount = 0 + _inputSize;
    final n _statement = n.g(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : numbers) {
      if (_item == null) {
        _statement.B(_argIndex);
      } else {
        _statement.r(_argIndex, _item);
      }
      _argIndex++;
    }
    // Unlike the single-number methods, the match here is by IN, which compares whole values, so %
    // and _ are not wildcards.
    return p.a(__db, false, new String[]{"whitelist_items"}, new Callable<List<WhitelistedPhoneEntity>>() {
      @Override
      public List<WhitelistedPhoneEntity> call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfNumber = d_2.n(_cursor, "number");
          final List<WhitelistedPhoneEntity> _result = new ArrayList<WhitelistedPhoneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WhitelistedPhoneEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item_1 = new WhitelistedPhoneEntity(_tmpId,_tmpNumber);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  // No extra converter classes are required; the returned list cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
