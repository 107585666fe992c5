package com.prilevik.chataimaster.ui.history

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

/**
 * A row is deleted once it is swiped past half its width.
 */
@OptIn(ExperimentalMaterialApi::class)
val HistoryItemThreshold: (DismissDirection) -> ThresholdConfig = { FractionalThreshold(0.5f) }
