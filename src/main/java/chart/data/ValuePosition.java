/*
 * Two constants that name where a value sits: inside or outside a slice.
 */
package chart.data;

public enum ValuePosition {
	INSIDE_SLICE,

	OUTSIDE_SLICE;
}
