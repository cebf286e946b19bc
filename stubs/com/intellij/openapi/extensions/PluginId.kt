// Stand-in: the IDE's plugin id.
package com.intellij.openapi.extensions

data class PluginId(val idString: String) {
  override fun toString() = idString
  companion object {
    fun getId(idString: String) = PluginId(idString)
  }
}
