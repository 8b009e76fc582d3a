package com.bridaro.mobilemaster.device

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore

/**
 * Test provider for the "media" authority: serves the rows a test puts in (one row for a row's
 * uri when the rows have an _id), records updates, and on delete drops the rows whose column
 * named in the selection equals its argument.
 */
class MediaRowsProvider : ContentProvider() {
    companion object {
        var columns: Array<String> = emptyArray()
        val rows = mutableListOf<Array<Any?>>()
        val updates = mutableListOf<ContentValues>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(columns).apply {
            val id = columns.indexOf(BaseColumns._ID)
            val wanted = uri.lastPathSegment?.toLongOrNull()
            rows.filter { id < 0 || wanted == null || it[id] == wanted }.forEach { addRow(it) }
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        updates.add(values!!)
        return 1
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val column = columns.indexOf(selection?.substringBefore('=')?.trim())
        val before = rows.size
        if (column >= 0) rows.removeAll { it[column] == selectionArgs?.firstOrNull() }
        return before - rows.size
    }
}
