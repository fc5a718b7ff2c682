/*
 * Stores and reads rows of the statistic table, each an id, a type, a date and an integer value.
 * On the way in, the entity's type passes through StatisticConverter to an integer and its date
 * through DateConverter to a timestamp. The queries run the reverse conversions, so both converter
 * fields are shared by the insert binding and the reads. The insert is wrapped in a Callable that
 * opens its own transaction only when invoked. Each query binds type, start and end at once and
 * reads the cursor only when its Callable runs.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import b.h.b.d_2;
import b.q.f_2;
import b.q.l_2;
import b.q.n;
import b.q.p;

import com.norratra.GabrielRobocallBlocker.service.repository.room.converter.DateConverter;

import f.b.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticDao_Impl implements StatisticDao {
  // Shared by the insert adapter and by both queries; its transaction calls bracket every insert.
  private final l_2 __db;

  private final f_2<StatisticEntity> __insertionAdapterOfStatisticEntity;

  // Used in both directions, so a type written by bind must map back to the same type in
  // statisticSingle for rows to round-trip.
  private final StatisticConverter __statisticConverter = new StatisticConverter();

  private final DateConverter __dateConverter = new DateConverter();

  public StatisticDao_Impl(final l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticEntity = new f_2<StatisticEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id. Any other id that is
        // already stored leaves the existing row as it is (IGNORE, as the DAO declares).
        return "INSERT OR IGNORE INTO `statistic` (`id`,`type`,`date`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final b.s.a.f_2 statement, final StatisticEntity value) {
        statement.V(1, value.getId());
        // The converted type is used without a null check, unlike the date below.
        final Integer _tmp = __statisticConverter.fromRegistrationTypeToValue(value.getType());
        statement.V(2, _tmp);
        final Long _tmp_1 = __dateConverter.dateToTimestamp(value.getDate());
        if (_tmp_1 == null) {
          statement.B(3);
        } else {
          statement.V(3, _tmp_1);
        }
        statement.V(4, value.getValue());
      }
    };
  }

  @Override
  public f.b.b_2 insertStatistic(final StatisticEntity statisticEntity) {
    // Nothing is written when insertStatistic returns. The insert and its transaction happen each
    // time the Callable is called, so calling it twice inserts twice unless the id is already
    // stored.
    return new f.b.b0.e.a.f_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        // endTransaction in finally ends the transaction even if insert throws; since
        // setTransactionSuccessful is then skipped, the insert is not committed.
        try {
          __insertionAdapterOfStatisticEntity.insert(statisticEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public s<List<StatisticEntity>> statisticSingle(final StatisticEntity.Companion.Type type, final Date start,
      final Date end) {
    // Both bounds are exclusive, so rows dated exactly at start or end are not returned. A null start
    // or end binds NULL, which makes the comparison unknown and matches no row.
    final String _sql = "SELECT * FROM statistic WHERE type = ? AND date > ? AND date < ?";
    // Three placeholders, bound in order: type at 1, start at 2, end at 3; the _argIndex steps
    // below must keep that order.
    final n _statement = n.g(_sql, 3);
    int _argIndex = 1;
    final Integer _tmp = __statisticConverter.fromRegistrationTypeToValue(type);
    _statement.V(_argIndex, _tmp);
    _argIndex = 2;
    final Long _tmp_1 = __dateConverter.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _statement.B(_argIndex);
    } else {
      _statement.V(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = __dateConverter.dateToTimestamp(end);
    if (_tmp_2 == null) {
      _statement.B(_argIndex);
    } else {
      _statement.V(_argIndex, _tmp_2);
    }
    // The arguments are already bound here, so each run of this Callable queries the same type and
    // range, while rows inserted later are seen on a later run.
    return p.b(new Callable<List<StatisticEntity>>() {
      @Override
      public List<StatisticEntity> call() throws Exception {
        final Cursor _cursor = b.q.v.b_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the column order of SELECT * does not
          // matter.
          final int _cursorIndexOfId = d_2.n(_cursor, "id");
          final int _cursorIndexOfType = d_2.n(_cursor, "type");
          final int _cursorIndexOfDate = d_2.n(_cursor, "date");
          final int _cursorIndexOfValue = d_2.n(_cursor, "value");
          // Sized from the row count; no matching rows gives an empty list, not an error.
          final List<StatisticEntity> _result = new ArrayList<StatisticEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatisticEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final StatisticEntity.Companion.Type _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __statisticConverter.fromValueToRegistrationType(_tmp);
            final Date _tmpDate;
            final Long _tmp_1;
            // Checked before getLong so a NULL date reaches fromTimestamp as null instead of as a
            // number.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __dateConverter.fromTimestamp(_tmp_1);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new StatisticEntity(_tmpId,_tmpType,_tmpDate,_tmpValue);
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
  public s<Integer> countStatisticSingle(final StatisticEntity.Companion.Type type, final Date start, final Date end) {
    // COUNT(value) skips rows whose value is NULL and returns a single row holding 0 when nothing
    // matches, for example a range with no rows.
    final String _sql = "SELECT COUNT(value) FROM statistic WHERE type = ? AND date > ? AND date < ?";
    final n _statement = n.g(_sql, 3);
    int _argIndex = 1;
    final Integer _tmp = __statisticConverter.fromRegistrationTypeToValue(type);
    _statement.V(_argIndex, _tmp);
    _argIndex = 2;
    final Long _tmp_1 = __dateConverter.dateToTimestamp(start);
    if (_tmp_1 == null) {
      _statement.B(_argIndex);
    } else {
      _statement.V(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2 = __dateConverter.dateToTimestamp(end);
    if (_tmp_2 == null) {
      _statement.B(_argIndex);
    } else {
      _statement.V(_argIndex, _tmp_2);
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
          // Thrown when the cursor has no row or a NULL count; the message appends _statement.d.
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

  // Reports no extra converter classes; the list from Collections.emptyList cannot be modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
