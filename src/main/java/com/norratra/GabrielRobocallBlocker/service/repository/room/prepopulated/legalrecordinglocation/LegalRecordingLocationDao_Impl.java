/*
 * Looks up one legal_recording_location row, either by country and area together or by country
 * alone, and returns it through the object p.b builds around a Callable. Each find method binds
 * its arguments as soon as it is called, but the query runs only when the Callable runs, which
 * maps the first cursor row into a LegalRecordingLocationEntity. When no row matches, the Callable
 * throws EmptyResultSetException rather than yielding null, so callers must treat that exception
 * as "not found". All database access goes through the l_2 held in __db.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.d_2;
import b.q.l_2;
import b.q.n;
import b.q.p;
import b.q.v.b_2;

import f.b.s;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegalRecordingLocationDao_Impl implements LegalRecordingLocationDao {
  private final l_2 __db;

  public LegalRecordingLocationDao_Impl(l_2 __db) {
    this.__db = __db;
  }

  // Always returns an empty immutable list; the entity is built only from an int and two strings
  // read straight off the cursor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public s<LegalRecordingLocationEntity> find(String area, String country) {
    // Both comparisons ignore ASCII case, so an area stored as "Ontario" matches "ONTARIO"; the
    // SQL names country before area, which is why country is bound to index 1 and area to index 2,
    // the reverse of the method's argument order.
    final String _sql = "SELECT * FROM legal_recording_location WHERE country = ? COLLATE NOCASE AND area = ? COLLATE NOCASE LIMIT 1";
    final n _statement = n.g(_sql, 2);
    int _argIndex = 1;
    if (country == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, country);
    }
    _argIndex = 2;
    if (area == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, area);
    }
    return p.b(new Callable<LegalRecordingLocationEntity>() {
      @Override
      public LegalRecordingLocationEntity call() throws Exception {
        // Each run of the Callable opens its own cursor; the finally block closes it even when the
        // empty-result exception below is thrown.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // These names must match the table's columns (id, area, country), because SELECT * is
          // read by column name rather than by position.
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfArea = d_2.n(_cursor, "area");
          final int _cursorIndexOfCountry = d_2.n(_cursor, "country");
          final LegalRecordingLocationEntity _result;
          // Only the first row is mapped; LIMIT 1 already caps the result at one row.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArea;
            // Text columns are checked with isNull first so that a SQL NULL becomes a Java null in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result = new LegalRecordingLocationEntity(_tmpId,_tmpArea,_tmpCountry);
          } else {
            _result = null;
          }
          // An empty cursor leaves _result null, which is turned into EmptyResultSetException with
          // _statement.d appended to its message.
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
  public s<LegalRecordingLocationEntity> find(String country) {
    // Unlike the two-argument find, this comparison has no COLLATE NOCASE, so country must match
    // the stored text including case.
    final String _sql = "SELECT * FROM legal_recording_location WHERE country = ? LIMIT 1";
    final n _statement = n.g(_sql, 1);
    int _argIndex = 1;
    if (country == null) {
      _statement.B(_argIndex);
    } else {
      _statement.r(_argIndex, country);
    }
    return p.b(new Callable<LegalRecordingLocationEntity>() {
      @Override
      public LegalRecordingLocationEntity call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfArea = d_2.n(_cursor, "area");
          final int _cursorIndexOfCountry = d_2.n(_cursor, "country");
          final LegalRecordingLocationEntity _result;
          // Row mapping is identical to the two-argument find: first row only, with NULL text
          // columns kept as null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result = new LegalRecordingLocationEntity(_tmpId,_tmpArea,_tmpCountry);
          } else {
            _result = null;
          }
          // No match is again reported by throwing, never by returning null.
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
}
