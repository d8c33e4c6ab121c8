/*
 * Extends Test with a "name" string read by Gson and makes the type Serializable as well.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.Test;

import java.io.Serializable;

public class TestItem extends Test implements Serializable {
    @SerializedName("name")
    private String name;

}
