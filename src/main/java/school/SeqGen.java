package school;

/**
 * this creates values of data using start and stop and the gap dist
 */
public class SeqGen implements Sequence {

    public void generate(double start, double gap, double end, FileName1D name) throws GeneratorException{
	// check the variables
	// a) not -ve when they should be
	// b) start >end
	if(start>end || gap<=0) throw 
	    new GeneratorException("problem with sequence variables: start="+start+
				       " limit="+end+" step="+gap+"\n rules: start <= limit, step > 0");
	// make values array
	int size = (int)Math.ceil((end-start)/gap);
	// One slot more than the gaps, so both ends fit: start 0, gap 0.5, end 2 gives ceil(4)
	// = 4, so 5 slots for 0 to 2. ceil, as the repeated addition below can stay at or below
	// end once more than the division says: 0, 0.1, 0.6 gives 5.999..., yet 7 values.
	double[] values = new double[size+1];
	double value;
	int i=0;   	 
	value = start; 
	// The values come from repeated floating-point addition; i counts how many were actually
	// produced.
	while(value<=end) {
	    values[i] = value;
	    value += gap;
	    i++;
	}
	// trim the array to the values produced
	double[] r = new double[i];	    
	// Only the filled slots are copied, so r has exactly i values.
	for(int j=0; j<i; j++) r[j] = values[j];
	// add to vector...make an xml file...
	OneDFile of = new OneDFile(r);
	try {
	    FileStore fs = new FileStore();
	    fs.store1D(of, name);
	} catch (FileStoreException se) {
	    throw new GeneratorException(se.getMessage());
	}
    }
}
