// Stand-in: the IDE's API status annotations.
package org.jetbrains.annotations

object ApiStatus {
  annotation class Internal
}
