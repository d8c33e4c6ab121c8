/*
 * Runs after a field change and reports through onChange whether the changed field is now
 * acceptable, passing that layout's view id. The field is acceptable when its captured text is
 * non-empty and no layout in the group has error enabled or a non-empty error on its edit text.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Reports to the callback whether the changed field has text while no layout
 * is flagged and no edit text carries an error.
 */
public final class DelayedErrorCheck implements Runnable {
   final List layouts;
   final Function2 onChange;
   final TextInputLayout layout;
   final CharSequence sequence;

   public DelayedErrorCheck(List list, Function2 function, TextInputLayout textInputLayout, CharSequence charSequence) {
      this.layouts = list;
      this.onChange = function;
      this.layout = textInputLayout;
      this.sequence = charSequence;
   }

   @Override
   public final void run() {
      boolean anyFlagged = false;
      Iterator iterator = layouts.iterator();
      while (iterator.hasNext()) {
         if (((TextInputLayout) iterator.next()).isErrorEnabled()) {
            anyFlagged = true;
            break;
         }
      }

      boolean noErrors;
      // Edit-text errors are checked only when no layout has error enabled, and either finding
      // makes the result false.
      if (!anyFlagged) {
         noErrors = true;
         Iterator errorIterator = layouts.iterator();
         while (errorIterator.hasNext()) {
            TextView editText = ((TextInputLayout) errorIterator.next()).getEditText();
            CharSequence error = editText != null ? editText.getError() : null;
            if ((error != null ? error.length() : 0) > 0) {
               noErrors = false;
               break;
            }
         }
      } else {
         noErrors = false;
      }

      // An empty captured text gives false even when every field in the group is free of errors.
      onChange.invoke(layout.getId(), sequence.length() > 0 && noErrors);
   }
}
