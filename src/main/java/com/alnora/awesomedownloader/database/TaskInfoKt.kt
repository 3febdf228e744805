/*
 * Declares TaskInfoKt, an empty class with no members or behaviour.
 */
package com.alnora.awesomedownloader.database

class TaskInfoKt
