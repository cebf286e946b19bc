// Stand-in: the IDE's update settings, from system properties.
package com.intellij.openapi.updateSettings.impl

object UpdateSettings {
  val storedPluginHosts
    get() = System.getProperty("plugin.hosts")?.split(',') ?: emptyList()
  val isPluginsAutoUpdateEnabled
    get() = java.lang.Boolean.getBoolean("plugin.autoUpdate")

  fun getInstance() = this
}
