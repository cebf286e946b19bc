/*
 * Builds the main button of a plugin card. It first records in a PluginStatusContext where the
 * plugin is already installed and whether it may go to both sides. SplitPluginInstallStrategy then
 * turns that context into the button model. A split model's side limits installs to that side, and
 * a model without a side may go to either.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.*
import com.intellij.openapi.application.ModalityState
import com.intellij.platform.pluginManager.frontend.BackendUiPluginManagerController

/** Gives each plugin card the install button of the split plugin manager. */
internal class FrontendPluginManagerCustomizer {
  suspend fun getMainButton(
    pluginModelFacade: PluginModelFacade,
    pluginModel: PluginUiModel,
    modalityState: ModalityState,
  ): MainButtonCustomizationModel {
    val context = pluginModel.getPluginStatus()
    // determineInstallationTarget reads this flag, so it is set before the context is handed on.
    context.installableToBothSides = canBeInstalledToBothSides(context)
    return SplitPluginInstallStrategy(pluginModelFacade, pluginModel, modalityState).getMainAction(context)
  }

  class PluginStatusContext(plugin: PluginUiModel) {
    val splitPlugin = plugin.splitPlugin
    val splitSide = plugin.splitSide
    var installableToBothSides = false
    private val installedLocally = DefaultUiPluginManagerController.isPluginInstalled(plugin.pluginId)
    private val installedRemotely = BackendUiPluginManagerController().isPluginInstalled(plugin.pluginId)
    fun canInstallLocal() = !installedLocally && splitSide != PluginSource.REMOTE
    fun canInstallRemote() = !installedRemotely && splitSide != PluginSource.LOCAL
    fun notInstalled() = !installedLocally && !installedRemotely
    /**
     * With the flag false, a model that is not installed locally and has side LOCAL gives LOCAL. A
     * model that is installed locally and has no side gives REMOTE, which is also the fallback
     * when neither side can install.
     */
    fun determineInstallationTarget() = when {
      installableToBothSides -> PluginSource.BOTH
      canInstallLocal() -> PluginSource.LOCAL
      else -> PluginSource.REMOTE
    }
  }
}

internal fun PluginUiModel.getPluginStatus() = FrontendPluginManagerCustomizer.PluginStatusContext(this)
