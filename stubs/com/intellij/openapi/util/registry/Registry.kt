// Stand-in: the IDE's registry, from system properties.
package com.intellij.openapi.util.registry

object Registry {
  fun `is`(key: String) = java.lang.Boolean.getBoolean(key)
}
