package school;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a file written by XMLWriteFile back into a vector of its values.
 * Each subclass gives how many numbers one value holds and what they make.
 */
public abstract class XMLParser {
    /**
     * the count of numbers in the text of one value
     */
    private int count;
    protected XMLParser(int count) {
        this.count = count;
    }
    /**
     * @return the values in file order
     * @throws SAXException if the file is not XML, or a value is not count numbers
     *   (a 2D file read by the 1D parser, say)
     */
    public Vector parse(File f) throws IOException, SAXException, ParserConfigurationException {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)
            .getElementsByTagName(XMLWriteFile.VALUE);
        Vector v = new Vector();
        double[] d = new double[count];
        for(int i=0; i<nodes.getLength(); i++) {
            String text = nodes.item(i).getTextContent().trim();
            String[] s = text.split("\\s+");
            if(s.length!=count) {
                throw new SAXException("XMLParser: "+count+" numbers wanted, not \""+text+"\"");
            }
            try {
                for(int j=0; j<count; j++) d[j] = Double.parseDouble(s[j]);
            } catch(NumberFormatException nfe) {
                throw new SAXException("XMLParser: not a number in \""+text+"\"");
            }
            v.add(make(d));
        }
        return v;
    }
    /**
     * @return the value made of the numbers d: a Double, a Point or a Triple
     */
    protected abstract Object make(double[] d);
}
