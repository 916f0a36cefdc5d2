package school;

/**
 * parses a 1D file, each value a Double
 */
public class XMLParser1D extends XMLParser {
    public XMLParser1D() {
        super(1);
    }
    protected Object make(double[] d) {
        return Double.valueOf(d[0]);
    }
}
