// Stand-in: the IDE's plugin manager UI.
package com.intellij.ide.plugins.newui

import com.intellij.openapi.extensions.PluginId

enum class PluginSource { LOCAL, REMOTE, BOTH }

class SplitPlugin(val clientCompatibleId: String, val backendCompatibleId: String)

class PluginUiModel(val pluginId: PluginId, val splitPlugin: SplitPlugin? = null, val splitSide: PluginSource? = null)

class PluginModelFacade

open class UiPluginManagerController(val installedPlugins: MutableSet<PluginId>) {
  /**
   * Only adds the id to the set; the IDE downloads and installs the plugin.
   */
  fun installPlugin(pluginId: PluginId) { installedPlugins += pluginId }
  fun isPluginInstalled(pluginId: PluginId) = pluginId in installedPlugins
}

object DefaultUiPluginManagerController : UiPluginManagerController(mutableSetOf())
