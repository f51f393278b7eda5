/*
 * Builds the route screen from the activity's state and hands it function objects that change the
 * draft or the stored plans. Reading the mutableStateOf values here makes the screen recompose
 * when they change.
 */
package com.p.elnenia

import androidx.compose.runtime.Composable
import trip.RouteScreen

@Composable
fun ElneNiaPlanContent(activity: ElneNiaPlanActivity) {
    RouteScreen(
        plans = activity.plans.value,
        draft = activity.getDraft(),
        cityStates = ElneNiaPlanActivity.getCityStates(activity),
        onBack = FinishActivityFunction(activity),
        onAddPoint = AddDraftPointFunction(activity),
        onRemovePoint = RemoveDraftPointFunction(activity),
        onSavePlan = SaveDraftFunction(activity),
        onDeletePlan = DeletePlanFunction(activity)
    )
}
