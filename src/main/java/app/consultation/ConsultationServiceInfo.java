package app.consultation;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the lists held in ondemand, premium and content must themselves be serializable
 * for an instance to be written out.
 */
public class ConsultationServiceInfo implements Serializable {
    @km.c_2("areaname")
    private String areaname;
    /**
     * title, sub, bottomTitle and bottomSub each list a second key. Keep both strings in mind when
     * renaming.
     */
    @km.c_2(value = "title", alternate = "address")
    private String title;
    @km.c_2(value = "sub", alternate = "area")
    private String sub;
    @km.c_2("button")
    private String button;
    @km.c_2(value = "bottomTitle", alternate = "city")
    private String bottomTitle;
    @km.c_2("contactno")
    private String contactno;
    @km.c_2(value = "bottomSub", alternate = "cta")
    private String bottomSub;
    @km.c_2("cityname")
    private String cityname;
    @km.c_2("docjoin")
    private String docjoin;
    @km.c_2("email")
    private String email;
    @km.c_2("ondemand")
    private List<ConsultationQuestion> ondemand;
    @km.c_2("premium")
    private List<ConsultationQuestion> premium;
    @km.c_2("waitime")
    private String waitime;
    /**
     * video, audio and chat are primitives and read false unless set.
     */
    @km.c_2("video")
    private boolean video;
    @km.c_2("audio")
    private boolean audio;
    @km.c_2("chat")
    private boolean chat;
    @km.c_2("content")
    private List<String> content;

    public String getBottomSub() {
        return bottomSub;
    }

    public List<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
