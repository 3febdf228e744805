/*
 * Declares an empty class that has no fields, constructors or methods.
 */
package com.video.player.hd.allformat.widget.web;

public class BlobUrlConverter {}
