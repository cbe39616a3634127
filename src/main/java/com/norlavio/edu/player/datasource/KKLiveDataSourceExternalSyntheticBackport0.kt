/*
 * Declares an empty final class with no fields or methods.
 */
package com.norlavio.edu.player.datasource

public final class KKLiveDataSourceExternalSyntheticBackport0 {
}
