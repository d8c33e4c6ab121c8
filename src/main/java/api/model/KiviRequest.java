package api.model;

/**
 * Payload of a Kivi update.
 */
public class KiviRequest {
}
