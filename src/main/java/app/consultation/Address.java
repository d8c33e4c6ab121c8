/*
 * Serializable holder of street, city, state, postal codes, company, landmark and mobile number
 * for one address. It declares no accessors or JSON names.
 */
package app.consultation;

import java.io.Serializable;

public class Address implements Serializable {

    private String street;
    private String city;
    private String pin;
    private String company;
    private String postcode;
    private String mobileNo;
    private String landmark;
    private String state;
}
