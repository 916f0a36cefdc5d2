/*
 * Generates a random irregular mesh. It rejects a non-positive count or an invalid box, draws
 * count x and y values inside the box, and stores them as a TwoDFile through FileStore, passing
 * any storage failure on as a GeneratorException.
 */
package school;

import java.util.Random;

/**
 * uses a Random number generator to get the x and y for a random mesh
 */
public class RandGen implements RandomGen {
    public void generate(Box b, int count, FileName2D out) throws
      GeneratorException {
        if(count<=0) {
            throw new GeneratorException("RandGen: count must be >0 not "+count);
        }
        // check box
        if(!b.check()) {
            throw new GeneratorException("RandGen: bounding box not a valid box");
        }
        Random rand = new Random();
        double x1 = b.getUpperCornerX();
        double x2 = b.getLowerCornerX();
        double y1 = b.getUpperCornerY();
        double y2 = b.getLowerCornerY();
        double [] x = new double[count];
        double [] y = new double[count];
        for(int i=0; i<count; i++) {
            // nextDouble lies in [0,1), so lower 0, upper 10 and a draw of 0.25 give x = 2.5.
            x[i] = x2 + rand.nextDouble()*(x1-x2);
            y[i] = y2 + rand.nextDouble()*(y1-y2);
        }
        TwoDFile tdf = new TwoDFile(x,y);
        try {
            FileStore file = new FileStore();
            file.store2D(tdf,out);
        } catch (FileStoreException se) {
            throw new GeneratorException(se.getMessage());
        }
    }
}
