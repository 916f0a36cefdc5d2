package school;

/**
 * A one-dimensional file is simply defined as a list of doubles
 */
public class OneDFile {

    private double[] values;

    public OneDFile(){}

    /**
     * This constructor keeps the caller's array itself, while setValues copies.
     */
    public OneDFile(double x[]) {
        values = x;
    }

    /**
     * setValues, if parameter array is not an acceptable length, nothing set
     * only want value arrays of positive, non zero dim.
     */
    public void setValues(double[] d) {
        // An empty array is ignored, leaving any earlier values in place.
        if(d.length == 0) return;
        values = new double[d.length];
        for (int i=0;i<d.length;i++) {
            values[i] = d[i];
        }
    }
    /**
     * getValues, returns a copy of the values, null if nothing is set
     */
    public double[] getValues() { 
        if(values==null) return null;
        // A copy is returned so callers cannot change the stored values.
        double[] r = new double[values.length];
        for (int i=0; i<values.length; i++) {
            r[i] = values[i];
        }
        return r;
    }
    /**
     * size - is the length of the array, zero if null
     */
    public int size() {
        // Null means the values were never set.
        if(values==null) return 0;
        else return values.length;
    }
    /**
     * builds a display of the file contents
     */
    public String toString() {
        String result="";
        if(values==null) return result;
        for (int i=0; i<values.length; i++) {
            result += values[i]+"\n";
        }
        return result;
    }
}
