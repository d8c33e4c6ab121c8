/*
 * Stateless singleton; the private constructor makes instance the sole object.
 */
package http.body;

public final class EmptyContent {
  public static final EmptyContent instance = new EmptyContent();

  private EmptyContent() {}
}
