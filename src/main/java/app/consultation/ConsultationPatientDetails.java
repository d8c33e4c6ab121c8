/*
 * Mutable holder for the patient details of a consultation, such as name, problem text, gender,
 * age, person details and speciality, set and read through plain accessors. It implements
 * Serializable, so every field must stay serializable for instances to be written out.
 */
package app.consultation;

import java.io.Serializable;

public class ConsultationPatientDetails implements Serializable {
    private String name;

    private String problemDetails;

    private String gender;

    /**
     * Boxed Integer, so an unset age is null rather than 0, and callers that unbox getAge must
     * check for null first.
     */
    private Integer age;

    private String personDetails;

    private String speciality;

    private String email;

    private String mobile_no;

    public String getPersonDetails() {
        return personDetails;
    }

    public void setPersonDetails(String personDetails) {
        this.personDetails = personDetails;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getProblemDetails ()
    {
        return problemDetails;
    }

    public void setProblemDetails (String problemDetails)
    {
        this.problemDetails = problemDetails;
    }

    public String getGender ()
    {
        return gender;
    }

    public void setGender (String gender)
    {
        this.gender = gender;
    }

    public Integer getAge ()
    {
        return age;
    }

    public void setAge (Integer age)
    {
        this.age = age;
    }

}
