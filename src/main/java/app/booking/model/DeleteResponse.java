package app.booking.model;

/**
 * Answer to deleting a diagnostics cart item.
 */
public class DeleteResponse {
}
