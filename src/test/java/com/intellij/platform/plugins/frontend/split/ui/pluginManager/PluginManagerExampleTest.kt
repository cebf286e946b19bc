/*
 * Runs main as a coroutine and checks what it left in the shared singletons. The singletons live
 * for the whole JVM, so installed plugins and system properties carry over between tests.
 */
package com.intellij.platform.plugins.frontend.split.ui.pluginManager

import com.intellij.ide.plugins.newui.DefaultUiPluginManagerController
import com.intellij.openapi.extensions.PluginId
import com.intellij.platform.pluginManager.shared.rpc.PluginManagerApi
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PluginManagerExampleTest {
  private val backend = PluginManagerApi.getInstance()

  /**
   * The completion calls getOrThrow, so a failure in main is rethrown instead of dropped.
   */
  private fun runExample(vararg args: String) =
    ::main.startCoroutine(arrayOf(*args), Continuation(EmptyCoroutineContext) { it.getOrThrow() })

  @Test
  fun `sync sends only the flagged settings`() {
    System.setProperty("plugin.hosts", "https://a.example")
    System.setProperty("plugin.autoUpdate", "true")
    System.setProperty("reworked.plugin.manager.sync.auto.update.settings", "true")
    runExample()
    assertEquals(null, backend.customRepositories)
    assertEquals(true, backend.pluginsAutoUpdateEnabled)
  }

  @Test
  fun `install puts plugins where they are missing`() {
    DefaultUiPluginManagerController.installPlugin(PluginId.getId("front"))
    backend.installedPlugins += PluginId.getId("back")
    // Expected: c and b land on their own sides, plain lands on both, and front and back each go
    // only to the side that lacked them. The sets keep insertion order, so pre-installed ids come
    // first.
    runExample("c+b", "plain", "front", "back")
    assertEquals("[front, c, plain, back]", "${DefaultUiPluginManagerController.installedPlugins}")
    assertEquals("[back, b, plain, front]", "${backend.installedPlugins}")
  }
}
