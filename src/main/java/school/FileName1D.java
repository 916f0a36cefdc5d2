package school;

/**
 * Optional class - idea is to use different names (or different
 * relationships) in the same class
 * In this case, a 1D file for input
 */
public class FileName1D extends FileName { 
    public FileName1D() {}
    /**
     * The subtype picks the XML parser FileStore uses when fetching this name.
     */
    public FileName1D(String dir, String name) {
        this.dir = dir;
        fileName = name;
    }
}
