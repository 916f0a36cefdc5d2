package school;

/**
 * parses a 3D file, each value a Triple
 */
public class XMLParser3D extends XMLParser {
    public XMLParser3D() {
        super(3);
    }
    protected Object make(double[] d) {
        return new Triple(new Point(d[0], d[1]), d[2]);
    }
}
