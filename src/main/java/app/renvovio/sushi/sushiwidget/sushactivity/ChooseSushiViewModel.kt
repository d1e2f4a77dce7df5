/*
 * Holds the list of sushis offered on the chooser screen for one widget, identified by glanceId.
 * On creation it binds a SushiWidgetService to that widget and asks it for sushis, passing
 * refreshSushis as the callback. Each list that arrives replaces the state and reaches the screen
 * through uiState. When the user picks a sushi, select hands it to the same service.
 */
package app.renvovio.sushi.sushiwidget.sushactivity

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.renvovio.sushi.sushiwidget.widgetExceptionHandler
import app.renvovio.sushi.sushiwidget.data.SushisDataProvider
import app.renvovio.sushi.sushiwidget.domain.SushiWidgetService
import app.renvovio.sushi.sushiwidget.model.Sushi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChooseSushiViewModel(
    application: Application,
    glanceId: String
) : AndroidViewModel(application) {

    /**
     * The default empty list is what the screen sees until the service first calls back.
     */
    data class State(val sushisAvailable: List<Sushi> = emptyList())

    private var sushiService: SushiWidgetService

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(State())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * The constructor needs a glanceId, which the default provider cannot supply, so the activity
     * must create the view model through this factory.
     */
    class Factory(
        val app: Application,
        val glanceId: String
    ): ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws, so this factory builds only ChooseSushiViewModel.
            return if (modelClass.isAssignableFrom(ChooseSushiViewModel::class.java))
                ChooseSushiViewModel(app, glanceId) as T
            else throw IllegalArgumentException("Unable to construct viewModel")
        }
    }

    init {
        sushiService = SushiWidgetService(application, glanceId)
        viewModelScope.launch(widgetExceptionHandler) {
            Log.d(
                "ChooseSushiViewModel",
                "sushisDataProvider.getAllSushis" + SushisDataProvider().getAllSushis()
                )
            sushiService.obtainSushis(::refreshSushis)
        }
    }

    private fun refreshSushis(sushis: List<Sushi>) {
        // The update is launched in viewModelScope, so a callback that arrives after the view
        // model is cleared changes nothing.
        viewModelScope.launch(widgetExceptionHandler) {
            _uiState.value = _uiState.value.copy(
                sushisAvailable = sushis
            )
        }
    }

    fun select(glanceIdString: String, sushi: Sushi) {
        viewModelScope.launch(widgetExceptionHandler) {
            sushiService.selectSushi(sushi)
        }
    }


}
