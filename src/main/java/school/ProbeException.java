package school;

/**
 * Exception to indicate a problem generating a surface
 */
public class ProbeException extends Exception{
    public ProbeException() { }
    public ProbeException(String msg) {
        // No prefix is added here; Surface1 builds its own "Probe: " message.
        super(msg);
    }
}
