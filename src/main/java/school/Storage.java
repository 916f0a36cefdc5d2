package school;

/**
 * this interface describes a storage module for files
 * written by a server side developer.  Note no order is important
 *
 * To develop this class, any vectors could be used internally
 * 
 *
 * for simplicity, and because in a larger extension, this would be an
 * interface, arrays are used on the exterior points of the interface.
 *
 * The word 'exterior' refers to passed in parameters or returned values.
 */
public interface Storage{
    /**
     * stores x as the x values in the 1D file with name f
     * the values must be non empty
     * @param f 1D File XML format, must contain a vector of doubles
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the OneDFile is empty
     */
    void store1D(OneDFile f, FileName1D name) throws FileStoreException;

    /**
     * stores values as the x values in the 2D file with name f
     * the values must be non empty
     * @param f 2D File XML format, must contain a vector of points
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the TwoDFile is empty
     */
    void store2D(TwoDFile f, FileName2D name) throws FileStoreException;

    /**
     * stores values as the x values in the 3D file with name f
     * the values must be non empty
     * @param f 3D File XML format, must contain a vector of points
     * @param the name of the file with which this is to be stored under
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the ThreeDFile is empty
     */
    void store3D(ThreeDFile f, FileName3D name) throws FileStoreException;
    
    /*
     * Gets the values of the 1D file 
     * returns values in a OneDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    OneDFile fetch1D(FileName1D f) throws FileStoreException;

    /*
     * Gets the values of the 2D file
     * returns values in a TwoDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    TwoDFile fetch2D(FileName2D f) throws FileStoreException;

    /*
     * Gets the values of the 3D file
     * returns values in a ThreeDFile object
     * @throws FileStoreException if the file does not exist or if there is an I/O problem
     */
    ThreeDFile fetch3D(FileName3D f) throws FileStoreException;

    /**
     * deletes the named file
     * @param f the name of the file
     * @throws FileStoreException if the file does not exist
     */
    void delete1D(FileName1D f) throws FileStoreException;

    /**
     * deletes the named file
     * @param f the name of the file
     * @throws FileStoreException if the file does not exist
     */
    void delete2D(FileName2D f) throws FileStoreException;

    /**
     * deletes the named file
     * @param f the name of the file
     * @throws FileStoreException if the file does not exist
     */
    void delete3D(FileName3D f) throws FileStoreException;

    
    /**
     * Concatenate 1d files onto one.  The file names must consist of allowed chars
     * @param  in an array of file names to concatenate 
     * @param out the filename to append to
     * @throws FileStoreException if the name is not allowed,
     *    if there is a problem with the file such as it already exists
     *    or if the the filename array is empty
    */
   void concatenate1D(FileName1D[] in , FileName1D out) throws FileStoreException;

   /**
    * Concatenate 2d files onto one.  The file names must consist of allowed chars
    * @param  in an array of file names to concatenate 
    * @param out the filename to append to
    * @throws FileStoreException if the name is not allowed,
    *    if there is a problem with the file such as it already exists
    *    or if the the filename array is empty
    */
   void concatenate2D(FileName2D[] in, FileName2D out) throws FileStoreException;

   /**
    * Concatenate 3d files onto one.  The file names must consist of allowed chars
    * @param  in an array of file names to concatenate 
    * @param out the filename to append to
    * @throws FileStoreException if the name is not allowed,
    *    if there is a problem with the file such as it already exists
    *    or if the the filename array is empty
   */
   void concatenate3D(FileName3D[] in, FileName3D out) throws FileStoreException;

    /**
     * list the contents of the named directory on the server
     * @param name  name to directory to list
     * @return the names of the files in the named directory
     * @throws FileStoreException if dirName is not allowed, does not exist
     *   or there is a problem with a read of the directory
     *    the exception detail contains further information.
     */
    String[] list(String name) throws FileStoreException ;

}
