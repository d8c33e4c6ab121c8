package app.booking.model;

/**
 * Extra details of a lab.
 */
public class LabExtras {
}
