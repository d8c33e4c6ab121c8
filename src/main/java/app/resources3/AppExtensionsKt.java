/*
 * Static helpers for Android views, text and numbers; each takes its receiver as the first
 * argument. They cover HTML and color styling of text, dp-to-pixel conversion, version-aware
 * package lookup, visibility with an optional fade, bulleted text and rupee amount strings.
 * fadeVisibility calls setVisible after starting its transition, and setEnabledStyle calls
 * setBackgroundTintColor. The helpers keep no state between calls.
 */
package app.resources3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import app.resources2.ColorResources;

import kotlin.jvm.internal.Intrinsics;

public final class AppExtensionsKt {

    public static final String appendSpace(String $this$appendSpace) {
        Intrinsics.checkNotNullParameter($this$appendSpace, "<this>");
        return $this$appendSpace + " ";
    }

    public static final void setHtmlText(TextView $this$setHtmlText) {
        Intrinsics.checkNotNullParameter($this$setHtmlText, "<this>");
        // Reparses the view's current text as HTML, so that text must already be set; API 24 and
        // up use the overload that takes flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            $this$setHtmlText.setText(Html.fromHtml($this$setHtmlText.getText().toString(), 63));
        } else {
            $this$setHtmlText.setText(Html.fromHtml($this$setHtmlText.getText().toString()));
        }

    }

    public static final int dpToPx(int $this$dpToPx) {
        // Uses the system display density rather than a given context's. Adding 0.5 before
        // truncation rounds to the nearest pixel for non-negative input: 10 at density 2.625 gives
        // 26.75, which becomes 26.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ($this$dpToPx * density + 0.5F);
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager $this$getPackageInfoCompat, String packageName, int flags) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter($this$getPackageInfoCompat, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageInfo packageInfo;
        // API 33 and up take the flags as a PackageInfoFlags long, while older versions take the
        // int directly. Either way an unknown package raises NameNotFoundException, and a null
        // result fails the not-null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = $this$getPackageInfoCompat.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of((long) flags));
            Intrinsics.checkNotNull(packageInfo);
        } else {
            packageInfo = $this$getPackageInfoCompat.getPackageInfo(packageName, flags);
            Intrinsics.checkNotNull(packageInfo);
        }

        return packageInfo;
    }

    public static final void setBackgroundTintColor(View $this$setBackgroundTintColor, int color) {
        Intrinsics.checkNotNullParameter($this$setBackgroundTintColor, "<this>");
        // color is a color resource id, resolved against the view's context and applied as a
        // single-state tint.
        $this$setBackgroundTintColor.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor($this$setBackgroundTintColor.getContext(), color)));
    }

    public static final void setTextColorRes(TextView $this$setTextColorRes, int color) {
        Intrinsics.checkNotNullParameter($this$setTextColorRes, "<this>");
        $this$setTextColorRes.setTextColor(ContextCompat.getColor($this$setTextColorRes.getContext(), color));
    }

    public static final void setTextColorHex(TextView $this$setTextColorHex, String hex) {
        Intrinsics.checkNotNullParameter($this$setTextColorHex, "<this>");
        CharSequence hexText = hex;
        // A null or empty hex falls back to a fixed default color; any other string must be in a
        // form Color.parseColor accepts, or it throws IllegalArgumentException.
        if (hexText == null || hexText.length() == 0) {
            hex = "#0b1219";
        }

        $this$setTextColorHex.setTextColor(Color.parseColor(hex));
    }

    public static final void setVisible(View $this$setVisible, boolean visibleDisableInvisible) {
        Intrinsics.checkNotNullParameter($this$setVisible, "<this>");
        // false hides the view with GONE, so it also gives up its layout space.
        $this$setVisible.setVisibility(visibleDisableInvisible ? View.VISIBLE : View.GONE);
    }

    public static void fadeVisibility$default(View view, View holderView, long durationMs, boolean visibleDisableInvisible, int mask, Object marker) {
        // Bits in mask mark omitted arguments: bit 2 restores a 1000 ms duration and bit 4
        // restores visible.
        if ((mask & 2) != 0) {
            durationMs = 1000L;
        }
        if ((mask & 4) != 0) {
            visibleDisableInvisible = true;
        }
        fadeVisibility(view, holderView, durationMs, visibleDisableInvisible);
    }

    public static final void fadeVisibility(View $this$fadeVisibility, View holderView, long durationMs, boolean visibleDisableInvisible) {
        Intrinsics.checkNotNullParameter($this$fadeVisibility, "<this>");
        Fade fade = new Fade();
        fade.setDuration(durationMs);
        // The fade targets the view itself. The transition runs in holderView when it is a
        // container, otherwise in the view itself when it is one, otherwise in its parent.
        fade.addTarget($this$fadeVisibility);
        ViewGroup sceneRoot = holderView instanceof ViewGroup ? (ViewGroup) holderView
                : $this$fadeVisibility instanceof ViewGroup ? (ViewGroup) $this$fadeVisibility
                : $this$fadeVisibility.getParent() instanceof ViewGroup ? (ViewGroup) $this$fadeVisibility.getParent() : null;
        // The transition has to begin before the visibility change for that change to animate.
        if (sceneRoot != null) {
            // When no ViewGroup is found, the visibility still changes, only without animation.
            TransitionManager.beginDelayedTransition(sceneRoot, (Transition) fade);
        }
        setVisible($this$fadeVisibility, visibleDisableInvisible);
    }

    public static final void strikeThrough(TextView $this$strikeThrough) {
        Intrinsics.checkNotNullParameter($this$strikeThrough, "<this>");
        // ORs in the strike-through flag, keeping any paint flags already set.
        $this$strikeThrough.setPaintFlags($this$strikeThrough.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static final CharSequence bulletList(List<String> $this$bulletList) {
        Intrinsics.checkNotNullParameter($this$bulletList, "<this>");
        // Items are joined with newlines and no prefix, suffix or truncation limit, so each item's
        // span can be found from running offsets.
        SpannableString spannable = new SpannableString(CollectionsKt.joinToString($this$bulletList, "\n", "", "", -1, "...", null));
        Iterator<String> iterator = $this$bulletList.iterator();

        int offset;
        int index;
        for (offset = index = 0; iterator.hasNext(); index++) {
            Object item = iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String it = (String) item;
            // every line but the last also covers its trailing newline
            int newOffset = offset + it.length() + (index == $this$bulletList.size() - 1 ? 0 : 1);
            // Example: ["ab", "c"] gives the text "ab\nc" with bullet spans 0 to 3 and 3 to 4; 16
            // is the gap after the bullet.
            spannable.setSpan(new BulletSpan(16), offset, newOffset, 0);
            offset = newOffset;
        }

        return spannable;
    }

    public static final String formatRupeeSpaced(Number $this$formatRupeeSpaced) {
        // A null amount prints as zero; other amounts use the number's own toString, so 5.0 stays
        // "₹ 5.0".
        return $this$formatRupeeSpaced == null ? "₹ 0" : "₹ " + $this$formatRupeeSpaced;
    }

    public static final String formatRupee(String $this$formatRupee) {
        return $this$formatRupee == null ? "₹0" : "₹" + $this$formatRupee;
    }

    public static final String formatSignedRupee(Number $this$formatSignedRupee) {
        // Any non-zero amount gets a leading minus, so 50 gives "- ₹ 50", while zero gives "₹ 0"
        // without one.
        return $this$formatSignedRupee == null ? "₹ 0" : ($this$formatSignedRupee.doubleValue() != 0.0 ? "- ₹ " + $this$formatSignedRupee : "₹ " + $this$formatSignedRupee);
    }

    public static final String formatRupeeNoSpace(Number $this$formatRupeeNoSpace) {
        return $this$formatRupeeNoSpace == null ? "₹ 0" : "₹" + $this$formatRupeeNoSpace;
    }

    public static final String formatRupeeOrEmpty(Number $this$formatRupeeOrEmpty) {
        // Unlike the other rupee helpers, a null amount here yields an empty string.
        return $this$formatRupeeOrEmpty == null ? "" : "₹" + $this$formatRupeeOrEmpty;
    }

    public static final String formatRupeeDecimal(Number $this$formatRupeeDecimal) {
        if ($this$formatRupeeDecimal == null) {
            return "";
        }
        // Keeps at most two decimals and drops trailing zeros, so 12.50 gives "₹12.5", 3.456 gives
        // "₹3.46" and 10 gives "₹10".
        String format = new DecimalFormat("#.##").format($this$formatRupeeDecimal);
        return "₹" + format;
    }

    public static final boolean setEnabledStyle(TextView $this$setEnabledStyle, boolean enabled) {
        Intrinsics.checkNotNullParameter($this$setEnabledStyle, "<this>");
        // Picks the enabled or the disabled text color and tint resource, and sets clickability to
        // match; it returns the enabled state just applied.
        $this$setEnabledStyle.setTextColor(ContextCompat.getColor($this$setEnabledStyle.getContext(), enabled ? app.resources3.ColorResources.colorWhite : ColorResources.colour_sub_text_black));
        setBackgroundTintColor($this$setEnabledStyle, enabled ? app.resources3.ColorResources.colorBlueLight : ColorResources.colour_divider_grey);
        $this$setEnabledStyle.setClickable(enabled);
        $this$setEnabledStyle.setEnabled(enabled);
        return $this$setEnabledStyle.isEnabled();
    }
}
