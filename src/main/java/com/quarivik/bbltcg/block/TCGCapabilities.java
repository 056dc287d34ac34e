/*
 * Declares the TCGCapabilities class, which has no members.
 */
package com.quarivik.bbltcg.block;

public class TCGCapabilities {

}
