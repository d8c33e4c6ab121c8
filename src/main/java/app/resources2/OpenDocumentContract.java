/*
 * Builds a request to open one local document limited to the given MIME types, returning its Uri
 * or null.
 */
package app.resources2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;

public class OpenDocumentContract extends ActivityResultContract<String[], Uri> {
  @Override
  public Intent createIntent(Context context, String[] input) {
    return new Intent(Intent.ACTION_OPEN_DOCUMENT)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, input)
        .putExtra(Intent.EXTRA_LOCAL_ONLY, true);
  }

  @Override
  public Uri parseResult(int resultCode, Intent intent) {
    return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
  }
}
