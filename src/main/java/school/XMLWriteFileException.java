package school;

/**
 * thrown when a file cannot be written out as XML
 */
public class XMLWriteFileException extends Exception{
    public XMLWriteFileException() { }
    public XMLWriteFileException(String msg) {
        // Every message gets the "XMLWriteFile: " prefix added here.
        super("XMLWriteFile: "+msg);
    }
}
