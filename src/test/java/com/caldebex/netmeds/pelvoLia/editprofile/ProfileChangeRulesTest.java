package com.caldebex.netmeds.pelvoLia.editprofile;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.commerce.dto.CustomerProfile;

/**
 * The edit-profile rule that decides what a save sends: only the fields that differ from the
 * saved profile count (gender in any case, the date of birth without its time), and an email not
 * yet verified counts as changed.
 */
public class ProfileChangeRulesTest {

  private static final String SAVED = "{firstname:'Priya',lastname:'Sharma',email:'priya@example.com',"
      + "email_verified:%s,gender:'Female',date_of_birth:'1994-03-12 00:00:00'}";

  @Test
  public void onlyFieldsThatDifferFromTheSavedProfileCount() {
    CustomerProfile saved = saved(true);
    assertEquals(Collections.emptyList(),
        ProfileFieldValidator.changedFields(form("Priya", "Sharma", "priya@example.com", "1994-03-12", "female"), saved));
    assertEquals(Arrays.asList("lastName"),
        ProfileFieldValidator.changedFields(form("Priya", "Verma", "priya@example.com", "1994-03-12", "Female"), saved));
    assertEquals(Arrays.asList("email", "age"),
        ProfileFieldValidator.changedFields(form("Priya", "Sharma", "priya@shop.example", "1990-01-15", "Female"), saved));
  }

  @Test
  public void anUnverifiedEmailCountsAsChanged() {
    assertEquals(Arrays.asList("email"),
        ProfileFieldValidator.changedFields(form("Priya", "Sharma", "priya@example.com", "1994-03-12", "Female"), saved(false)));
  }

  private static CustomerProfile saved(boolean emailVerified) {
    return new Gson().fromJson(String.format(SAVED, emailVerified), CustomerProfile.class);
  }

  private static EditProfileViewModel.EditProfileData form(String first, String last, String email, String dob, String gender) {
    return new EditProfileViewModel.EditProfileData(first, last, email, "", dob, "9876543210", gender);
  }
}
