package school;

/**
 * Renders a 3D file as VRML 2.0 text, one PointSet of its vertices in file order
 */
public class Vrml implements Render {
    public String render(final FileName3D name) throws RenderException {
        try {
            FileStore f = new FileStore();
            ThreeDFile three = f.fetch3D(name);
            // ThreeDFile's text is one "x y h" line a vertex, which VRML reads as one point each.
            return "#VRML V2.0 utf8\n"+
                "Shape {\n  geometry PointSet {\n    coord Coordinate {\n      point [\n"+
                three+"      ]\n    }\n  }\n}\n";
        } catch (FileStoreException se) {
            // Only the message is kept; RenderException adds its own prefix.
            throw new RenderException(se.getMessage());
        }
    }
}
