/*
 * Runs each job the way Controller joins them: generators and probes write files through
 * FileStore, and reformat and render read a shared 3D surface back as text. The setup empties the
 * store root and stores that surface once, before any test. The last tests call Controller.run
 * directly, both on a valid command line and on lines it must refuse.
 */
package school;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs through the classes as the Controller joins them, and the Controller itself
 */
public class JobsTest {
    private FileStore fs = new FileStore();
    /**
     * Stored once in the setup; both reformat and render read it.
     */
    private static final FileName3D SURFACE = new FileName3D("j", "surface");

    @BeforeClass
    public static void storeSurface() throws Exception {
        // Emptied first, since store3D refuses a name that already exists and the surface is
        // stored on every run.
        FileStoreTest.freshRoot();
        ThreeDFile three = new ThreeDFile();
        three.setX(new double[] {1, 4});
        three.setY(new double[] {2, 5});
        three.setH(new double[] {3, 6});
        new FileStore().store3D(three, SURFACE);
    }

    @Test
    public void sequenceStoresEveryValueUpToEnd() throws Exception {
        FileName1D f = new FileName1D("j", "seq");
        // Steps of 0.1 from 0 to 0.6 give 7 values; the last is compared within 1e-9 because sums
        // of 0.1 are not exact.
        new SeqGen().generate(0, 0.1, 0.6, f);
        double[] values = fs.fetch1D(f).getValues();
        assertEquals(7, values.length);
        assertEquals(0, values[0], 0);
        assertEquals(0.6, values[6], 1e-9);
    }

    @Test
    public void randomStoresCountPointsInTheBox() throws Exception {
        Box box = new Box(-10, -10, 10, 10);
        FileName2D f = new FileName2D("j", "mesh");
        new RandGen().generate(box, 5, f);
        TwoDFile mesh = fs.fetch2D(f);
        assertEquals(5, mesh.getX().length);
        for(int i=0; i<5; i++) assertTrue(box.inBox(mesh.getX()[i], mesh.getY()[i]));
    }

    @Test
    public void probeGivesEachPointItsHeight() throws Exception {
        FileName2D in = new FileName2D("j", "points");
        FileName3D out = new FileName3D("j", "heights");
        fs.store2D(new TwoDFile(new double[] {2, 0}, new double[] {0, 1}), in);
        new Surface1().probe(in, out);
        // The points (2, 0) and (0, 1) come back with heights 6.0 and -1.0, in input order.
        assertEquals("2.0 0.0 6.0\n0.0 1.0 -1.0\n", fs.fetch3D(out).toString());
    }

    @Test
    public void reformatPrintsColumns() throws Exception {
        // Each row is one vertex, x y h: (1, 2, 3) and (4, 5, 6).
        assertEquals("1.0 2.0 3.0\n4.0 5.0 6.0\n", new Reformat().reformat(SURFACE));
    }

    @Test
    public void renderPrintsAVrmlPointSetOfTheVertices() throws Exception {
        String vrml = new Vrml().render(SURFACE);
        assertTrue(vrml.startsWith("#VRML V2.0 utf8\n"));
        assertTrue(vrml.contains("PointSet"));
        assertTrue(vrml.contains("point [\n1.0 2.0 3.0\n4.0 5.0 6.0\n      ]"));
        RenderException e = assertThrows(RenderException.class, () -> new Vrml().render(new FileName3D("j", "none")));
        // The missing file's message keeps FileStore's "FileStore: Fetch: " behind the "Render: "
        // prefix.
        assertTrue(e.getMessage().startsWith("Render: FileStore: Fetch: "));
    }

    @Test
    public void controllerRunsACommand() throws Exception {
        Controller.run(new String[] {"sequence", "0", "0.5", "2", "c/seq"});
        // START 0, GAP 0.5, END 2 give five values, 0.0 to 2.0, and fetch1D prints one a line.
        assertEquals("0.0\n0.5\n1.0\n1.5\n2.0\n", Controller.run(new String[] {"fetch1D", "c/seq"}));
    }

    @Test
    public void controllerRefusesALineThatFitsNoCommand() {
        assertThrows(IllegalArgumentException.class, () -> Controller.run(new String[] {"fetch1D"}));
        // These fail for three reasons: too few arguments, "x" not parsing as a number
        // (NumberFormatException is an IllegalArgumentException), and "cs" having no slash.
        assertThrows(IllegalArgumentException.class, () -> Controller.run(new String[] {"sequence", "0", "x", "2", "c/s"}));
        assertThrows(IllegalArgumentException.class, () -> Controller.run(new String[] {"fetch1D", "cs"}));
    }
}
