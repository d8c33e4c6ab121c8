/*
 * Search criteria whose fields carry no @SerializedName, unlike the other request models here.
 * Only doctor id, limit, page number and type have setters. The three lists, city and area stay
 * null, and the remaining ints stay 0.
 */
package api.model;

import java.util.ArrayList;

public class DoctorSearchRequest {
    private int doctorid;

    private ArrayList<Integer> clinicid;

    private int pageno;

    private int limit;

    private ArrayList<String> speciality;

    private int premium;

    private String city;

    private String area;

    private int online;

    private String type;

    private int onrequest;

    private ArrayList<Integer> hospitalId;

    public void setDoctorid(int doctorid) {
        this.doctorid = doctorid;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public void setType(String type) {
        this.type = type;
    }
}
