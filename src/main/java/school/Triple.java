package school;

/**
 * This is a vertex on a 3D mesh,
 * pieces of mesh are triples
 */

public class Triple {
    private Point p;
    private double h;
    /**
     * This form leaves p unset, so toString then prints "null" before h.
     */
    public Triple() {}
    public Triple(Point p, double h) {
        this.p = new Point(p);
        this.h = h;
    }
    public Triple(Triple t) {
        this.p = new Point(t.p);
        this.h = t.h;
    }
    public Point getP() { return p; }
    public double getH() { return h; }
    public void setP(Point p) { this.p = new Point(p); }
    public void setH(double h) { this.h= h; }
    /**
     * The point's own text, one space, then h.
     */
    public String toString() {
        return p+" "+h;
    }
}
