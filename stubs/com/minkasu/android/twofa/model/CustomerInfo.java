// Stand-in for Minkasu 2FA (not served by any registry here): the customer a 2FA session is for;
// it holds what the app sets.
package com.minkasu.android.twofa.model;

public class CustomerInfo {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
