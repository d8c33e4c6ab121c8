/*
 * Serializable value holder for one medicine line in a cart, carrying its name, ids, quantity,
 * dosage, duration, frequency text, instructions and flags. Only eight of the fields have getters,
 * and the class declares no setters or constructors. Any field not restored by Java
 * deserialization therefore keeps its default of null, 0 or false.
 */
package app.consultation;

import java.io.Serializable;

/**
 * Every field is a String, a primitive or a boolean, so the whole object can be written to and
 * read back from an object stream as one value.
 */
public class CartMedicineItem implements Serializable {
    private String medicine;
    private String medicineId;
    private int cartQuantity;
    private String genericName;
    private String dosage;
    private String id;
    private int duration;
    private String frequencyDuration;
    private int maxDuration;
    private double price;
    private int doseId;
    private String instructions;
    private String edPill;
    private boolean isChronic;
    private boolean showDosage;
    private boolean showMeds;

    public int getCartQuantity() {
        return cartQuantity;
    }

    public String getDosage() {
        return dosage;
    }

    public int getDuration() {
        return duration;
    }

    public String getFrequencyDuration() {
        return frequencyDuration;
    }

    public String getId() {
        return id;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getMedicineId() {
        return medicineId;
    }
}
