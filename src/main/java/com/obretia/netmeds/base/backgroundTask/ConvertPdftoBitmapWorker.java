/*
 * Runs as a background WorkManager job that turns a PDF, named by a URI in its input data, into
 * page images saved in the cache. doWork reads the limits and the URI, resolves a file path, opens
 * a PdfRenderer, and asks checkPageLimit for a status. Only status 0 goes on to
 * renderPagesToFilePaths, and the renderer is closed in a finally block on every branch. Each
 * success result carries STATUS, with FILE_PATH_ARR null unless pages were rendered, and any
 * exception that escapes ends the job with failure and no output data.
 */
package com.obretia.netmeds.base.backgroundTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.util.ArrayList;

import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;

public class ConvertPdftoBitmapWorker extends Worker {

    Context context;

    public ConvertPdftoBitmapWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    // 3: too many pages together with the existing prescriptions, 2: the PDF alone has too many pages, 0: within the limit
    private int checkPageLimit(int maxCount, int prescriptionSize, int pageCount) {
        // The combined check runs first and only when prescriptions already exist, so 3 wins when
        // both limits are exceeded; maxCount 5, prescriptionSize 2, pageCount 6 gives 3, and
        // prescriptionSize 0 with pageCount 6 gives 2. With doWork's default maxCount of 0, any
        // PDF that has pages gives 2.
        if (prescriptionSize > 0 && prescriptionSize + pageCount > maxCount) {
            return 3;
        }
        if (pageCount > maxCount) {
            return 2;
        }
        return 0;
    }

    private String[] renderPagesToFilePaths(PdfRenderer pdfRenderer) {
        // Stays null when rendering throws before any page is saved or yields no pages, so callers
        // must expect a null array even with status 0.
        String[] filePaths = null;

        try {
            ArrayList<Bitmap> pdfImageList = FileUtils.renderPdfPages(context, pdfRenderer);

            if (pdfImageList.size() > 0) {
                filePaths = new String[pdfImageList.size()];

                int i = 0;
                for (Bitmap bitmap : pdfImageList) {
                    String filePath = FileUtils.saveBitmapToCache(this.context, bitmap);
                    filePaths[i] = filePath;
                    // Each bitmap is recycled right after it is saved, which frees its pixels
                    // before the next page is handled.
                    bitmap.recycle();
                    i++;
                }
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown; if a save fails partway, the array comes back with
            // the later slots still null.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("convertPdftoBitmaps", e.getMessage(), e);
        }

        return filePaths;
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            int maxCount = getInputData().getInt("PDF_MAX_COUNT", 0);
            int prescriptionSize = getInputData().getInt("CURRENT_PRESCRIPTION_SIZE", 0);

            String uriStr = getInputData().getString("PDF_URI");
            Uri uri = Uri.parse(uriStr);

            String filePath = FileUtils.getFilePath(this.context, uri);

            PdfRenderer pdfRenderer = FileUtils.openPdfRenderer(new File(filePath));
            try {
                int status = checkPageLimit(maxCount, prescriptionSize, pdfRenderer.getPageCount());
                if (status == 0) {
                    String[] filePathArr = renderPagesToFilePaths(pdfRenderer);
                    Data data = new Data.Builder().putInt("STATUS", status).putStringArray("FILE_PATH_ARR", filePathArr).build();
                    return ListenableWorker.Result.success(data);
                } else {
                    Data data = new Data.Builder().putInt("STATUS", status).putStringArray("FILE_PATH_ARR", null).build();
                    return ListenableWorker.Result.success(data);
                }
            } finally {
                pdfRenderer.close();
            }

        } catch (Exception e) {
            return ListenableWorker.Result.failure();
        }
    }
}
