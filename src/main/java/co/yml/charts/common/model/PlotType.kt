package co.yml.charts.common.model

/**
 * Interface for types of data
 */
interface PlotType
