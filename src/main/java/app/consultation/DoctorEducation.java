package app.consultation;

import km.c_2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing fields changes the computed one.
 */
public class DoctorEducation implements Serializable {
    @c_2("college")
    private String college;

    @c_2("title")
    private String title;
}
