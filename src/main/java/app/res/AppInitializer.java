/*
 * Exposes a static init() entry point whose body does nothing when called.
 */
package app.res;

public final class AppInitializer {
  public static void init() {
  }

}
