package school;

/**
 * Exception to indicate problem with optional reformat?
 */
public class ReformatException extends Exception{
    public ReformatException() { }
    public ReformatException(String msg) {
        // Every message gets the "Reformat: " prefix added here.
        super("Reformat: "+msg);
    }
}
