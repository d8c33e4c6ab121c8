/*
 * Checks two input helpers under Robolectric with a bare Application.
 * InputValidators.validatePassword returns whether a typed password passes, and sets or clears the
 * error on the TextInputLayout it is given. DateTimeUtils.daysBetweenDates counts the days between
 * two dates written in a given pattern. Every date is built relative to the current day, so the
 * expected counts hold on any day the test runs.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-in password rule and the delivery day count that the account and cart screens use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputRulesTest {

  private static final String EMPTY = "enter a password";
  private static final String SHORT = "at least 8 characters";

  @Test
  public void passwordNeedsEightCharactersNoSpaceAndWhenAskedADigitAndALetter() {
    // TextInputLayout is a Material component and needs a MaterialComponents theme to be created,
    // so the application context is wrapped in one.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light);
    EditText field = new EditText(context);
    TextInputLayout layout = new TextInputLayout(context);

    // The text is nine characters long but holds a space, and the test expects the empty-password
    // message, not the too-short one.
    field.setText("abcd 1234");
    assertFalse(InputValidators.validatePassword(field, layout, true, EMPTY, SHORT));
    assertEquals(EMPTY, layout.getError());

    field.setText("abc1234");
    assertFalse(InputValidators.validatePassword(field, layout, true, EMPTY, SHORT));
    assertEquals(SHORT, layout.getError());

    // Eight letters and no digit fail when the third argument asks for a digit and a letter, and
    // pass when it does not. The passing call also clears the error that the failed call set, so
    // getError is null.
    field.setText("abcdefgh");
    assertFalse(InputValidators.validatePassword(field, layout, true, EMPTY, SHORT));
    assertTrue(InputValidators.validatePassword(field, layout, false, EMPTY, SHORT));
    assertNull(layout.getError());

    field.setText("abcdefg1");
    assertTrue(InputValidators.validatePassword(field, layout, true, EMPTY, SHORT));
  }

  @Test
  public void daysAreCountedFromTheStartWhenItIsAheadElseFromToday() {
    // The same Calendar is moved each time: +2 days, then +3 (five ahead), then -15 (ten days
    // back).
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 2);
    String inTwoDays = format.format(day.getTime());
    day.add(Calendar.DAY_OF_MONTH, 3);
    String inFiveDays = format.format(day.getTime());
    day.add(Calendar.DAY_OF_MONTH, -15);
    String tenDaysAgo = format.format(day.getTime());

    // The start is ahead of today, so the count runs from the start: day +2 to day +5 is 3.
    assertEquals(3, DateTimeUtils.daysBetweenDates(inTwoDays, inFiveDays, "dd/MM/yyyy"));
    // The start is ten days past, so the count runs from today: 5 days to day +5, not 15.
    assertEquals(5, DateTimeUtils.daysBetweenDates(tenDaysAgo, inFiveDays, "dd/MM/yyyy"));
  }
}
