package school;

/**
 * thrown when there is a problem with a bounding box
 */
public class BoxException extends Exception{
    public BoxException() { }
    public BoxException(String msg) {
        // Every message gets the "Box: " prefix here, so callers need not add one.
        super("Box: "+msg);
    }
}
