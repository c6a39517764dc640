/*
 * Abstract DataSetBase subtype whose protected constructor always passes null to the parent
 * constructor.
 */
package chart.data;

public abstract class RadarDataSetBase extends DataSetBase {
	protected RadarDataSetBase() {
		super(null);
	}
}
