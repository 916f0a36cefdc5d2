package school;

/**
 * Generates a surface above a mesh
 */
public interface Probe {
    /**
     * Reads the named 2D mesh and stores a 3D file of heights under out, which must not exist yet.
     */
    void probe(FileName2D in, FileName3D out) throws ProbeException;
}
