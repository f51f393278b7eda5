/*
 * Hosts a Compose screen inside a fragment that lists solar terms season by season. onCreateView
 * builds a ComposeView whose content is SolarTermsScreen under MaterialTheme. The screen keeps two
 * saveable state values: the selected season index, set by buttons in the top bar, and the index
 * of the term whose dialog is open, set by tapping a card and cleared on dismiss. Picking a season
 * swaps the header, background and card list, and scrolls the list back to its top.
 */
package app.weather.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage

class SolarTermsFragment : Fragment() {

    companion object {
        /**
         * Season shown on a fresh start, before any saved state exists.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Composable
    fun SolarTermsScreen() {
        val scrollState = rememberLazyListState()
        val context = LocalContext.current
        val seasons = SolarTermData.SEASONS
        // Saveable, so it survives configuration changes; it indexes SolarTermData.SEASONS, so
        // index 0 needs at least one season.
        val selectedSeasonIndex = rememberSaveable { mutableStateOf(DEFAULT_INDEX) }
        // Index into the current season's terms of the term whose dialog is shown; null means no
        // dialog.
        val openTermIndex = rememberSaveable { mutableStateOf(null as Int?) }
        val season = seasons[selectedSeasonIndex.value]

        // Keyed on the season index, so it reruns on each season change and the new list starts at
        // its first card instead of keeping the old scroll offset.
        LaunchedEffect(selectedSeasonIndex.value) {
            scrollState.scrollToItem(0)
        }

        Box(Modifier.fillMaxSize().background(Color(0xfff1f5f0))) {
            // Season background, cropped to fill the whole screen behind the content.
            AsyncImage(
                model = season.background,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Translucent black layer over the image, darkening it by 18 percent.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.18f)))
            // Transparent container so the background and its overlay show through the scaffold.
            Scaffold(
                topBar = {
                    Column {
                        Text(season.name)
                        Text(season.subtitle)
                        Row {
                            // One button per season; tapping stores that index, which recomposes
                            // the header, background and list.
                            seasons.forEachIndexed { i, s ->
                                TextButton(onClick = { selectedSeasonIndex.value = i }) { Text(s.name) }
                            }
                        }
                    }
                },
                containerColor = Color.Transparent
            ) { padding ->
                LazyColumn(state = scrollState, contentPadding = padding) {
                    // 节气卡片
                    itemsIndexed(season.terms) { i, term ->
                        Row(Modifier.clickable { openTermIndex.value = i }) {
                            // Card image is read as a drawable resource id.
                            Image(painterResource(term.image), contentDescription = null)
                            Column {
                                Text(term.name)
                                Text(term.time)
                            }
                        }
                    }
                }
            }
        }
        // Composed after the Box, and the stored index is looked up among the currently selected
        // season's terms.
        openTermIndex.value?.let { i ->
            val term = season.terms[i]
            // Dismissing and the close button both reset the index to null, which drops the
            // dialog.
            AlertDialog(
                onDismissRequest = { openTermIndex.value = null },
                confirmButton = { TextButton(onClick = { openTermIndex.value = null }) { Text("关闭") } },
                title = { Text(term.name) },
                text = { SolarTermsContent(term) },
                shape = RoundedCornerShape(22.dp),
                containerColor = Color(0xfffffef9)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The composition is disposed when the lifecycle of the view tree this view is
            // attached to is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    SolarTermsScreen()
                }
            }
        }
    }
}
