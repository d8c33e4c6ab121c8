/*
 * Writes the PDF the user chose to save into the destination returned by the system document
 * picker. PdfPreviewBottomSheetDialog launches the picker with a fresh instance that holds the
 * source file and the sheet. onResult then copies the file's bytes to the picked Uri through the
 * sheet's ContentResolver and reports success, or the I/O error, in a toast.
 */
package com.obretia.netmeds.base.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.obretia.netmeds.base.ActivityResultHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.io.CloseableKt;

import app.resources2.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class SaveResultCallback implements ActivityResultHelper.ActivityResultListener<ActivityResult> {
    final File file;
    /**
     * Supplies the context for the ContentResolver and the toasts, so the sheet must still be
     * attached when the result arrives; requireContext throws otherwise.
     */
    final PdfPreviewBottomSheetDialog dialog;

    SaveResultCallback(File file,PdfPreviewBottomSheetDialog dialog){
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A cancelled picker or missing result data returns without writing anything.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                File file = this.file;
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    try {
                        Uri destinationUri = data.getData();
                        // With no destination Uri, nothing is written and no toast appears.
                        if (destinationUri != null) {
                            OutputStream outputStream = dialog.requireContext().getContentResolver().openOutputStream(destinationUri);
                            try {
                                // Copies in 1024-byte chunks: a 2500-byte file takes reads of
                                // 1024, 1024 and 452 bytes, and the next read returns -1, which
                                // ends the loop.
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    } else if (outputStream != null) {
                                        outputStream.write(buffer, 0, read);
                                    }
                                }
                            } catch (Throwable th) {
                                // closeFinally closes the stream and attaches any close failure to
                                // the original throwable before it is rethrown.
                                CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(outputStream, null);
                            // Reached only after the copy has finished and the output stream has
                            // closed without error.
                            Toast.makeText(dialog.requireContext(), dialog.requireContext().getString(ResourceIds.text_saved_successfully), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStream, null);
                } catch (IOException e) {
                    // A missing source file or a write failure ends up here; the toast shows the
                    // localized message, or toString when there is none.
                    e.printStackTrace();
                    String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
                    Toast.makeText(dialog.requireContext(), message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
