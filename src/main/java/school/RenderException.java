package school;

/**
 * Exception to indicate problem with optional render?
 */
public class RenderException extends Exception{
    public RenderException() { }
    public RenderException(String msg) {
        // Every message gets the "Render: " prefix added here.
        super("Render: "+msg);
    }
}
