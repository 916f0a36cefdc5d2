package school;

/**
 * Generates a polynomial surface above a mesh
 */
public class Surface1 implements Probe {
    /**
     * A mesh with more points than this is refused by genSurface.
     */
    private static final int MAX_POINTS = 20;
    /**
     * These fields hold per-call state, so one instance should not run two probes at the same
     * time.
     */
    private Box bound;
    private TwoDFile fileIn;
    private ThreeDFile fileOut;
    public void probe(FileName2D in, FileName3D out) throws ProbeException {
        String prefix = "Probe: ";
        String msg;
        // The bounding box is fixed at -10 to 10 on both axes, edges included.
        try {
            // get the points from the 2D file
            // make the output 3D file
            // fixed bounding box
            bound = new Box(-10,-10,10,10);
            fileOut = new ThreeDFile();
            // get file from name
            FileStore fts = new FileStore();
            fileIn = fts.fetch2D(in);
            // A ProbeException from here is not caught below, so it reaches the caller without the
            // "Probe: " prefix.
            genSurface(bound);
            // Storing happens only after every height is computed, so a failed point leaves no
            // output file.
            fts.store3D(fileOut, out);
            // The return skips the throw below; each catch sets msg.
            return;
        } catch (FileStoreException fse) {
            msg = prefix+fse.getMessage();
        } catch (BoxException be) {
            msg = prefix+"Box Error: "+be.getMessage();
        }
        // processing will not reach here if everything is OK
        throw new ProbeException(msg); 
    }
    /**
      * compute the h value of each point from the surface function
      * the result should be the same number of points as the original
      * @throws BoxException if there are values outside the box
      * @throws ProbeException if the x and y are not same length
      *   if the x and y are longer than
      *   MAX_POINTS
      */
    private void genSurface(Box bound) throws BoxException, ProbeException {
        double[] x = fileIn.getX();
        double[] y = fileIn.getY();
        // Each height needs x[i] and y[i] at the same index.
        if(x.length!=y.length) {
            throw new ProbeException("something wrong: x and y arrays are not "+
              "the same length");
        }
        // Restrict number of points
        if(y.length>MAX_POINTS) {
            throw new ProbeException("maximum number of points: "+MAX_POINTS+" "+
              "exceeded");
        }
        double[] h = new double[y.length];
        // generate the heights
        for(int i=0;i<y.length; i++) {
            // The first point outside the box stops the whole probe, and no heights are kept.
            if(!bound.inBox(x[i],y[i])) {
                throw new BoxException("Point out of bounds "+x[i]+" "+y[i]);
            }
            h[i] = surfaceFunction(x[i],y[i]);
        }
        fileOut.setX(x);
        fileOut.setY(y);
        fileOut.setH(h);
    }
    /**
     * derives the height of a point from its x and y.
     * @param x the x value of point
     * @param y the y value of point
     * @return the height of point x,y
     */
    public double surfaceFunction(double x, double y) {
        // this function evaluates a polynomial
        // the polynomial is defined by a matrix of coefficients
        // the matrix contains those coefficients
        double[][] coeft = 
        { {   0, -1,  1, -1 },
          {   1,  0,  0,  0 },
          {  -1,  0,  0,  0 },
          {   1,  0,  0,  0 }
        };
        // Row i is the power of x and column j the power of y, giving x - x^2 + x^3 - y + y^2 -
        // y^3; e.g. (2,0) gives 2 - 4 + 8 = 6.
        return polynomial(x, y, coeft);
    }
    /**
     * Powers are built by repeated multiplication: xx holds x^i, and yy restarts at 1 for each row
     * and holds y^j.
     */
    private double polynomial(double x, double y, double[][] coef) {
        double yy;
        double xx = 1;
        double sum = 0;
        for(int i=0; i<coef.length; i++) {
            yy = 1;
            for(int j=0; j<coef[i].length; j++) {
                // Zero coefficients add nothing, so their terms are skipped.
                if(coef[i][j]!=0.0) sum += coef[i][j]*xx*yy;
                yy *= y;
            }
            xx *= x;
        }
        return sum;
    }
}
