/*
 * Drives the split plugin manager once from the command line. It syncs settings for an empty
 * project and turns the arguments into visible plugin models. It then calls each model's
 * main-button install action and prints what the backend received and which plugins each side
 * holds.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.*
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.project.Project
import com.intellij.platform.pluginManager.shared.rpc.PluginManagerApi

suspend fun main(args: Array<String>) {
  PluginManagerSyncActivity().execute(object : Project {})
  val plugins = args.flatMap { arg ->
    val ids = arg.split('+')
    // "c+b" gives two models sharing SplitPlugin("c", "b"): one LOCAL with id c, one REMOTE with
    // id b; parts after the second are ignored.
    if (ids.size == 1) listOf(PluginUiModel(PluginId.getId(arg)))
    else listOf(PluginSource.LOCAL, PluginSource.REMOTE).mapIndexed { i, side -> PluginUiModel(PluginId.getId(ids[i]), SplitPlugin(ids[0], ids[1]), side) }
  }
  CombinedPluginState.getInstance().setVisiblePlugins(plugins)
  for (plugin in plugins) {
    FrontendPluginManagerCustomizer().getMainButton(PluginModelFacade(), plugin, ModalityState).installAction()
  }
  val backend = PluginManagerApi.getInstance()
  println("Backend got repositories ${backend.customRepositories ?: "none"}, auto-update ${backend.pluginsAutoUpdateEnabled ?: "none"}")
  println("Frontend plugins: ${DefaultUiPluginManagerController.installedPlugins}, backend plugins: ${backend.installedPlugins}")
}
