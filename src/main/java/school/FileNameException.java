package school;

/**
 * thrown to indicate a problem with a FileName
 */
public class FileNameException extends Exception{
    public FileNameException() { }
    public FileNameException(String msg) {
        // Every message gets the "FileName: " prefix added here.
        super("FileName: "+msg);
    }
}
