package school;

/**
 * Optional class - idea is to use different names (or different
 * relationships) in the same class
 * In this case, a 3D file for input
 */
public class FileName3D extends FileName { 
    public FileName3D() {}
    /**
     * FileStore uses the 3D parser for any name that is neither 1D nor 2D.
     */
    public FileName3D(String dir, String name) {
        this.dir = dir;
        fileName = name;
    }
}
