// Stand-in: the backend IDE behind RPC.
package com.intellij.platform.pluginManager.shared.rpc

import com.intellij.openapi.extensions.PluginId

object PluginManagerApi {
  var customRepositories: List<String>? = null
  var pluginsAutoUpdateEnabled: Boolean? = null
  val installedPlugins = mutableSetOf<PluginId>()

  /**
   * Keeps values in memory only, with no RPC call to the backend.
   */
  fun getInstance() = this

  fun updateCustomRepositories(hosts: List<String>) { customRepositories = hosts }
  fun setPluginsAutoUpdateEnabled(enabled: Boolean) { pluginsAutoUpdateEnabled = enabled }
}
