package school;

/**
 * This is a point on a 2D mesh
 */
public class Point {
    private double x;
    private double y;
    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
    public Point(Point p) {
        this.x = p.x;
        this.y = p.y;
    }
    public double getX() { return x; }
    public double getY() { return y; }
    /**
     * x, one space, then y; Triple prints h behind this.
     */
    public String toString() {
        return x+" "+y;
    }
}
