/*
 * Installs plugin models through the UI plugin manager controllers, either into one controller the
 * caller picks or into both the frontend and the backend.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager.action

import com.intellij.ide.plugins.newui.*
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.extensions.PluginId
import com.intellij.platform.pluginManager.frontend.BackendUiPluginManagerController

internal fun PluginUiModel.installPlugin(modalityState: ModalityState, controller: UiPluginManagerController, pluginModelFacade: PluginModelFacade) =
  controller.installPlugin(pluginId)

/** A split plugin's client part goes to the frontend, its backend part to the backend; a plain plugin to both. */
internal fun PluginModelFacade.installOnBothSides(pluginModel: PluginUiModel, modalityState: ModalityState) {
  val split = pluginModel.splitPlugin
  // For SplitPlugin("c", "b") the frontend gets c and the backend gets b, whatever the model's own
  // id is; a plain plugin goes to both under its own id.
  DefaultUiPluginManagerController.installPlugin(split?.let { PluginId.getId(it.clientCompatibleId) } ?: pluginModel.pluginId)
  BackendUiPluginManagerController().installPlugin(split?.let { PluginId.getId(it.backendCompatibleId) } ?: pluginModel.pluginId)
}
