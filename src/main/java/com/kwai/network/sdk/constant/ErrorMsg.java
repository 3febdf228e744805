/*
 * Declares an empty class with no members at all.
 */
package com.kwai.network.sdk.constant;

public class ErrorMsg {
}
