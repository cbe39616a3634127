// Stand-in for MSA OAID SDK (not served by Maven Central): the result listener.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
