/*
 * Shortens TextView text to a line budget with a trailing label, styles or wires that label as a
 * clickable span, and offers small string, image-loading and toast helpers. On first use the two
 * truncate methods store the view's untruncated text in its tag. They then wait for a layout,
 * rewrite the text once and detach their listener. truncateTextOnGlobalLayout passes its result
 * through buildExpandableText into applyReadMoreSpan, whose click handler restores the tagged text
 * and calls truncateTextOnGlobalLayout again, so clicks flip between expanded and shortened views.
 */
package app.cart3;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.resources2.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TextExpandKt {




    /**
     * Public entry to applyReadMoreSpan; all arguments pass straight through, and the returned
     * builder keeps the spans of the input Spanned.
     */
    public static final SpannableStringBuilder buildExpandableText(
            Context context,
            Spanned spannable,
            TextView readMoreText,
            String expandText,
            boolean isFromHcView,
            boolean showReadMore,
            AnalyticsLogger fireBaseAnalyticsHelper,
            WebEngageHelper webEngageHelper,
            String isFromScreen
    ) {
      return applyReadMoreSpan(context,spannable, readMoreText,expandText,isFromHcView,showReadMore,fireBaseAnalyticsHelper,
            webEngageHelper,isFromScreen);
    }
    /**
     * Truncates just before drawing, when line counts and offsets are known. line picks the mode:
     * 0 keeps one line, a positive value keeps that many lines, and a negative value keeps every
     * line but still appends the label. A null onReadMoreClick leaves the label styled but not
     * clickable.
     */
    public static final void truncateTextOnPreDraw(
            final TextView textView,
            final int line,
            final String expandText,
            final int color,
            final Function0<Unit> onReadMoreClick
    ) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(expandText, "expandText");
        // Only the first call records the text, so a later call on an already shortened view still
        // finds the full original in the tag.
        if (textView.getTag() == null) textView.setTag(textView.getText());


        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Before layout getLayout() is null, so the listener stays attached and tries
                // again on the next pre-draw.
                if (textView.getLayout() != null) {
                    // Removing the listener first keeps this to one pass; otherwise the new text
                    // would bring another pre-draw and truncate the already truncated text.
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);

                    String text;
                    if (line == 0) {
                        int endOffset = textView.getLayout().getLineEnd(0);

                        // Cuts expandText.length() + 5 characters off the line end, never past the
                        // start, to make room for "... " plus the label. With a 9-character label
                        // and a line ending at 80, it keeps 66 characters, and the result is
                        // 66 + 4 + 9 = 79. A text that fits on its one line is kept whole.
                        text = textView.getLineCount() > 1 ? textView.getText().subSequence(0, Math.max(0, endOffset - (expandText.length() + 5))) + "... " + expandText : textView.getText().toString();
                    } else if (line > 0 && textView.getLineCount() > line) {
                        int endOffset = textView.getLayout().getLineEnd(line - 1);

                        text = textView.getText().subSequence(0, endOffset - (expandText.length() + 5)) + "... " + expandText;
                    } else if (line > 0 && textView.getLineCount() <= line) {
                        // Text that already fits within line lines is kept to the end of its last
                        // line, with no label added.
                        int endOffset = textView.getLayout().getLineEnd(textView.getLayout() != null ? textView.getLayout().getLineCount() - 1 : 0);
                        text = textView.getText().subSequence(0, endOffset).toString();
                    } else {
                        // A negative line keeps all laid-out text and appends the label.
                        int endOffset = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);

                        text = textView.getText().subSequence(0, endOffset) + "... " + expandText;
                    }

                    // The plain string is set first and is replaced below by the styled copy;
                    // LinkMovementMethod is what lets a clickable span receive touches.
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

                    if (StringsKt.contains(text, expandText, false)) {
                        if (onReadMoreClick != null) {
                            spannableString.setSpan(
                                    new ReadMoreSpan(onReadMoreClick),
                                    StringsKt.indexOf(text, expandText, 0, false),
                                    StringsKt.indexOf(text, expandText, 0, false) + expandText.length(),
                                    0
                            );
                        }
                    }

                    // Apply bold + color highlight
                    try {
                        // If the label is absent, indexOf gives -1, setSpan throws, and the catch
                        // leaves the text unstyled.
                        spannableString.setSpan(
                                new ForegroundColorSpan(color),
                                StringsKt.indexOf(text, expandText, 0, false),
                                StringsKt.indexOf(text, expandText, 0, false) + expandText.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        spannableString.setSpan(
                                new StyleSpan(Typeface.BOLD),
                                StringsKt.indexOf(text, expandText, 0, false),
                                StringsKt.indexOf(text, expandText, 0, false) + expandText.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                }


                return true;
            }
        });
    }
    /**
     * Marks every non-overlapping, case-sensitive match of word with colour and bold. For "abab"
     * and "ab", spans go on 0..2 and 2..4; for "aaa" and "aa", only 0..2 is marked, because the
     * search resumes after each match.
     */
    public static final Spannable highlightWord(String string, String word, int color) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Intrinsics.checkNotNullParameter(word, "word");
        Spannable spannableString = new SpannableString(string);
        int startIndex = 0;
        while (true) {
            int index = StringsKt.indexOf(string, word, startIndex, false);
            // An empty word stops at once; without this check, index would never advance and the
            // loop would not end.
            if (index < 0 || word.isEmpty()) {
                break;
            }

            // Apply bold and color span to the word
            spannableString.setSpan(new ForegroundColorSpan(color), index, index + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = index + word.length();
        }
        return spannableString;
    }

    /**
     * Uses the same line modes as truncateTextOnPreDraw but runs on the next global layout.
     * Instead of styling the label, it parses the truncated string as HTML and hands it to
     * buildExpandableText, so the label becomes the expand/collapse target. The two analytics
     * helpers and isFromScreen are only carried through for the click's event logging.
     */
    public static final void truncateTextOnGlobalLayout(
            Context context,
            TextView textView, final int line,
            final String expandText,
            boolean isFromHcView,
            AnalyticsLogger fireBaseAnalyticsHelper,
            WebEngageHelper webEngageHelper,
            String isFromScreen, boolean showReadMore



    ) {
        Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(expandText, "expandText");
      Intrinsics.checkNotNullParameter(fireBaseAnalyticsHelper, "fireBaseAnalyticsHelper");
      Intrinsics.checkNotNullParameter(webEngageHelper, "webEngageHelper");
      Intrinsics.checkNotNullParameter(isFromScreen, "isFromScreen");
        if (textView.getTag() == null) textView.setTag(textView.getText());
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getLayout() != null) {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    String text;
                    if (line == 0) {
                        int endIndex = textView.getLayout().getLineEnd(0);
                        text = textView.getLineCount() > 1 ? textView.getText().subSequence(0, Math.max(0, endIndex - (expandText.length() + 5))) + "... " + expandText : textView.getText().toString();
                    } else if (line > 0 && textView.getLineCount() > line) {
                        int endIndex = textView.getLayout().getLineEnd(line - 1);
                        text = textView.getText().subSequence(0, endIndex - (expandText.length() + 5)) + "... " + expandText;
                    } else if (line > 0 && textView.getLineCount() <= line) {
                        int endIndex = textView.getLayout().getLineEnd(textView.getLayout() != null ? textView.getLayout().getLineCount() - 1 : 0);
                        text = textView.getText().subSequence(0, endIndex).toString();
                    } else {
                        // A negative line appends the label to the whole current text; this builds
                        // the expanded form that ends in the "read less" label.
                        text = textView.getText() + "... " + expandText;

                    }

                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                    // Apply the read more functionality
                    Spanned spannable = Html.fromHtml(textView.getText().toString());
                    // fromHtml treats the truncated plain string as HTML, so markup in the
                    // original becomes styling and the parsed text can be shorter than the plain
                    // string.
                    Intrinsics.checkNotNullExpressionValue(spannable, "fromHtml(...)");
                    textView.setText(
                            buildExpandableText(
                                    context,
                                    spannable, textView, expandText, isFromHcView, showReadMore, fireBaseAnalyticsHelper, webEngageHelper, isFromScreen
                            ), TextView.BufferType.SPANNABLE
                    );



                }
            }
        });
    }

    /**
     * Counts the kept characters instead of returning early. "Lab Test" keeps all 8 and gives
     * true, while "Test-1" keeps 4 of 6 and gives false. An empty string gives true; digits, tabs
     * and accented letters give false.
     */
    public static final boolean hasOnlyLettersAndSpaces(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            // '[' and '{' are the characters right after 'Z' and 'z', so the kept ranges are A–Z,
            // a–z and the space.
            if ((c >= 'A' && c < '[') || ((c >= 'a' && c < '{') || c == ' ')) {
                builder.append(c);
            }
        }
        String filtered = builder.toString();
        Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
        if (filtered.length() == text.length()) return true;
        return false;
    }

    /**
     * Loads the URL with Glide and shows the lab-tests drawable as placeholder and fallback; a
     * null URL is passed on as an empty string.
     */
    public static final void loadLabImage(ImageView imageView, String imagePathUrl) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
    
        Glide.with(imageView.getContext())
                .load(imagePathUrl != null ? imagePathUrl : "")
                .placeholder(DrawableIds.ic_lab_tests)
                .fallback(DrawableIds.ic_lab_tests)
                .into(imageView);
    }
    /**
     * Works like loadLabImage, but the caller picks the drawable used for both placeholder and
     * fallback.
     */
    public static final void loadImage(ImageView imageView, String imagePathUrl, int placeHolder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView.getContext())
                .load(imagePathUrl != null ? imagePathUrl : "")
                .placeholder(placeHolder)
                .fallback(placeHolder)
                .into(imageView);
    }

    public static final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string;
        if (message != null) {
            string = message;
        } else {
            string = context.getString(StringIds.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        // A null message falls back to something_went_wrong.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies spannable into a builder, keeping its spans, and, when expandText occurs, makes its
     * first occurrence clickable; with no match, the copy is returned unchanged. readMoreText must
     * already carry the original text in its tag, as the truncate methods set it, because the
     * click reads getTag().toString().
     */
    private static final SpannableStringBuilder applyReadMoreSpan(
            final Context context,
            final Spanned spannable,
            final TextView readMoreText,
            final String expandText,
            final boolean isFromHcView,
            final boolean showReadMore,
            final AnalyticsLogger fireBaseAnalyticsHelper,
            final WebEngageHelper webEngageHelper,
            final String isFromScreen
    ) {
        String text = spannable.toString();
        // Create a Spannable from the Spanned
        SpannableStringBuilder spannableString = new SpannableStringBuilder(spannable);

        if (StringsKt.contains(text, expandText, false)) {
            spannableString.setSpan(
                    new UnderlineClickableSpan(false) {
                        @Override
                        public void onClick(View widget) {
                            Intrinsics.checkNotNullParameter(widget, "widget");
                            // Handle the click event
                            readMoreText.setLayoutParams(readMoreText.getLayoutParams());
                            // Restores the full text as a plain string, so styling in the original
                            // is dropped; reassigning the same layout params and invalidating make
                            // the view lay out and redraw for the new length.
                            readMoreText.setText(readMoreText.getTag().toString(), TextView.BufferType.SPANNABLE);
                            readMoreText.invalidate();

                            // With isFromHcView and showReadMore both true, the view is
                            // re-truncated with line -1, giving full text plus "read less", and
                            // isFromHcView is passed as false. Clicking that label takes the else
                            // branch, which cuts back to five lines with "read more" and passes
                            // isFromHcView as true. If showReadMore is false, the full text stays
                            // with no label.
                            if (isFromHcView) {
                                if (showReadMore){
                                    truncateTextOnGlobalLayout(context, readMoreText,
                                            -1,
                                            context.getResources().getString(ResourceIds.text_read_less),
                                            false, fireBaseAnalyticsHelper, webEngageHelper, isFromScreen,showReadMore);
                                    }
                            } else {
                                truncateTextOnGlobalLayout(context, readMoreText,
                                        5,
                                        context.getResources().getString(ResourceIds.text_read_more),
                                        true, fireBaseAnalyticsHelper, webEngageHelper, isFromScreen,showReadMore);
                            }
                            // The name depends on which content view was clicked and on the
                            // screen; any other pairing, such as "how it works" on the lab page,
                            // logs an empty name.
                            String eventName = "";
                            if (readMoreText.getId() == ViewIds.tv_description_content) {
                                if(Intrinsics.areEqual(isFromScreen,   "Test Details Page")) {
                                    eventName = "dia_DescrRead_more_testPDP";
                                }
                                if(Intrinsics.areEqual(isFromScreen, "Package Details Page")) {
                                    eventName = "dia_Description_readmore_packPDP";
                                }
                                if(Intrinsics.areEqual(isFromScreen,  "Individual Lab Page")) {
                                    eventName = "dia_ReadMore_labPage";
                                }
                            }

                            if (readMoreText.getId() == ViewIds.tv_how_it_works_content) {
                                if(Intrinsics.areEqual(isFromScreen,   "Test Details Page")) {
                                    eventName = "dia_How_it_works_testPDP";
                                }
                                if(Intrinsics.areEqual(isFromScreen, "Package Details Page")) {
                                    eventName = "dia_How_it_works_packPDP";
                                }

                            }


                            // Both loggers get the fixed section "Package Details Page" whatever
                            // isFromScreen holds. Each call has its own try, so one failing still
                            // lets the other run, and the failure is reported under a key ending
                            // in the event name.
                            try {
                                fireBaseAnalyticsHelper.logFireSectionEvent(eventName, "Package Details Page");
                            }catch (Exception e){

                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_"+eventName,e.getMessage(),e);

                            }
                            try {
                                webEngageHelper.trackSectionEvent(eventName, "Package Details Page");
                            }catch (Exception e){
                                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_"+eventName,e.getMessage(),e);
                            }

                        }
                    },
                    StringsKt.indexOf(text, expandText, 0, false),
                    StringsKt.indexOf(text, expandText, 0, false) + expandText.length(),
                    0
            );
        }

        return spannableString;
    }
    /**
     * Joins the arguments in order. No arguments give "", and a null element adds the text "null",
     * so ("a", null, "b") gives "anullb".
     */
    public static final String concatStrings(String... strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        String result = "";
        for (String s : strings) {
            result += s;
        }
        return result;
    }

}
