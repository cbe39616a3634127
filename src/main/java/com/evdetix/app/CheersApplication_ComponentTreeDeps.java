/*
 * Empty final class with no members, fields or methods.
 */
package com.evdetix.app;

public final class CheersApplication_ComponentTreeDeps {
}
