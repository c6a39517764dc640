// Stand-in for YCharts' Point (co.yml.charts.common.model), not the real library.
package co.yml.charts.common.model

data class Point(val x: Float, val y: Float)
