/*
 * Empty class with no members, holding no state or behavior.
 */
package de.fenrito.linktv;

public class VlcPlayer {
}
