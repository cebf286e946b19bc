/*
 * Chooses what a split plugin's main install button does, based on where the status context says
 * it can be installed. Each branch wraps the install in a lambda that runs only when the button
 * fires, so building the model starts no install. A target of both sides goes through
 * installOnBothSides, local uses the default controller, and any other target goes through a new
 * backend controller.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.DefaultUiPluginManagerController
import com.intellij.ide.plugins.newui.PluginModelFacade
import com.intellij.ide.plugins.newui.PluginSource
import com.intellij.ide.plugins.newui.PluginUiModel
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ModalityState
import com.intellij.platform.pluginManager.frontend.BackendUiPluginManagerController
import com.intellij.platform.plugins.frontend.split.ui.pluginManager.FrontendPluginManagerCustomizer.PluginStatusContext
import com.intellij.platform.plugins.frontend.split.ui.pluginManager.action.installOnBothSides
import com.intellij.platform.plugins.frontend.split.ui.pluginManager.action.installPlugin

internal class SplitPluginInstallStrategy(
  private val pluginModelFacade: PluginModelFacade,
  private val pluginToInstallModel: PluginUiModel,
  private val modalityState: ModalityState,
) : PluginInstallationStrategy {

  override fun getMainAction(context: PluginStatusContext): MainButtonCustomizationModel {
    // Each lambda captures the facade, model and modality state given to the constructor, so every
    // button built by this instance installs the same plugin.
    return when(context.determineInstallationTarget()) {
      PluginSource.BOTH -> MainButtonCustomizationModel(
        installAction = {
          pluginModelFacade.installOnBothSides(
            pluginModel = pluginToInstallModel,
            modalityState = modalityState
          )
        }
      )

      PluginSource.LOCAL -> MainButtonCustomizationModel(
        installAction = {
          pluginToInstallModel.installPlugin(
            modalityState = modalityState,
            controller = DefaultUiPluginManagerController,
            pluginModelFacade = pluginModelFacade,
          )
        }
      )

      else -> MainButtonCustomizationModel(
        installAction = {
          pluginToInstallModel.installPlugin(
            modalityState = modalityState,
            controller = BackendUiPluginManagerController(),
            pluginModelFacade = pluginModelFacade,
          )
        }
      )
    }
  }

  /**
   * No extra buttons are offered, whatever the context.
   */
  override fun getAdditionalActions(context: PluginStatusContext): List<AnAction> {
    return emptyList()
  }
}
