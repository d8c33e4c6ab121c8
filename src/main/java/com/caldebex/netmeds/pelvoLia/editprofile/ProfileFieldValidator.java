/*
 * Attaches live validation to Material text fields and compares edited profile data with the
 * stored customer profile. Each setup method sets an initial end icon, then adds a TextWatcher
 * whose afterTextChanged recomputes the icon, errorEnabled and error text on every edit.
 * delayedErrorCheck adds watchers that, 250 ms after each change, report through a callback
 * whether the changed field is valid given the whole group. changedFields lists the profile keys
 * that differ. The date helpers build a date-of-birth picker capped 18 years back and convert
 * between millis, formatted strings and ages.
 */
package com.caldebex.netmeds.pelvoLia.editprofile;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.commerce.dto.CustomerProfile;

import app.common.UiExtensionsKt;

import app.resources2.DrawableResources;

import kotlin.jvm.functions.Function2;

import app.analytics.DateTimeUtils;
import app.analytics.FirebaseCrashlyticsHelper;

import app.res.ResourceIds;
import app.res.StringIds;
import app.res.StyleRes;

public final class ProfileFieldValidator {
   /**
    * Anchored at both ends: a local part of letters, digits and ._%+-, an @, a domain of letters,
    * digits, dots and hyphens, then a dot and a final label of at least two characters from the
    * last class.
    */
   private static final Regex emailRegex = new Regex("^[A-Za-z\\d._%+-]+@[A-Za-z\\d.-]+\\.[A-Z|a-z]{2,}$");

   /**
    * The trimmed text is parsed as an integer, and text that does not parse counts as age 0. Error
    * is enabled below min. The message is chosen in order: the whitespace error if a space
    * remains, the caller's error when the text is empty, otherwise the minimum-age string under 18
    * or an empty string. With min 21, "19" enables the error with empty text.
    */
   public static final void setupAgeValidation(TextInputLayout layout, int min, String error, int drawable) {
      final Drawable icon = ContextCompat.getDrawable(layout.getContext(), drawable);
      EditText editText = layout.getEditText();
      CharSequence text = editText != null ? editText.getText() : null;
      layout.setEndIconDrawable(text == null || text.length() == 0 ? icon : null);
      TextView textView = layout.getEditText();
      if (textView != null) {
         textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               layout.setEndIconDrawable(s != null && s.length() != 0 ? null : icon);
               String trimmed = s != null ? StringsKt.trim(s.toString()).toString() : null;
               // Empty or non-numeric text such as "abc" becomes age 0, so it fails any positive
               // min.
               Integer parsed = trimmed != null ? StringsKt.toIntOrNull(trimmed) : null;
               int age = parsed != null ? parsed : 0;
               layout.setErrorEnabled(age < min);
               String errorText = null;
               if (age < min) {
                  // After trimming, a space can only be inside the text, as in "1 8", which also
                  // fails parsing.
                  if (trimmed != null && StringsKt.contains(trimmed, " ", false)) {
                     errorText = layout.getContext().getString(StringIds.txt_continuous_whitespace_error);
                  } else if (trimmed != null && trimmed.length() == 0) {
                     errorText = error;
                  } else {
                     errorText = age < 18 ? layout.getContext().getString(StringIds.minimun_age) : "";
                  }
               }
               layout.setError(errorText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
      }
   }

   /**
    * errorEnabled and the error text follow the trimmed length against minLength. A regex match on
    * the trimmed text shows btn and hides the end icon, and a failed match does the reverse.
    */
   public static final void setupEmailValidation(TextInputLayout layout, int minLength, String error, int drawable, View btn, View verifiedView) {
      final Drawable icon = ContextCompat.getDrawable(layout.getContext(), drawable);
      EditText editText = layout.getEditText();
      CharSequence text = editText != null ? editText.getText() : null;
      layout.setEndIconDrawable(text == null || text.length() == 0 ? icon : null);
      TextView textView = layout.getEditText();
      if (textView != null) {
         textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               layout.setEndIconDrawable(s != null && s.length() != 0 ? null : icon);
               String trimmed = s != null ? StringsKt.trim(s.toString()).toString() : null;
               int length = trimmed != null ? trimmed.length() : 0;
               layout.setErrorEnabled(length < minLength);
               String errorText = null;
               // The error text and errorEnabled both use <, so at exactly minLength no error
               // text is set.
               if (length < minLength) {
                  if (trimmed != null && StringsKt.contains(trimmed, " ", false)) {
                     errorText = layout.getContext().getString(StringIds.txt_continuous_whitespace_error);
                  } else {
                     // Any short value without a space, including an empty one, gets the caller's
                     // error text.
                     errorText = error;
                  }
               }
               layout.setError(errorText);
               // Both checks use the trimmed text, so surrounding spaces are ignored.
               UiExtensionsKt.setVisibleOrGone(btn, ProfileFieldValidator.getEmailRegex().matches(String.valueOf(trimmed)));
               layout.setEndIconVisible(!ProfileFieldValidator.getEmailRegex().matches(String.valueOf(trimmed)));
               // Hidden on every edit, even when the new text matches.
               UiExtensionsKt.setVisibleOrGone(verifiedView, false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
      }
   }

   /**
    * errorEnabled uses < but the message block uses <=. With minLength 3: "ab" gets the
    * minimum-characters string formatted with 3, "abc" gets an empty error text with error
    * disabled, and "abcd" gets null.
    */
   public static final void setupMinLengthValidation(TextInputLayout layout, int minLength, String error, int drawable) {
      final Drawable icon = ContextCompat.getDrawable(layout.getContext(), drawable);
      EditText editText = layout.getEditText();
      CharSequence text = editText != null ? editText.getText() : null;
      layout.setEndIconDrawable(text == null || text.length() == 0 ? icon : null);
      TextView textView = layout.getEditText();
      if (textView != null) {
         textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               layout.setEndIconDrawable(s != null && s.length() != 0 ? null : icon);
               String trimmed = s != null ? StringsKt.trim(s.toString()).toString() : null;
               int length = trimmed != null ? trimmed.length() : 0;
               layout.setErrorEnabled(length < minLength);
               String errorText = null;
               if (length <= minLength) {
                  if (trimmed != null && StringsKt.contains(trimmed, " ", false)) {
                     errorText = layout.getContext().getString(StringIds.txt_continuous_whitespace_error);
                  } else if (trimmed != null && trimmed.length() == 0) {
                     errorText = error;
                  } else {
                     errorText = length < minLength
                           ? layout.getContext().getString(StringIds.text_minimum_n_char, Integer.valueOf(minLength))
                           : "";
                  }
               }
               layout.setError(errorText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
      }
   }

   /**
    * The drawable is set only when the current text equals the first entry of the text_gender_type
    * array. After any edit the watcher replaces it with ic_drop_down. The length rules follow
    * setupMinLengthValidation, except that an empty value gets the minimum-characters string when
    * minLength is positive.
    */
   public static final void setupGenderDropdown(TextInputLayout layout, int minLength, String error, int drawable) {
      final Drawable icon = ContextCompat.getDrawable(layout.getContext(), drawable);
      final String defaultGender = layout.getContext().getResources().getStringArray(ResourceIds.text_gender_type)[0];
      EditText editText = layout.getEditText();
      Editable text;
      // A missing edit text or text leaves current null, so no initial icon is set.
      String current = editText != null && (text = editText.getText()) != null ? text.toString() : null;
      if (Objects.equals(current, defaultGender)) {
         layout.setEndIconDrawable(icon);
      }

      TextView textView = layout.getEditText();
      if (textView != null) {
         textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               layout.setEndIconDrawable(ContextCompat.getDrawable(layout.getContext(), DrawableResources.ic_drop_down));
               String trimmed = s != null ? StringsKt.trim(s.toString()).toString() : null;
               int length = trimmed != null ? trimmed.length() : 0;
               layout.setErrorEnabled(length < minLength);
               String errorText = null;
               if (length <= minLength) {
                  if (trimmed != null && StringsKt.contains(trimmed, " ", false)) {
                     errorText = layout.getContext().getString(StringIds.txt_continuous_whitespace_error);
                  } else {
                     errorText = length < minLength
                           ? layout.getContext().getString(StringIds.text_minimum_n_char, Integer.valueOf(minLength))
                           : "";
                  }
               }
               layout.setError(errorText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         });
      }
   }

   /**
    * Only layouts that have an edit text get a watcher, but each check reads every layout in the
    * list. Each onTextChanged with non-null text posts a new check to the main looper 250 ms
    * later. Earlier posts are not cancelled, so fast typing gives one callback per change.
    */
   public static final void delayedErrorCheck(List<? extends TextInputLayout> layouts, Function2<? super Integer, ? super Boolean, Unit> onChange) {
      for (TextInputLayout layout : layouts) {
         TextView editText = layout.getEditText();
         if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
               @Override
               public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                  if (sequence != null) {
                     new Handler(Looper.getMainLooper()).postDelayed(new DelayedErrorCheck(layouts, onChange, layout, sequence), 250L);
                  }
               }

               @Override
               public void afterTextChanged(Editable s) {
               }

               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }
            });
         }
      }
   }

   /**
    * Returns true only when a stored email exists and either differs from the entered one or has a
    * verification flag of false. A null flag does not count.
    */
   public static final boolean hasEmailChanged(EditProfileViewModel.EditProfileData profileData, CustomerProfile customerDetails) {
      if (customerDetails.getEmail() != null) {
         if (!Objects.equals(customerDetails.getEmail(), profileData.getEmail())) {
            return true;
         }
         Boolean emailVerified = customerDetails.getIsEmailVerified();
         if (emailVerified != null && !emailVerified) {
            return true;
         }
      }
      return false;
   }

   /**
    * Keys are added in the fixed order email, firstName, lastName, gender, age, and gender ignores
    * case. If an exception is thrown, it is logged and the keys already found are returned.
    */
   public static final List<String> changedFields(EditProfileViewModel.EditProfileData profileData, CustomerProfile customerDetails) {
      List<String> changedList = new ArrayList<>();

      try {
         if (hasEmailChanged(profileData, customerDetails)) {
            changedList.add("email");
         }

         if (!Objects.equals(customerDetails.getFirstName(), profileData.getFirstName())) {
            changedList.add("firstName");
         }

         if (!Objects.equals(customerDetails.getLastName(), profileData.getLastName())) {
            changedList.add("lastName");
         }

         if (!StringsKt.equals(customerDetails.getGender(), profileData.getGender(), true)) {
            changedList.add("gender");
         }

         String dateOfBirth = customerDetails.getDateOfBirth();
         // substringBefore falls back to the whole string when there is no space, so "1990-05-12
         // 00:00:00" and "1990-05-12" compare equal.
         String oldDate = dateOfBirth != null ? StringsKt.substringBefore(dateOfBirth, " ", dateOfBirth) : null;
         String newDate = StringsKt.substringBefore(profileData.getDob(), " ", profileData.getDob());
         if (!Objects.equals(oldDate, newDate)) {
            changedList.add("age");
         }
      } catch (Exception e) {
         FirebaseCrashlyticsHelper.getInstance().logException(e.getMessage(), e);
      }

      return changedList;
   }

   /**
    * Parses in the default time zone and locale. On any failure it returns the current time
    * instead.
    */
   public static final long parseDateStringToMillis(String dateString) {
      Calendar calendar = Calendar.getInstance();

      try {
         Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateString);
         Objects.requireNonNull(date);
         calendar.setTime(date);
         // Field 5 is DAY_OF_MONTH, so "2000-01-31 00:00:00" yields 2000-02-01 00:00:00.
         calendar.add(5, 1);
         return calendar.getTimeInMillis();
      } catch (Exception e) {
         return calendar.getTimeInMillis();
      }
   }

   public static final MaterialDatePicker<Long> buildDatePicker(String dob) {
      // Latest selectable date: 18 calendar years before today
      Calendar limit = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      limit.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
      // On 29 February this lands on 28 February, because the target year has no such day.
      limit.add(Calendar.YEAR, -18);
      long maxDate = limit.getTimeInMillis();
      CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
      // The validator and the calendar's end bound share the same maxDate.
      constraintsBuilder.setValidator(DateValidatorPointBackward.before(maxDate));
      constraintsBuilder.setEnd(maxDate);
      MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTheme(StyleRes.NMSMaterialCalendarTheme)
            .setSelection(dob != null ? parseDateStringToMillis(dob) : maxDate)
            .setCalendarConstraints(constraintsBuilder.build()).setTitleText("Select date").build();
      return picker;
   }

   /**
    * The clock time in the result depends on the default time zone, and the pattern is the one
    * parseDateStringToMillis reads.
    */
   public static final String formatMillisToDateString(long timestamp) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(new Date(timestamp));
      return DateTimeUtils.getInstance().formatCalendar(calendar, "yyyy-MM-dd HH:mm:ss");
   }

   public static final String formatDobDisplay(String date) {
      String result;
      if (!TextUtils.isEmpty(date)) {
         Calendar cal = DateTimeUtils.getInstance().parseCalendar(date);
         // Passes the year, the zero-based month and the day of month.
         result = DateTimeUtils.getInstance().yearsSince(cal.get(1), cal.get(2), cal.get(5));
         Objects.requireNonNull(result);
      } else {
         result = "";
      }

      return result;
   }

   public static final String getAgeFromMillis(long millis) {
      Calendar calendar = Calendar.getInstance();
      Calendar today = Calendar.getInstance();
      calendar.setTime(new Date(millis));
      int year = today.get(1) - calendar.get(1);
      int month = today.get(2);
      int dobMonth = calendar.get(2);
      // Age drops by one when today's month and day of month are before the birth month and day.
      if (month < dobMonth || (month == dobMonth && today.get(5) < calendar.get(5))) {
         --year;
      }

      return String.valueOf(year);
   }

   public static final Regex getEmailRegex() {
      return emailRegex;
   }
}
