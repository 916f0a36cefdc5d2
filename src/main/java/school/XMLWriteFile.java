package school;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the values of a file out as XML: a root element and one element a value,
 * its text the value's own toString, "1.5" (1D), "1.5 2.0" (2D) or "1.5 2.0 3.5" (3D)
 */
public class XMLWriteFile {
    /**
     * the tag of each value; XMLParser reads the elements of this name
     */
    public static final String VALUE = "value";
    /**
     * @param payload the values, Doubles, Points or Triples
     * @param f the file to write, which FileStore has already created
     * @throws XMLWriteFileException if there is an I/O problem
     */
    public void write(Object[] payload, File f) throws XMLWriteFileException {
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<file>\n");
        for(int i=0; i<payload.length; i++) {
            xml.append("<"+VALUE+">"+payload[i]+"</"+VALUE+">\n");
        }
        xml.append("</file>\n");
        try (FileWriter out = new FileWriter(f)) {
            out.write(xml.toString());
        } catch(IOException ioe) {
            throw new XMLWriteFileException("cannot write "+f+": "+ioe.getMessage());
        }
    }
}
