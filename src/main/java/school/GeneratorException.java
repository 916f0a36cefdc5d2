package school;

/** 
 * thrown when there is a problem generating random numbers or a sequence
 */
public class GeneratorException extends Exception{
    public GeneratorException() { }
    public GeneratorException(String msg) {
        // Every message gets the "Generate: " prefix added here.
        super("Generate: "+msg);
    }
}
