/*
 * Reads and trims the phone_location table: three lookups each return a single PhoneLocationEntity
 * through the object p.b builds, and one delete removes rows in bulk through an f.b.b0.e.a.f_2
 * built around a Callable. Each lookup binds its arguments when called, then on every run of its
 * Callable opens a cursor, maps the first row, closes the cursor and throws
 * EmptyResultSetException if nothing matched. findAreaCodeWithinNonNullArea and
 * deleteAreaCodeWithinNullArea split rows on whether prefix has exactly 10 characters: the lookup
 * skips those rows and the delete removes only them. All work goes through the l_2 in __db.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.d_2;
import b.q.l_2;
import b.q.n;
import b.q.p;
import b.q.v.c_2;
import b.s.a.f_2;

import f.b.b_2;
import f.b.s;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneLocationDao_Impl implements PhoneLocationDao {
  private final l_2 __db;

  public PhoneLocationDao_Impl(l_2 __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public s<PhoneLocationEntity> findAreaCodeByCodeAndCoutry(String code, String country) {
    // COLLATE NOCASE here covers only the country comparison; code must match exactly, case
    // included. Arguments are bound in placeholder order, code at index 1 and country at index 2.
    final String _sql = "SELECT * FROM phone_location WHERE code = ? AND country = ? COLLATE NOCASE LIMIT 1";
    final n _statement = n.g(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, code);
    }
    _argIndex = 2;
    if (country == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, country);
    }
    return p.b(new Callable<PhoneLocationEntity>() {
      @Override
      public PhoneLocationEntity call() throws Exception {
        // The cursor opened here is closed in the finally block whether mapping succeeds or the
        // empty-result exception is thrown.
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          // These names must match the phone_location columns id, code, country, area and prefix,
          // because SELECT * is read by column name rather than by position.
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfCode = d_2.n(_cursor, "code");
          final int _cursorIndexOfCountry = d_2.n(_cursor, "country");
          final int _cursorIndexOfArea = d_2.n(_cursor, "area");
          final int _cursorIndexOfPrefix = d_2.n(_cursor, "prefix");
          final PhoneLocationEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            // Each text column is checked with isNull first so that a SQL NULL stays a Java null
            // in the entity.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _result = new PhoneLocationEntity(_tmpId,_tmpCode,_tmpCountry,_tmpArea,_tmpPrefix);
          } else {
            _result = null;
          }
          // An empty cursor is reported as EmptyResultSetException, with _statement.d appended to
          // the message, instead of as null.
          if(_result == null) {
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
  public s<PhoneLocationEntity> findAreaCodeByPrefix(String prefix) {
    // Each row's prefix is searched for anywhere inside the argument, not only at its start, and
    // the longest match wins: for "4165551234", rows with prefixes "416" and "4165" both match and
    // "4165" (length 4) is returned. SQLite LIKE ignores ASCII case, a % or _ stored in prefix
    // acts as a wildcard, and a NULL prefix makes the whole pattern NULL, so that row never
    // matches.
    final String _sql = "SELECT * FROM phone_location WHERE (? LIKE '%' || prefix || '%') ORDER BY LENGTH(prefix) DESC LIMIT 1";
    final n _statement = n.g(_sql, 1);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, prefix);
    }
    return p.b(new Callable<PhoneLocationEntity>() {
      @Override
      public PhoneLocationEntity call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfCode = d_2.n(_cursor, "code");
          final int _cursorIndexOfCountry = d_2.n(_cursor, "country");
          final int _cursorIndexOfArea = d_2.n(_cursor, "area");
          final int _cursorIndexOfPrefix = d_2.n(_cursor, "prefix");
          final PhoneLocationEntity _result;
          // Because of the ORDER BY, the first row is the one with the longest matching prefix.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _result = new PhoneLocationEntity(_tmpId,_tmpCode,_tmpCountry,_tmpArea,_tmpPrefix);
          } else {
            _result = null;
          }
          if(_result == null) {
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
  public s<PhoneLocationEntity> findAreaCodeWithinNonNullArea(String code, String country) {
    // Rows whose prefix is exactly 10 characters long are excluded; a NULL prefix is excluded too,
    // because LENGTH(NULL) != 10 evaluates to NULL rather than true. Neither comparison uses
    // NOCASE here, so country must match including case.
    final String _sql = "SELECT * FROM phone_location WHERE code = ? AND country = ? AND LENGTH(prefix) != 10 LIMIT 1";
    final n _statement = n.g(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, code);
    }
    _argIndex = 2;
    if (country == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, country);
    }
    return p.b(new Callable<PhoneLocationEntity>() {
      @Override
      public PhoneLocationEntity call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfCode = d_2.n(_cursor, "code");
          final int _cursorIndexOfCountry = d_2.n(_cursor, "country");
          final int _cursorIndexOfArea = d_2.n(_cursor, "area");
          final int _cursorIndexOfPrefix = d_2.n(_cursor, "prefix");
          final PhoneLocationEntity _result;
          // Mapping is the same as in the other lookups: first row only, NULL text columns kept as
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _result = new PhoneLocationEntity(_tmpId,_tmpCode,_tmpCountry,_tmpArea,_tmpPrefix);
          } else {
            _result = null;
          }
          if(_result == null) {
            // As in the other lookups, no match surfaces as an exception when the Callable runs.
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
  public b_2 deleteAreaCodeWithinNullArea(List<String> codes, String country) {
    // The SQL is built and compiled inside call(), so nothing reaches the database until the
    // returned object runs, and every run compiles a fresh statement sized to the list at that
    // moment.
    return new f.b.b0.e.a.f_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM phone_location WHERE code in (");
        // A null codes list throws NullPointerException here, inside the Callable rather than at
        // the call site.
        final int _inputSize = codes.size();
        c_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" AND country = ");
        _stringBuilder.append("?");
        // Only rows whose prefix is exactly 10 characters long are deleted, so a row that
        // findAreaCodeWithinNonNullArea can return is never removed here; country has no NOCASE
        // and must match including case.
        _stringBuilder.append(" AND LENGTH(prefix) = 10");
        final String _sql = _stringBuilder.toString();
        final f_2 _stmt = __db.compileStatement(_sql);
        // Codes take indices 1 to size in iteration order and country takes the next one; with
        // three codes, they fill 1, 2 and 3 and country goes at 4.
        int _argIndex = 1;
        for (String _item : codes) {
          if (_item == null) {
            _stmt.B(_argIndex);
          } else {
            _stmt.r(_argIndex, _item);
          }
          _argIndex ++;
        }
        _argIndex = 1 + _inputSize;
        if (country == null) {
          _stmt.B(_argIndex);
        } else {
          _stmt.r(_argIndex, country);
        }
        // setTransactionSuccessful is reached only if _stmt.v() returns without throwing, while
        // endTransaction runs in the finally block either way.
        __db.beginTransaction();
        try {
          _stmt.v();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Callable<Void> needs a return value, and null is the only one Void allows.
        return null;
      }
    });
  }
}
