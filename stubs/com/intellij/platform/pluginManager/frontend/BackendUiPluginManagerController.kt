// Stand-in: the backend's plugins, seen from the frontend.
package com.intellij.platform.pluginManager.frontend

import com.intellij.ide.plugins.newui.UiPluginManagerController
import com.intellij.platform.pluginManager.shared.rpc.PluginManagerApi

class BackendUiPluginManagerController : UiPluginManagerController(PluginManagerApi.getInstance().installedPlugins)
