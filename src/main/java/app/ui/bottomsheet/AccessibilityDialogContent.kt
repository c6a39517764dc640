package app.ui.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import graph.GraphConfig

/**
 * Function to display the dialog content for accessibility purpose. It allows users to view the
 * graph as a list.
 *
 * @param config The configuration object containing the data and properties of the graph.
 */
@Composable
fun ColumnScope.AccessibilityDialogContent(config: GraphConfig) =
    LazyColumn(content = SheetListLambda(config = config))
