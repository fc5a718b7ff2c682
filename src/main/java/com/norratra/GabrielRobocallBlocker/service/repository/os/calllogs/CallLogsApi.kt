/*
 * Exposes the device call log as RxJava streams: one-shot lists, a single entry by id, the most
 * recent entry, and a list that reloads whenever the log changes. Every query goes through a
 * Single that opens a content-resolver cursor and closes it on disposal. The rows are then fed one
 * by one through readCallLogSingle. Change signals come from a ContentObserver registered on
 * Calls.CONTENT_URI, which is unregistered when the subscriber cancels.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.CallLog.Calls

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception.CallLogsApiInvalidContentListenerException
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception.CallLogsApiInvalidQueryByIdException
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception.CallLogsApiInvalidQueryException
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception.CallLogsApiNoContactFoundByPhoneException
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.extension.readCallLogSingle

import device.info.CursorIterable

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

class CallLogsApi(
    val context: Context
) {

    /**
     * The observer emits Unit on each change. startWith adds a first load, and switchMapSingle
     * runs a fresh query per signal, disposing any query still in flight. LATEST backpressure
     * keeps only the newest pending signal, so a burst of changes collapses into one reload.
     */
    fun callLogsFlowable(): Flowable<List<CallLog>> {
        return Flowable
            .create<Unit>({ emitter ->
                try {
                    val contentObserver = object : ContentObserver(null) {
                        override fun onChange(selfChange: Boolean) {
                            emitter.onNext(Unit)
                        }
                    }

                    // The cancellable is set before registering, so disposal always unregisters
                    // the observer; unregister failures are swallowed.
                    emitter.setCancellable {
                        try { context.contentResolver.unregisterContentObserver(contentObserver) } catch (e: Exception) {}
                    }

                    // With notifyForDescendants set to false, only notifications for this exact
                    // URI or its ancestors trigger onChange.
                    context.contentResolver.registerContentObserver(Calls.CONTENT_URI, false, contentObserver)
                } catch (e: Exception) {
                    // Any failure while setting up the observer ends the stream with this error
                    // instead of throwing to the subscriber.
                    emitter.onError(CallLogsApiInvalidContentListenerException)
                }
            }, BackpressureStrategy.LATEST)
            // emit once right away so the current logs are loaded before any change
            .startWith(Unit)
            .switchMapSingle {
                // Rows that readCallLogSingle fails on are dropped rather than failing the list,
                // so the result can hold fewer than MAX_RECENT_LOGS entries.
                logsCursorSingle()
                    .flatMap { cursor ->
                        Flowable
                            .fromIterable(CursorIterable(cursor))
                            .take(MAX_RECENT_LOGS.toLong())
                            .flatMap { readCallLogSingle(it).toFlowable().onErrorResumeNext(Flowable.empty()) }
                            .toList()
                    }
            }
    }

    fun callLogByIdSingle(callLogId: String): Single<CallLog> =
        Single.create<Cursor> { emitter ->
            try {
                // The id is bound through the "?" placeholder instead of being concatenated into
                // the selection. A null cursor becomes a RuntimeException and is wrapped like any
                // other query failure.
                val cursor = context
                    .contentResolver
                    .query(
                        Calls.CONTENT_URI,
                        arrayOf(Calls._ID, Calls.NUMBER, Calls.TYPE, Calls.DATE),
                        Calls._ID + " = ?",
                        arrayOf(callLogId),
                        null
                    ) ?: throw RuntimeException()
                // Closes the cursor when the Single is disposed.
                emitter.setCancellable {
                    try { cursor.close() } catch (e: Exception) {}
                }
                emitter.onSuccess(cursor)
            } catch (e: Exception) {
                emitter.onError(CallLogsApiInvalidQueryByIdException(e))
            }
        }
            .flatMap { cursor ->
                Flowable
                    .fromIterable(CursorIterable(cursor))
                    .firstOrError()
                    .flatMap { readCallLogSingle(it) }
                    .onErrorResumeNext { e ->
                        when (e) {
                            is NoSuchElementException -> Single.error<CallLog>(CallLogsApiNoContactFoundByPhoneException)

                            else -> Single.error<CallLog>(e)
                        }
                    }
            }

    /**
     * One-shot form of the per-change query in callLogsFlowable, with the same row limit and the
     * same dropping of unreadable rows.
     */
    fun callLogsSingle(): Single<List<CallLog>> =
        logsCursorSingle()
            .flatMap { cursor ->
                Flowable
                    .fromIterable(CursorIterable(cursor))
                    .take(MAX_RECENT_LOGS.toLong())
                    .flatMap { readCallLogSingle(it).toFlowable().onErrorResumeNext(Flowable.empty()) }
                    .toList()
            }

    /**
     * Takes the first row of the date-descending query, which is the newest entry. An empty log
     * fails with NoSuchElementException, and a read failure fails the whole Single, since neither
     * error is remapped or skipped here.
     */
    fun lastCallLogsSingle(): Single<CallLog> =
        logsCursorSingle()
            .flatMap { cursor ->
                Flowable
                    .fromIterable(CursorIterable(cursor))
                    .firstOrError()
                    .flatMap { readCallLogSingle(it) }
            }

    private fun logsCursorSingle(): Single<Cursor> =
        Single.create<Cursor> { emitter ->
            try {
                val projection = arrayOf(Calls._ID, Calls.NUMBER, Calls.TYPE, Calls.DATE)
                // Both branches ask for the same rows: newest first, at most MAX_RECENT_LOGS.
                val cursor = if (Build.VERSION.SDK_INT >= 26) {
                    // from API 26 sorting and limit are passed as query arguments
                    val queryArgs = Bundle()
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(Calls.DATE))
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, MAX_RECENT_LOGS)
                    context
                        .contentResolver
                        .query(Calls.CONTENT_URI, projection, queryArgs, null)
                } else {
                    // Before API 26 the limit is smuggled into the sort order string, giving "date
                    // DESC LIMIT 25".
                    context
                        .contentResolver
                        .query(
                            Calls.CONTENT_URI,
                            projection,
                            null,
                            null,
                            Calls.DATE + " DESC LIMIT "
                                    + MAX_RECENT_LOGS
                        )
                } ?: throw RuntimeException()
                // Cursor closing is tied to disposal, as in callLogByIdSingle.
                emitter.setCancellable {
                    try { cursor.close() } catch (e: Exception) {}
                }
                emitter.onSuccess(cursor)
            } catch (e: Exception) {
                // Null cursors and provider exceptions alike surface as
                // CallLogsApiInvalidQueryException carrying the cause.
                emitter.onError(CallLogsApiInvalidQueryException(e))
            }
        }

    /**
     * Same observer setup as in callLogsFlowable, but it emits only change signals: no initial
     * value and no query.
     */
    fun callLogCallsContentObserverFlowable(): Flowable<Unit> =
        Flowable
            .create<Unit>({ emitter ->
                try {
                    val contentObserver = object : ContentObserver(null) {
                        override fun onChange(selfChange: Boolean) {
                            emitter.onNext(Unit)
                        }
                    }

                    emitter.setCancellable {
                        try { context.contentResolver.unregisterContentObserver(contentObserver) } catch (e: Exception) {}
                    }

                    context.contentResolver.registerContentObserver(Calls.CONTENT_URI, false, contentObserver)
                } catch (e: Exception) {
                    emitter.onError(CallLogsApiInvalidContentListenerException)
                }
            }, BackpressureStrategy.LATEST)

    private companion object {
        // Serves both as the query limit and as the take() cap on the cursor rows.
        private const val MAX_RECENT_LOGS = 25
    }
}
