/*
 * Keeps one process-wide list of the plugin models on show; it starts empty, and setting it
 * replaces the whole list.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.PluginUiModel

/** The plugins that the plugin manager shows. */
internal object CombinedPluginState {
  private var visiblePlugins: List<PluginUiModel> = emptyList()

  fun getInstance() = this
  fun getVisiblePlugins() = visiblePlugins
  fun setVisiblePlugins(plugins: List<PluginUiModel>) {
    visiblePlugins = plugins
  }
}
