/*
 * Holds four identifier strings returned by a booking call, mapped by Gson from lower-case JSON
 * keys, and is Serializable so it can be written with Java object serialization.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The class and every accessor are final, so it cannot be subclassed and its accessors cannot be
 * overridden.
 */
public final class KiviBookingResponse implements Serializable {

  @SerializedName(value = "netmedspatientid")
  private String netmedspatientid;

  @SerializedName(value = "kivipatientid")
  private String kivipatientid;

  @SerializedName(value = "consultationid")
  private String consultationid;

  @SerializedName(value = "appointmentid")
  private String appointmentid;

  public final String getAppointmentid() {
    return appointmentid;
  }

  public final String getConsultationid() {
    return consultationid;
  }

  public final String getKivipatientid() {
    return kivipatientid;
  }

  public final String getNetmedspatientid() {
    return netmedspatientid;
  }

  public final void setAppointmentid(String appointmentid) {
    this.appointmentid = appointmentid;
  }

  public final void setConsultationid(String consultationid) {
    this.consultationid = consultationid;
  }

  public final void setKivipatientid(String kivipatientid) {
    this.kivipatientid = kivipatientid;
  }

  public final void setNetmedspatientid(String netmedspatientid) {
    this.netmedspatientid = netmedspatientid;
  }

  public KiviBookingResponse(String netmedspatientid, String kivipatientid, String consultationid, String appointmentid) {
    this.netmedspatientid = netmedspatientid;
    this.kivipatientid = kivipatientid;
    this.consultationid = consultationid;
    this.appointmentid = appointmentid;
  }

  /**
   * Gives Gson and Java code a no-argument way to build an instance by delegating to the full
   * constructor with all four ids null.
   */
  public KiviBookingResponse() {
    this(null, null, null, null);
  }
}
