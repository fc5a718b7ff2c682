package device.info

import android.database.Cursor

class CursorIterable(private val c: Cursor) : Iterable<Cursor> {
    override fun iterator(): Iterator<Cursor> = CursorIterator(c)

    /**
     * Call hasNext once per next: each call advances a row, and a closed cursor ends iteration.
     */
    class CursorIterator(private val cursor: Cursor) : Iterator<Cursor> {
        // Moves the cursor to the next row; next() hands back the same cursor
        override fun hasNext(): Boolean  = !cursor.isClosed && cursor.moveToNext()

        // Returns the shared cursor, so read its values before the next hasNext call.
        override fun next(): Cursor = cursor
    }
}
