package app.consultation;

/**
 * Only message has a getter. id, mode, reoccur and speciality have no accessor in this class.
 */
public class ConsultationInput {
    @km.c_2("id")
    private String consultationId;
    @km.c_2("message")
    private String message;
    @km.c_2("mode")
    private String mode;
    @km.c_2("reoccur")
    private boolean reoccur;
    @km.c_2("speciality")
    private String speciality;

    public String getMessage() {
        return message;
    }
}
