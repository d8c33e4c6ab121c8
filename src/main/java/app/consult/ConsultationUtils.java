/*
 * Static helpers for consultation screens tidy placeholder and time text, join test names and
 * toggle view visibility. They also load images through Glide with a drawable fallback and check
 * dosage text against a digit pattern. None of them keeps state, and each works only on its
 * arguments.
 */
package app.consult;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.Test;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources2.CommonUtils;
import app.consultation.CartMedicineItem;
import app.consultation.DoctorDetails;
import app.consultation.TestItem;

public class ConsultationUtils {

    /**
     * Looks up the layout inflater system service from the given context and casts it.
     */
    public static LayoutInflater getLayoutInflater(Context applicationContext) {
       return (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Maps null, empty text, the marker NO-DATA and the text 0 to empty text. For example, "0"
     * gives "" but "00" is returned unchanged.
     */
    public static String emptyIfNoData(String value) {
        return (TextUtils.isEmpty(value)|| value.equals("NO-DATA")|| value.equals("0")) ? "" : value;
    }

    /**
     * Falls back to a fixed string resource when there is no doctor or no name. With withDocName
     * true it returns the bare name; otherwise it returns the name followed by another string
     * resource.
     */
    public static String getAssistantName(DoctorDetails doctorDetails, Context context, boolean withDocName) {
        if (doctorDetails == null || doctorDetails.getName() == null || TextUtils.isEmpty(doctorDetails.getName()))
            return context.getResources().getString(R.string.text_medi_bot);
        return withDocName ? doctorDetails.getName() : doctorDetails.getName() + context.getResources().getString(R.string.text_doc_assistant);
    }

    /**
     * Keeps the first three colon-separated parts. For example, "10:30:00:000" gives "10:30:00",
     * while "10:30" or empty input gives "".
     */
    public static String formatTimeSlot(String startSlot) {
        String newSlot = "";
        if (!TextUtils.isEmpty(startSlot)) {
            String[] timeSlot = startSlot.split(":");
            if (timeSlot.length >= 3)
                newSlot = String.format("%s:%s:%s", CommonUtils.nullToEmpty(timeSlot[0]), CommonUtils.nullToEmpty(timeSlot[1]), CommonUtils.nullToEmpty(timeSlot[2]));
        }
        return newSlot;
    }

    /**
     * Appends each non-empty name followed by a comma and a space, so the separator stays at the
     * end: names A, empty and B give "A, B, ".
     */
    public static String joinTestNames(List<TestItem> tests) {
        if (tests == null || tests.size() == 0)
            return "";
        StringBuilder testNames = new StringBuilder();
        for (Test testDetails : tests) {
            if (!TextUtils.isEmpty(testDetails.getTestName())) {
                testNames.append(testDetails.getTestName()).append(", ");
            }
        }
        return testNames.toString();
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void setViewVisible(View view, boolean isVisible) {
        if (isVisible)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

    /**
     * The separator is a regular expression, so characters such as . or | must be escaped; a null
     * value throws.
     */
    public static String[] splitString(String value, String separator) {
        return value.split(separator);
    }

    /**
     * Loads the image URL, or the drawable itself when the URL is null or empty, cropped to a
     * circle with the drawable as placeholder and error image.
     */
    public static void loadGlideImage(Context applicationContext, String productImage, ImageView imageView, int drawableId, boolean isRoundSharp) {
            RequestOptions requestOptions = new RequestOptions()
                    .circleCrop()
                    .placeholder(drawableId)
                    .error(drawableId)
                    .circleCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);
        Glide.with(applicationContext)
                .load(TextUtils.isEmpty(productImage) ? Integer.valueOf(drawableId) : productImage)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Unlike loadGlideImage, applies no circle crop. When isRoundSharp is true it center-crops and
     * then rounds the corners by a dimension resource read in pixels.
     */
    public static void loadCircularImage(Context applicationContext, String productImage, ImageView imageView, int drawableId, boolean isRoundSharp) {

            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions
                    .placeholder(drawableId)
                    .error(drawableId)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_circular)
                    .priority(Priority.HIGH);
            if (isRoundSharp) {
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(applicationContext.getResources().getDimensionPixelSize(R.dimen.density_size_6)));
            }

        Glide.with(applicationContext)
                .load(TextUtils.isEmpty(productImage) ? Integer.valueOf(drawableId) : productImage)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Returns false for null, empty text or the literal text null, and true for any other
     * non-empty text.
     */
    public static Boolean parseNullableBoolean(String value) {
        if (TextUtils.isEmpty(value))
            return false;
        if (value.equals("null"))
            return false;
        return true;
    }

    /**
     * matches() requires the whole dosage to be three single digits joined by hyphens. For
     * example, "1-0-1" matches, but "10-0-1" or "1-0-1 " does not. The pattern is compiled again
     * on every call.
     */
    public static boolean isDatePattern(CartMedicineItem item) {
        String dayPattern = "[0-9]-[0-9]-[0-9]";
        Pattern pattern = Pattern.compile(dayPattern);
        Matcher matchPattern = pattern.matcher(item.getDosage());
        return matchPattern.matches();
    }
}
