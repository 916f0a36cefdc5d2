package school;

/**
 * an optional class to render the vrml file as a string to be shown on client browser
 */
public interface Render {
	/**
	 * Failures are reported as RenderException, which adds a "Render: " prefix.
	 */
	public String render(FileName3D name) throws RenderException;
}
