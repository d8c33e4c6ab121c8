/*
 * Static helpers for views and styled text. They parse doubles, style a substring, build bulleted
 * span lists, convert dp to pixels, debounce EditText input, reverse-geocode a point, load avatars
 * through Glide and toggle visibility with a fade. The three bullet builders join the list with
 * "\n" and walk it with the same cursor arithmetic, so span ranges line up with the joined text.
 * The debounce listener keeps its pending handler token in the EditText's tag, keyed by the view's
 * own id. Each `$default` method fills in the parameters whose bit is set in mask before
 * delegating.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.config.AppConfig;
import app.resources2.DrawableResources;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class UiExtensionsKt {
    /**
     * Null, empty or unparsable input gives defaultValue. For example, "2.5" gives 2.5 and "abc"
     * gives the default.
     */
    public static final double parseDoubleOrDefault(String value, double defaultValue) {
        Double parsed;
        if (!(value == null || value.length() == 0) && (parsed = StringsKt.toDoubleOrNull(value)) != null) {
            return parsed.doubleValue();
        }
        return defaultValue;
    }

    /**
     * Bit 1 of mask replaces defaultValue with 0.0.
     */
    public static double parseDoubleOrDefault$default(String value, double defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = 0.0d;
        }
        return parseDoubleOrDefault(value, defaultValue);
    }

    /**
     * Bolds or italicizes the first case-sensitive match of string, using the typeface's style,
     * and colors it. If there is no match, the text is returned unstyled.
     */
    public static final SpannableStringBuilder styleSubstring(
            String text,
            String string,
            Typeface typeface,
            String textColor) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        Intrinsics.checkNotNullParameter(typeface, "font");
        Intrinsics.checkNotNullParameter(textColor, "textColor");

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        // For text "Pay 100 now" and string "100", start is 4 and end is 7. A miss gives -1, and
        // then no spans are set.
        int start = StringsKt.indexOf(text, string, 0, false);
        int end = start + string.length();
        if (start != -1) {
            spannable.setSpan(
                    new StyleSpan(typeface.getStyle()),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor(textColor)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Finds the first TextView child whose text equals the toolbar title, loads the named asset
     * font into it and sets its size. If no child matches, the toolbar is left unchanged.
     */
    public static final void applyTitleFont(Toolbar toolbar, String name) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (Intrinsics.areEqual(textView.getText(), toolbar.getTitle())) {
                    // The typeface is read from assets on every call, and a missing asset file
                    // makes createFromAsset throw.
                    Typeface createFromAsset = Typeface.createFromAsset(textView.getContext().getAssets(), name);
                    textView.setTypeface(createFromAsset);
                    // The single-argument setTextSize is in scaled pixels, so 18 follows the
                    // user's font scale.
                    textView.setTextSize(18.0f);
                    // Stops after the first match, so other children whose text equals the title
                    // are left as they are.
                    return;
                }
            }
        }
    }

    /**
     * Each text change cancels the previously posted action and posts a new one delayMillis later.
     * Only the last edit within the window runs action.
     */
    public static final void addDebouncedTextListener(final EditText editText, final long delayMillis, final Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The token lives in the view's tag under the view's own id. It is absent,
                    // giving 0, until the first post.
                    Object tag = editText.getTag(editText.getId());
                    Integer storedToken = tag instanceof Integer ? (Integer) tag : null;
                    int intValue = storedToken != null ? storedToken.intValue() : 0;
                    Handler handler = editText.getHandler();
                    if (handler != null) {
                        // Handler tokens are matched by identity, so cancel with the stored token object.
                        handler.removeCallbacksAndMessages(storedToken != null ? storedToken : Integer.valueOf(intValue));
                    }
                    // With no handler (for example, before the view is attached), nothing is
                    // posted and the old counter value is stored back.
                    Integer token = Integer.valueOf(intValue);
                    Handler handler2 = editText.getHandler();
                    if (handler2 != null) {
                        // The counter goes up by one per posted change, for example 0, 1, 2, and
                        // the new Integer becomes the token for the next cancel.
                        intValue++;
                        token = Integer.valueOf(intValue);
                        HandlerCompat.postDelayed(handler2, new DebounceRunnable(action, editable),
                                token, delayMillis);
                    }
                    editText.setTag(editText.getId(), token);
                } catch (Exception e) {
                    // On any failure, action runs at once without debouncing, and the exception is
                    // sent to the crash reporter.
                    action.invoke(editable);
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                            "SearchDebounce",
                            e.toString(),
                            e);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Truncates toward zero: 3 dp at density 2.625 is 7.875, giving 7.
     */
    public static final int dpToPixelsWithMetrics(int dp, DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Passes the first address found, or null, to callback. From API 33 the lookup goes through
     * the asynchronous listener. Older versions make the synchronous call on the calling thread.
     */
    public static final void reverseGeocode(Geocoder geocoder, double latitude, double longitude,
                                            Function1<? super Address, Unit> callback) {
        Intrinsics.checkNotNullParameter(geocoder, "<this>");
        Intrinsics.checkNotNullParameter(callback, "address");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocation(latitude, longitude, 1, list -> deliverFirstAddress(callback, list));
            return;
        }
        try {
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // A null or empty result list gives null.
            callback.invoke(fromLocation != null ? (Address) CollectionsKt.firstOrNull(fromLocation) : null);
        } catch (Exception e) {
            // Any exception on the synchronous path is turned into a null address.
            callback.invoke(null);
        }
    }

    private static final void deliverFirstAddress(
            Function1 callback, List it) {
        Intrinsics.checkNotNullParameter(callback, "$address");
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty result list gives null.
        callback.invoke(CollectionsKt.firstOrNull(it));
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so it rounds: 3 dp at
     * density 2.625 is 7.875 plus 0.5, giving 8.
     */
    public static final int floatDpToPixels(float dp) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Same rounding as floatDpToPixels, for an integer dp.
     */
    public static final int dpToPixels(int dp) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Returns null unless exc is a retrofit2.HttpException that yields a non-null response() and
     * errorBody().
     */
    public static final String extractServerErrorMessage(Exception exc) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(exc, "<this>");
        retrofit2.HttpException serverException = exc instanceof retrofit2.HttpException ? (retrofit2.HttpException) exc : null;
        retrofit2.Response response = serverException != null ? serverException.response() : null;
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        if (errorBody != null) {
            // An OkHttp response body can be read only once, so the text is no longer in the
            // exception after this call.
            return errorBody.string();
        }
        return null;
    }

    /**
     * Loads a circle-cropped avatar at immediate priority. The same gender drawable is the
     * placeholder, the error image and the model used when the URL is missing.
     */
    public static final void loadUserAvatar(ImageView imageView,
                                            String imageUrl,
                                            String gender) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        int defaultGender = DrawableResources.ic_unspec_nodata_icon;
        // Gender is matched ignoring case. A null or unknown value keeps the unspecified drawable.
        if (StringsKt.equals(gender, "male", true)) {
            defaultGender = DrawableResources.ic_man_icon;
        } else if (StringsKt.equals(gender, "female", true)) {
            defaultGender = DrawableResources.ic_woman_icon;
        } else if (StringsKt.equals(gender, "others", true)) {
            defaultGender = DrawableResources.ic_other_gender;
        }

        int finalDefaultGender = defaultGender;
        BaseRequestOptions<?> options =
                new RequestOptions()
                        .circleCrop()
                        .placeholder(finalDefaultGender)
                        .error(finalDefaultGender)
                        .priority(Priority.IMMEDIATE);

        Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
        RequestOptions glideOptions = (RequestOptions) options;

        Object model;
        // A non-empty imageUrl is a path appended to a configured base URL. A null or empty one
        // loads the drawable resource id directly.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            String safeImageUrl = imageUrl == null ? "" : imageUrl;
            model = createAvatarModel(imageView, safeImageUrl);
        } else {
            model = finalDefaultGender;
        }

        // Glide ties the request to the ImageView's lifecycle and puts the result into that same
        // view.
        Glide.with(imageView)
                .load(model)
                .apply(glideOptions)
                .into(imageView);
    }

    private static com.bumptech.glide.load.model.GlideUrl createAvatarModel(
            ImageView _this_loadEHRUserProfileImage,
            String imagePath) {
        // Headers come from a lambda that Glide calls for the request, so they are read from
        // preferences then, not when the model is built.
        return new com.bumptech.glide.load.model.GlideUrl(AppConfig.getInstance().getProperty("EHR_User_image_url") + imagePath,
                () -> provideHeaders(_this_loadEHRUserProfileImage));
    }

    private static Map provideHeaders(ImageView _this_loadEHRUserProfileImage) {
        Intrinsics.checkNotNullParameter(_this_loadEHRUserProfileImage, "$this_loadEHRUserProfileImage");
        // Uses the header map stored in the preferences for the view's context.
        return NetmedsPreferences.getInstance(_this_loadEHRUserProfileImage.getContext())
                .getMorningStarHeaderMap();
    }

    public static final void setBackgroundTintColor(View v, int colorRes) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // colorRes is a color resource id, resolved against the view's context, not a color value.
        ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(v.getContext(), colorRes));
        v.setBackgroundTintList(list);
    }

    public static final void setTextColorHex(TextView tv, String colorHex) {
        Intrinsics.checkNotNullParameter(tv, "<this>");
        // Null or empty input falls back to a fixed hex color. Any other string must be valid for
        // Color.parseColor or it throws.
        String color = colorHex == null || colorHex.length() == 0 ? "#0b1219" : colorHex;
        tv.setTextColor(Color.parseColor(color));
    }

    public static final void setVisibleOrGone(View v, boolean visible) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        // GONE removes the view from layout, not just from sight.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fades a visibility change. The scene root is root if given, or else the view's parent if it
     * is a ViewGroup. If neither exists, visibility changes without animation.
     */
    public static final void animateVisibility(View v,
                                               ViewGroup root,
                                               long durationMillis,
                                               boolean visible) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Fade fade = new Fade();
        fade.setDuration(durationMillis);
        fade.addTarget(root != null ? root : v);

        ViewGroup sceneRoot = root != null ? root
                : (v.getParent() instanceof ViewGroup ? (ViewGroup) v.getParent() : null);
        if (sceneRoot != null) {
            // This must come before setVisibleOrGone so the transition captures the state before
            // the change.
            TransitionManager.beginDelayedTransition(sceneRoot, fade);
        }
        setVisibleOrGone(v, visible);
    }

    /**
     * Bit 2 of mask sets the duration to 1000 ms, and bit 4 sets visible to true.
     */
    public static void animateVisibility$default(View view, ViewGroup viewGroup, long durationMillis, boolean visible, int mask, Object marker) {
        if ((mask & 2) != 0) {
            durationMillis = 1000;
        }
        if ((mask & 4) != 0) {
            visible = true;
        }
        animateVisibility(view, viewGroup, durationMillis, visible);
    }

    public static final void strikeThrough(TextView tv) {
        Intrinsics.checkNotNullParameter(tv, "<this>");
        // The OR keeps any paint flags already set.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Joins the items with newlines and puts one bullet span over each line. Bullets are colored
     * only on API 28 and up, when a context and a colorRes other than -1 are given.
     */
    public static final CharSequence buildColoredBulletList(
            List<String> list,
            Context context,
            int colorRes) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        // A limit of -1 means no truncation, so the "..." marker is never added.
        String joined = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
        SpannableString spanned = new SpannableString(joined);

        int start = 0;
        int index = 0;
        for (Object next : list) {
            int idx = index++;
            // An index below zero means the int counter overflowed.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String item = (String) next;
            int itemLen = item.length();
            // 1 for newline after each item (except the last)
            int delta = itemLen + (idx == list.size() - 1 ? 0 : 1);
            // For ["ab","cde"], the joined text is "ab\ncde" and the spans are [0,3) and [3,6).
            int end = start + delta;

            // The color and radius BulletSpan constructor needs API 28.
            if (context != null && colorRes != -1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BulletSpanSupport.ensureInitialized();

                BulletSpan colorSpan = BulletSpanFactory.createBulletSpan(
                        24,
                        ContextCompat.getColor(context, colorRes),
                        10
                );
                spanned.setSpan(colorSpan, start, end, 0);
            } else {
                // Older devices, or calls without a color, get a plain bullet with a 24 px gap in
                // the default color.
                spanned.setSpan(new BulletSpan(24), start, end, 0);
            }

            // The cursor moves past the item and its newline, so the next span starts at the next
            // line.
            start = end;
        }
        return spanned;
    }

    /**
     * Bullets each line with an 8 px gap and colors each line from the first match of separator to
     * the end of that line.
     */
    public static final CharSequence buildHighlightedBulletList(
            List<String> list,
            String separator,
            int highlightColor) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");

        String joined = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
        SpannableString spanned = new SpannableString(joined);

        int cursor = 0;
        int index = 0;
        for (Object next : list) {
            int idx = index++;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String line = (String) next;
            // For the line "Dose: 2" (not last) with separator ":", lineLen is 8 and keywordIndex
            // is 4, so color covers [4,8) including the newline.
            int lineLen = line.length() + (idx == list.size() - 1 ? 0 : 1); // include "\n" except last

            // 1) bullet over whole line
            spanned.setSpan(new BulletSpan(8), cursor, cursor + lineLen, 0);

            // 2) color from the separator to the end of the line (if present)
            int keywordIndex = StringsKt.indexOf(line, separator, 0, false);
            // A line without the separator gets only the bullet. An empty separator matches at 0
            // and colors the whole line.
            if (keywordIndex != -1) {
                spanned.setSpan(
                        new ForegroundColorSpan(highlightColor),
                        cursor + keywordIndex,
                        cursor + lineLen,
                        0
                );
            }
            // Moves the cursor to the start of the next line in the joined text.
            cursor += lineLen;
        }
        return spanned;
    }

    /**
     * Puts a bullet span with the given gap over each newline-joined item, using the same range
     * arithmetic as buildColoredBulletList.
     */
    public static final CharSequence buildSimpleBulletList(
            List<String> list,
            int gapWidthPx) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        String joined = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
        SpannableString spanned = new SpannableString(joined);

        int cursor = 0;
        int index = 0;
        for (Object next : list) {
            int idx = index++;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int delta = ((String) next).length() + (idx == list.size() - 1 ? 0 : 1);
            int end = cursor + delta;

            spanned.setSpan(new BulletSpan(gapWidthPx), cursor, end, 0);
            cursor = end;
        }
        return spanned;
    }

    public static CharSequence buildSimpleBulletList$default(
            List list, int gapWidthPx, int mask, Object marker) {
        // Bit 1 of mask sets the gap to 16 px.
        if ((mask & 1) != 0) gapWidthPx = 16;
        return buildSimpleBulletList(list, gapWidthPx);
    }

    public static final ColorStateList toColorStateList(int colorInt) {
        // Gives a state list that uses the one color for every state.
        ColorStateList valueOf = ColorStateList.valueOf(colorInt);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        return valueOf;
    }

    public static final ColorStateList hexToColorStateList(String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        // An invalid hex string makes Color.parseColor throw.
        int color = Color.parseColor(hex);
        ColorStateList valueOf = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        return valueOf;
    }
}
