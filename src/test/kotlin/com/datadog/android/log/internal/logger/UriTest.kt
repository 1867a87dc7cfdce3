/*
 * Serves every content Uri from RowProvider, registered through Robolectric, to check b_2.s and
 * b_2.y. The provider answers each query with one row built from the Uri, and each file open with
 * a temp file holding hello. Its static flags feeds that row; a test sets it and the After method
 * resets it. provide registers the provider and, when documents is true, makes the authority
 * answer the documents provider intent.
 */
package com.datadog.android.log.internal.logger

import android.content.ClipDescription
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File

/** Answers one row for the Uri it is asked for, and "hello" as its text content. */
class RowProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * _data joins the Uri path with each selection argument as an extra segment: path /a with args
     * [x] gives /a/x.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val row = mapOf(
            "_display_name" to "dir/${uri.lastPathSegment}",
            "_data" to uri.path + args.orEmpty().joinToString("") { "/$it" },
            "flags" to flags,
        )
        // A null projection returns all three columns; otherwise only the named ones, and an
        // unknown column gets null.
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }

    override fun getType(uri: Uri) = "text/plain"

    override fun getStreamTypes(uri: Uri, filter: String) =
        arrayOf(getType(uri)).takeIf { ClipDescription.compareMimeTypes(getType(uri), filter) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // A new temp file on each open, so every reader starts at the first byte of hello.
        val file = File.createTempFile("content", ".txt").apply { writeText("hello") }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * One value for all provider instances, so the After method must put 0 back.
         */
        var flags = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class UriTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The external storage root, from which the expected document paths are built.
     */
    private val external = Environment.getExternalStorageDirectory().toString()

    private fun provide(authority: String, documents: Boolean = true) {
        Robolectric.setupContentProvider(RowProvider::class.java, authority)
        if (documents) {
            val info = ResolveInfo().apply { providerInfo = ProviderInfo().also { it.authority = authority } }
            // Resolving the documents provider intent to this authority is what lets its Uris
            // count as document Uris.
            shadowOf(context.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE), info)
        }
    }

    private fun document(authority: String, id: String): Uri {
        provide(authority)
        return DocumentsContract.buildDocumentUri(authority, id)
    }

    @After
    fun reset() {
        RowProvider.flags = 0
    }

    @Test
    fun sCopiesContentIntoTheCacheUnderTheLastSegmentOfItsName() {
        provide("files", documents = false)
        // The copy is expected in the cache dir under a.txt, the part of the display name
        // dir/a.txt after the slash.
        val path = b_2.s(Uri.parse("content://files/a.txt"), context)!!
        assertEquals(File(context.cacheDir, "a.txt").path, path)
        assertEquals("hello", File(path).readText())
    }

    @Test
    fun sCopiesAVirtualDocument() {
        // Marks the document virtual through the row's flags column.
        RowProvider.flags = DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT
        val path = b_2.s(document("docs", "v.txt"), context)
        assertEquals("hello", File(path!!).readText())
    }

    @Test
    fun yGivesThePathOfEachKindOfUri() {
        assertEquals("/sdcard/a.jpg", b_2.y(context, Uri.parse("file:///sdcard/a.jpg")))
        provide("files", documents = false)
        // A plain content Uri is expected to yield the provider's _data, here the Uri path.
        assertEquals("/a.txt", b_2.y(context, Uri.parse("content://files/a.txt")))
        val storage = document("com.android.externalstorage.documents", "primary:DCIM/a.jpg")
        // primary:DCIM/a.jpg is expected to resolve under the external storage root.
        assertEquals("$external/DCIM/a.jpg", b_2.y(context, storage))
        provide("media", documents = false)
        val image = document("com.android.providers.media.documents", "image:42")
        assertEquals("/external/images/media/42", b_2.y(context, image))
        val pdf = document("com.android.providers.media.documents", "document:9")
        assertEquals("/external/file/9", b_2.y(context, pdf))
        val download = document("com.android.providers.downloads.documents", "7")
        // Expected as the Download folder plus the row's display name, dir/7.
        assertEquals("$external/Download/dir/7", b_2.y(context, download))
        val drive = document("com.google.android.apps.docs.storage", "d1")
        // This authority is expected to be copied into the cache under its document id, holding
        // hello.
        assertEquals(File(context.cacheDir, "d1").path, b_2.y(context, drive))
        assertEquals("hello", File(context.cacheDir, "d1").readText())
    }
}
