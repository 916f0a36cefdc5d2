package school;

/**
 * Reads a 3D file and makes a text string of its values
 * write them out on a line in 3 columns
 */
public interface Convert {
    /**
     * Implementations report any read or store failure as a ReformatException.
     */
    String reformat(FileName3D in) throws ReformatException;
}
