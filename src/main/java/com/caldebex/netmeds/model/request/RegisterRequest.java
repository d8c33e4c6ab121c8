/*
 * Holds a registration body for Gson to write under the shown keys: a nested CustomerRequest, a
 * password and a sendMail flag.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterRequest{

	@SerializedName(value = "customer")
	private CustomerRequest customer;

	@SerializedName(value = "password")
	private String password;

	@SerializedName(value = "sendMail")
	@Expose
	private Boolean sendMail;

	public CustomerRequest getCustomer() {
		return customer;
	}

	public String getPassword() {
		return password;
	}

	public Boolean getSendMail() {
		return sendMail;
	}

	public void setCustomer(CustomerRequest customer) {
		this.customer = customer;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSendMail(Boolean sendMail) {
		this.sendMail = sendMail;
	}
}
