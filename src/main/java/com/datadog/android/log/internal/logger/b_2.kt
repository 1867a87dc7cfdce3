/*
 * Gathers unrelated helpers behind one abstract base: the abstract members leave billing, thread
 * and future operations to subclasses, and p decides between running a task at once and handing it
 * to Q. The companion keeps shared mutable state, read by the members that use it: the log level d
 * for the logging methods, the cached dialog e for Y, and the flag f for r. The Uri helpers form
 * one chain. y maps a content or document Uri to a file path, calls q for `_data` lookups, and
 * calls s to copy provider files into the cache dir; s in turn uses u to open virtual documents.
 * The other members check a component dependency graph for duplicates and cycles, build executors,
 * copy streams, round numbers, compare nested arrays and draw a text layout onto a canvas.
 */
package com.datadog.android.log.internal.logger

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.material.f_2
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.graphics.y0_2
import androidx.compose.ui.text.h0_2
import androidx.compose.ui.text.m_2
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.text.style.k_2

import com.google.android.gms.common.util.concurrent.NamedThreadFactory
import com.google.firebase.components.DependencyCycleException

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.AbstractMap
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import billing.BillingParams
import billing.PurchaseAck
import billing.PurchaseQuery
import components.ComponentDefinition
import components.ComponentKey
import kajabi.consumer.common.billing.google.PurchaseCallback
import kajabi.consumer.common.billing.google.PurchaseListener
import kajabi.kajabiapp.activities.DialogListener
import query.QueryCallback
import unit.TextUnitConverter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Subclasses supply every abstract member. Only p has a body here, and it is built on C and Q.
 */
abstract class b_2(o: Any?) : d_2, gf.d_2 {

    abstract fun C(): Boolean

    abstract fun F(activity: Activity, params: BillingParams): d6.f_2

    abstract fun Q(runnable: Runnable)

    abstract fun S(
        waiter: androidx.work.impl.utils.futures.g_2?,
        next: androidx.work.impl.utils.futures.g_2?,
    )

    abstract fun T(waiter: androidx.work.impl.utils.futures.g_2?, thread: Thread?)

    abstract fun U(query: PurchaseQuery, callback: QueryCallback)

    abstract fun V(params: q.d_2, callback: PurchaseCallback)

    abstract fun Z(listener: PurchaseListener)

    abstract fun c(ack: PurchaseAck, callback: PurchaseCallback)

    abstract fun e(
        future: androidx.work.impl.utils.futures.h_2?,
        expect: androidx.work.impl.utils.futures.c_2?,
        update: androidx.work.impl.utils.futures.c_2?,
    ): Boolean

    abstract fun f(future: androidx.work.impl.utils.futures.h_2?, expect: Any?, update: Any?): Boolean

    abstract fun g(
        future: androidx.work.impl.utils.futures.h_2?,
        expect: androidx.work.impl.utils.futures.g_2?,
        update: androidx.work.impl.utils.futures.g_2?,
    ): Boolean

    /**
     * When C() is true, the runnable runs synchronously on the caller's thread before p returns.
     * Otherwise Q(runnable) decides when and where it runs.
     */
    open fun p(runnable: Runnable) {
        if (C()) runnable.run() else Q(runnable)
    }

    companion object {
        /**
         * Log threshold for I, L, J, H and K. Each method prints only when d reaches its level: 1
         * for error up to 5 for verbose. The default 3 prints error, warn and info, and 0 silences
         * all of them.
         */
        @JvmField
        var d: Int = 3

        /**
         * The dialog that Y created last. It is kept across calls so that repeated calls from the
         * same context reuse it.
         */
        @JvmField
        var e: rd.h_2? = null

        /**
         * r tries G only while this is true. The first NoClassDefFoundError in G sets it to false
         * for the rest of the process. It is volatile so that other threads see that change.
         */
        @Volatile
        @JvmField
        var f: Boolean = true

        @JvmField
        val c: Array<Any?> = arrayOf()

        /**
         * Throws IllegalArgumentException when two components provide the same non-set interface,
         * and DependencyCycleException when the dependency edges form a cycle. It returns normally
         * otherwise, and the y7.l_2 nodes it builds are discarded.
         */
        @JvmStatic
        fun n(components: ArrayList<ComponentDefinition>) {
            // Key is interface plus set flag. A component whose type is not 0 registers as a set
            // provider, and any number of providers may share such a key.
            val componentNodesByKey = HashMap<ComponentKey, HashSet<y7.l_2>>(components.size)
            for (component in components) {
                val node = y7.l_2(component)
                for (provided in component.providedInterfaces) {
                    val isSet = component.type != 0
                    val key = ComponentKey(provided, isSet)
                    val previous = componentNodesByKey.getOrPut(key) { HashSet() }
                    // A second provider for a non-set key fails at once. For example, if A and B
                    // both provide interface X with type 0, then B finds A already in the set.
                    if (previous.isNotEmpty() && !isSet) {
                        throw IllegalArgumentException(
                            String.format("Multiple components provide %s.", provided)
                        )
                    }
                    previous.add(node)
                }
            }
            for (componentNodes in componentNodesByKey.values) {
                for (componentNode in componentNodes) {
                    for (dependency in componentNode.component.dependencies) {
                        // Only dependencies whose dependencyValue is 0 become graph edges. Others
                        // are skipped, so they can never take part in a reported cycle.
                        if (dependency.dependencyValue != 0) {
                            continue
                        }
                        val key =
                            ComponentKey(
                                dependency.interfaceValue,
                                dependency.dependencyType == 2,
                            )
                        // A dependency with no registered provider adds no edge and is not an
                        // error here.
                        val providers = componentNodesByKey[key] ?: continue
                        for (otherNode in providers) {
                            componentNode.dependencies.add(otherNode)
                            otherNode.dependents.add(componentNode)
                        }
                    }
                }
            }
            // Nodes are gathered from the map values. A component that provides several interfaces
            // is one node, because its single y7.l_2 instance was added under each key.
            val allNodes = HashSet<y7.l_2>()
            for (nodes in componentNodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // The sort starts from nodes that no other node depends on.
            val pending = HashSet<y7.l_2>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    pending.add(node)
                }
            }
            // This is Kahn's algorithm, started from nodes that nothing depends on. Every visit
            // removes the node from its dependencies' dependents, and a dependency is queued once
            // its last dependent is gone. Nodes on a cycle never run out of dependents, so they are
            // never counted. The pass consumes the dependents sets, so the graph cannot be sorted
            // again afterwards.
            var visited = 0
            while (pending.isNotEmpty()) {
                val node = pending.iterator().next()
                pending.remove(node)
                ++visited
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        pending.add(dependency)
                    }
                }
            }
            // Success means the count of visited nodes equals the number of definitions passed in.
            if (visited == components.size) {
                return
            }
            // Only nodes that still have both dependents and dependencies are reported to
            // DependencyCycleException.
            val remaining = ArrayList<ComponentDefinition>()
            for (node in allNodes) {
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    remaining.add(node.component)
                }
            }
            throw DependencyCycleException(remaining)
        }

        @JvmStatic
        fun i(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    "toIndex ($toIndex) is greater than size ($size)."
                )
            }
        }

        @JvmStatic
        fun o(): Boolean = (
            Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk" == Build.PRODUCT
            )

        @JvmStatic
        fun x(context: Context): String? {
            var appPackageName: String? = null
            try {
                appPackageName =
                    context.packageManager.getPackageInfo(
                        "com.kj2147705637.app",
                        0,
                    ).packageName
                if (!com.bumptech.glide.d_2.m0(appPackageName)) {
                    return appPackageName
                }
            } catch (e: Exception) {
            }

            // fall back to this app's own package name
            try {
                appPackageName = context.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result is null only if both lookups throw.
            return appPackageName
        }

        @JvmStatic
        fun D(map: Map<*, *>?): Boolean {
            // A null map and an empty map both count as true.
            return if (map == null) {
                true
            } else {
                map.size <= 0
            }
        }

        @JvmStatic
        fun B(list: List<*>?): Boolean {
            // A null list and an empty list both count as true.
            return if (list == null) {
                true
            } else {
                list.size <= 0
            }
        }

        @JvmStatic
        fun E(list: List<*>?, index: Int): Boolean {
            return if (list == null) {
                false
            } else {
                // True only for an index in 0..size-1. For example, with size 3, index 2 gives
                // true, while 3 and -1 give false. A null list gives false.
                !(list.size <= 0 || index < 0 || index > list.size - 1)
            }
        }

        @JvmStatic
        fun r(
            context: Context,
            appContext: Context,
            id: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            try {
                if (f) {
                    // A null result from G is returned as is and does not reach the fallback.
                    return G(appContext, id, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // Disables G for every later call, then continues to the fallback below.
                f = false
            } catch (e: IllegalStateException) {
                // a drawable of another package is loaded without the theme
                return if (context.packageName != appContext.packageName) {
                    d1.h_2.getDrawable(appContext, id)
                } else {
                    // Within the app's own package the error propagates to the caller.
                    throw e
                }
            } catch (e: Resources.NotFoundException) {
                // fall back to the resources lookup below
            }

            return f1.i_2.a(
                appContext.resources,
                id,
                theme ?: appContext.theme,
            )
        }

        @JvmStatic
        fun G(
            context: Context,
            drawableId: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            val resourceContext: Context
            if (theme != null) {
                val wrapper = ContextThemeWrapper(context, theme)
                // ContextThemeWrapper accepts an override configuration only before its resources
                // are first used, so this call must come straight after construction.
                wrapper.applyOverrideConfiguration(theme.resources.configuration)
                resourceContext = wrapper
            } else {
                resourceContext = context
            }

            return com.bumptech.glide.d_2.d0(resourceContext, drawableId)
        }

        // log
        @JvmStatic
        fun I(error: String) {
            if (d >= 1) {
                Log.e("RudderSDK", "Error: $error")
            }
        }

        @JvmStatic
        fun L(warn: String) {
            if (d >= 2) {
                Log.w("RudderSDK", "Warn: $warn")
            }
        }

        @JvmStatic
        fun J(info: String) {
            if (d >= 3) {
                Log.i("RudderSDK", "Info: $info")
            }
        }

        @JvmStatic
        fun H(debug: String) {
            if (d >= 4) {
                Log.d("RudderSDK", "Debug: $debug")
            }
        }

        @JvmStatic
        fun K(verbose: String) {
            if (d >= 5) {
                Log.v("RudderSDK", "Verbose: $verbose")
            }
        }

        @JvmStatic
        fun M(expectedSize: Int): Int {
            var expectedSize = expectedSize
            if (expectedSize >= 0) {
                if (expectedSize < 3) {
                    expectedSize++
                } else if (expectedSize < (1 shl 30)) {
                    expectedSize = (expectedSize / .75f + 1.0f).toInt()
                } else {
                    expectedSize = Int.MAX_VALUE
                }
            }
            return expectedSize
        }

        @JvmStatic
        fun t(path: String): String {
            val dotIndex = path.lastIndexOf(".").takeIf { it != -1 }
            return if (dotIndex == null) {
                ""
            } else {
                ".${path.substring(dotIndex + 1)}"
            }
        }

        @JvmStatic
        fun q(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?,
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)
            try {
                // uri must be non-null here, because `!!` throws NullPointerException for null.
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException if the provider's result has no `_data`
                    // column.
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun A(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage" == uri.authority ||
                "com.google.android.apps.docs.storage.legacy" == uri.authority
        }

        /**
         * Get a file path from a Uri. This will get the the path for Storage Access Framework Documents, as well as the
         * _data field for the MediaStore and other file-based ContentProviders.
         *
         * @param context The context.
         * @param uri The Uri to query.
         */
        @JvmStatic
        fun y(context: Context, uri: Uri?): String? {
            var uri = uri
            if (uri == null) {
                return null
            }

            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val type = split[0]
                    // For example, document id "primary:DCIM/a.jpg" gives the external storage dir
                    // plus "/DCIM/a.jpg". "primary" alone gives the dir with a trailing slash.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return if (split.size > 1) {
                            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        } else {
                            Environment.getExternalStorageDirectory().toString() + "/"
                        }
                    } else {
                        // non-primary volumes e.g. SD card
                        return "/storage/" + docId.replace(":".toRegex(), "/")
                    }
                    // DownloadsProvider
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val column = "_display_name"
                    val projection = arrayOf(column)
                    val cursor =
                        context.contentResolver.query(uri, projection, null, null, null)
                    val displayName =
                        try {
                            if (cursor != null && cursor.moveToFirst()) {
                                val columnIndex: Int = cursor.getColumnIndexOrThrow(column)
                                cursor.getString(columnIndex)
                            } else {
                                null
                            }
                        } finally {
                            cursor?.close()
                        }
                    // When the provider reports a display name, the path is built under Download
                    // from that name alone, without checking that the file exists.
                    if (displayName != null) return Environment.getExternalStorageDirectory().toString() + "/Download/" + displayName
                    var id = DocumentsContract.getDocumentId(uri)
                    // A "raw:" id carries a literal path, which is returned only if that file
                    // exists. Otherwise the stripped id goes on to the numeric lookup below.
                    if (id.startsWith("raw:")) {
                        id = id.replaceFirst("raw:".toRegex(), "")
                        val file = File(id)
                        if (file.exists()) return id
                    }
                    // id.toLong() throws NumberFormatException for an id that is not numeric.
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())
                    return q(context, uri, null, null)
                    // MediaProvider
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    // The prefix before the colon picks the MediaStore collection, and the part
                    // after it is matched against `_id`. For example, "image:42" queries the
                    // images collection for _id 42. An unlisted prefix leaves contentUri null.
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    } else if ("document" == type) {
                        contentUri = MediaStore.Files.getContentUri("external")
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return q(context, contentUri, selection, selectionArgs)
                } else if ("com.google.android.apps.photos.content" == uri.authority) {
                    // Return the remote address that is last part of URI
                    return uri.lastPathSegment
                } else if (A(uri)) {
                    // The file is copied into the cache dir first. The copy's plain filesystem
                    // path parses as a Uri with no scheme, so .path gives that path back
                    // unchanged. A failed copy returns null.
                    val externalFileUri = Uri.parse(s(uri, context) ?: return null)
                    return externalFileUri.path
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                return if ("com.google.android.apps.photos.content" == uri.authority) {
                    // Return the remote address that is last part of URI
                    uri.lastPathSegment
                } else if (A(uri)) {
                    val externalFileUri = Uri.parse(s(uri, context) ?: return null)
                    externalFileUri.path
                } else {
                    q(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
            // Document URIs whose authority matches none of the branches above also end here, with
            // the raw Uri path.
            return uri.path
        }

        // Method to copy a file from a URI to app's cache directory
        @JvmStatic
        fun s(uri: Uri?, context: Context?): String? {
            if (uri == null) return null
            var isVirtualDocument = context != null && DocumentsContract.isDocumentUri(context, uri)
            if (isVirtualDocument) {
                val cursor: Cursor? =
                    context!!.contentResolver.query(uri, arrayOf("flags"), null, null, null)
                if (cursor != null) {
                    val flags =
                        if (cursor.moveToFirst()) {
                            cursor.getInt(0)
                        } else {
                            0
                        }
                    cursor.close()
                    // FLAG_VIRTUAL_DOCUMENT in the provider's flags column decides whether the
                    // stream is opened through u rather than directly. A missing cursor or an empty
                    // result counts as not set. Non-document URIs never take the u path.
                    isVirtualDocument = flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
                } else {
                    isVirtualDocument = false
                }
            }
            // This second query asks for all columns, because only `_display_name` is read and the
            // column set varies by provider.
            val cursor = context!!.contentResolver
                .query(uri, null, null, null, null) ?: return null

            val nameIndex = cursor.getColumnIndex("_display_name")
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            // Only the last path component of the display name is kept, so a name such as
            // "a/b.txt" is stored as "b.txt".
            val file = File(context.cacheDir, File(name).name)
            try {
                cursor.close()
            } catch (ignore: Exception) {
            }
            // The canonical-path check rejects a name that resolves outside the cache dir, such as
            // "..". The separator suffix stops a sibling directory whose name starts with the
            // cache dir's name from passing.
            if (!file.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
                return null
            }
            var inputStream: InputStream? = null
            try {
                inputStream =
                    if (!isVirtualDocument) {
                        // A failure to open the stream is only logged. inputStream then stays
                        // null, and the `!!` below sends the copy into the NullPointerException
                        // branch.
                        context.contentResolver.openInputStream(uri)
                    } else {
                        u(context, uri, name)
                    }
            } catch (exception: Exception) {
                Log.e("Exception", "" + exception.message)
                exception.printStackTrace()
            }
            var fileOutputStream: FileOutputStream? = null
            try {
                // FileOutputStream truncates an existing cache file of the same name, so repeated
                // copies overwrite each other.
                fileOutputStream = FileOutputStream(file)
                val available = inputStream!!.available()
                // a zero-length buffer would never reach the end of the stream
                val buf = ByteArray(if (available > 0) Math.min(available, 1024 * 1024) else 1024 * 1024)
                var len: Int
                while ((inputStream.read(buf).also { len = it }) != -1) {
                    fileOutputStream.write(buf, 0, len)
                }
                inputStream.close()
                fileOutputStream.close()
            } catch (ex: NullPointerException) {
                // Either failure branch removes the partial file before returning null.
                file.delete()
                return null
            } catch (ex: Exception) {
                ex.printStackTrace()
                file.delete()
                return null
            } finally {
                // The streams were already closed on success. Closing them again in finally has no
                // effect then, and covers the failure paths.
                inputStream?.close()
                fileOutputStream?.close()
            }
            return file.path // return the path of file
        }

        @JvmStatic
        fun u(context: Context, uri: Uri?, originalPath: String?): FileInputStream? {
            var mimeType: String? = null
            var fileInputStream: FileInputStream? = null
            if (uri != null) {
                val resolver = context.contentResolver
                val fileExtension: String? = null
                if (com.bumptech.glide.d_2.m0(fileExtension)) {
                    try {
                        mimeType =
                            if (uri.scheme!! == "content") {
                                context.contentResolver.getType(uri)
                            } else {
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                    MimeTypeMap.getFileExtensionFromUrl(
                                        Uri.fromFile(File(uri.path!!)).toString(),
                                    ),
                                )
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If the type lookup throws, the type is guessed from the extension of
                        // originalPath instead.
                        mimeType =
                            if (com.bumptech.glide.d_2.m0(originalPath)) {
                                null
                            } else {
                                try {
                                    val type = MimeTypeMap.getFileExtensionFromUrl(originalPath)
                                    if (type != null) {
                                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
                                    } else {
                                        null
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    null
                                }
                            }
                    }
                }
                if (mimeType != null) {
                    // The MIME type acts as a filter pattern. The provider returns the concrete
                    // types it can stream, and only the first one is used.
                    val types = resolver.getStreamTypes(uri, mimeType)
                    if (types != null && types.isNotEmpty()) {
                        try {
                            fileInputStream = resolver.openTypedAssetFileDescriptor(uri, types[0], null)!!
                                .createInputStream()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (ex: NullPointerException) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
            return fileInputStream
        }

        @JvmStatic
        fun w(value: Long?) = value ?: 0L

        @JvmStatic
        fun d(path: String?): String? {
            if (com.bumptech.glide.d_2.m0(path)) return path
            if (path!!.startsWith("file://")) return path
            return "file://$path"
        }

        @JvmStatic
        fun <K, V> N(pair: Pair<K, V>): Map<K, V> {
            return Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun <K, V> a0(map: Map<K, V>): Map<K, V> {
            val firstEntry = map.entries.iterator().next()
            return Collections.singletonMap(firstEntry.key, firstEntry.value)
        }

        @JvmStatic
        fun j(context: Context, label: String?, text: String?): Boolean {
            var label = label
            if (com.bumptech.glide.d_2.m0(text)) return false
            label = if (com.bumptech.glide.d_2.m0(label)) "ExampleLabel" else label
            val cm =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText(label, text)
            if (cm != null) {
                cm.setPrimaryClip(clipData)
                return true
            }
            return false
        }

        @JvmStatic
        fun <T> l(block: suspend () -> T, completion: Continuation<T>): Continuation<Unit> {
            return block.createCoroutineUnintercepted(completion)
        }

        @JvmStatic
        fun <R, T> m(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        fun <T> z(continuation: Continuation<T>): Continuation<T> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun v(value: Int?): Int {
            return value ?: 0
        }

        @JvmStatic
        fun O(): ThreadPoolExecutor {
            return ThreadPoolExecutor(
                0 /* core thread count */,
                1 /* max thread count */,
                30L,
                TimeUnit.SECONDS,
                LinkedBlockingQueue(),
                NamedThreadFactory("firebase-iid-executor"),
            )
        }

        @JvmStatic
        fun b(threadFactoryFlag: Boolean): ExecutorService {
            val factory = androidx.work.c_2(threadFactoryFlag)
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory,
            )
        }

        // # copy bytes
        @JvmStatic
        fun W(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            stream.use { input ->
                output.use {
                    val buffer = ByteArray(4 * 1024)
                    while (true) {
                        val read = input.read(buffer, 0, buffer.size)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }

            return output.toByteArray()
        }

        /** Round the given double to n decimal places  */
        @JvmStatic
        fun X(value: Double, decimalPoints: Int): Double {
            if (decimalPoints < 0) {
                throw IllegalArgumentException()
            }
            val bigD = BigDecimal(value)
            return bigD.setScale(decimalPoints, RoundingMode.HALF_UP).toDouble()
        }

        @JvmStatic
        fun Y(context: Context, listener: DialogListener?) {
            // The dialog is created with the first context and listener, and is reused on later
            // calls from the same context, whose other listeners are ignored. Another context gets
            // a new dialog, so a finished activity is not kept.
            if (e == null || (e!!.context as ContextWrapper).baseContext !== context) {
                e = rd.h_2(
                    context,
                    true,
                    listener,
                    androidx.compose.ui.graphics.colorspace.e_2(1),
                )
            }
            // If show fails, the error is logged and the dialog is dismissed. Neither failure
            // reaches the caller.
            try {
                if (!e!!.isShowing) {
                    e!!.show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                try {
                    e?.dismiss()
                } catch (ex2: Exception) {
                    ex2.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun P(
            canvas: t_2,
            textLayout: h0_2,
        ) {
            val layoutInput = textLayout.a_2
            // Clipping happens only when textLayout.d() is true and layoutInput.f is not 3. In
            // that case canvas.f() is called, and canvas.q() in the finally block always pairs
            // with it, even if drawing throws.
            val shouldClip = textLayout.d() && layoutInput.f != 3
            if (shouldClip) {
                val size = textLayout.c
                val height = TextUnitConverter.height(size)
                // The clip rectangle starts at offset 0 and spans the upper 32 bits of
                // textLayout.c as its width, with the height from TextUnitConverter.
                val clipBounds = f_2.l(
                    0L,
                    androidx.compose.foundation.text.selection.a.g((size shr 32).toInt(), height),
                )
                canvas.f()
                t_2.m(canvas, clipBounds)
            }
            val spanStyle = layoutInput.b.a_2
            // Missing decoration, shadow or draw style fall back to fixed values, so m_2.h and
            // m_2.g always receive non-null arguments.
            val textDecoration =
                spanStyle.m ?: i_2.b
            val shadow = spanStyle.n ?: y0_2.d
            val drawStyle =
                spanStyle.p ?: androidx.compose.ui.graphics.drawscope.i_2.a
            try {
                val brush = spanStyle.a()
                val textForegroundStyle = spanStyle.a_2
                // A non-null spanStyle.a() is drawn with an alpha taken from the foreground style,
                // or 1.0 when that style equals k_2.a. Otherwise the text is drawn with the
                // style's color, or w_2.b for k_2.a.
                if (brush != null) {
                    val alpha =
                        if (textForegroundStyle != k_2.a) {
                            textForegroundStyle.b()
                        } else {
                            1.0f
                        }
                    m_2.h(
                        textLayout.b,
                        canvas,
                        brush,
                        alpha,
                        shadow,
                        textDecoration,
                        drawStyle,
                    )
                } else {
                    val color =
                        if (textForegroundStyle != k_2.a) {
                            textForegroundStyle.a()
                        } else {
                            w_2.b
                        }
                    m_2.g(
                        textLayout.b,
                        canvas,
                        color,
                        shadow,
                        textDecoration,
                        drawStyle,
                    )
                }
            } finally {
                if (shouldClip) {
                    canvas.q()
                }
            }
        }

        @JvmStatic
        fun R(m: AbstractMap<*, *>) {
            com.bumptech.glide.d_2.u0("Printing out entire Hashmap:\n")
            for ((key, value) in m.entries) {
                val keyText = key?.toString() ?: "null"
                val valueText = value?.toString() ?: "null"
                com.bumptech.glide.d_2.u0("$keyText, $valueText")
            }

            com.bumptech.glide.d_2.u0("\nEnd printing out Hashmap:")
        }

        @JvmStatic
        fun h(o1: Array<*>?, o2: Array<*>?): Boolean {
            if (o1 === o2) return true
            if (o1 == null || o2 == null) return false
            if (o1.size != o2.size) return false

            for (i in o1.indices) {
                val item1 = o1[i]
                val item2 = o2[i]

                // Identical references, including two nulls, count as equal without any further
                // check.
                if (item1 === item2) continue

                if (item1 == null || item2 == null) return false

                if (item1 is Array<*> && item2 is Array<*>) {
                    if (!h(item1, item2)) return false
                } else if (item1 is ByteArray && item2 is ByteArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is ShortArray && item2 is ShortArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is IntArray && item2 is IntArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is LongArray && item2 is LongArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is FloatArray && item2 is FloatArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is DoubleArray && item2 is DoubleArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is CharArray && item2 is CharArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 is BooleanArray && item2 is BooleanArray) {
                    if (!item1.contentEquals(item2)) return false
                } else if (item1 != item2) {
                    return false
                }
            }

            return true
        }
    }
}
