package school;

import java.util.function.Supplier;

/**
 * The main command controller: runs one command a run, where FILE is written DIR/NAME,
 * e.g. "sequence 0 0.5 2 data/seq"
 */
public class Controller {
    private static final String USAGE = "usage: sequence START GAP END FILE"+
        " | random LOWX LOWY HIGHX HIGHY COUNT FILE | probe IN OUT | reformat FILE | render FILE"+
        " | fetch1D|fetch2D|fetch3D FILE | delete1D|delete2D|delete3D FILE"+
        " | concatenate1D|concatenate2D|concatenate3D OUT IN IN ... | list DIR";

    public static void main(String[] args) {
        try {
            System.out.print(run(args));
        } catch (IllegalArgumentException iae) {
            // a command line that fits no command, or a number that does not parse
            System.err.println(USAGE);
            System.exit(1);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    /**
     * runs the command in a[0] on the arguments behind it
     * @return the text the command prints, empty if none
     * @throws IllegalArgumentException if the command line fits no command
     */
    static String run(String[] a) throws Exception {
        FileStore fs = new FileStore();
        String c = a.length>0 ? a[0] : "";
        int n = a.length;
        if(c.equals("sequence") && n==5) {
            new SeqGen().generate(Double.parseDouble(a[1]), Double.parseDouble(a[2]),
                Double.parseDouble(a[3]), name(new FileName1D(), a[4]));
        } else if(c.equals("random") && n==7) {
            Box b = new Box(Double.parseDouble(a[1]), Double.parseDouble(a[2]),
                Double.parseDouble(a[3]), Double.parseDouble(a[4]));
            new RandGen().generate(b, Integer.parseInt(a[5]), name(new FileName2D(), a[6]));
        } else if(c.equals("probe") && n==3) {
            new Surface1().probe(name(new FileName2D(), a[1]), name(new FileName3D(), a[2]));
        } else if(c.equals("reformat") && n==2) {
            return new Reformat().reformat(name(new FileName3D(), a[1]));
        } else if(c.equals("render") && n==2) {
            return new Vrml().render(name(new FileName3D(), a[1]));
        } else if(c.equals("fetch1D") && n==2) {
            return fs.fetch1D(name(new FileName1D(), a[1])).toString();
        } else if(c.equals("fetch2D") && n==2) {
            return fs.fetch2D(name(new FileName2D(), a[1])).toString();
        } else if(c.equals("fetch3D") && n==2) {
            return fs.fetch3D(name(new FileName3D(), a[1])).toString();
        } else if(c.equals("delete1D") && n==2) {
            fs.delete1D(name(new FileName1D(), a[1]));
        } else if(c.equals("delete2D") && n==2) {
            fs.delete2D(name(new FileName2D(), a[1]));
        } else if(c.equals("delete3D") && n==2) {
            fs.delete3D(name(new FileName3D(), a[1]));
        } else if(c.equals("concatenate1D") && n>=3) {
            fs.concatenate1D(names(new FileName1D[n-2], FileName1D::new, a), name(new FileName1D(), a[1]));
        } else if(c.equals("concatenate2D") && n>=3) {
            fs.concatenate2D(names(new FileName2D[n-2], FileName2D::new, a), name(new FileName2D(), a[1]));
        } else if(c.equals("concatenate3D") && n>=3) {
            fs.concatenate3D(names(new FileName3D[n-2], FileName3D::new, a), name(new FileName3D(), a[1]));
        } else if(c.equals("list") && n==2) {
            String result = "";
            String[] names = fs.list(a[1]);
            for(int i=0; i<names.length; i++) result += names[i]+"\n";
            return result;
        } else {
            throw new IllegalArgumentException(c);
        }
        return "";
    }
    /**
     * splits file at its first slash into the directory and name of f;
     * the name checks stay FileStore's own
     * @throws IllegalArgumentException if file has no slash
     */
    private static <T extends FileName> T name(T f, String file) {
        int slash = file.indexOf('/');
        if(slash<0) throw new IllegalArgumentException(file);
        f.setDir(file.substring(0, slash));
        f.setFileName(file.substring(slash+1));
        return f;
    }
    /**
     * fills in with the names from a[2] on, the inputs of a concatenation
     */
    private static <T extends FileName> T[] names(T[] in, Supplier<T> make, String[] a) {
        for(int i=0; i<in.length; i++) in[i] = name(make.get(), a[i+2]);
        return in;
    }
}
