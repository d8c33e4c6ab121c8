package app.order;

import java.util.List;
import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The forced no-arg constructor leaves all four fields null.
 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor(force = true)
@AllArgsConstructor
public final class DiagnosticsGetPriceRequest {
    @c_2("labIds")
    private final List<Integer> labIdsList;
    @c_2("pincode")
    private final String pinCode;
    @c_2("cityId")
    private final String cityId;
    /**
     * Lab ids are Integers but test ids are Strings.
     */
    @c_2("testIds")
    private final List<String> testIdsList;
}
