package school;

/**
 * this creates values of data sequentially and stores them in a 1D file
 *  I want only doubles in the 1D file - all other checks are at the command level
 *   at the main command controller
 */
public interface Sequence {
	/**
	 * gap must be above zero and start at most end; anything else is refused.
	 */
	void generate(double start, double gap, double end, FileName1D name) throws
	  GeneratorException;
}
