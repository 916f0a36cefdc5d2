package school;

/**
 * this generates random x values and y values and stores them
 * does not generate h values 
 * this generates an irregular mesh, not a grid
 * @param box the bounding box for the mesh
 * @param count the number of points to generate
 * @param File the name of the mesh here
 * @throws GeneratorException - if the bounding box does
 *  not define a box, count <=0, or if the mesh cannot be stored
 */
public interface RandomGen {
    /**
     * count is the exact number of points produced; it must be above zero, and the box must pass
     * check().
     */
    void generate(Box b, int count, FileName2D out) throws GeneratorException;
}
