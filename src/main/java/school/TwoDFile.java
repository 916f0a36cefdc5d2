package school;

/**
 * A two-dimensional file is simply defined as two lists of doubles,
 * the x values and the y values of the points of a mesh
 */
public class TwoDFile {

    private double[] x;
    private double[] y;

    public TwoDFile(){}

    /**
     * This constructor keeps the caller's arrays themselves, while the setters copy.
     */
    public TwoDFile(double[] x, double[] y) {
        this.x = x;
        this.y = y;
    }

    /**
     * An empty array is ignored, leaving the earlier array in place.
     */
    public void setX(double[] xx) {
        if(xx.length == 0) return;
        x = xx.clone();
    }
    /**
     * null while nothing is set
     */
    public double[] getX() { return x; }
    public void setY(double[] yy) {
        if(yy.length == 0) return;
        y = yy.clone();
    }
    public double[] getY() { return y; }

    /**
     * builds a display of the file contents, one "x y" line a point
     */
    public String toString() {
        String s = "";
        if(x==null) return s;
        for(int i=0; i<x.length; i++) {
            s += new Point(x[i],y[i])+"\n";
        }
        return s;
    }
}
