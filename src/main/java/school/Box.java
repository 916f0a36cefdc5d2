package school;

/**
 * This is a rectangular bounding box for a 2D mesh
 */
public class Box {
    private double lowerCornerX, lowerCornerY;
    private double upperCornerX, upperCornerY;
    /**
     * Corners are stored as given and nothing here checks their order, so call check() before
     * relying on the box.
     */
    public Box(double lowCornerX, double lowCornerY, double highCornerX, double highCornerY) {
        lowerCornerX = lowCornerX;
        lowerCornerY = lowCornerY;
        upperCornerX = highCornerX;
        upperCornerY = highCornerY;
    }
    /**
     * returns false if either the x values or the y values of the bounding box are illegal
     */
    public boolean check() {
        // Equal values also fail, so a box of zero width or height counts as illegal, as does a
        // reversed one.
        if (lowerCornerX >= upperCornerX|| lowerCornerY >= upperCornerY)
            return false;
        return true;
    }
    /**
     * supply an x and y coordinate
     * @return true if the point is inside the box
     */
    public boolean inBox(double x, double y) {
        // Edges are inclusive, so a point lying exactly on a side or corner counts as inside.
        return x>=lowerCornerX && x<=upperCornerX && y>=lowerCornerY && y<=upperCornerY;
    }
    public double getLowerCornerX() {
        return lowerCornerX;
    }
    public double getLowerCornerY() {
        return lowerCornerY;
    }
    public double getUpperCornerX() {
        return upperCornerX;
    }
    public double getUpperCornerY() {
        return upperCornerY;
    }
    public void setUpperCornerY(double h) {
        upperCornerY = h;
    }
    public void setLowerCornerY(double h) {
        lowerCornerY = h;
    }
    public void setLowerCornerX(double h) {
        lowerCornerX = h;
    }
}
