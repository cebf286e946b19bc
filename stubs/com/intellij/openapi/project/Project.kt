// Stand-in: the IDE's open project.
package com.intellij.openapi.project

interface Project
