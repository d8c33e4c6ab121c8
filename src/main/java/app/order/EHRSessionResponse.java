package app.order;

import km.c_2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class EHRSessionResponse {
    /**
     * Nothing here sets result, so getResult() returns null unless it is filled from outside.
     */
    @Getter
    @c_2("result")
    private EHRSession result;
}
