package school;

/**
 * This exception is thrown to indicate a problem with the storage of a file
 */
public class FileStoreException extends Exception{
    public FileStoreException() { }
    public FileStoreException(String msg) {
        // Unlike the other exceptions here, no prefix is added; callers build the full message.
        super(msg);
    }
}
