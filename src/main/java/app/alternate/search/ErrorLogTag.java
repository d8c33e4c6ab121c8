package app.alternate.search;

/* Its class name is used as the tag when logging exceptions. */
public final class ErrorLogTag
{
  /**
   * Package-private. Callers use the class name as the log tag.
   */
  ErrorLogTag()
  {
  }
}
