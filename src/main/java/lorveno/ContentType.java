package lorveno;

/** The ContentType enum represents the different types of media content.
 *  It can be either VOD (Video on Demand) or STREAMING.
 */
public enum ContentType {
    /**
     * There are only two kinds, with no constant for an unknown type.
     */
    VOD, STREAMING
}
