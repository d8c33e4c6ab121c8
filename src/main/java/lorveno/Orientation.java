/*
 * Maps each orientation to a numeric string code: HORIZONTAL "1", VERTICAL "2".
 */
package lorveno;

public enum Orientation {
    HORIZONTAL("1"),
    VERTICAL("2");
    private final String orientation;
    Orientation(String orientation){
        this.orientation = orientation;
    }
    public final String getOrientation(){
        return orientation;
    }
}
