/*
 * Abstract BarLineScatterDataSet subtype that adds no fields or methods.
 */
package chart.data;

public abstract class ScatterDataSetBase extends BarLineScatterDataSet {
}
