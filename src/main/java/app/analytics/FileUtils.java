/*
 * Helpers for local files: saving bitmaps and temp files in the app cache, rendering PDF pages to
 * bitmaps, hashing files, and checking extensions and size limits. The Uri path either resolves a
 * content or document Uri to a file path or copies the content into cache/documents. That copy
 * runs getFileName, then createUniqueFile in getDocumentsDir, then writeUriToFile, and each step
 * can end in null. Errors are mostly printed or logged, and callers get null or false back instead
 * of an exception.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * File Related utilities
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    private static final boolean DEBUG = false;

    private static final String CONTENT = "content";
    private static final String FILE = "file";
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB); the next limit is 8 MiB = 8,388,608 bytes.
     */
    public static final  Long MAX_FILE_SIZE = (1024L * 1024L) * 10L;
    public static final  Long MAX_IMAGE_SIZE = (1024L * 1024L) * 8L;
    /**
     * Used by isImageFileExtension; the list that also has "webp" is used by isImageFile.
     */
    public static String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png"};
    public static String[] IMAGE_EXTENSIONS_WITH_WEBP = {"jpg", "jpeg", "png", "webp"};

    private static final String[] validDocumentFileExtension = {"doc", "docx", "pdf"};

    /**
     * MediaStore-style column that some providers fill with a file path; getDataColumn and
     * getFilePath query it.
     */
    private static final String DATA = "_data";
    private static final String DOCUMENTS_DIR = "documents";

    /**
     * Writes the bitmap as a JPEG at quality 60 to the cache dir under a random UUID name and
     * returns the absolute path, or null when context or bitmap is null.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        String cachedFilePath = null;
        if (context == null || bitmap == null) {
            return cachedFilePath;
        }
        try {
            String fileName = UUID.randomUUID().toString() + ".jpg";
            File file = new File(context.getCacheDir(), fileName);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
            byte[] byteArray = bytes.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                cachedFilePath = file.getAbsolutePath();
                fos.write(byteArray);
                fos.flush();
            } finally {
                fos.close();
            }
            // The caller's bitmap is recycled after a successful write, so it must not be drawn
            // again once this returns.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cachedFilePath;
    }

    /**
     * Adding 0x100 forces two hex digits per byte: 0x0A becomes 0x10A, "10a", then "0a". The
     * current time in milliseconds is then appended and the whole string is uppercased, so one
     * digest gives a different string on each call.
     */
    private static String toHexString(byte[] buf) {
        StringBuilder strBuf = new StringBuilder();
        for (byte b : buf) {
            strBuf.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
        }
        strBuf.append(System.currentTimeMillis());
        return strBuf.toString().toUpperCase();
    }

    /**
     * Opens the file read-only for PdfRenderer. If the renderer can't be built, the descriptor is
     * closed before rethrowing. An IOException, including a missing file, gives null, while a
     * RuntimeException reaches the caller.
     */
    public static PdfRenderer openPdfRenderer(File file) {
        try {
            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            try {
                return new PdfRenderer(fileDescriptor);
            } catch (IOException | RuntimeException e) {
                fileDescriptor.close();
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Renders every page into its own white-backed ARGB_8888 bitmap. The renderer is closed in the
     * finally block, so callers can't use it afterwards. If a page fails, the pages done so far
     * are returned.
     */
    public static ArrayList<Bitmap> renderPdfPages(Context context, PdfRenderer pdfRenderer) {
        ArrayList<Bitmap> pageBitmaps = new ArrayList<>();
        PdfRenderer.Page page = null;

        try {
            int numPages = pdfRenderer.getPageCount();

            for (int i = 0; i < numPages; i++) {
                page = pdfRenderer.openPage(i);
                int density = context.getResources().getDisplayMetrics().densityDpi;
                // The scale is integer-divided: at 420 dpi, 420 / 72 = 5, so a 612x792 pt page
                // becomes 3060x3960 px. Below 72 dpi the scale is 0, createBitmap throws, and the
                // catch returns the list as it stands.
                int width = (density / 72) * page.getWidth();
                int height = (density / 72) * page.getHeight();

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The page renders over the existing pixels, so this white fill shows through
                // wherever the page draws nothing.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, new Paint());
                page.render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pageBitmaps.add(bitmap);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage. Setting page to null stops the finally block from closing it
                // a second time.
                page.close();
                page = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (page != null) {
                    page.close();
                }
                if (pdfRenderer != null) {
                    pdfRenderer.close(); // Don't forget to close the renderer when done
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return pageBitmaps;
    }

    /**
     * Copies the content behind the Uri into cache/documents under a non-clashing name and returns
     * that path. Returns null for null input, when no usable name is found, when the copy fails,
     * or when an exception is logged.
     */
    public static String copyFiletoAppDirectory(@NonNull Context context, Uri uri) {
        String filePath = null;
        if (context == null || uri == null) {
            return filePath;
        }
        try {
            String fileName = getFileName(context, uri);
            // createUniqueFile returns null for a null, empty, "." or ".." name, and then nothing
            // is copied.
            File targetFile = createUniqueFile(fileName, getDocumentsDir(context));
            if (targetFile != null) {
                filePath = writeUriToFile(context, uri, targetFile.getAbsolutePath());
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("copyFiletoAppDirectory", e.getMessage(), e);
        }
        return filePath;
    }

    /**
     * createTempFile adds random characters after the "JPEG_<yyyyMMdd_HHmmss>_" prefix, so two
     * calls in the same second still get separate files. Returns null if creation fails.
     */
    public static File createImageFile(Context context)  {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getCacheDir();
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createImageFile", e.getMessage(), e);
            e.printStackTrace();
        }
        return image;
    }
    /**
     * Same as createImageFile, but the prefix is the literal "extension_" plus the timestamp and
     * the suffix is "." + extension. Failures are logged under the name "createImageFile".
     */
    public static File createTempFileWithExtension(Context context, String extension)  {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "extension_" + timeStamp;
        File storageDir = context.getCacheDir();
        File image = null;
        try {
            image = File.createTempFile(imageFileName, "." +extension, storageDir);
        } catch (IOException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("createImageFile", e.getMessage(), e);
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Feeds the file into MD5 in 1 KB chunks and returns toHexString of the digest, which ends
     * with a timestamp. Any exception, such as a missing file, is swallowed and gives null.
     */
    public static String getMd5Hash(String filename) {
        InputStream fis = null;
        try {
            fis = new FileInputStream(filename);

            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead = 0;

            // read returns -1 at end of stream, which ends the loop; the > 0 check keeps that -1
            // out of update.
            while (numRead != -1) {
                numRead = fis.read(buffer);
                if (numRead > 0)
                    complete.update(buffer, 0, numRead);
            }
            return toHexString(complete.digest());
        } catch (Exception e) {
        } finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
         return null;
    }

    /**
     * @param filename  The filename to check for
     * @param directory The directory to create the file in
     * @return the newly created file with a name not yet used in the directory, or null if it could not be created
     */
    private static File createUniqueFile(String filename, File directory) {
        if (filename == null)
            return null;
        // Keeps only the last path segment, so "dir/report.pdf" becomes "report.pdf" and the file
        // stays directly in the given directory.
        filename = new File(filename).getName();
        if (filename.isEmpty() || ".".equals(filename) || "..".equals(filename))
            return null;
        File file = new File(directory, filename);

        if (file.exists()) {

            // Now extract the file name and extension
            String fileName = filename;
            String extension = "";

            // A dot at index 0 isn't treated as an extension, so ".env" becomes ".env(1)".
            // "report.pdf" becomes "report(1).pdf", then "report(2).pdf" if that one exists too.
            int dotPosition = filename.lastIndexOf('.');
            if (dotPosition > 0) {
                fileName = filename.substring(0, dotPosition);
                extension = filename.substring(dotPosition);
            }

            // Add numbers to the file name until no conflict is found
            int number = 0;
            while (true) {
                number++;

                String fileNameAttempt = fileName + "(" + number + ")" + extension;
                file = new File(directory, fileNameAttempt);

                if (!file.exists()) {
                    break;
                }
            }
        }
        try {
            // createNewFile returns false if the name was taken after the exists() check; that
            // case gives null rather than reusing the file.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, e);
            return null;
        }

        refreshFolder(directory);
        return file;
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     * @return The value of the _data column, which is typically a file path.
     */
    private static String getDataColumn(@Nullable Context context, Uri uri) {
        Cursor cursor = null;
        final String[] projection = {DATA};
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Reads only the first row. getColumnIndexOrThrow throws IllegalArgumentException
                // if the provider lacks the column, and that exception reaches the caller.
                final int index = cursor.getColumnIndexOrThrow(DATA);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Creates cache/documents if it is absent and returns it; the refreshFolder calls do nothing.
     */
    private static File getDocumentsDir(@NonNull Context mContext) {
        File file = new File(mContext.getCacheDir(), DOCUMENTS_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        refreshFolder(mContext.getCacheDir());
        refreshFolder(file);
        return file;
    }
    /**
     * Returns the text after the last dot: "photo.JPG" gives "JPG" and "a.tar.gz" gives "gz". No
     * dot, or only a leading dot, gives "*".
     */
    public static String getFileExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex > 0) {
            return fileName.substring(dotIndex + 1);
        } else {
            return "*";
        }
    }

    /**
     * Without a MIME type, the name comes from the resolved file path or, failing that, from the
     * last segment of the Uri string. With a MIME type, it comes from the DISPLAY_NAME column of
     * the first query row. A null cursor gives null.
     */
    private static String getFileName(@NonNull Context context, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        String filename = null;

        if (mimeType == null) {
            String path = getFilePath(context, uri);
            if (path == null) {
                filename = getNameFromPath(uri.toString());
            } else {
                File file = new File(path);
                filename = file.getName();
            }
        } else {
            Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
            if (returnCursor != null) {
                try {
                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    filename = returnCursor.getString(nameIndex);
                } finally {
                    returnCursor.close();
                }
            }
        }
        return filename;
    }

    public static String getNameFromPath(String path) {
        if (path == null) {
            return null;
        }
        // With no '/' the whole string is returned, and a trailing '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @SuppressLint("NewApi")
    public static String getFilePath(Context context, Uri uri) {
        // DocumentProvider
        if (context != null && DocumentsContract.isDocumentUri(context, uri)) {
            if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id carries the file path directly after its four-character prefix.
                if (id != null && id.startsWith("raw:")) {
                    return id.substring(4);
                }
                String[] contentUriPrefixesToTry = new String[]{
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"
                };
                for (String contentUriPrefix : contentUriPrefixesToTry) {
                    try {
                        // Long.valueOf throws NumberFormatException for a non-numeric id. That is
                        // caught per prefix, so each of the three download tables is tried in
                        // order.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
                        String path = getDataColumn(context, contentUri);
                        if (path != null) {
                            return path;
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // When no downloads table yields a path, the content is copied into the cache
                // documents dir and that copy's path is returned (null when the copy fails).
                String filePath = null;
                File targetFile = createUniqueFile(getFileName(context, uri), getDocumentsDir(context));
                if (targetFile != null) {
                    filePath = writeUriToFile(context, uri, targetFile.getAbsolutePath());
                }
                return filePath;
            }
            // For other document providers the Uri path is the default, and for the content scheme
            // it is replaced by column 0 (_data) of the first row.
            String path = uri.getPath();
            if (CONTENT.equals(uri.getScheme())) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{DATA}, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        path = cursor.getString(0);
                    } finally {
                        cursor.close();
                    }
                }
            }
            return path;
        }
        // With a null context only "file" Uris resolve; other schemes give null.
        if (context != null && CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri);
        }
        if (FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String writeUriToFile(@NonNull Context mContext, Uri uri, String filePath) {
        InputStream is = null;
        BufferedOutputStream bos = null;
        try {
            is = mContext.getContentResolver().openInputStream(uri);
            // append=false truncates, so a reused path never keeps stale bytes. A read or write
            // error gives null rather than the path of a partial or empty file.
            OutputStream os = new FileOutputStream(filePath, false);
            bos = new BufferedOutputStream(os);
            byte[] data = new byte[1024];
            int read;
            // Copies in 1 KB chunks until end of stream.
            while ((read = is.read(data)) != -1) {
                bos.write(data, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            filePath = null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (bos != null) {
                    // Closing the buffered stream flushes its last buffered bytes to the file.
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                filePath = null;
            }
        }
        return filePath;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Placeholder for refreshing folder contents; does nothing.
     *
     * @param outputFile Folder Path
     */
    private static void refreshFolder(File outputFile) {
    }

    /**
     * Case-insensitive suffix match on the bare extension, so "photo.WEBP" and "a.JpG" both match.
     */
    public static boolean isImageFile(String filePath) {
        for (String fileExt : IMAGE_EXTENSIONS_WITH_WEBP) {
            if (filePath.toLowerCase().endsWith(fileExt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same suffix test for "doc", "docx" and "pdf"; "x.DOCX" matches.
     */
    public static boolean isDocumentFile(String filePath) {
        for (String fileExt : validDocumentFileExtension) {
            if (filePath.toLowerCase().endsWith(fileExt)) {
                return true;
            }
        }
        return false;
    }
    public static boolean isImageFileExtension(String filePath) {
        for (String fileExt : IMAGE_EXTENSIONS) {
            if (filePath.toLowerCase().endsWith(fileExt)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFileSizeWithinLimit(String filePath, Long fileSize) {
        File file = new File(filePath);
        // File.length() is 0 for a path that doesn't exist, so a missing file counts as within the
        // limit. A null fileSize throws NullPointerException on unboxing.
        if (file.length() <= fileSize) {
            return true;
        }
        return false;
    }
}
