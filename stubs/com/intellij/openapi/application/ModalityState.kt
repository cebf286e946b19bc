// Stand-in: the IDE's modality state.
package com.intellij.openapi.application

object ModalityState
