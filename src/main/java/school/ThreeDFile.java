package school;

/**
 * A three-dimensional file is simply defined as three lists of doubles
 * one of x values, one of y values and one of h values - it does not matter what
 * the vectors are, this is the storage class
 * (Careful with 2dFile and 3dFile clash...)
 */
public class ThreeDFile {

    private double[] x;
    private double[] y;
    private double[] h;

    public void setX(double[] xx) {
        // An empty array is ignored, leaving the earlier array in place; otherwise the input is
        // copied.
        if(xx.length == 0) return;
        x = new double[xx.length];
        for (int i=0;i<xx.length;i++) {
            x[i] = xx[i];
        }
    }
    /**
     * The getters return the stored array itself, not a copy, so a caller's changes alter this
     * file.
     */
    public double[] getX() { return x; }
    public void setY(double[] yy) {
        if(yy.length == 0) return;
        y = new double[yy.length];
        for (int i=0;i<yy.length;i++) {
            y[i] = yy[i];
        }
    }
    public double[] getY() { return y; }
    public void setH(double[] hh) {
        if(hh.length == 0) return;
        h = new double[hh.length];
        for (int i=0;i<hh.length;i++) {
            h[i] = hh[i];
        }
    }
    public double[] getH() { return h; }

    /**
     * size - is the length of the array, zero if null
     */
    public int size() {
        // Size follows x alone; y and h are expected to have the same length.
        if(x==null) return 0;
        else return x.length;
    }
    public String toString() {
        String s = "";
        // Once x is set, y and h must be set too with at least as many values, or the loop below
        // fails.
        if(x==null) return s;
        for(int i=0; i<x.length; i++) {
            s += x[i]+" "+y[i]+" "+h[i]+"\n";
        }
        return s;
    }
}
