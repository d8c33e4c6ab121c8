package app.analytics;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Concatenates sections into one string, then applies each section's styles over the range it
 * occupies.
 */
public final class SpannableBuilder {
    private final StringBuilder stringBuilder;
    private final List<StyledSection> spanSections;

    public SpannableBuilder() {
        super();
        spanSections = new ArrayList<>();
        stringBuilder = new StringBuilder();
    }

    public final SpannableStringBuilder build() {
        SpannableStringBuilder result = new SpannableStringBuilder(this.stringBuilder.toString());
        for (StyledSection it : spanSections) {
            // Styles are applied in the order the sections were appended.
            it.applyStyles(result);
        }
        return result;
    }

    public final SpannableBuilder appendSection(@NonNull StyledSection section) {
        // The start is the current length before appending. After "Hi " (length 3), "there" covers
        // 3 to 8.
        spanSections.add(section.withStartIndex(stringBuilder.length()));
        stringBuilder.append(section.getText());
        return this;
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }

    /**
     * Class responsible for formatting a part of the text and storing the index where it belongs to the
     * string in order to be able to instantiate a SpannableStringBuilder properly.
     *
     */
    public static final class StyledSection {
        private int startIndex;
        private String text;
        private CharacterStyle[] styles;

        /**
         * Small container used to pre-style text pieces and be able to append them directly
         * after each other
         *
         * @param startIndex Start of formatted text to be applied to the built string
         * @param text       Text representation (can be used for calculations etc)
         * @param styles     Styles to be applied to this part
         */
        public StyledSection(int startIndex, @NonNull String text, @NonNull CharacterStyle... styles) {
            super();
            this.startIndex = startIndex;
            this.text = text;
            this.styles = styles;
        }

        public StyledSection(@NonNull String text, @NonNull CharacterStyle... styles) {
            // Copies the varargs array, so later changes to the caller's array do not affect this
            // section.
            this(0, text, Arrays.copyOf(styles, styles.length));
        }

        /**
         * Applies styles only on the given builder, but does not include them in the stored string.
         *
         * @param builder Spannable string to be used for formatting
         */
        public final void applyStyles(SpannableStringBuilder builder) {
            if (builder == null) {
                return;
            }
            for (CharacterStyle it : styles) {
                // INCLUSIVE_EXCLUSIVE means text inserted at the range start takes the style,
                // while text inserted at its end does not.
                builder.setSpan(it, startIndex, startIndex + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        public final String getText() {
            return text;
        }

        /**
         * The copy still shares the style objects. A span object set twice on one Spannable is
         * moved, so appending the same section twice styles only its last occurrence.
         */
        public final StyledSection withStartIndex(int startIndex) {
            return new StyledSection(startIndex, text, Arrays.copyOf(styles, styles.length));
        }
    }
}
