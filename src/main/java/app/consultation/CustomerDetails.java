/*
 * Serializable record of a customer's identity, contact details, token, prime status, gender id
 * and birth date; address starts as a new Address rather than null.
 */
package app.consultation;

import java.io.Serializable;

public class CustomerDetails implements Serializable {
    private String customer_name;

    private int customer_id;

    private String customer_email;
    private String customer_token;

    private String customer_mobile;

    private int is_prime_customer;

    private int prime_expire;

    private int gender_id;
    private String dob;

    private Address address = new Address();
}
