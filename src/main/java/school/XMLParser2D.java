package school;

/**
 * parses a 2D file, each value a Point
 */
public class XMLParser2D extends XMLParser {
    public XMLParser2D() {
        super(2);
    }
    protected Object make(double[] d) {
        return new Point(d[0], d[1]);
    }
}
