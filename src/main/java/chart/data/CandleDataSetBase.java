/*
 * Declares an abstract BarLineScatterDataSet subtype with no members of its own.
 */
package chart.data;

public abstract class CandleDataSetBase extends BarLineScatterDataSet {
}
