package school;

/**
 * Reads a 3D file and makes a text string of its values,
 * one point per line as x y h
 */
public class Reformat implements Convert {
    public String reformat(final FileName3D in) throws ReformatException{
        StringBuffer result = new StringBuffer();
        try {
            FileStore f = new FileStore();
            ThreeDFile three = f.fetch3D(in);
            double[] x = three.getX();
            double[] y = three.getY();
            double[] h = three.getH();
            // fetch3D fills all three arrays from one vector, so their lengths always match.
            for(int i=0; i<x.length; i++) {
                // One point per line, with single spaces between values, e.g. "1.0 2.0 3.0\n".
                result.append(x[i]+" "+y[i]+" "+h[i]+"\n");
            }
        } catch (FileStoreException se) {
            // Only the message is kept; ReformatException adds its own prefix.
            throw new ReformatException(se.getMessage());
        }
        return result.toString();
    }
}
