package school;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This is the file storage class
 * it stores a small number of data files of different depths
 * and allows cutting and splicing functions on them
 *
 */
public class FileStore implements Storage {
    /**
     * All stored files live under this root in the user's home directory; it must exist already,
     * since no method here creates it.
     */
    private static final String DIR = System.getProperty("user.home")+"/filestore";

    /**The values are put in a buffer before being written out to a file
     * the values must be set
     * @param f 1D File XML format, must contain a vector of doubles
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the OneDFile is empty
     */
    public void store1D(OneDFile f, FileName1D name) throws FileStoreException {
        String msg;
        // getValues returns a copy, so the boxing below cannot see later changes to f.
        double[] values = f.getValues();
        if (values==null) {
            msg = "Store1D: x array in OneDFile have not been set";
            throw new FileStoreException(msg);
        }
        // store list of doubles as array of Doubles for storage 
        Double[] val2 = new Double[values.length];
        for (int i=0; i<values.length; i++) {
            val2[i] = new Double(values[i]);
        }
        doStore(val2,name);
    }

    /* X and y values are put in buffers before being written out to a file
     * the values must be non empty, and x and y must be the same length
     * @param f 2D File XML format, must contain a vector of doubles
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the TwoDFile is empty
     */
    public void store2D(TwoDFile f, FileName2D name) 
       throws FileStoreException {
        String msg;
        double[] x = f.getX();
        double[] y = f.getY();
        if(x==null || y==null) {
            msg = "Store2D: x or y in TwoDFile have not been set";
            throw new FileStoreException(msg);
        }
        // Lengths must match because each point pairs x[i] with y[i].
        if(x.length!=y.length) {
            msg = "Store2D: x and y arrays in TwoDFile are different lengths";
            throw new FileStoreException(msg);
        }
        // store list of doubles as an array of points 
        Point[] xy = new Point[x.length];
        for (int i=0; i<x.length; i++) {
            xy[i] = new Point(x[i],y[i]);
        }
        doStore(xy, name);
    }

    /* X, y and h values are put in buffers before being written out to a file
     * the values must be non empty, and x, y and h must be the same length
     * @param f 3D File XML format, must contain a vector of doubles
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the ThreeDFile is empty
     */
    public void store3D(ThreeDFile f, FileName3D name) 
       throws FileStoreException {
        double[] x = f.getX();
        double[] y = f.getY();
        double[] h = f.getH();
        String msg;
        if(x==null || y==null || h==null) {
            msg = "Store3D: x or y or z arrays in ThreeDFile have not been set";
            throw new FileStoreException(msg);
        }
        // All three must match because each vertex takes x[i], y[i] and h[i] at the same index.
        if(x.length!=y.length || x.length!=h.length) {
            msg = "Store3D: x, y, z arrays in ThreeDFile are different lengths";
            throw new FileStoreException(msg);
        }
        // store list of doubles as an array of points 
        Triple[] hxy = new Triple[x.length];
        for (int i=0; i<x.length; i++) {
            // Each height is paired with the point at the same index.
            hxy[i] = new Triple(new Point(x[i],y[i]), h[i]);
        }
        doStore(hxy, name);
    }

    /**
     * Common store module
     * @param payload an array of Objects being saved to file
     * @throws FileStoreException if the name is not allowed
     *   or there is a problem with the file such as it already exists.
     */
    private void doStore(final Object[] payload, FileName name) throws FileStoreException {
        String msg;
        // The name is checked before any file or directory is touched, so a refused name creates
        // nothing.
        if(!name.check()) {
            msg = "filename "+name+" is not allowed";
            throw new FileStoreException(msg);
        }
        // The root must exist already; only the subdirectory below it is created on demand.
        File ftsdir = new File(DIR);
        if(!ftsdir.exists()) {
            msg = "Problem with FileStore:  root directory for files does not exist";
            throw new FileStoreException(msg);
        }
        // The file is created before writing, so an existing name fails here and nothing is
        // overwritten.
        File fts = createFile(name);
        XMLWriteFile out = new XMLWriteFile();
        try {
            out.write( payload, fts);
        } catch (XMLWriteFileException se) {
            // The file was created just above, so it is removed again rather than left empty.
            fts.delete();
            // Only the writer's message is kept, behind a "FileStore: Store: " prefix.
            msg = "FileStore: Store: "+se.getMessage();
            throw new FileStoreException(msg);
        } 
    }
    /**
     * creates a new file
     * @throws FileStoreException if a file of the same FileName already exists, or
     *    if the file cannot be built
     */
    private File createFile(FileName name) throws FileStoreException {
        String msg;
        // mkdir creates one level only, which is enough because a checked directory name holds no
        // slash.
        String directory = name.getDir();
        
        // Check the directory for the file to be written exists, create if not
        File storeDir = new File(DIR+"/"+directory);
        // Note that the construction of DIR means I don't need to check for slashes '/'
        // and this is checked above too.

        if(!storeDir.exists()) storeDir.mkdir(); // does not hurt if it exists already
        // check again in case of IO problems
        if(!storeDir.exists()){
            msg = "Problem with FileStore: cannot create directory "+DIR+"/"+directory+" for files";
            throw new FileStoreException(msg);
        }

        // Now the directory is good, check the file for the file being opened
        File fts = new File(DIR+"/"+name.toString());
        try {
            if(!fts.createNewFile()){
                msg = "Store: Output File "+name+" already exists";
                throw new FileStoreException(msg);
            }
        } catch(IOException ioe) {
            // The IOException detail is dropped; the message names only the file.
            msg = "FileStore Store: I/O error with Output File "+name;
            throw new FileStoreException(msg);
        }
        return fts;
    }

    /*
     * Gets the values from the file
     * returns in a OneDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    public OneDFile fetch1D(FileName1D file) throws FileStoreException{
        // Return vector with each element being a Double
        Vector vd = doFetch(file);
        OneDFile f = new OneDFile();
        // The cast relies on the 1D parser returning Double elements.
        double[] xx = new double[vd.size()];
        for(int i=0;i<vd.size();i++) {
            xx[i] = ((Double)vd.get(i)).doubleValue();
        }
        f.setValues(xx);
        return f;
    }

    /*
     * Gets the values of X and Y arrays from the file
     * returns in a TwoDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    public TwoDFile fetch2D(FileName2D file) throws FileStoreException{
        // Return vector with each elements being a Point
        Vector vp = doFetch(file);
        TwoDFile f = new TwoDFile();
        // doFetch never returns an empty vector, so these arrays are never length zero, which the
        // setters would ignore.
        double[] xx = new double[vp.size()];
        double[] yy = new double[vp.size()];
        for(int i=0;i<vp.size();i++) {
            xx[i] = ((Point)vp.get(i)).getX();
            yy[i] = ((Point)vp.get(i)).getY();
        }
        f.setX(xx);
        f.setY(yy);
        return f;
    }

    /*
     * Gets the values of X Y-Z arrays from the file
     * returns in a ThreeDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    public ThreeDFile fetch3D(FileName3D file) throws FileStoreException{
        // doFetch picks the 3D parser for this name; the casts below rely on it returning Triple
        // elements.
        Vector vt = doFetch(file);
        // Return vector with each element being a Triple
        ThreeDFile f = new ThreeDFile();
        double[] xx = new double[vt.size()];
        double[] yy = new double[vt.size()];
        double[] hh = new double[vt.size()];
        for(int i=0;i<vt.size();i++) {
            // All three arrays come from the same vector, so they always have equal length.
            xx[i] = ((Triple)vt.get(i)).getP().getX();
            yy[i] = ((Triple)vt.get(i)).getP().getY();
            hh[i] = ((Triple)vt.get(i)).getH();
        }
        f.setX(xx);
        f.setY(yy);
        f.setH(hh);
        return f;
    }
    /**
     * this is the individual fetch controller.
     *  I/O and XML parsing exceptions are caught internally and
     *  a FileStoreException is thrown instead.
     * @return a vector of the items in the file found by name
     * @throws FileStoreException if the name is not allowed,
     *   if there are I/O problems or formating problems
     */
    private Vector doFetch(FileName file) throws FileStoreException{
        String msg;
        // The name is checked before it is joined to the root path.
        if(!file.check()) {
            msg = "filename "+file+" is not allowed ";
            throw new FileStoreException(msg);
        }
        String prefix = "FileStore: Fetch: ";
        try {    
            File storeDir = new File(DIR);
            if(!storeDir.exists()) {
                // This FileStoreException is not caught by the handlers below, so it reaches the
                // caller without the fetch prefix.
                msg = "FileStore not set up properly, no root directory for files";
                throw new FileStoreException(msg);
            }
            // Joins the root with the dir/name text from FileName.toString.
            File fts = new File(storeDir, file.toString());
            // check the file exists, can read and not empty
            if(!fts.exists()) {
                throw new IOException("File: "+file+" not found");
            }
            if(!fts.isFile()) {
                throw new IOException("File: "+file+" is not a file");
            }
            if(!fts.canRead()) {
                throw new IOException("File: "+file+" cannot be read");
            }
            // An empty file is refused before parsing, so the parser never sees zero bytes.
            if(fts.length()==0) {
                throw new IOException("File: "+file+" is empty");
            }
            // decide which type of file it is
            XMLParser pf;
            // The FileName subtype, not the file contents, picks the parser; any subtype other
            // than 1D and 2D gets the 3D parser.
            if(file instanceof FileName1D) { 
                pf = new XMLParser1D();
            } else if(file instanceof FileName2D){
                pf = new XMLParser2D();
            } else{
                pf = new XMLParser3D();
            }
            // parse the file object
            Vector vo = pf.parse(fts); // may raise an Exception
            // No elements read is treated as an error, so callers can count on at least one
            // element.
            if(vo==null || vo.size()==0) {
                throw new IOException("Error with file: "+file+" nothing read in");
            }
            return vo;
    
        } catch(IOException ioe) {
            // Each handler sets msg, and the success path returns inside the try, so the throw
            // below always has a message.
            msg = prefix+ioe.getMessage();
        } catch(SAXException sax) {
            // The SAX detail is dropped; the message names only the file.
            msg = prefix+"Error in format of XML file " + file;
        } catch(ParserConfigurationException pce) {
            msg = prefix+"Error in configuring XML parser";
        }
        throw new FileStoreException(msg);
    }
    /**
     * delete a file
     * @throws FileStoreException if the file does not exist
     */
    public void delete1D(FileName1D name) throws FileStoreException {
        doDelete(name);
    }
    /**
     * delete a file
     * @throws FileStoreException if the file does not exist
     */
    public void delete2D(FileName2D name) throws FileStoreException {
        doDelete(name);
    }
    /**
     * delete a file
     * @throws FileStoreException if the file does not exist
     */
    public void delete3D(FileName3D name) throws FileStoreException {
        doDelete(name);
    }

    /**
     * Individual delete controller
     * @throws FileStoreException if the file does not exist
     */
    private void doDelete(FileName name) throws FileStoreException {
        String msg;
        if(!name.check()) {
            msg = "filename "+name+" is not allowed";
            throw new FileStoreException(msg);
        }
        File storeDir = new File(DIR);
        if(!storeDir.exists()) {
            msg = "FileStore not set up properly, no root directory for files";
            throw new FileStoreException(msg);
        }
        File fts = new File(storeDir, name.toString());
        // A missing file is reported as an error rather than ignored.
        if(!fts.exists()) {
            msg = "FileStore: Delete: File "+name+" not found";
            throw new FileStoreException(msg);
        }
        // File.delete reports failure by returning false, not by throwing, so that case is turned
        // into an exception here.
        boolean ok = fts.delete();
        if(!ok) {
            msg = "FileStore: Delete: Deletion failed for "+name;
            throw new FileStoreException(msg);
        }
    }
    /**
     * Concatenate 1d files onto one.  The file names must consist of allowed chars
     * @param  in an array of file names to concatenate 
     * @param out the filename to append to
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the the filename array is empty
     */
    public void concatenate1D(FileName1D[] in, FileName1D out) throws FileStoreException {
        catAll(in,out);
    } 
    /**
     * Concatenate 2d files onto one.  The file names must consist of allowed chars
     * @param  in an array of file names to concatenate 
     * @param out the filename to append to
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the the filename array is empty
     */
    public void concatenate2D(FileName2D[] in, FileName2D out) throws FileStoreException {
        catAll(in,out);
    } 
    /**
     * Concatenate 3d files onto one.  The file names must consist of allowed chars
     * @param  in an array of file names to concatenate 
     * @param out the filename to append to
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the the filename array is empty
     */
    public void concatenate3D(FileName3D[] in, FileName3D out) throws FileStoreException {
        catAll(in,out);
    } 
    /**
     * Concatenate files onto one.  The file names must consist of allowed chars
     * @param  in an array of file names to concatenate 
     * @param out the filename to append to
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the the filename array is empty
     */
    private void catAll(FileName[] in, FileName out) throws FileStoreException {
        String msg;
        int i;
        if(in==null) {
            msg = "FileStore: Concatenation:  input array is null";
            throw new FileStoreException(msg);
        }
        // At least two names are needed; a single file is refused rather than copied.
        if(in.length<2) {
            msg = "FileStore: Concatenation: must have two files to cat.";
            throw new FileStoreException(msg);
        }
        // Every name is checked before any fetch, so one null or bad name stops the whole
        // operation before anything is read.
        for(i=0;i<in.length;i++) {
            if(in[i]==null) {
                msg = "FileStore: Concatenate:  input array of filenames contains a null entry";
                throw new FileStoreException(msg);
            }
            if(!in[i].check()) {
                msg = "FileStore: Concatenate: filename "+in[i]+" is not "+
                    "allowed ";
                throw new FileStoreException(msg);
            }
        }
        // Cat
        Vector vStore = new Vector();    // for storage to file
        Vector v;                                     // for file reads
        // Contents are appended in array order; a name given twice is read and added twice.
        for(i=0;i<in.length;i++) {
            v = doFetch(in[i]);
            vStore.addAll(v);            // add contents of v to vStore
        }
        // now have one vector.  Change to array and store.
        Object[] vStoreArray = vStore.toArray();
        // The output must not exist yet, so it can never be one of the inputs, which were just
        // read.
        doStore( vStoreArray, out);
    }
    /**
     * list the contents of the named directory on the server.
     * @param dirName  name to directory to list
     * @return the names of the files in the named directory
     * @throws FileStoreException if the dirName is not allowed, the directory does
     *   not exist ...
     */
    public String[] list(String dirName) throws FileStoreException {
        String msg;
        // check the name is allowed, ie.  contains allowable chars
        if(!FileName.check(dirName)) {
            msg = "directory name "+dirName+" not allowed";
            throw new FileStoreException(msg);
        }
        File dir = new File(DIR+"/"+dirName);
        if(!dir.exists()) {
            msg = "directory "+dirName+" does not exist";
            throw new FileStoreException(msg);
        }
        // File.list gives null, not an empty array, when the path is a plain file or cannot be
        // read; that null is returned as is.
        String[] list =  dir.list();
        return list;
    }
}
