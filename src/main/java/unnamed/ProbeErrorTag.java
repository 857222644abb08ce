package unnamed;

/**
 * Marks exceptions from probe requests in the exception reports.
 */
public final class ProbeErrorTag {
}
