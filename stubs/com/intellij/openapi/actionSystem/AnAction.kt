// Stand-in: the IDE's UI action.
package com.intellij.openapi.actionSystem

abstract class AnAction
