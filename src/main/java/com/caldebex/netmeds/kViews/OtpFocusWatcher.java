/*
 * Drives focus along a chain of single-character fields from how each edit changes the text.
 */
package com.caldebex.netmeds.kViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

// Moves focus to the next field on input and to the previous field on deletion.
public final class OtpFocusWatcher implements TextWatcher {
    final View nextView;
    final View previousView;

    public OtpFocusWatcher(final View nextView, final View previousView) {
        this.nextView = nextView;
        this.previousView = previousView;
    }

    @Override
    public void onTextChanged(
            @SuppressWarnings("unused") @NonNull final CharSequence s,
            @SuppressWarnings("unused") final int start,
            @SuppressWarnings("unused") final int before,
            final int count
    ) {
        // count is the number of characters just inserted; any insertion targets nextView, a pure
        // deletion (count 0) targets previousView, and a null target leaves focus where it is.
        View target = null;
        // Typing "5" gives count 1 and advances, while deleting it gives count 0 and steps back; a
        // replacement also counts as an insertion.
        if (count != 0) {
            target = nextView;
            if (target == null) {
                return;
            }
        } else {
            target = previousView;
            if (target == null) {
                return;
            }
        }

        target.requestFocus();
    }

    /**
     * Unused hook required by TextWatcher; all focus logic lives in onTextChanged.
     */
    @Override
    public void beforeTextChanged(
            @SuppressWarnings("unused") @NonNull final CharSequence s,
            @SuppressWarnings("unused") final int start,
            @SuppressWarnings("unused") final int count,
            @SuppressWarnings("unused") final int after
    ) {
    }

    @Override
    public void afterTextChanged(
            @SuppressWarnings("unused") @NonNull final Editable s
    ) {
    }
}
