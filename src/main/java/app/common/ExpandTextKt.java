/*
 * Collapses and expands TextView text behind a clickable trailing link, and adds small helpers for
 * highlighting words, parsing HTML, loading circular images, merging LiveData sources and joining
 * strings. expandTextView and readMoreTextView save the full text in the view's tag on first use
 * and wait for a layout. They then cut the text to a line limit, append "... " and the link text,
 * and pass the result through parseHtml and a build method that attaches a clickable span to the
 * link text. Clicking that span restores the tagged full text and calls the same entry method
 * again with the opposite link, so the view toggles between collapsed and expanded. The expand
 * variant collapses to two lines, uses GreyLinkSpan and adds a grey bold run to the text; the
 * read-more variant collapses to four lines and uses PinkLinkSpan.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import app.resources2.ResourceIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpandTextKt {

    /* Raw HTML -> Spanned */
    @NotNull
    public static final Spanned parseHtml(@NotNull String raw) {

        return fromHtmlCompat(raw);
    }




    @NotNull
    public static final SpannableStringBuilder buildExpandText(
            @NotNull Context context,
            @NotNull Spanned original,
            @NotNull TextView textView,
            @NotNull String text,
            boolean canExpand,
            boolean showEllipsis
    ) {
        // Public entry to applyExpandLink; expandTextView calls it after shortening, with original
        // being the HTML-parsed shortened text.
        return applyExpandLink(context, original, textView, text, canExpand, showEllipsis);
    }

    @NotNull
    public static final SpannableStringBuilder buildReadMoreText(
            @NotNull Context context,
            @NotNull Spanned original,
            @NotNull TextView textView,
            @NotNull String text,
            boolean canExpand,
            boolean showEllipsis
    ) {
        // Public entry to applyReadMoreLink, called by readMoreTextView in the same way.
        return applyReadMoreLink(context, original, textView, text, canExpand, showEllipsis);
    }

    /* Case-sensitive bold+color for all occurrences of `word` */
    @NotNull
    public static final Spannable highlightWord(@NotNull String text, @NotNull String word, int color) {

        @NotNull String originalText = text;
        @NotNull String searchWord = word;
        // Spans are set on a SpannableString copy of text; the returned Spannable carries one
        // colour span and one bold span per match.
        @NotNull Spannable spannableText = new SpannableString(originalText);

        @NotNull String lowerText = originalText;
        @NotNull String lowerWord = searchWord;
        int startIndex = 0;

        while (true) {
            // ignoreCase is false, so only exact-case matches are found; each search resumes at
            // startIndex.
            int index = StringsKt.indexOf(lowerText, lowerWord, startIndex, false);

            if (index < 0) {
                break;
            }

            // Exclusive at both ends, so text typed at either edge is not coloured.
            spannableText.setSpan(new ForegroundColorSpan(color), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new StyleSpan(Typeface.BOLD), index, index + searchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming after the end of the match keeps matches from overlapping: in "aaaa" with
            // word "aa", matches are found at 0 and 2, not at 1.
            startIndex = index + searchWord.length();
        }

        return spannableText;
    }

    /* “See more / See less” behavior */
    public static final void expandTextView(@NotNull Context context, @NotNull TextView textView, int lines, @NotNull String text, boolean canExpand,
                                            boolean showEllipsis) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(text, "expandText");

        // The tag keeps the full text from the first call only; later calls, including those from
        // the link's click handler, leave it untouched so a click can restore the uncollapsed
        // text.
        if (textView.getTag() == null)
            textView.setTag(textView.getText());
        // Line positions are only known after layout, so the shortening waits for a global layout
        // pass.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                try {
                    // Until a layout exists the listener stays registered and retries on the next
                    // pass; once it exists the listener removes itself so the text is cut only
                    // once per call.
                    if (textView.getLayout() != null) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        String shortenedText;
                        // lines == 0 keeps only the first line, trimmed to make room for the link.
                        if (lines == 0) {
                            int lineEnd = textView.getLayout().getLineEnd(0);
                            // The cut leaves text.length() + 5 characters free at the end of the
                            // line for "... " and the link: with the first line ending at 60 and
                            // an 8-character link, len is 47 and the result is 47 + 4 + 8 = 59
                            // characters. A negative len makes subSequence throw, which the catch
                            // below logs.
                            int len = lineEnd - (text.length() + 5);
                            shortenedText = textView.getText().subSequence(0, len) + "... " + text;
                        } else if (lines > 0 && textView.getLineCount() > lines) {
                            // When the text has more lines than the limit, the cut is made at the
                            // end of line number lines (index lines - 1).
                            int lineEnd = textView.getLayout().getLineEnd(lines - 1);
                            int len = lineEnd - (text.length() + 5);
                            shortenedText = textView.getText().subSequence(0, len) + "... " + text;
                        } else if (lines > 0 && textView.getLineCount() <= lines) {
                            // When the text fits within the limit, it is kept up to the end of its
                            // last line and nothing is appended, so normally no link span is added
                            // afterwards.
                            int lineEnd = textView.getLayout().getLineEnd(textView.getLayout() != null ? textView.getLayout().getLineCount() - 1 : 0);
                            shortenedText = textView.getText().subSequence(0, lineEnd).toString();
                        } else {
                            // Negative lines, as passed by the click handlers (-1), keep the whole
                            // text and append "... " plus the link.
                            shortenedText = textView.getText() + "... " + text;
                        }
                        textView.setText(shortenedText);
                        // LinkMovementMethod makes the clickable span attached on the next line
                        // respond to taps.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // The shortened string is parsed as HTML before the link span is attached,
                        // so span positions are found in the parsed plain text.
                        textView.setText(buildExpandText(context, parseHtml(textView.getText().toString()), textView, text, canExpand, showEllipsis), TextView.BufferType.SPANNABLE);
                    }
                } catch (Exception e) {
                    // Exceptions are logged and swallowed; the view keeps whatever text was set
                    // before the failure.
                    Log.e("expandTextView", e.getMessage() == null ? "" : e.getMessage());
                }
            }
        });

    }

    /* “Read more / Read less” behavior */
    public static final void readMoreTextView(@NotNull Context context, @NotNull TextView textView, int lines, @NotNull String text, boolean canExpand,
                                              boolean showEllipsis) {

        // Same flow as expandTextView, except that spans come from buildReadMoreText, whose click
        // handler collapses to four lines.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(text, "expandText");

        if (textView.getTag() == null)
            textView.setTag(textView.getText());
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                try {
                    if (textView.getLayout() != null) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        String shortenedText;
                        if (lines == 0) {
                            int lineEnd = textView.getLayout().getLineEnd(0);
                            int len = lineEnd - (text.length() + 5);
                            shortenedText = textView.getText().subSequence(0, len) + "... " + text;
                        } else if (lines > 0 && textView.getLineCount() > lines) {
                            int lineEnd = textView.getLayout().getLineEnd(lines - 1);
                            int len = lineEnd - (text.length() + 5);
                            shortenedText = textView.getText().subSequence(0, len) + "... " + text;
                        } else if (lines > 0 && textView.getLineCount() <= lines) {
                            int lineEnd = textView.getLayout().getLineEnd(textView.getLayout() != null ? textView.getLayout().getLineCount() - 1 : 0);
                            shortenedText = textView.getText().subSequence(0, lineEnd).toString();
                        } else {
                            shortenedText = textView.getText() + "... " + text;
                        }
                        textView.setText(shortenedText);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setText(buildReadMoreText(context, parseHtml(textView.getText().toString()), textView, text, canExpand, showEllipsis), TextView.BufferType.SPANNABLE);
                    }
                } catch (Exception e) {
                    Log.e("expandTextView", e.getMessage() == null ? "" : e.getMessage());
                }
            }
        });

    }


    // local helper: pick fromHtml API by platform version
    @NotNull
    private static Spanned fromHtmlCompat(@NotNull String raw) {
        Spanned spanned;
        // On API 24+ the two-argument form is used. FROM_HTML_MODE_LEGACY matches what the
        // single-argument form does on older platforms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(raw, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(raw);
        }

        // Throws at once if the platform call returned null, so callers can rely on a non-null
        // result.
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }


    /**
     * Loads source into img with Glide and crops it to a circle; a null source is replaced by an
     * empty string, and placeholderRes serves as placeholder, fallback and error image.
     */
    public static final void loadImage(@NotNull ImageView img, @Nullable String source, int placeholderRes) {

        Intrinsics.checkNotNullParameter(img, "<this>");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(img.getContext()).load(source != null ? source : "").placeholder(placeholderRes)).fallback(placeholderRes)).error(placeholderRes)).circleCrop()).into(img);

    }




    // Merges several sources into one LiveData that repeats every value any source emits
    @NotNull
    public static final <T> MutableLiveData<T> mergeLiveData(@NotNull LiveData<T>... liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // merged is returned as a MutableLiveData, so callers can also set values on it directly
        // besides the forwarded ones.
        final MediatorLiveData<T> merged = new MediatorLiveData();
        // Each source gets its own forwarder and observer; with no sources the result emits only
        // what is set directly. Passing the same source twice makes addSource throw, because the
        // second wrapper holds a different forwarder and does not compare equal to the first.
        for (LiveData<T> array : liveData) {
            final class SourceForwarder extends Lambda implements Function1 {
                SourceForwarder() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    // Whichever source changed last determines the merged value.
                    merged.setValue((T) it);
                    return Unit.INSTANCE;
                }
            }

            SourceForwarder forwarder = new SourceForwarder();
            // MediatorLiveData observes each source only while merged itself has active observers.
            merged.addSource(array, (Observer) (new FunctionObserver(forwarder)));
        }

        return merged;
    }



    @NotNull
    private static final SpannableStringBuilder applyExpandLink(@NotNull final Context context, @NotNull Spanned original, @NotNull final TextView textView, @NotNull final String text, final boolean canExpand, final boolean showEllipsis) {

        @NotNull String plainText = original.toString();
        @NotNull SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(original);
        // moreOffset is text.length() when the link text appears in the plain text, and 0
        // otherwise.
        int moreOffset = StringsKt.contains(plainText, text, false) ? text.length() : 0;
        // When the text contains the link text, the grey bold run stops before its last
        // text.length() characters.
        spannableBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), 14, plainText.length() - moreOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the colour span above, so the grey run is also bold.
        spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 14, plainText.length() - moreOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (StringsKt.contains(plainText, text, false)) {
            // Clicking the link restores the full text saved in the tag, then runs expandTextView
            // again to add the opposite link.
            final GreyLinkSpan linkSpan = new GreyLinkSpan(false) {
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    // Re-setting the same layout params requests a new layout, so the listener
                    // registered by the next expandTextView call gets a layout pass to run on.
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
                    textView.invalidate();
                    // From a collapsed view (canExpand true), the full text gets a show-less link
                    // at lines -1, but only when showEllipsis is set; otherwise the full text
                    // stays with no link. From an expanded view, the text collapses back to two
                    // lines with a show-more link.
                    if (canExpand) {
                        if (showEllipsis) {
                            String showLess = context.getResources().getString(ResourceIds.text_show_less);
                            Intrinsics.checkNotNullExpressionValue(showLess, "getString(...)");
                            expandTextView(context, textView, -1, showLess, false, showEllipsis);
                        }
                    } else {
                        String showMore = context.getResources().getString(ResourceIds.text_show_more);
                        Intrinsics.checkNotNullExpressionValue(showMore, "getString(...)");
                        expandTextView(context, textView, 2, showMore, true, showEllipsis);
                    }

                }
            };
            // Only the first occurrence of the link text becomes clickable; the two indexOf calls
            // give the span's start and end.
            spannableBuilder.setSpan(linkSpan, StringsKt.indexOf(plainText, text, 0, false), StringsKt.indexOf(plainText, text, 0, false) + text.length(), 0);
        }

        return spannableBuilder;
    }

    @NotNull
    private static final SpannableStringBuilder applyReadMoreLink(@NotNull final Context context, @NotNull Spanned original, @NotNull final TextView textView, @NotNull final String text, final boolean canExpand, final boolean showEllipsis) {

        @NotNull String plainText = original.toString();
        @NotNull SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(original);

        // Unlike applyExpandLink, no grey or bold run is added here; only the link span is set.
        if (StringsKt.contains(plainText, text, false)) {
            final PinkLinkSpan linkSpan = new PinkLinkSpan(false) {
                public void onClick(View widget) {
                    Intrinsics.checkNotNullParameter(widget, "widget");
                    textView.setLayoutParams(textView.getLayoutParams());
                    textView.setText(textView.getTag().toString(), TextView.BufferType.SPANNABLE);
                    textView.invalidate();

                    // Same toggle as the expand variant, but collapsing to four lines with the
                    // read-more link and expanding with the read-less link.
                    if (canExpand) {
                        if (showEllipsis) {
                            String readLess = context.getResources().getString(ResourceIds.text_read_less);
                            Intrinsics.checkNotNullExpressionValue(readLess, "getString(...)");
                            readMoreTextView(context, textView, -1, readLess, false, showEllipsis);
                        }
                    } else {
                        String readMore = context.getResources().getString(ResourceIds.text_read_more);
                        Intrinsics.checkNotNullExpressionValue(readMore, "getString(...)");
                        readMoreTextView(context, textView, 4, readMore, true, showEllipsis);
                    }

                }
            };
            spannableBuilder.setSpan(linkSpan, StringsKt.indexOf(plainText, text, 0, false), StringsKt.indexOf(plainText, text, 0, false) + text.length(), 0);
        }

        return spannableBuilder;
    }



    @NotNull
    public static final String concat(@NotNull String... strings) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        String result = "";
        String[] array = strings;
        int length = strings.length;

        for(int i = 0; i < length; ++i) {
            String element = array[i];
            result = result + element;
        }

        return result;
    }


}
