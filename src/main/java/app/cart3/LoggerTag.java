package app.cart3;

// Only its class name is used, as the tag of crash logs.
public final class LoggerTag {
   LoggerTag() {
   }
}
