/*
 * Tests FileStore's storage jobs against a real directory: each kind of file is stored under a
 * directory and name, then read back, deleted, joined or listed, and every check compares the
 * printed text or the exception message. A class-wide setup empties the store root before any test
 * runs, so names stored in an earlier run cannot make a store fail with "already exists". The
 * tests share that root and use distinct names within directory "s" or "l", so their order does
 * not matter.
 */
package school;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The storage jobs through FileStore, under the user.home that the pom gives the tests
 */
public class FileStoreTest {
    private FileStore fs = new FileStore();

    /**
     * makes an empty store root, so a second run finds no files of the first
     */
    @BeforeClass
    public static void freshRoot() throws IOException {
        // The root is rebuilt only under the user.home the tests are given, so a run never touches
        // real data.
        File root = new File(System.getProperty("user.home"), "filestore");
        if(root.exists()) {
            // Reverse order puts each child before its directory, because a directory is deleted
            // only once it is empty.
            Files.walk(root.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        // Fails if the delete left the root in place, since mkdirs returns false for a directory
        // that already exists.
        assertTrue(root.mkdirs());
    }

    /**
     * Stores the values in directory "s" and returns the name, so a test can fetch or delete what
     * it stored.
     */
    private FileName1D store1D(String name, double[] values) throws FileStoreException {
        FileName1D f = new FileName1D("s", name);
        fs.store1D(new OneDFile(values), f);
        return f;
    }

    @Test
    public void storeThenFetchEachKind() throws Exception {
        // The int literals are widened to doubles, so -2 prints as "-2.0" and 3 as "3.0".
        assertEquals("1.5\n-2.0\n3.0\n", fs.fetch1D(store1D("one", new double[] {1.5, -2, 3})).toString());
        fs.store2D(new TwoDFile(new double[] {1, 2}, new double[] {3, 4}), new FileName2D("s", "two"));
        // Each line pairs x[i] with y[i]: x {1, 2} and y {3, 4} print as "1.0 3.0" and "2.0 4.0".
        assertEquals("1.0 3.0\n2.0 4.0\n", fs.fetch2D(new FileName2D("s", "two")).toString());
        ThreeDFile three = new ThreeDFile();
        three.setX(new double[] {1, 2});
        three.setY(new double[] {3, 4});
        three.setH(new double[] {5, 6});
        fs.store3D(three, new FileName3D("s", "three"));
        assertEquals("1.0 3.0 5.0\n2.0 4.0 6.0\n", fs.fetch3D(new FileName3D("s", "three")).toString());
    }

    @Test
    public void deleteRemovesTheFile() throws Exception {
        FileName1D f = store1D("gone", new double[] {1});
        fs.delete1D(f);
        // Once deleted, both a fetch and a second delete report the file as "not found".
        assertTrue(assertThrows(FileStoreException.class, () -> fs.fetch1D(f)).getMessage().contains("not found"));
        assertTrue(assertThrows(FileStoreException.class, () -> fs.delete1D(f)).getMessage().contains("not found"));
    }

    @Test
    public void concatenateKeepsTheOrderOfNamesAndNeedsTwo() throws Exception {
        FileName1D a = store1D("a", new double[] {1, 2});
        FileName1D b = store1D("b", new double[] {3});
        FileName1D out = new FileName1D("s", "ba");
        // The inputs are joined in array order, b before a, giving 3, 1, 2 rather than the order
        // of storing.
        fs.concatenate1D(new FileName1D[] {b, a}, out);
        assertEquals("3.0\n1.0\n2.0\n", fs.fetch1D(out).toString());
        FileStoreException e = assertThrows(FileStoreException.class,
            () -> fs.concatenate1D(new FileName1D[] {a}, new FileName1D("s", "one-only")));
        assertTrue(e.getMessage().contains("must have two files"));
    }

    @Test
    public void listGivesTheNamesInTheDirectory() throws Exception {
        fs.store1D(new OneDFile(new double[] {1}), new FileName1D("l", "x"));
        fs.store1D(new OneDFile(new double[] {1}), new FileName1D("l", "y"));
        String[] names = fs.list("l");
        // Sorted first, so the check does not depend on the order in which list returns the names.
        Arrays.sort(names);
        assertArrayEquals(new String[] {"x", "y"}, names);
    }

    @Test
    public void refusesNamesWithBadCharactersOrParent() {
        OneDFile one = new OneDFile(new double[] {1});
        // A space in the name is refused, as is ".." as a directory for fetch and list.
        assertTrue(assertThrows(FileStoreException.class, () -> fs.store1D(one, new FileName1D("s", "a b")))
            .getMessage().contains("not allowed"));
        assertTrue(assertThrows(FileStoreException.class, () -> fs.fetch1D(new FileName1D("..", "one")))
            .getMessage().contains("not allowed"));
        assertTrue(assertThrows(FileStoreException.class, () -> fs.list(".."))
            .getMessage().contains("not allowed"));
    }

    @Test
    public void storeOverAnExistingFileIsRefusedAndKeepsIt() throws Exception {
        FileName1D f = store1D("kept", new double[] {1});
        FileStoreException e = assertThrows(FileStoreException.class,
            () -> fs.store1D(new OneDFile(new double[] {2}), f));
        assertTrue(e.getMessage().contains("already exists"));
        // The refused second store leaves the first contents, 1.0, in place.
        assertEquals("1.0\n", fs.fetch1D(f).toString());
    }

    @Test
    public void fetchOfAMissingOrWrongKindOfFileFails() throws Exception {
        assertTrue(assertThrows(FileStoreException.class, () -> fs.fetch1D(new FileName1D("s", "none")))
            .getMessage().contains("not found"));
        fs.store2D(new TwoDFile(new double[] {1}, new double[] {2}), new FileName2D("s", "mesh"));
        // A 2D file holds two numbers a value, so reading it as 1D fails on the format, not on a
        // missing file.
        assertTrue(assertThrows(FileStoreException.class, () -> fs.fetch1D(new FileName1D("s", "mesh")))
            .getMessage().contains("Error in format of XML file"));
    }

    @Test
    public void storeOfAnUnsetFileIsRefused() {
        FileStoreException e = assertThrows(FileStoreException.class,
            () -> fs.store1D(new OneDFile(), new FileName1D("s", "unset")));
        // A OneDFile that was never given values is refused at store time, with this exact
        // message.
        assertEquals("Store1D: x array in OneDFile have not been set", e.getMessage());
    }
}
