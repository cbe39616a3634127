// Stand-in for MSA OAID SDK (not served by Maven Central): the id supplier.
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
