/*
 * Lists vital measurement types, each tied to a fixed text key returned by getKeyValue; blood
 * pressure also has separate systolic and diastolic entries.
 */
package app.res;

public enum VitalType {

    BP_SYSTOLIC("Blood Pressure S"),
    BP_DIASTOLIC("Blood Pressure D"),
    BLOOD_PRESSURE("Blood Pressure"),
    WEIGHT("Weight"),
    PULSE("Pulse");

    private final String keyValue;

    VitalType(String type) {
        this.keyValue = type;
    }

    public String getKeyValue() {
        return keyValue;
    }
}
