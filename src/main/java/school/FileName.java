package school;

/**
 * This contains the name of a file and its directory
 * The name can be composed of the chars "abcdefghijlkmnopqrstuvwxyz"
 *   "ABCDEFGHIJLKMNOPQRSTUVWXYZ"
 *   "0123456789"
 *   "-", "_" ,"."
 *   A filename with other chars or which cannot be accessed
 *     will cause errors in the relevant classes
 */
public class FileName {
    protected String fileName;
    protected String dir;
    /**
     * Only letters, digits, hyphen, underscore and dot match; a slash never does, so a checked
     * name stays one path element.
     */
    private static final String REG = "([a-zA-Z]|[0-9]|-|_|\\.)*";
    // Getters and Setters
    public String getFileName() { return fileName; }
    public void setFileName(String f) { fileName = f; }
    public void setDir(String d) { dir= d;}
    public String getDir() { return dir; }
    /**
     * returns directory plus filename
     */
    public String toString() {
        // Directory and name are joined with one slash, giving a path one level below the store
        // root.
        return dir + "/" + fileName;
    }
    /**
     * This returns false if the string parameters contain any non-allowable characters
     * or if fileName is null  (or nothing set, as dir should never be null)
     */
    public boolean check() {
        if(fileName==null) return false;
        // Both parts must pass, since toString joins them into the path that is used.
        return (allowed(fileName) && allowed(dir));
    }
    /**
     * This returns false if the string parameters contain any non-allowable characters
     * or if this is null
     * Only need for directory names
     */
    public static boolean check(String n) {
        if(n==null) return false;
        return allowed(n);
    }
    /**
     * a name is allowed if it has only allowable characters
     * and does not name the parent directory
     */
    private static boolean allowed(String n) {
        // ".." is made only of allowed characters, so it has to be refused separately.
        return n.matches(REG) && !n.equals("..");
    }
}
