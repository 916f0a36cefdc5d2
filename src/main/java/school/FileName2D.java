package school;

/**
 * Optional class - idea is to use different names (or different
 * relationships) in the same class
 * In this case, a 2D file for input
 */
public class FileName2D extends FileName { 
    public FileName2D() {}
    /**
     * The subtype picks the XML parser FileStore uses when fetching this name.
     */
    public FileName2D(String dir, String name) {
        this.dir = dir;
        fileName = name;
    }
}
