/*
 * Describes an event read from JSON as a type, an event name and a list of EventParams. No
 * constructor or setter writes the fields, so apart from deserialization they stay null, and the
 * getters return them as held, the list without copying. equals and hashCode cover all three
 * fields in the order type, eventName, params. The list compares element by element through
 * EventParams.equals.
 */
package app.coupon.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Event {
    @SerializedName("eventName")
    private String eventName;
    @SerializedName("params")
    private List<EventParams> params;
    @SerializedName("type")
    private String type;

    public final String getEventName() {
        return this.eventName;
    }

    public final List<EventParams> getParams() {
        return this.params;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        return Intrinsics.areEqual(this.type, event.type) && Intrinsics.areEqual(this.eventName, event.eventName) && Intrinsics.areEqual(this.params, event.params);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int tailHash = 0;
        // The running total is type's hash times 31, then eventName's hash is added and the sum
        // times 31; params is added last unmultiplied, with every null counting as 0.
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        String eventName = this.eventName;
        int eventNameHash = (typeHash + (eventName == null ? 0 : eventName.hashCode())) * 31;
        List<EventParams> params = this.params;
        if (params != null) {
            tailHash = params.hashCode();
        }
        return eventNameHash + tailHash;
    }

    @Override
    public String toString() {
        return "Event(type=" + this.type + ", eventName=" + this.eventName + ", params=" + this.params + ')';
    }
}
