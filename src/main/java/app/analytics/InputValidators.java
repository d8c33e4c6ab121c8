package app.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.resources2.ResourceIds;

/**
 * Static form checks. Each sets the error on the supplied view when the input fails and clears it
 * when the input passes, so a passing call also removes a stale error.
 */
public class InputValidators {

    /**
     * True when the string lacks a digit, a letter, or both. "abc123" gives false, "abcdefgh"
     * gives true, and "" gives true. Character.isDigit and isLetter also accept non-ASCII digits
     * and letters.
     */
    private static boolean lacksDigitOrLetter(String text) {
        boolean hasDigit = false, hasAlphabet = false;
        for (int k = 0; k < text.length(); k++) {
            char currentChar = text.charAt(k);
            if (Character.isDigit(currentChar)) {
                hasDigit = true;
            }
            if (Character.isLetter(currentChar)) {
                hasAlphabet = true;
            }
        }
        return !hasDigit || !hasAlphabet;
    }

    /**
     * validate both the edit text are equal or not
     *
     * @param firstEditText  {@link EditText}
     * @param secondEditText {@link EditText}
     * @param inputLayout    layout that shows the error
     * @param matchingError  error message
     * @return true if both password are matching
     * false if both password are not matching
     */
    public static boolean validateMatchingText(EditText firstEditText, EditText secondEditText, TextInputLayout inputLayout,
                                               String matchingError) {


        // Compared exactly, so case and surrounding spaces matter: "abc " differs from "abc".
        String firstPassword = firstEditText.getText().toString();
        String secondPassword = secondEditText.getText().toString();

        if (!firstPassword.equals(secondPassword)) {
            inputLayout.setError(matchingError);
            return false;
        }

        inputLayout.setError(null);
        return true;
    }

    /**
     * To check an EditText is digit type or not.
     *
     * @return <code>true</code> if EditText field is of digit type,
     * or is empty and not required, otherwise return <code>false</code>
     */
    public static boolean validateDigitsOnly(TextView editText, boolean isRequired, String isNotDigitOnlyError, TextView errorTextView) {


        // Clears the field's own error, because messages go to errorTextView instead.
        editText.setError(null);
        // Trimmed, so whitespace-only input counts as empty. "12 3" still fails, because the inner
        // space is not a digit.
        String editTextInput = editText.getText().toString().trim();
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.setText(isNotDigitOnlyError);
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        } else {
            //check for digits only or not
            boolean isValidLength = TextUtils.isDigitsOnly(editTextInput);
            if (!isValidLength) {
                errorTextView.setText(isNotDigitOnlyError);
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        }
    }

    public static boolean validateEmail(EditText emailEditText, TextInputLayout inputLayout, Context context) {
        String email = emailEditText.getText().toString();
        String[] emailValues = null;

        // Split only when an '@' is present; otherwise emailValues stays null.
        if (email.contains("@")) emailValues = email.split("@");

        if (TextUtils.isEmpty(email)) {
            inputLayout.setError(context.getResources().getString(ResourceIds.text_error_email));
            return false;
        }

        // Runs before the extra rules, so emailValues[0] is read only for an address that matched
        // the pattern and so holds an '@'.
        if (!isValidEmail(email)) {
            inputLayout.setError(context.getResources().getString(ResourceIds.text_error_valid_email));
            return false;
        }

        //dont allow either when email starts with dot or
        //when there is "+" symbol available
        //when there is a dot just before @
        //when there is two dot's (..) available
        if (email.startsWith(".") || email.contains("+") ||
                emailValues[0].endsWith(".") || email.contains("..")) {
            inputLayout.setError(context.getResources().getString(ResourceIds.text_error_valid_email));
            return false;
        }

        inputLayout.setError(null);
        return true;
    }

    /**
     * To check a given {@link EditText} field is empty or not.
     *
     * @return <code>true</code> if {@link EditText} field is not empty
     * otherwise return <code>false</code>
     */
    public static boolean validateNotEmpty(Context context, EditText editText, String errorMessage, String tag,
                                           TextInputLayout inputLayout) {

        // Not trimmed, so a field holding only spaces passes.
        String editTextInput = editText.getText().toString();

        if (TextUtils.isEmpty(editTextInput)) {
            inputLayout.setError(errorMessage);
            return false;
        } else {
            inputLayout.setError(null);
        }

        return true;
    }

    /**
     * To check a password is matching the required password criteria.
     * Password should not contain a blank space
     *
     * @return <code>true</code> if password is at least 8 chars long and,
     * when containsNumbers is set, contains a number and alphabet, otherwise <code>false</code>
     */
    public static boolean validatePassword(EditText editText, TextInputLayout inputLayout,
                                           boolean containsNumbers, String emptyErrorMessage,
                                           String minLengthErrorMessage) {

        String password = editText.getText().toString();

        // A space anywhere fails the check, so leading and trailing spaces are rejected rather
        // than trimmed.
        if (password.contains(" ")) {
            inputLayout.setError(emptyErrorMessage);
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            inputLayout.setError(emptyErrorMessage);
            return false;
        }

        // Counts UTF-16 chars with a minimum of 8, so "abcd1234" passes this step.
        if (password.length() < 8) {
            inputLayout.setError(minLengthErrorMessage);
            return false;
        }

        // When containsNumbers is set, at least one digit and one letter are required. "abcdefgh"
        // fails and "abcdefg1" passes.
        if (containsNumbers) {
            if (lacksDigitOrLetter(password)) {
                inputLayout.setError(emptyErrorMessage);
                return false;
            }
        }

        inputLayout.setError(null);
        return true;
    }

    /**
     * To check an EditText is valid or not.
     *
     * @return <code>true</code> if {@link EditText} field is not empty
     * and or EditText has required string length
     * otherwise return <code>false</code>
     */
    public static boolean validateMinLength(EditText editText, boolean isRequired, String isEmptyError,
                                            String isNotLengthValidError, int minLength, TextView errorTextView) {

        errorTextView.setText(null);
        String editTextInput = editText.getText().toString();
        // Untrimmed length, so spaces count toward minLength and a field of spaces is not empty.
        int editTextInputLength = editText.getText().toString().length();
        /*check for not empty filed*/
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.requestFocus();
                errorTextView.setText(isEmptyError);
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        } else {
            //check for input length
            if (editTextInputLength < minLength) {
                errorTextView.setText(isNotLengthValidError);
                errorTextView.requestFocus();
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        }

    }

    /**
     * To check an EditText is valid or not.
     *
     * @return <code>true</code> if the field is empty and not required,
     * or its length lies between minLength and maxLength,
     * otherwise return <code>false</code>
     */
    public static boolean validateLengthRange(TextView editText, boolean isRequired, String isEmptyError,
                                              int minLength, int maxLength, TextView errorTextView) {


        editText.setError(null);
        // Emptiness uses the trimmed text, but the length checks below use the untrimmed text. So
        // "  ab  " is not empty and counts as 6 chars.
        String editTextInput = editText.getText().toString().trim();
        int editTextInputLength = editText.getText().toString().length();
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.setText(isEmptyError);
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        } else {

            // Both bounds are inclusive. The maximum is checked before the minimum.
            if (editTextInputLength > maxLength) {
                errorTextView.setText(String.format("Maximum %s chars allowed", maxLength));
                return false;
            } else if (editTextInputLength < minLength) {
                errorTextView.setText(String.format("Minimum %s chars required", minLength));
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        }
    }

    /**
     * To check an EditText is valid or not.
     *
     * @return <code>true</code> if the field is empty and not required, or it does not
     * start with a space, holds no double spaces and its length lies between
     * minLength and maxLength, otherwise return <code>false</code>
     */
    public static boolean validateTextInput(EditText editText, boolean isRequired, String isEmptyError,
                                            String cannotStartWithSpace, String cannotContainMoreThanOneSpace,
                                            int minLength, int maxLength, TextInputLayout errorTextView) {

        editText.setError(null);
        String editTextInput = editText.getText().toString();
        // Only a trailing space triggers the trim. The trim also strips leading spaces and writes
        // the result back into the field. Text with only leading spaces keeps them and then fails
        // the start-with-space rule.
        if (editTextInput.endsWith(" ")) {
            editTextInput = editTextInput.trim();
            editText.setText(editTextInput.trim());
        }
        /*check for not empty filed*/
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.setError(isEmptyError);
                return false;
            } else {
                errorTextView.setError(null);
                return true;
            }
        } else {
            if (editTextInput.startsWith(" ")) {
                errorTextView.setError(cannotStartWithSpace);
                return false;
            } else if (editTextInput.contains("  ")) {
                errorTextView.setError(cannotContainMoreThanOneSpace);
                return false;
            }
            // Length is measured after the trailing-space trim above.
            int descriptionLength = editTextInput.length();
            if (descriptionLength > maxLength) {
                errorTextView.setError("Maximum " + maxLength + " chars allowed");
                return false;
            } else if (descriptionLength < minLength) {
                errorTextView.setError("Minimum " + minLength + " chars required");
                return false;
            } else {
                errorTextView.setError(null);
                return true;
            }
        }
    }

    /**
     * To check an EditText is valid or not.
     *
     * @return <code>true</code> if the field is empty and not required,
     * or its length lies between minLength and maxLength,
     * otherwise return <code>false</code>
     */
    public static boolean validateLengthInLayout(EditText editText, boolean isRequired, String isEmptyError,
                                                 int minLength, int maxLength, TextInputLayout errorTextView) {

        editText.setError(null);
        // Same as validateLengthRange: the emptiness test is trimmed, but the length checks use
        // the raw text.
        String editTextInput = editText.getText().toString().trim();
        int editTextInputLength = editText.getText().toString().length();
        /*check for not empty filed*/
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.setError(isEmptyError);
                return false;
            } else {
                errorTextView.setError(null);
                return true;
            }
        } else {
            if (editTextInputLength > maxLength) {
                errorTextView.setError("Maximum " + maxLength + " chars allowed");
                return false;
            } else if (editTextInputLength < minLength) {
                errorTextView.setError("Minimum " + minLength + " chars required");
                return false;
            } else {
                errorTextView.setError(null);
                return true;
            }
        }
    }

    /**
     * Handles null. Patterns.EMAIL_ADDRESS must match the whole string, not just a part of it.
     */
    private static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * To check an EditText has a length within the given range.
     *
     * @return <code>true</code> if the field is empty and not required,
     * or its length lies between minLength and maxLength,
     * otherwise return <code>false</code>
     */
    public static boolean validateEditTextLengthRange(EditText editText, boolean isRequired, String isEmptyError,
                                                      int minLength, int maxLength, TextView errorTextView) {

        errorTextView.setText(null);
        String editTextInput = editText.getText().toString().trim();
        // Untrimmed, so surrounding spaces count toward both bounds.
        int editTextInputLength = editText.getText().toString().length();
        if (TextUtils.isEmpty(editTextInput)) {
            if (isRequired) {
                errorTextView.setText(isEmptyError);
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        } else {
            if (editTextInputLength > maxLength) {
                errorTextView.setText(String.format("Maximum %s chars allowed", maxLength));
                return false;
            } else if (editTextInputLength < minLength) {
                errorTextView.setText(String.format("Minimum %s chars required", minLength));
                return false;
            } else {
                errorTextView.setText(null);
                return true;
            }
        }
    }

    /*Return an empty string if the value is null or empty*/
    public static String orEmptyString(String value) {
        // Null and "" both map to "", so callers always get a non-null string.
        if (TextUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }
}
