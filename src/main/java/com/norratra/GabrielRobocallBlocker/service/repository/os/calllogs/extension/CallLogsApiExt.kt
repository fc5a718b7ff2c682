/*
 * Builds a Single that reads the cursor's current row into a CallLog and turns any failure while
 * reading it into CallLogsApiInvalidCursorException.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.extension

import android.database.Cursor
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception.CallLogsApiInvalidCursorException
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single as s
import java.util.Date

internal fun CallLogsApi.readCallLogSingle(cursor: Cursor): s<CallLog> {
    // Columns are read when the Single is subscribed, not when it is built, so the cursor must
    // still sit on the intended row at that point.
    return a<CallLog>({ emi ->
        try {
            val callId = cursor.getString(cursor.getColumnIndex("_id"))
            val phone = cursor.getString(cursor.getColumnIndex("number"))
            val typeValue = cursor.getInt(cursor.getColumnIndex("type"))
            // When no CallLog.Type has the stored value, first throws NoSuchElementException,
            // which the catch below wraps.
            val type =
                    CallLog.Type.values().first { it.value == typeValue }
            val timeStamp = cursor.getLong(cursor.getColumnIndex("date"))
            // Date(long) takes milliseconds since the epoch, so the column value is passed through
            // unscaled.
            val date = Date(timeStamp)

            emi.onSuccess(CallLog(callId, phone, type, date))
        } catch (exception: Exception) {
            emi.onError(CallLogsApiInvalidCursorException(exception))
        }
    })
}
