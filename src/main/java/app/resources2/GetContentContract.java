/*
 * Builds a request asking another app for one item of a given MIME type, and turns the reply into
 * a single Uri or null.
 */
package app.resources2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;

public class GetContentContract extends ActivityResultContract<String, Uri> {
  @Override
  public Intent createIntent(Context context, String input) {
    return new Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setAction(Intent.ACTION_GET_CONTENT)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        .setType(input);
  }

  @Override
  public Uri parseResult(int resultCode, Intent intent) {
    // A cancelled result or a missing Intent yields null; otherwise getData, which may itself be
    // null.
    return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
  }
}
