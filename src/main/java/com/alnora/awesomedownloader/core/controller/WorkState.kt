/*
 * Two states a download can be in; downloads start as STOP.
 */
package com.alnora.awesomedownloader.core.controller

enum class WorkState {
    RUNNING, STOP
}
