/*
 * Marker interface with no members, implemented by RoundHelperImpl.
 */
package net.torrilor.roundview.core;

public interface RoundHelper {
}
