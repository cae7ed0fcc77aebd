/*
 * Gives the app's storage directories and the small file chores built on them. The two cache
 * directories feed sizeCache and delCache, which walk them recursively. The other helpers are
 * single calls that share no state. Every method is static and the class can't be instantiated.
 */
package com.sellavio.app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Directories of the app and small file reads and writes.
 */
public class FileHelper {

    private FileHelper() {
    }

    /**
     * Private files of the app; StorageControl keeps its objects here.
     */
    public static File getInternalDataDir(Context context) {
        return context.getFilesDir();
    }

    /**
     * The app's private cache. sizeCache and delCache always include it, and getUsableCacheDir
     * falls back to it.
     */
    public static File getInternalCacheDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * The external cache directory when the storage is mounted, else the internal one.
     */
    public static File getUsableCacheDir(Context context) {
        File dir = null;
        // The external cache is tried only when the storage state is mounted; getExternalCacheDir
        // may still give null, which the return below covers.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * Writes data to file, replacing it; false when the write fails.
     */
    public static boolean saveByteData(byte[] data, File file) {
        FileOutputStream fos = null;
        try {
            // Opening the stream empties an existing file before anything is written.
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return true;
        } catch (IOException e) {
            // Only a failed open or write gives false; a failure to close is printed below and
            // leaves the result as it was.
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static byte[] inputStreamToByte(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream; the whole
        // content ends up in memory.
        byte[] buffer = new byte[4096];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    /**
     * The file path behind a file:// or content:// uri; null when there is none (null uri, or a
     * content row without a path).
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Scheme checks ignore case; a file uri's path is returned as it is, without asking the
        // resolver.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // Asks the provider for its DATA column; getColumnIndexOrThrow throws
            // IllegalArgumentException when the cursor has no such column, and a cursor with no
            // rows falls through to null.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    // Closed in finally, so it is closed after the return above as well.
                    cursor.close();
                }
            }
        }
        // Any other scheme, a null cursor or an empty cursor ends here.
        return null;
    }

    /**
     * Bytes held in the internal cache and in the usable (external) cache.
     */
    public static long sizeCache(Context context) {
        long size = sizeOf(getInternalCacheDir(context));
        File usable = getUsableCacheDir(context);
        // When no external cache is usable, getUsableCacheDir returns the internal directory
        // itself; this check keeps those bytes from being counted twice.
        if (!usable.equals(getInternalCacheDir(context))) {
            size += sizeOf(usable);
        }
        return size;
    }

    /**
     * Deletes everything inside both cache directories; the directories stay.
     */
    public static void delCache(Context context) {
        deleteChildren(getInternalCacheDir(context));
        // When no external cache is usable, both calls get the same directory, and the second call
        // finds it already empty.
        deleteChildren(getUsableCacheDir(context));
    }

    private static long sizeOf(File file) {
        // A file gives its length; a directory sums its children recursively.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null for a missing or unreadable directory, which then counts as 0
        // bytes.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a directory that still
                // has entries; a plain file has nothing to list and is deleted at once.
                deleteChildren(child);
                child.delete();
            }
        }
    }
}
