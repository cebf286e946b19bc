package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.PluginSource
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.extensions.PluginId

/**
 * Determines whether a plugin (and its split counterpart, if any) can be installed
 * on *both* the frontend (local) and backend (remote) simultaneously.
 *
 * Without a split counterpart, returns `true` iff the plugin is not installed.
 * Otherwise returns `true` if the counterpart is not among the visible plugins, or if one of
 * the two plugins can be installed remotely while the other can be installed locally.
 */
internal suspend fun canBeInstalledToBothSides(
  firstPluginStatus: FrontendPluginManagerCustomizer.PluginStatusContext,
): Boolean {
  val splitSidePlugin = firstPluginStatus.splitPlugin
  if (splitSidePlugin != null) {
    val secondPluginId = PluginId.getId(
      when (firstPluginStatus.splitSide) {
        // A LOCAL split side means the counterpart is looked up by its backend-compatible id; any
        // other side uses the client-compatible id.
        PluginSource.LOCAL -> splitSidePlugin.backendCompatibleId
        else -> splitSidePlugin.clientCompatibleId
      }
    )
    // A counterpart missing from the visible plugins does not block installation.
    val secondPlugin = CombinedPluginState.getInstance().getVisiblePlugins().firstOrNull { it.pluginId == secondPluginId } ?: return true
    // True only when the two plugins can be installed on opposite sides.
    return secondPlugin.getPluginStatus().let {
      (it.canInstallRemote() && firstPluginStatus.canInstallLocal()) ||
      (firstPluginStatus.canInstallRemote() && it.canInstallLocal())
    }
  }

  return firstPluginStatus.notInstalled()
}

/** Gives the actions of a plugin card's buttons for the plugin's status. */
internal interface PluginInstallationStrategy {
  fun getMainAction(context: FrontendPluginManagerCustomizer.PluginStatusContext): MainButtonCustomizationModel

  fun getAdditionalActions(context: FrontendPluginManagerCustomizer.PluginStatusContext): List<AnAction>
}

internal class MainButtonCustomizationModel(val installAction: () -> Unit)
