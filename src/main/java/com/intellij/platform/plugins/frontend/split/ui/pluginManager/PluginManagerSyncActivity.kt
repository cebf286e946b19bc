/*
 * At project startup, first obtains CombinedPluginState so that it gets created, then copies local
 * update settings to the plugin manager API, with each sync gated by its own registry key.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.updateSettings.impl.UpdateSettings
import com.intellij.openapi.util.registry.Registry
import com.intellij.platform.pluginManager.shared.rpc.PluginManagerApi
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
internal class PluginManagerSyncActivity : ProjectActivity {
  override suspend fun execute(project: Project) {
    // Initialize the CombinedPluginState
    CombinedPluginState.getInstance()

    val updateSettings = UpdateSettings.getInstance()
    // Both syncs read from the same UpdateSettings instance; when a key is off, that setting is
    // not sent at all.
    if (Registry.`is`("reworked.plugin.manager.sync.custom.repo")) {
      PluginManagerApi.getInstance().updateCustomRepositories(updateSettings.storedPluginHosts)
    }

    if (Registry.`is`("reworked.plugin.manager.sync.auto.update.settings")) {
      PluginManagerApi.getInstance().setPluginsAutoUpdateEnabled(updateSettings.isPluginsAutoUpdateEnabled)
    }
  }
}
